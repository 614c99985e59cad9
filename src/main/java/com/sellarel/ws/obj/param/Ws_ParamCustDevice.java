/*
 * Minimal serializable pair of device id and numeric customer id, filled by the two-argument
 * constructor or by setters, with custId reading 0 when never set.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ParamCustDevice implements Serializable {
    private String deviceId;
    private int custId;

    public Ws_ParamCustDevice() {
    }

    public Ws_ParamCustDevice(String deviceId, int custId) {
        this.deviceId = deviceId;
        this.custId = custId;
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
}
