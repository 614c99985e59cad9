package com.sellarel.api.obj.sentry;

/**
 * The information about a number of wheelchairs that must simultaneously fit in the vehicle.
 */
public class SentryRequiredVehicleCapacity {

    // The count of wheelchair seats.
    private Integer wc_seat_count;

    /**
     * Null means no value was given, which is not the same as zero wheelchair seats.
     */
    public Integer getWc_seat_count() {
        return wc_seat_count;
    }

    public void setWc_seat_count(Integer wc_seat_count) {
        this.wc_seat_count = wc_seat_count;
    }
}
