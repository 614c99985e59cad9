/*
 * Identifies a stored payment entry to delete by customer id, device id and the numeric fopSeq,
 * all set by the three-argument constructor.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_RemovePaymentParam implements Serializable {
    private int custId;
    private String deviceId;
    /**
     * Primitive int, so a default-built object holds fopSeq 0 rather than no value at all.
     */
    private int fopSeq;

    public Ws_RemovePaymentParam() {
    }

    public Ws_RemovePaymentParam(int custId, String deviceId, int fopSeq) {
        this.custId = custId;
        this.deviceId = deviceId;
        this.fopSeq = fopSeq;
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

    public int getFopSeq() {
        return fopSeq;
    }

    public void setFopSeq(int fopSeq) {
        this.fopSeq = fopSeq;
    }
}
