/*
 * Serializable trio of a device id, a numeric customer id and a numeric job id. It has the same
 * shape as Ws_CancelReservationParam but is a separate type.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_GetDriverPicParam implements Serializable {
    private String deviceId;
    /**
     * Both int ids default to 0 when the no-arg constructor is used.
     */
    private int custId;
    private int jobId;

    public Ws_GetDriverPicParam() {
    }

    public Ws_GetDriverPicParam(String deviceId, int custId, int jobId) {
        this.deviceId = deviceId;
        this.custId = custId;
        this.jobId = jobId;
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

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
