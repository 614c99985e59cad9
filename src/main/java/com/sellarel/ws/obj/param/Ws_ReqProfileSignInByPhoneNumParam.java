/*
 * Requests a phone-number sign-in with the number, device id and language code.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ReqProfileSignInByPhoneNumParam implements Serializable {
    private String phoneNum;
    private String deviceId;
    private String lngCode;

    public Ws_ReqProfileSignInByPhoneNumParam() {
    }

    /**
     * Takes only the phone number; deviceId and lngCode stay null until their setters run.
     */
    public Ws_ReqProfileSignInByPhoneNumParam(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }
}
