/*
 * Filters a job list for one customer and device, with a count of history jobs, an upper date
 * bound and a flag for future unfinished jobs only.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;
import java.util.Date;

public class Ws_ParamJobList implements Serializable {
    private int custId;
    private String deviceId;
    private int historyJobs;
    private Date maxJobDtm;
    private boolean futureNotFinishedOnly;

    public Ws_ParamJobList() {
    }

    /**
     * Sets only customer and device; historyJobs stays 0, maxJobDtm null and futureNotFinishedOnly
     * false, so any filtering on those falls back to these defaults.
     */
    public Ws_ParamJobList(int custId, String deviceId) {
        this.custId = custId;
        this.deviceId = deviceId;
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

    public int getHistoryJobs() {
        return historyJobs;
    }

    public void setHistoryJobs(int historyJobs) {
        this.historyJobs = historyJobs;
    }

    /**
     * Returns the stored Date itself; java.util.Date is mutable, so a caller that calls setTime on
     * it changes this object's bound too.
     */
    public Date getMaxJobDtm() {
        return maxJobDtm;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setMaxJobDtm(Date maxJobDtm) {
        this.maxJobDtm = maxJobDtm;
    }

    public boolean isFutureNotFinishedOnly() {
        return futureNotFinishedOnly;
    }

    public void setFutureNotFinishedOnly(boolean futureNotFinishedOnly) {
        this.futureNotFinishedOnly = futureNotFinishedOnly;
    }
}
