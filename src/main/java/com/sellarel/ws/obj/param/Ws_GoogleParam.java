/*
 * Serializable holder for a Google token and device id, with an optional company id and
 * master-profile customer id that only the setters can fill.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_GoogleParam implements Serializable {
    private String compId;
    private String googleToken;
    private String deviceId;
    /**
     * Boxed Integer, so null marks it as not supplied, unlike the primitive customer ids elsewhere
     * in this package.
     */
    private Integer masterProfileCustId;

    public Ws_GoogleParam() {
    }

    /**
     * Sets only token and device; compId and masterProfileCustId stay null, so callers that need
     * them must call the setters afterwards.
     */
    public Ws_GoogleParam(String googleToken, String deviceId) {
        this.googleToken = googleToken;
        this.deviceId = deviceId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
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
