/*
 * Wraps a single pickup time as a primitive long, which reads as 0 until set rather than null.
 */
package com.sellarel.api.obj.uberguests;

public class UberGuestsScheduling {
    private long pickup_time;

    public long getPickupTime() {
        return pickup_time;
    }

    public void setPickupTime(long pickup_time) {
        this.pickup_time = pickup_time;
    }
}
