/*
 * Carries an account to validate: customer, device and company ids, an account display id, and a
 * map from Integer keys to String values.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;
import java.util.HashMap;

public class Ws_ValidateAccountReqsParam implements Serializable {
    private int custId;
    private String deviceId;
    private String compId;
    private String acctDispId;
    /**
     * Declared as HashMap rather than Map, so callers must pass a HashMap; keys are boxed
     * Integers, so put(3, "x") and a later get(3) meet through autoboxing and equal values.
     */
    private HashMap<Integer, String> acctReqSeqAndVal;

    public Ws_ValidateAccountReqsParam() {
    }

    /**
     * Keeps the given map reference without copying.
     */
    public Ws_ValidateAccountReqsParam(int custId, String deviceId, String compId, String acctDispId, HashMap<Integer, String> acctReqSeqAndVal) {
        this.custId = custId;
        this.deviceId = deviceId;
        this.compId = compId;
        this.acctDispId = acctDispId;
        this.acctReqSeqAndVal = acctReqSeqAndVal;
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

    /**
     * Returns the stored map itself; changes made by a caller show up in this object, and an unset
     * map comes back as null.
     */
    public HashMap<Integer, String> getAcctReqSeqAndVal() {
        return acctReqSeqAndVal;
    }

    public void setAcctReqSeqAndVal(HashMap<Integer, String> acctReqSeqAndVal) {
        this.acctReqSeqAndVal = acctReqSeqAndVal;
    }
}
