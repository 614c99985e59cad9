/*
 * Carries the input for checking an activation code in an email-domain login: the device id, the
 * code, the account id and the email. The no-argument constructor leaves every field null for
 * setter-based filling.
 */
package com.sellarel.ws.obj.payment.account;

import java.io.Serializable;

public class Ws_ValidateActivationCodeEmailDomainLoginParam implements Serializable {
    private String deviceId;
    private String verificationCode;
    private String accountId;
    private String email;

    public Ws_ValidateActivationCodeEmailDomainLoginParam() {
    }

    /**
     * Takes verificationCode second, whereas Ws_AccountSignInVerificationParam takes it last.
     * Since all four arguments are strings, a swapped argument compiles and silently lands in the
     * wrong field.
     */
    public Ws_ValidateActivationCodeEmailDomainLoginParam(String deviceId, String verificationCode, String accountId, String email) {
        this.deviceId = deviceId;
        this.verificationCode = verificationCode;
        this.accountId = accountId;
        this.email = email;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
