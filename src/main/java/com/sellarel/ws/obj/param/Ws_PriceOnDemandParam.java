/*
 * Adds to Ws_Base a job id held as a String, unlike the int job ids elsewhere in this package.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_PriceOnDemandParam extends Ws_Base {
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
