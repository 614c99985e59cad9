/*
 * getId returns name(), so renaming a constant changes the id it sends and matches.
 */
package com.sellarel.api.obj.modivcare.webhook;

/**
 * Webhook event kinds; each constant's id equals its own name.
 */
public enum ModivCareEventType {
    RIDE_SCHEDULED, RIDE_UNSCHEDULED, RIDE_INITIATED, RIDE_CHANGED, RIDE_REJECTED, RIDE_CANCELLED, ON_THE_WAY,
    PICKUP_ARRIVED, PICKUP_COMPLETED, DROPOFF_ARRIVED, DROPOFF_COMPLETED, LOCATION_REPORTED, VEHICLE_LOCATION_REPORTED,
    RIDE_RECEIPT;

    /**
     * valueOf(getId()) always gives back the same constant.
     */
    public String getId() {
        return name();
    }
}
