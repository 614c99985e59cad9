/*
 * Records a time and place for each trip milestone, named like LsnTripStatusType's ON_THE_WAY,
 * ON_LOCATION, PICKED_UP, DROPPED_OFF and CANCELED; there is no slot for NOT_ASSIGNED, ASSIGNED or
 * REJECTED.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripStatusEvents {
    /**
     * Each slot stays null until set, so a null field means that event is not recorded here; the
     * slots are independent, and nothing forces them to be filled in order.
     */
    private LsnTimeLocation on_the_way;
    private LsnTimeLocation on_location;
    private LsnTimeLocation picked_up;
    private LsnTimeLocation dropped_off;
    private LsnTimeLocation cancelled;

    public LsnTimeLocation getOn_the_way() {
        return on_the_way;
    }

    public void setOn_the_way(LsnTimeLocation on_the_way) {
        this.on_the_way = on_the_way;
    }

    public LsnTimeLocation getOn_location() {
        return on_location;
    }

    public void setOn_location(LsnTimeLocation on_location) {
        this.on_location = on_location;
    }

    public LsnTimeLocation getPicked_up() {
        return picked_up;
    }

    public void setPicked_up(LsnTimeLocation picked_up) {
        this.picked_up = picked_up;
    }

    public LsnTimeLocation getDropped_off() {
        return dropped_off;
    }

    public void setDropped_off(LsnTimeLocation dropped_off) {
        this.dropped_off = dropped_off;
    }

    public LsnTimeLocation getCancelled() {
        return cancelled;
    }
    public void setCancelled(LsnTimeLocation cancelled) {
        this.cancelled = cancelled;
    }
}
