/*
 * Read-side view of a fare estimate: a fare id, a pickup estimate, an availability flag, pricing
 * text, and nested fare, estimate and trip objects. Only pickup_estimate can be changed in code;
 * the other fields are filled by reflection or keep their defaults.
 */
package com.sellarel.api.obj.uber.health;

/**
 * FareEstimate Response from UBER
 */

public class UberHealthFareEstimateInfo {

    private String fare_id;
    /**
     * Boxed Integer, so a missing pickup estimate stays null; unboxing it into an int would throw.
     */
    private Integer pickup_estimate;
    /**
     * Primitive, so an absent flag reads as false and cannot be told apart from a false value.
     */
    private boolean no_cars_available;
    private String pricing_explanation;
    private UberHealthFare fare;
    private UberHealthFareEstimate estimate;
    private UberHealthFareEstimateTrip trip;

    public String getFareId() {
        return fare_id;
    }

    public Integer getPickup_estimate() {
        return pickup_estimate;
    }

    public void setPickup_estimate(Integer pickup_estimate) {
        this.pickup_estimate = pickup_estimate;
    }

    public boolean isNoCarsAvailable() {
        return no_cars_available;
    }

    public String getPricingExplanation() {
        return pricing_explanation;
    }

    public UberHealthFare getFare() {
        return fare;
    }

    public UberHealthFareEstimate getEstimate() {
        return estimate;
    }

    public UberHealthFareEstimateTrip getTrip() {
        return trip;
    }
}
