/*
 * Carries a job id, a reference job id, an affiliate id and a vehicle id on top of the inherited
 * Request fields, each stored and returned exactly as set.
 */
package com.sellarel.api.obj.lsnetwork;

public class LSNAssignByAffiliateRequest extends Request{
    private String jobId;
    private String referenceJobId;
    /**
     * Boxed Integer, so an unset id stays null rather than 0; unboxing it without a null check
     * throws NullPointerException.
     */
    private Integer affiliate_id;
    private Integer vehicle_id;


    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getReferenceJobId() {
        return referenceJobId;
    }

    public void setReferenceJobId(String referenceJobId) {
        this.referenceJobId = referenceJobId;
    }

    public Integer getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(Integer affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public Integer getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(Integer vehicle_id) {
        this.vehicle_id = vehicle_id;
    }
}
