/*
 * Wraps a Reservation for the list. equals and hashCode both use only the job id, which keeps hash
 * lookups and list lookups consistent.
 */
package com.sellarel.jlimomapprototype.activity.joblist.model;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;

/**
 * One job of the list; two items are the same job when their job ids match.
 */
public class JobListItem {
    private final Reservation job;

    public JobListItem(Reservation job) {
        this.job = job;
    }

    public Reservation getJob() {
        return job;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JobListItem && ((JobListItem) o).job.getJobId() == job.getJobId();
    }

    @Override
    public int hashCode() {
        return job.getJobId();
    }
}
