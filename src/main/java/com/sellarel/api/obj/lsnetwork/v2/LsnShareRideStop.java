/*
 * Mutable holder tying a stop code to a trip id and a trip reference id; every field starts null
 * and is read or replaced through its getter and setter, which store values without checking them.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnShareRideStop {
    private String trip_reference_id;
    private String stop_code;
    private String trip_id;

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }
    public String getTrip_reference_id() {
        return trip_reference_id;
    }
    public void setTrip_reference_id(String trip_reference_id) {
        this.trip_reference_id = trip_reference_id;
    }

    public String getStop_code() {
        return stop_code;
    }
    public void setStop_code(String stop_code) {
        this.stop_code = stop_code;
    }
}
