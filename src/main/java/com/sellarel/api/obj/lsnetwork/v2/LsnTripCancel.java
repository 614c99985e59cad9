/*
 * Cancellation payload pairing a free-text note with an LsnTripBilling object; either may be null,
 * and the setters store values unchecked.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripCancel {

    private String cancel_note;
    private LsnTripBilling billing;

    public String getCancel_note() {
        return cancel_note;
    }
    public void setCancel_note(String cancel_note) {
        this.cancel_note = cancel_note;
    }
    public LsnTripBilling getBilling() {
        return billing;
    }
    public void setBilling(LsnTripBilling billing) {
        this.billing = billing;
    }
}
