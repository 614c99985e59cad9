/*
 * Holds one pickup time as a primitive long, which reads 0 until set.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthScheduling {
    private long pickup_time;

    public long getPickupTime() {
        return pickup_time;
    }

    public void setPickupTime(long pickupTime) {
        this.pickup_time = pickupTime;
    }

}
