/*
 * Reports how processing of one trip went: its trip_id, a numeric processing status, a
 * confirmation number and an error message, each nullable and set without checks.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripProcessing {
    private String trip_id;
    /**
     * Raw id that LsnTripProcessingStatusType.getStatus maps back, so 0 becomes PENDING and 2
     * becomes REJECTED, while null or an unlisted value such as 4 gives null.
     */
    private Integer trip_processing_status_id;
    private String confirmation_number;
    private String error_message;

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public Integer getTrip_processing_status_id() {
        return trip_processing_status_id;
    }

    public void setTrip_processing_status_id(Integer trip_processing_status_id) {
        this.trip_processing_status_id = trip_processing_status_id;
    }
    public String getConfirmation_number() {
        return confirmation_number;
    }

    public void setConfirmation_number(String confirmation_number) {
        this.confirmation_number = confirmation_number;
    }
    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

}
