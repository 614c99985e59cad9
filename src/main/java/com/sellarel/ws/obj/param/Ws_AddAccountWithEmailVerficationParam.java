/*
 * Serializable carrier of a customer id, a device id and an account id; all three pass through
 * unchanged.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_AddAccountWithEmailVerficationParam implements Serializable {
    /**
     * Primitive int, so it stays 0 unless the three-argument constructor or setCustId supplies a
     * value.
     */
    private int custId;
    private String deviceId;
    private String accountId;

    public Ws_AddAccountWithEmailVerficationParam() {
    }

    public Ws_AddAccountWithEmailVerficationParam(int custId, String deviceId, String accountId) {
        this.custId = custId;
        this.deviceId = deviceId;
        this.accountId = accountId;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
