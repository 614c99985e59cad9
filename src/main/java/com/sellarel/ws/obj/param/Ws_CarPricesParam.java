/*
 * Serializable wrapper that holds a single Ws_JobObj by reference, so the job data travels as one
 * parameter object.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.job.Ws_JobObj;
import java.io.Serializable;

public class Ws_CarPricesParam implements Serializable {
    private Ws_JobObj jobObj;

    public Ws_CarPricesParam() {
    }

    public Ws_CarPricesParam(Ws_JobObj jobObj) {
        this.jobObj = jobObj;
    }

    public Ws_JobObj getJobObj() {
        return jobObj;
    }

    public void setJobObj(Ws_JobObj jobObj) {
        this.jobObj = jobObj;
    }
}
