/*
 * A Request naming the job to revive by numeric jobId, by referenceJobId string, or both. Either
 * may be null, since neither is checked here.
 */
package com.sellarel.api.obj.lsnetwork;

public class LSNReviveReservationRequest extends Request {

    private Integer jobId;
    private String referenceJobId;

    public Integer getJobId() {
        return jobId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    public String getReferenceJobId() {
        return referenceJobId;
    }

    public void setReferenceJobId(String referenceJobId) {
        this.referenceJobId = referenceJobId;
    }
}
