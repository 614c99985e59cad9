/*
 * A Ws_Base subtype carrying a list of Ws_JobObj and a job count, each with its own getter and
 * setter.
 */
package com.sellarel.ws.obj.job;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_JobListObj extends Ws_Base {
    private List<Ws_JobObj> jobList;
    /**
     * Set apart from jobList, so nothing keeps it equal to the list's size.
     */
    private int totalJobs;

    public List<Ws_JobObj> getJobList() {
        return jobList;
    }

    public void setJobList(List<Ws_JobObj> jobList) {
        this.jobList = jobList;
    }

    public int getTotalJobs() {
        return totalJobs;
    }

    public void setTotalJobs(int totalJobs) {
        this.totalJobs = totalJobs;
    }
}
