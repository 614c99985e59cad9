/*
 * Serializable trio of a device id, a numeric customer id and a Facebook token string, set
 * together by the constructor or one at a time by setters.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_FacebookCustParam implements Serializable {
    private String deviceId;
    /**
     * Primitive int, so it reads 0 when not supplied.
     */
    private int custId;
    private String fbToken;

    public Ws_FacebookCustParam() {
    }

    public Ws_FacebookCustParam(String deviceId, int custId, String fbToken) {
        this.deviceId = deviceId;
        this.custId = custId;
        this.fbToken = fbToken;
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

    public String getFbToken() {
        return fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }
}
