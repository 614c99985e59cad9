/*
 * Serializable carrier of a device id, a numeric customer id and a Ws_MobileAccount object; all
 * three pass through unchanged.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import java.io.Serializable;

public class Ws_EditCompanyAccountParam implements Serializable {
    private String deviceId;
    private int custId;
    /**
     * Kept by reference, so later changes to the Ws_MobileAccount are visible through getAccount.
     */
    private Ws_MobileAccount account;

    public Ws_EditCompanyAccountParam() {
    }

    public Ws_EditCompanyAccountParam(String deviceId, int custId, Ws_MobileAccount account) {
        this.deviceId = deviceId;
        this.custId = custId;
        this.account = account;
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

    public Ws_MobileAccount getAccount() {
        return account;
    }

    public void setAccount(Ws_MobileAccount account) {
        this.account = account;
    }
}
