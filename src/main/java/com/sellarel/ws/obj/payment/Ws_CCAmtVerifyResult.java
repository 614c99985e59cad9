/*
 * Extends Ws_Base with two outcome flags, one for whether the card transaction succeeded and one
 * for whether the amount was verified; both default to false.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_CCAmtVerifyResult extends Ws_Base {
    private boolean ccTransSuccess;
    private boolean amtVerified;

    public boolean isCcTransSuccess() {
        return ccTransSuccess;
    }

    public void setCcTransSuccess(boolean ccTransSuccess) {
        this.ccTransSuccess = ccTransSuccess;
    }

    public boolean isAmtVerified() {
        return amtVerified;
    }

    public void setAmtVerified(boolean amtVerified) {
        this.amtVerified = amtVerified;
    }
}
