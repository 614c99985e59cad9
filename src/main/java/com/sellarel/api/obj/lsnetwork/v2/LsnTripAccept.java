/*
 * Single-field holder for the confirmation number tied to accepting a trip, stored as given.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripAccept {
    private String confirmation_number;

    public String getConfirmation_number() {
        return confirmation_number;
    }
    public void setConfirmation_number(String confirmation_number) {
        this.confirmation_number = confirmation_number;
    }
}
