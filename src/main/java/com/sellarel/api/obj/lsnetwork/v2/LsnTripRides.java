/*
 * Groups a multileg ride with an array of share rides.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripRides {
    private LsnMultilegRide multileg;
    /**
     * This is an array, not a List: the getter and setter hand over the same array, so writes to
     * its elements through either side are shared.
     */
    private LsnShareRide[] share_rides;

    public LsnMultilegRide getMultileg() {
        return multileg;
    }
    public void setMultileg(LsnMultilegRide multileg) {
        this.multileg = multileg;
    }

    public LsnShareRide[] getShare_rides() {
        return share_rides;
    }

    public void setShare_rides(LsnShareRide[] share_rides) {
        this.share_rides = share_rides;
    }
}
