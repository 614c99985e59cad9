/*
 * Filter values for a bid log query: a UTC time window from minUtcDtm to maxUtcDtm, a car id, a
 * job id and an includeDirs flag. It does no checking, so any field may be null.
 */
package com.sellarel.api.obj.creds.log;

import java.time.LocalDateTime;

public class BidLogReq {
    private LocalDateTime minUtcDtm, maxUtcDtm;
    private String carId;
    /**
     * Boxed Boolean, so an unset flag is null rather than false.
     */
    private Boolean includeDirs;
    private String jobId;

    public LocalDateTime getMinUtcDtm() {
        return minUtcDtm;
    }
    public void setMinUtcDtm(LocalDateTime minUtcDtm) {
        this.minUtcDtm = minUtcDtm;
    }
    public LocalDateTime getMaxUtcDtm() {
        return maxUtcDtm;
    }
    public void setMaxUtcDtm(LocalDateTime maxUtcDtm) {
        this.maxUtcDtm = maxUtcDtm;
    }
    public String getCarId() {
        return carId;
    }
    public void setCarId(String carId) {
        this.carId = carId;
    }
    public Boolean getIncludeDirs() {
        return includeDirs;
    }
    public void setIncludeDirs(Boolean includeDirs) {
        this.includeDirs = includeDirs;
    }
    public String getJobId() {
        return jobId;
    }
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    
}
