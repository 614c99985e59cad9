/*
 * Serializable carrier of a numeric customer id, a device id, a company id and an account display
 * id. These are the same four leading fields as Ws_GetAccountAutocompleteParam, without the
 * control name, sequence or flag.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_GetAccountInfoParam implements Serializable {
    /**
     * An int, so an unset customer reads 0; the three String ids stay null.
     */
    private int custId;
    private String deviceId;
    private String compId;
    private String acctDispId;

    public Ws_GetAccountInfoParam() {
    }

    public Ws_GetAccountInfoParam(int custId, String deviceId, String compId, String acctDispId) {
        this.custId = custId;
        this.deviceId = deviceId;
        this.compId = compId;
        this.acctDispId = acctDispId;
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

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }
}
