/*
 * Describes one destination job in a matrix request: a job id, an address string, a second address
 * named doAddrStr, a share-ride flag and a latestDtmMillis value. It is a plain holder, and
 * because every field is an object type, any of them reads null until set.
 */
package com.sellarel.api.obj.creds.matrix;

public class CredsMatrixJob {
    private String jobId, addrStr;
    private Boolean isShareRide; 
    private String doAddrStr;
    private Long latestDtmMillis; 
    
    public String getJobId() {
        return jobId;
    }
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    public String getAddrStr() {
        return addrStr;
    }
    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
    public Boolean getIsShareRide() {
        return isShareRide;
    }
    public void setIsShareRide(Boolean isShareRide) {
        this.isShareRide = isShareRide;
    }
    public String getDoAddrStr() {
        return doAddrStr;
    }
    public void setDoAddrStr(String doAddrStr) {
        this.doAddrStr = doAddrStr;
    }
    public Long getLatestDtmMillis() {
        return latestDtmMillis;
    }
    public void setLatestDtmMillis(Long latestDtmMillis) {
        this.latestDtmMillis = latestDtmMillis;
    }
    
    
}
