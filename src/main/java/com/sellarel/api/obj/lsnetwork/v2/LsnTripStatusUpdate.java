/*
 * Describes one reported status change for a trip: the new status, an optional cancel reason and
 * note, the driver and vehicle, when and where it happened, and a driver signature. status_id and
 * cancel_reason_id are raw Integers that the LsnTripStatusType and LsnTripCancelReason lookups
 * translate.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripStatusUpdate {
    private Integer status_id;
    private Integer cancel_reason_id;
    private String cancel_note;
    private LsnDriver driver;
    private LsnVehicle vehicle;
    /**
     * Kept as a String, so no date format is parsed or enforced here and readers must parse it
     * themselves.
     */
    private String timestamp;
    /**
     * Latitude and longitude are separate nullable Doubles, so one can be set without the other,
     * and no range is checked.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Raw bytes stored and returned as the same array, so changing the array after calling set or
     * get also changes this update.
     */
    private byte[] driver_signature;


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

    public String getCancel_note() {
        return cancel_note;
    }
    public void setCancel_note(String cancel_note) {
        this.cancel_note = cancel_note;
    }

    public LsnDriver getDriver() {
        return driver;
    }

    public void setDriver(LsnDriver driver) {
        this.driver = driver;
    }
    public LsnVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(LsnVehicle vehicle) {
        this.vehicle = vehicle;
    }
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public byte[] getDriver_signature() {
        return driver_signature;
    }

    public void setDriver_signature(byte[] driver_signature) {
        this.driver_signature = driver_signature;
    }
}
