/*
 * Bundles a device id, a numeric customer id and a Google token into one serializable request
 * object; the three-argument constructor fills every field, while the no-arg one leaves both
 * strings null and the id 0.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_GoogleCustParam implements Serializable {
    private String deviceId;
    private int custId;
    /**
     * Kept as a plain String and returned as stored; no trimming or format check happens here.
     */
    private String googleToken;

    public Ws_GoogleCustParam() {
    }

    public Ws_GoogleCustParam(String deviceId, int custId, String googleToken) {
        this.deviceId = deviceId;
        this.custId = custId;
        this.googleToken = googleToken;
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

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }
}
