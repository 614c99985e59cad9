/*
 * Holds a trip's cost figures as boxed Doubles, plus an adjustment note and a nested
 * SentryDriverIncentives, all starting null. No arithmetic links the fields, so a total such as
 * actual_cost is whatever a caller sets, not a sum computed from the others.
 */
package com.sellarel.api.obj.sentry;

/**
 * The information about the trip prices.
 */
public class SentryTripPrices {

    /**
     * Boxed Double fields allow null for an amount that was not supplied, which differs from 0.0;
     * unboxing a null one into a double throws NullPointerException.
     */
    private Double initial_cost;
    private Double procedures_cost;
    private Double pick_up_arrival_cost;
    private Double delivery_cost;
    private Double adjustment;
    /**
     * Text kept next to the adjustment amount; nothing here requires it when adjustment is set.
     */
    private String adjustment_note;
    private Double actual_cost;
    private Double fare;
    /**
     * Nested incentive amounts; the getter returns this same object, so changing it through the
     * getter changes these prices.
     */
    private SentryDriverIncentives driver_incentives;

    public Double getInitial_cost() {
        return initial_cost;
    }

    public void setInitial_cost(Double initial_cost) {
        this.initial_cost = initial_cost;
    }

    public Double getProcedures_cost() {
        return procedures_cost;
    }

    public void setProcedures_cost(Double procedures_cost) {
        this.procedures_cost = procedures_cost;
    }

    public Double getPick_up_arrival_cost() {
        return pick_up_arrival_cost;
    }

    public void setPick_up_arrival_cost(Double pick_up_arrival_cost) {
        this.pick_up_arrival_cost = pick_up_arrival_cost;
    }

    public Double getDelivery_cost() {
        return delivery_cost;
    }

    public void setDelivery_cost(Double delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public String getAdjustment_note() {
        return adjustment_note;
    }

    public void setAdjustment_note(String adjustment_note) {
        this.adjustment_note = adjustment_note;
    }

    public Double getActual_cost() {
        return actual_cost;
    }

    public void setActual_cost(Double actual_cost) {
        this.actual_cost = actual_cost;
    }

    public Double getFare() {
        return fare;
    }

    public void setFare(Double fare) {
        this.fare = fare;
    }

    public SentryDriverIncentives getDriver_incentives() {
        return driver_incentives;
    }

    public void setDriver_incentives(SentryDriverIncentives driver_incentives) {
        this.driver_incentives = driver_incentives;
    }
}
