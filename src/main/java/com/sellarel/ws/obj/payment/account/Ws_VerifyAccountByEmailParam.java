/*
 * Carries the input for verifying an account by email: the device id, account id, email, phone
 * number and a language code. The no-argument constructor leaves everything null for setter-based
 * filling.
 */
package com.sellarel.ws.obj.payment.account;

import java.io.Serializable;

public class Ws_VerifyAccountByEmailParam implements Serializable {
    private String deviceId;
    private String acctId;
    private String email;
    private String phoneNum;
    /**
     * Only settable through setLngCode; neither constructor fills it.
     */
    private String lngCode;

    public Ws_VerifyAccountByEmailParam() {
    }

    /**
     * Sets four fields but not lngCode, which stays null unless setLngCode is called afterwards.
     */
    public Ws_VerifyAccountByEmailParam(String deviceId, String acctId, String email, String phoneNum) {
        this.deviceId = deviceId;
        this.acctId = acctId;
        this.email = email;
        this.phoneNum = phoneNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }
}
