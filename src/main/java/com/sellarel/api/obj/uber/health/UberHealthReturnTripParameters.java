/*
 * Gathers the inputs for a return trip: product and fare ids, a driver note, start and end
 * locations, and optional scheduling or deferred-day options. Each field is set independently with
 * its own setter, and nothing here checks that any field is present.
 */
package com.sellarel.api.obj.uber.health;

/**
 * All parameters are nullable; only those that are set are sent.
 */

public class UberHealthReturnTripParameters {

    /**
     * The product id is a plain string, matched against UberHealthProduct.getProductId only by the
     * caller.
     */
    private String product_id;
    private String fare_id;                  //From Fare Estimate Call
    private String note_for_driver;

    /**
     * Start and end use the same UberHealthTripLocation type that UberHealthTrip exposes through
     * getLocation.
     */
    private UberHealthTripLocation start_location;
    private UberHealthTripLocation end_location;
    /**
     * Scheduling holds a pickup time as a primitive long, which reads 0 inside
     * UberHealthScheduling until set. deferred_ride_options holds only a day string.
     */
    private UberHealthScheduling scheduling;
    /**
     * Typically built with UberHealthDeferredRideOptions.newBuilder().setPickupDay(date).build(),
     * which stores the day as a yyyy-MM-dd string.
     */
    private UberHealthDeferredRideOptions deferred_ride_options;

    public UberHealthTripLocation getStart_location() {
        return start_location;
    }

    public void setStart_location(UberHealthTripLocation start_location) {
        this.start_location = start_location;
    }

    public UberHealthTripLocation getEnd_location() {
        return end_location;
    }

    public void setEnd_location(UberHealthTripLocation end_location) {
        this.end_location = end_location;
    }


    public UberHealthScheduling getScheduling() {
        return scheduling;
    }

    public void setScheduling(UberHealthScheduling scheduling) {
        this.scheduling = scheduling;
    }

    public UberHealthDeferredRideOptions getDeferred_ride_options() {
        return deferred_ride_options;
    }

    public void setDeferred_ride_options(UberHealthDeferredRideOptions deferred_ride_options) {
        this.deferred_ride_options = deferred_ride_options;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getFare_id() {
        return fare_id;
    }

    public void setFare_id(String fare_id) {
        this.fare_id = fare_id;
    }

    public String getNote_for_driver() {
        return note_for_driver;
    }

    public void setNote_for_driver(String note_for_driver) {
        this.note_for_driver = note_for_driver;
    }
}
