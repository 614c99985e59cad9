/*
 * Holds a shared ride's stops as an array; get and set pass the same array, uncopied.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnShareRide {

    private LsnShareRideStop[] stops;

    public LsnShareRideStop[] getStops() {
        return stops;
    }

    public void setStops(LsnShareRideStop[] stops) {
        this.stops = stops;
    }
}
