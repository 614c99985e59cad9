/*
 * Holds just one field, a drop-off address; no other trip value travels in this object.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnDriverUpdateTrip {

    private LsnAddress drop_off;

    public LsnAddress getDrop_off() {
        return drop_off;
    }

    public void setDrop_off(LsnAddress drop_off) {
        this.drop_off = drop_off;
    }
}
