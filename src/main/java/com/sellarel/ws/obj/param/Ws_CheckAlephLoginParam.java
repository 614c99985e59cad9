/*
 * Serializable pair of a device id and a numeric customer id, stored and returned exactly as
 * supplied.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_CheckAlephLoginParam implements Serializable {
    private String deviceId;
    /**
     * An int field, so it reads 0 when never set.
     */
    private int custId;

    public Ws_CheckAlephLoginParam() {
    }

    public Ws_CheckAlephLoginParam(String deviceId, int custId) {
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
