/*
 * Carries the input for confirming an account sign-in with a verification code: device, customer,
 * account, email, phone and the code itself. It also holds an optional master profile customer id.
 * The no-argument constructor lets a deserializer build it and fill it through setters. The
 * six-argument constructor sets everything except masterProfileCustId.
 */
package com.sellarel.ws.obj.payment.account;

import java.io.Serializable;

public class Ws_AccountSignInVerificationParam implements Serializable {
    private String deviceId;
    /**
     * Primitive int, so the no-argument constructor leaves it 0 rather than null.
     */
    private int custId;
    private String accountId;
    private String email;
    private String phoneNumber;
    private String verificationCode;
    /**
     * Boxed and left out of the six-argument constructor, so it stays null unless
     * setMasterProfileCustId is called.
     */
    private Integer masterProfileCustId;

    public Ws_AccountSignInVerificationParam() {
    }

    /**
     * Argument order is deviceId, custId, accountId, email, phoneNumber, verificationCode.
     * Swapping two of the string arguments still compiles and fills the wrong fields.
     */
    public Ws_AccountSignInVerificationParam(String deviceId, int custId, String accountId, String email, String phoneNumber, String verificationCode) {
        this.deviceId = deviceId;
        this.custId = custId;
        this.accountId = accountId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public Integer getMasterProfileCustId() {
        return masterProfileCustId;
    }

    public void setMasterProfileCustId(Integer masterProfileCustId) {
        this.masterProfileCustId = masterProfileCustId;
    }
}
