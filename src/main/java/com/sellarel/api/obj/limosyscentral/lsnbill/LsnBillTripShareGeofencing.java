/*
 * Groups the geofencing settings attached to a trip share: a priority, zoning and zone ids, a car
 * class, separate limits for the pickup and dropoff stops, and no-show settings. It is a plain
 * mutable holder with no builder and no checks, so every field starts null until a setter runs.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

public class LsnBillTripShareGeofencing {

    private Integer priority;
    private Integer zoningId;
    private Integer zoneId;
    private String  carClassId;
    /**
     * Pickup and dropoff share one stop type, so both stops are limited by the same set of fields;
     * either may be left null.
     */
    private LsnBillTripShareGeofencingJobStop pickup;
    private LsnBillTripShareGeofencingJobStop dropoff;
    private LsnBillTripShareGeofencingNoShow noShow;
    
    public Integer getPriority() {
        return priority;
    }
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    public LsnBillTripShareGeofencingJobStop getPickup() {
        return pickup;
    }
    public void setPickup(LsnBillTripShareGeofencingJobStop pickup) {
        this.pickup = pickup;
    }
    public LsnBillTripShareGeofencingJobStop getDropoff() {
        return dropoff;
    }
    public void setDropoff(LsnBillTripShareGeofencingJobStop dropoff) {
        this.dropoff = dropoff;
    }
    public LsnBillTripShareGeofencingNoShow getNoShow() {
        return noShow;
    }
    public void setNoShow(LsnBillTripShareGeofencingNoShow noShow) {
        this.noShow = noShow;
    }
    public Integer getZoningId() {
        return zoningId;
    }
    public void setZoningId(Integer zoningId) {
        this.zoningId = zoningId;
    }
    public Integer getZoneId() {
        return zoneId;
    }
    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }
    public String getCarClassId() {
        return carClassId;
    }
    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

}
