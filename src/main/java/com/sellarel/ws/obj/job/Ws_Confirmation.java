/*
 * Groups a job id with that job's Ws_JobInfo status, the full Ws_JobObj and a Ws_Payment, on top
 * of the Ws_Base fields.
 */
package com.sellarel.ws.obj.job;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.payment.Ws_Payment;

public class Ws_Confirmation extends Ws_Base {
    /**
     * A jobId also sits inside jobObj, and jobInfo and payment are also fields of Ws_JobObj;
     * nothing here keeps these copies in step.
     */
    private int jobId;
    private Ws_JobInfo jobInfo;
    private Ws_JobObj jobObj;
    private Ws_Payment payment;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public Ws_JobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(Ws_JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public Ws_JobObj getJobObj() {
        return jobObj;
    }

    public void setJobObj(Ws_JobObj jobObj) {
        this.jobObj = jobObj;
    }

    public Ws_Payment getPayment() {
        return payment;
    }

    public void setPayment(Ws_Payment payment) {
        this.payment = payment;
    }
}
