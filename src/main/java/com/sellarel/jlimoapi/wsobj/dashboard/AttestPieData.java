/*
 * Holds three job counts, urgent, open and attested, which the constructor sets together and which
 * can then be read or replaced one at a time.
 */
package com.sellarel.jlimoapi.wsobj.dashboard;

public class AttestPieData {
    private Integer urgentJobs;
    private Integer openJobs;
    private Integer attestedJobs;

    /**
     * Arguments go in the order urgent, open, attested. All three are Integer, so swapping two
     * still compiles, and any of them may be null.
     */
    public AttestPieData(Integer urgentJobs, Integer openJobs, Integer attestedJobs) {
        this.urgentJobs = urgentJobs;
        this.openJobs = openJobs;
        this.attestedJobs = attestedJobs;
    }

    public Integer getUrgentJobs() {
        return urgentJobs;
    }

    public void setUrgentJobs(Integer urgentJobs) {
        this.urgentJobs = urgentJobs;
    }

    public Integer getOpenJobs() {
        return openJobs;
    }

    public void setOpenJobs(Integer openJobs) {
        this.openJobs = openJobs;
    }

    public Integer getAttestedJobs() {
        return attestedJobs;
    }

    public void setAttestedJobs(Integer attestedJobs) {
        this.attestedJobs = attestedJobs;
    }
}
