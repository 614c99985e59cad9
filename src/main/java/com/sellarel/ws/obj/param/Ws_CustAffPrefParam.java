/*
 * Serializable pair of a numeric customer id and a device id, set by the two-argument constructor
 * or by setters and returned unchanged.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_CustAffPrefParam implements Serializable {
    private int custId;
    private String deviceId;

    public Ws_CustAffPrefParam() {
    }

    public Ws_CustAffPrefParam(int custId, String deviceId) {
        this.custId = custId;
        this.deviceId = deviceId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
