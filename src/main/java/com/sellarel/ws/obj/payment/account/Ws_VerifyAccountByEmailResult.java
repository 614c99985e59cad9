/*
 * Result holding a numeric customer id and whether a verification code was sent; until set, these
 * read 0 and false.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_VerifyAccountByEmailResult extends Ws_Base {
    private int custId;
    private boolean verificationCodeSent;

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public boolean isVerificationCodeSent() {
        return verificationCodeSent;
    }

    public void setVerificationCodeSent(boolean verificationCodeSent) {
        this.verificationCodeSent = verificationCodeSent;
    }
}
