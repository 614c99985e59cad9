/*
 * Returns the outcome of activation-code validation for an email-domain login: the account display
 * id and a verification code string. These are the same two fields as
 * Ws_ValidateAcctByPasswordResult.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_ValidateActivationCodeAcctEmailDomainLoginResult extends Ws_Base {
    private String acctDispId;
    private String verificationCd;

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }

    public String getVerificationCd() {
        return verificationCd;
    }

    public void setVerificationCd(String verificationCd) {
        this.verificationCd = verificationCd;
    }
}
