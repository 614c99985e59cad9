/*
 * Serializable carrier of a Facebook token and a device id, with an optional company id and master
 * profile customer id.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_FacebookParam implements Serializable {
    private String compId;
    private String fbToken;
    private String deviceId;
    /**
     * Boxed Integer, unlike the int custId fields elsewhere, so absence is expressed as null.
     * Unboxing a null value into an int throws NullPointerException.
     */
    private Integer masterProfileCustId;

    public Ws_FacebookParam() {
    }

    /**
     * Sets only the token and device id, so compId and masterProfileCustId stay null.
     */
    public Ws_FacebookParam(String fbToken, String deviceId) {
        this.fbToken = fbToken;
        this.deviceId = deviceId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getFbToken() {
        return fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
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
