/*
 * Gathers the inputs for a trip estimate: car class, payment, pick-up and drop-off, intermediate
 * stops, the main passenger and any additional passengers. Every field is a nullable reference
 * with a plain getter and setter, so any required-field check has to happen in the code that reads
 * it.
 */
package com.sellarel.api.obj.lsnetwork.v2;

import java.util.List;

public class LsnEstimateTrip {

    /**
     * The car class id is a String, while payment and greeter types in this package use Integer
     * ids.
     */
    private String car_class_id;
    private LsnPayment payment;
    private LsnAddress pick_up;
    private LsnAddress drop_off;
    /**
     * Stops use the same LsnAddress type as the two ends; the setter keeps the caller's list, so
     * later changes to that list show here.
     */
    private List<LsnAddress> stops;
    private LsnPassenger passenger;
    private LsnTripAdditionalPassengers additional_passengers;


    public String getCar_class_id() {
        return car_class_id;
    }

    public void setCar_class_id(String car_class_id) {
        this.car_class_id = car_class_id;
    }

    public LsnPayment getPayment() {
        return payment;
    }

    public void setPayment(LsnPayment payment) {
        this.payment = payment;
    }

    public LsnAddress getPick_up() {
        return pick_up;
    }

    public void setPick_up(LsnAddress pick_up) {
        this.pick_up = pick_up;
    }

    public LsnAddress getDrop_off() {
        return drop_off;
    }

    public void setDrop_off(LsnAddress drop_off) {
        this.drop_off = drop_off;
    }

    public List<LsnAddress> getStops() {
        return stops;
    }

    public void setStops(List<LsnAddress> stops) {
        this.stops = stops;
    }

    public LsnPassenger getPassenger() {
        return passenger;
    }

    public void setPassenger(LsnPassenger passenger) {
        this.passenger = passenger;
    }

    public LsnTripAdditionalPassengers getAdditional_passengers() {
        return additional_passengers;
    }

    public void setAdditional_passengers(LsnTripAdditionalPassengers additional_passengers) {
        this.additional_passengers = additional_passengers;
    }
}
