/*
 * Carries the inputs of a card amount verification: customer id, device id, the fopSeqNum sequence
 * number, the amount to verify and a default flag.
 */
package com.sellarel.ws.obj.param;

public class Ws_CCAmtVerifyParam {

    private int custId;
    private String deviceId;
    private int fopSeqNum;
    /**
     * Stored as double, so amounts such as 0.10 are binary approximations and exact comparison
     * with another computed amount can fail.
     */
    private double verifyAmt;
    private boolean isDefault;
    
    public Ws_CCAmtVerifyParam() {
    }

    public String getDeviceId() {
        return this.deviceId;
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

    public int getFopSeqNum() {
        return fopSeqNum;
    }

    public void setFopSeqNum(int fopSeqNum) {
        this.fopSeqNum = fopSeqNum;
    }

    public double getVerifyAmt() {
        return verifyAmt;
    }

    public void setVerifyAmt(double verifyAmt) {
        this.verifyAmt = verifyAmt;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Named setDefault to pair with isDefault as one boolean property.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
