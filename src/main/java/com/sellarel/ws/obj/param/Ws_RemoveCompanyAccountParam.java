/*
 * Names one account to remove through its company id and account id, together with the requesting
 * device and customer; the four-argument constructor sets all four.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_RemoveCompanyAccountParam implements Serializable {
    private String compId;
    private String deviceId;
    private int custId;
    /**
     * Account id is a String while custId is a primitive int, so the no-arg constructor leaves
     * accountId null but custId 0.
     */
    private String accountId;

    public Ws_RemoveCompanyAccountParam() {
    }

    public Ws_RemoveCompanyAccountParam(String compId, String deviceId, int custId, String accountId) {
        this.compId = compId;
        this.deviceId = deviceId;
        this.custId = custId;
        this.accountId = accountId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
