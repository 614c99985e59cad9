/*
 * Serializable request holding a numeric customer id, a device id, a company id, an account
 * display id, a control name, a short sequence number and an allOptions flag. Fields are stored as
 * given and returned unchanged. The constructor covers six of the seven fields.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_GetAccountAutocompleteParam implements Serializable {
    private int custId;
    private String deviceId;
    private String compId;
    private String acctDispId;
    private String controlName;
    /**
     * Being a short, seq is limited to -32768..32767. Passing a larger int needs an explicit cast,
     * which wraps: (short) 40000 becomes -25536.
     */
    private short seq;
    /**
     * Neither constructor sets this, so it stays false unless setAllOptions is called after
     * construction.
     */
    private boolean allOptions;

    public Ws_GetAccountAutocompleteParam() {
    }

    public Ws_GetAccountAutocompleteParam(int custId, String deviceId, String compId, String acctDispId, String controlName, short seq) {
        this.custId = custId;
        this.deviceId = deviceId;
        this.compId = compId;
        this.acctDispId = acctDispId;
        this.controlName = controlName;
        this.seq = seq;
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

    public String getControlName() {
        return controlName;
    }

    public void setControlName(String controlName) {
        this.controlName = controlName;
    }

    public short getSeq() {
        return seq;
    }

    public void setSeq(short seq) {
        this.seq = seq;
    }

    public boolean isAllOptions() {
        return allOptions;
    }

    public void setAllOptions(boolean allOptions) {
        this.allOptions = allOptions;
    }
}
