/*
 * Single-field payload carrying a free-text note for reviving a trip, stored unchecked.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripRevive {
    private String revive_note;

    public String getRevive_note() {
        return revive_note;
    }
    public void setRevive_note(String revive_note) {
        this.revive_note = revive_note;
    }
}
