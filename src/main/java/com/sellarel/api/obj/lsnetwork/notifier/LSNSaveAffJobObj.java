/*
 * Wraps an LSNJobObject as a notifier message whose type is always SAVE_AFF_JOB.
 */
package com.sellarel.api.obj.lsnetwork.notifier;

import com.sellarel.api.obj.lsnetwork.LSNJobObject;

public class LSNSaveAffJobObj implements LSNSaveAffJob {
    private final LSNType type = LSNType.SAVE_AFF_JOB;
    private LSNJobObject jobObject;

    public LSNSaveAffJobObj(LSNJobObject jobObject) {
        this.jobObject = jobObject;
    }
    
    /**
     * Writes both ids into the passed job object itself, so the caller's object changes. Unlike
     * the one-argument constructor, a null jobObject throws NullPointerException here.
     */
    public LSNSaveAffJobObj(LSNJobObject jobObject, int jobId, int affJobId) {
        this.jobObject = jobObject;
        this.jobObject.setJobId(jobId);
        this.jobObject.setAffJobId(affJobId);
    }
    
    
    public LSNJobObject getJobObject() {
        return jobObject;
    }

    @Override
    public LSNType getType() {
        return type;
    }

}
