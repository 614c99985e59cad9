/*
 * Create request made of everything LsnTripUpdate holds plus a reference trip id and a booker, the
 * same two extras that LsnTrip carries as reference_trip_id and booker.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripCreate extends LsnTripUpdate {
    private String reference_trip_id;
    private LsnTripBooker booker;

    public String getReference_trip_id() {
        return reference_trip_id;
    }

    public void setReference_trip_id(String reference_trip_id) {
        this.reference_trip_id = reference_trip_id;
    }

    public LsnTripBooker getBooker() {
        return booker;
    }

    public void setBooker(LsnTripBooker booker) {
        this.booker = booker;
    }

}
