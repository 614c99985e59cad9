/*
 * Carries a job id as a String and an email address string; both are stored as given, and the
 * no-arg constructor leaves both null.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_SendJobEmailParam implements Serializable {
    private String jobId;
    private String email;

    public Ws_SendJobEmailParam() {
    }

    public Ws_SendJobEmailParam(String jobId, String email) {
        this.jobId = jobId;
        this.email = email;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
