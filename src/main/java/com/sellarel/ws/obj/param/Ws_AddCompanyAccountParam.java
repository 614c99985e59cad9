/*
 * Serializable carrier for adding a company account, holding a company id, a device id, a numeric
 * customer id, an account id, an account payment password and a validation flag. The six-argument
 * constructor fills every field in one step. The no-arg constructor plus setters builds the same
 * state piece by piece. No field is checked or derived, so the meaning of each value rests
 * entirely with the callers.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_AddCompanyAccountParam implements Serializable {
    /**
     * compId is a String while custId is an int, so the two identifiers are not interchangeable.
     */
    private String compId;
    private String deviceId;
    private int custId;
    private String accountId;
    private String acctPaymentPwd;
    /**
     * Defaults to false when the no-arg constructor is used and setNeedToValidation is never
     * called.
     */
    private boolean needToValidation;

    public Ws_AddCompanyAccountParam() {
    }

    public Ws_AddCompanyAccountParam(String compId, String deviceId, int custId, String accountId, String acctPaymentPwd, boolean needToValidation) {
        this.compId = compId;
        this.deviceId = deviceId;
        this.custId = custId;
        this.accountId = accountId;
        this.acctPaymentPwd = acctPaymentPwd;
        this.needToValidation = needToValidation;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    public String getAcctPaymentPwd() {
        return acctPaymentPwd;
    }

    public void setAcctPaymentPwd(String acctPaymentPwd) {
        this.acctPaymentPwd = acctPaymentPwd;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as
     * needToValidation.
     */
    public boolean isNeedToValidation() {
        return needToValidation;
    }

    public void setNeedToValidation(boolean needToValidation) {
        this.needToValidation = needToValidation;
    }
}
