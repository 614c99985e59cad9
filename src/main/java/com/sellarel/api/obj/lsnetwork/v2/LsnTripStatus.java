/*
 * Snapshot of a trip's status inside LsnTrip: a raw status id, a cancel reason id, a confirmation,
 * timestamped status events and a congestion-fee status. The two ids are plain Integers that
 * LsnTripStatusType and LsnTripCancelReason translate.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripStatus {
    /**
     * Translate this with LsnTripStatusType.getLsnTripStatusType, so 7 becomes CANCELED; an
     * unknown id gives null.
     */
    private Integer status_id;
    /**
     * Read this through LsnTripCancelReason.getCancelReason, so 1 becomes NO_SHOW; the field
     * itself may be null.
     */
    private Integer cancel_reason_id;
    private LsnTripConfirm confirm;
    private LsnTripStatusEvents status_events;
    private LsnCongestionFeeStatus congestion_fee;

    public Integer getStatus_id() {
        return status_id;
    }

    public void setStatus_id(Integer status_id) {
        this.status_id = status_id;
    }

    public Integer getCancel_reason_id() {
        return cancel_reason_id;
    }
    public void setCancel_reason_id(Integer cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
    }
    public LsnTripConfirm getConfirm() {
        return confirm;
    }

    public void setConfirm(LsnTripConfirm confirm) {
        this.confirm = confirm;
    }
    public LsnTripStatusEvents getStatus_events() {
        return status_events;
    }

    public void setStatus_events(LsnTripStatusEvents status_events) {
        this.status_events = status_events;
    }

    public LsnCongestionFeeStatus getCongestion_fee() {
        return congestion_fee;
    }
    public void setCongestion_fee(LsnCongestionFeeStatus congestion_fee) {
        this.congestion_fee = congestion_fee;
    }


}
