/*
 * Holds customer id, device id and language code for an email code request.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_RequestEmailCodeParams implements Serializable {
    private int custId;
    private String deviceId;
    private String lngCode;

    public Ws_RequestEmailCodeParams() {
    }

    /**
     * Sets customer and device only, leaving lngCode null.
     */
    public Ws_RequestEmailCodeParams(int custId, String deviceId) {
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

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }
}
