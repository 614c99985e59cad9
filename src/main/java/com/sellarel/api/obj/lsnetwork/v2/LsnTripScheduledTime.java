/*
 * Pairs a scheduled pick-up time with a scheduled drop-off time, each an LsnScheduledTime that may
 * be null.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripScheduledTime {
    private LsnScheduledTime pick_up;
    private LsnScheduledTime drop_off;

    public LsnScheduledTime getPick_up() {
        return pick_up;
    }
    public void setPick_up(LsnScheduledTime pick_up) {
        this.pick_up = pick_up;
    }
    public LsnScheduledTime getDrop_off() {
        return drop_off;
    }
    public void setDrop_off(LsnScheduledTime drop_off) {
        this.drop_off = drop_off;
    }
}
