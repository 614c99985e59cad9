/*
 * A Request that reports a trip's outcome: which job, by jobId or referenceJobId, the
 * LSNTripAttestStatusType result, and an optional vehicle id.
 */
package com.sellarel.api.obj.lsnetwork;

public class LSNTripAttestRequest extends Request {
    /**
     * A String here, unlike the Integer jobId in LSNReviveReservationRequest and LSNJobObject.
     */
    private String jobId;
    private String referenceJobId;
    private LSNTripAttestStatusType status;
    /**
     * Boxed, so null means no vehicle was given.
     */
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

    public LSNTripAttestStatusType getStatus() {
        return status;
    }

    public void setStatus(LSNTripAttestStatusType status) {
        this.status = status;
    }

    public Integer getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(Integer vehicle_id) {
        this.vehicle_id = vehicle_id;
    }
}
