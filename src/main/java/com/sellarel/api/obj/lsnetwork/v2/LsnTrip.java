/*
 * Gathers what is known about one trip: identifiers, provider, requested car class, schedule,
 * passengers, route, payment and fare, mileage, notes, assigned driver and vehicle, vehicle
 * location, status, booker, requirements and linked rides. It has no behavior of its own. Each
 * field is a String or object reference set and read through a matching getter and setter, and
 * nothing is validated or copied on the way in or out. Nested holders such as status carry raw
 * Integer ids that the enums in this package translate, so reading a trip means walking down into
 * those holders and then through the enum lookups. Any field may be null when unset.
 */
package com.sellarel.api.obj.lsnetwork.v2;

import java.util.List;

public class LsnTrip {
    private String trip_id;
    private String reference_trip_id;
    private String confirmation_number;
    private LsnTransportationProvider transportation_provider;
    private String car_class_id; //The car class to use for this reservation.

    /**
     * LsnTripScheduledTime splits this into pick_up and drop_off LsnScheduledTime values, either
     * of which may be null.
     */
    private LsnTripScheduledTime scheduled_time;
    private LsnPassenger passenger;
    private LsnTripAdditionalPassengers additional_passengers;
    /**
     * Pick-up and drop-off are held apart from the stops list, so collecting every address of a
     * trip means combining these two fields with that list.
     */
    private LsnAddress pick_up;
    private LsnAddress drop_off;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so adding to it
     * afterwards changes this trip's stops; null is stored as given.
     */
    private List<LsnAddress> stops;
    private LsnPayment payment;
    private LsnFare fare;
    /**
     * Billable miles live as a Double in LsnTripMileage, separate from the distance_miles each
     * fare estimate carries.
     */
    private LsnTripMileage mileage;
    private String note_for_dispatcher;
    private String note_for_driver;
    private LsnDriver driver;
    private LsnVehicle vehicle;
    /**
     * Uses the same LsnTimeLocation type as each milestone in LsnTripStatusEvents, so a current
     * position and a recorded event can be handled alike.
     */
    private LsnTimeLocation vehicle_location;
    /**
     * Holds a raw status_id rather than an enum; LsnTripStatusType.getLsnTripStatusType converts
     * it, so 5 becomes PICKED_UP, and an id it does not know becomes null, so check the result
     * before using it.
     */
    private LsnTripStatus status;
    private LsnTripBooker booker;
    private LsnTripRequirements requirements;
    /**
     * Wraps one multileg ride and an array of share rides, either of which may be absent.
     */
    private LsnTripRides rides;
    private String currency_code;


    public String getTrip_id() {
        return trip_id;
    }
    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }
    public String getReference_trip_id() {
        return reference_trip_id;
    }
    public void setReference_trip_id(String reference_trip_id) {
        this.reference_trip_id = reference_trip_id;
    }
    public String getConfirmation_number() {
        return confirmation_number;
    }
    public void setConfirmation_number(String confirmation_number) {
        this.confirmation_number = confirmation_number;
    }

    public LsnTransportationProvider getTransportation_provider() {
        return transportation_provider;
    }
    public void setTransportation_provider(LsnTransportationProvider transportation_provider) {
        this.transportation_provider = transportation_provider;
    }

    public String getCar_class_id() {
        return car_class_id;
    }

    public void setCar_class_id(String car_class_id) {
        this.car_class_id = car_class_id;
    }

    public LsnTripScheduledTime getScheduled_time() {
        return scheduled_time;
    }
    public void setScheduled_time(LsnTripScheduledTime scheduled_time) {
        this.scheduled_time = scheduled_time;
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

    public LsnPayment getPayment() {
        return payment;
    }
    public void setPayment(LsnPayment payment) {
        this.payment = payment;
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
    public LsnTimeLocation getVehicle_location() {
        return vehicle_location;
    }

    public void setVehicle_location(LsnTimeLocation vehicle_location) {
        this.vehicle_location = vehicle_location;
    }

    public LsnTripStatus getStatus() {
        return status;
    }
    public void setStatus(LsnTripStatus status) {
        this.status = status;
    }

    public LsnTripBooker getBooker() {
        return booker;
    }
    public void setBooker(LsnTripBooker booker) {
        this.booker = booker;
    }
    public LsnTripRequirements getRequirements() {
        return requirements;
    }
    public void setRequirements(LsnTripRequirements requirements) {
        this.requirements = requirements;
    }
    public LsnTripRides getRides() {
        return rides;
    }
    public void setRides(LsnTripRides rides) {
        this.rides = rides;
    }
    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

}
