/*
 * Describes a message from a customer to a driver: sender device and customer, the job, company,
 * affiliate and car identifiers, and the message text. The seven-argument constructor sets every
 * field in one call, while the no-arg one leaves the strings null and the ints 0.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_SendMsgToDriverParam implements Serializable {
    private String deviceId;
    private int jobId;
    private int custId;
    private String compId;
    /**
     * Primitive int, unlike the boxed Integer in Ws_RateRideParam, so it cannot be null and reads
     * 0 when unset.
     */
    private int affBlngId;
    private String carId;
    /**
     * Message text is kept exactly as passed, with no length or emptiness check.
     */
    private String msg;

    public Ws_SendMsgToDriverParam() {
    }

    public Ws_SendMsgToDriverParam(String deviceId, int jobId, int custId, String compId, int affBlngId, String carId, String msg) {
        this.deviceId = deviceId;
        this.jobId = jobId;
        this.custId = custId;
        this.compId = compId;
        this.affBlngId = affBlngId;
        this.carId = carId;
        this.msg = msg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public int getAffBlngId() {
        return affBlngId;
    }

    public void setAffBlngId(int affBlngId) {
        this.affBlngId = affBlngId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
