/*
 * Carries a phone number, activation code and device id for a phone sign-in, plus an optional
 * master-profile customer id.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ProfileSignInPhoneNumParam implements Serializable {
    private String phoneNum;
    private String activationCode;
    private String deviceId;
    /**
     * Boxed Integer: null means none was given, and reading it into an int without a null check
     * throws NullPointerException on unboxing.
     */
    private Integer masterProfileCustId;

    public Ws_ProfileSignInPhoneNumParam() {
    }

    /**
     * Fills the first three fields only; masterProfileCustId remains null unless
     * setMasterProfileCustId is called afterwards.
     */
    public Ws_ProfileSignInPhoneNumParam(String phoneNum, String activationCode, String deviceId) {
        this.phoneNum = phoneNum;
        this.activationCode = activationCode;
        this.deviceId = deviceId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getMasterProfileCustId() {
        return masterProfileCustId;
    }

    public void setMasterProfileCustId(Integer masterProfileCustId) {
        this.masterProfileCustId = masterProfileCustId;
    }
}
