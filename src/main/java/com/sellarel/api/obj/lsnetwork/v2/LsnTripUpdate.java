package com.sellarel.api.obj.lsnetwork.v2;

import java.util.List;

/**
 * Trip(ride or hail) object for request update trip. <br/>
 * default version.
 *
 */

public class LsnTripUpdate {

    /**
     * Car class id.
     */
    private String                                       car_class_id;

    /**
     * Passenger information.
     */
    private LsnPassenger                                 passenger;

    /**
     * (Optional) Additional passenger infomation. <br/>
     */
    private LsnTripAdditionalPassengers                  additional_passengers;

    /**
     * Payment information of the trip.
     */
    private LsnPayment                                   payment;

    /**
     * Pick up location, passenger pick up location.
     */
    private LsnAddress                                   pick_up;

    /**
     * Drop off location.
     */
    private LsnAddress                                   drop_off;

    /**
     * (Optional) Multiple stops.
     */
    private List<LsnAddress>                             stops;

    /**
     * Fare of the trip.
     */
    private LsnFare                                      fare;

    /**
     * (Optional) Mileage of the trip.
     */
    private LsnTripMileage                               mileage;

    /**
     * (Optional) Special requirements for the trip.
     */
    private LsnTripRequirements                          requirements;

    /**
     * Special note for the driver. e.g. A black honda car is waiting for you in front of
     * great wall restaurant.
     */
    private String                                       note_for_driver;

    /**
     * Special note for the dispatcher system, private note.
     */
    private String                                       note_for_dispatcher;

    /**
     * (Optional) Rides, maybe a trip has return trip.
     */
    private LsnTripRides                                 rides;

    /**
     * (Optional) Information about the congestion fee.
     */
    private LsnCongestionFeeStatus                       congestion_fee_status;

    /**
     * (Optional) Transportation provider.
     */
    private LsnTransportationProvider                    transportation_provider;

    /**
     * (Optional) Scheduled time.
     */
    private LsnTripScheduledTime                         scheduled_time;

    /**
     * Every field of this update object is a nullable reference, and no accessor checks or copies
     * its value. So each getter can return null, and a consumer has to tell an unset field apart
     * from a set one.
     */
    public LsnTransportationProvider getTransportation_provider() {
        return transportation_provider;
    }

    public void setTransportation_provider(LsnTransportationProvider transportation_provider) {
        this.transportation_provider = transportation_provider;
    }

    public LsnTripScheduledTime getScheduled_time() {
        return scheduled_time;
    }

    public void setScheduled_time(LsnTripScheduledTime scheduled_time) {
        this.scheduled_time = scheduled_time;
    }

    public String getCar_class_id() {
        return car_class_id;
    }

    public void setCar_class_id(String car_class_id) {
        this.car_class_id = car_class_id;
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

    /**
     * The stored list is returned as it is, not copied. A change made through this getter also
     * changes the list this object holds.
     */
    public List<LsnAddress> getStops() {
        return stops;
    }

    /**
     * The passed list is kept by reference, so later changes the caller makes to it show up here.
     * A null argument leaves stops unset.
     */
    public void setStops(List<LsnAddress> stops) {
        this.stops = stops;
    }

    public LsnFare getFare() {
        return fare;
    }

    public void setFare(LsnFare fare) {
        this.fare = fare;
    }

    public LsnTripMileage getMileage() {
        return mileage;
    }

    public void setMileage(LsnTripMileage mileage) {
        this.mileage = mileage;
    }

    /**
     * The dispatcher note and the driver note are separate strings. Setting one leaves the other
     * unchanged.
     */
    public String getNote_for_dispatcher() {
        return note_for_dispatcher;
    }

    public void setNote_for_dispatcher(String note_for_dispatcher) {
        this.note_for_dispatcher = note_for_dispatcher;
    }

    public String getNote_for_driver() {
        return note_for_driver;
    }

    public void setNote_for_driver(String note_for_driver) {
        this.note_for_driver = note_for_driver;
    }

    /**
     * The return trip, when there is one, is carried inside this rides object rather than as a
     * second update.
     */
    public LsnTripRides getRides() {
        return rides;
    }

    public void setRides(LsnTripRides rides) {
        this.rides = rides;
    }

    public LsnCongestionFeeStatus getCongestion_fee_status() {
        return congestion_fee_status;
    }

    public void setCongestion_fee_status(LsnCongestionFeeStatus congestion_fee_status) {
        this.congestion_fee_status = congestion_fee_status;
    }

    public LsnTripRequirements getRequirements() {
        return requirements;
    }

    public void setRequirements(LsnTripRequirements requirements) {
        this.requirements = requirements;
    }

}
