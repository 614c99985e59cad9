/*
 * Groups the pick-up and drop-off addresses with a scheduled pick-up time for creating a trip.
 * These are plain fields with getters and setters; nothing here requires any of them or checks the
 * time.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnDriverCreateTrip {

    private LsnAddress pick_up;
    private LsnAddress drop_off;
    private LsnScheduledTime scheduled_pick_up_time;

    public LsnScheduledTime getScheduled_pick_up_time() {
        return scheduled_pick_up_time;
    }

    public void setScheduled_pick_up_time(LsnScheduledTime scheduled_pick_up_time) {
        this.scheduled_pick_up_time = scheduled_pick_up_time;
    }

    public LsnAddress getPick_up() {
        return pick_up;
    }

    public void setPick_up(LsnAddress pick_up) {
        this.pick_up = pick_up;
    }

    public LsnAddress getDrop_off() {
        return drop_off;
    }

    public void setDrop_off(LsnAddress drop_off) {
        this.drop_off = drop_off;
    }
}
