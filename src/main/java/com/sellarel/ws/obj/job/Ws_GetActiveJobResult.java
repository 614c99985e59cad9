/*
 * Returns a single int job id beside the Ws_Base fields; it reads 0 when never set.
 */
package com.sellarel.ws.obj.job;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_GetActiveJobResult extends Ws_Base {
    private int jobId;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
