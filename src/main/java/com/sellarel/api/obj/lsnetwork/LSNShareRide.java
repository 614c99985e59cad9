/*
 * Holds the ride id string carried in LSNJobObject's share_ride field.
 */
package com.sellarel.api.obj.lsnetwork;

public class LSNShareRide {
    private String ride_id;

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }
}
