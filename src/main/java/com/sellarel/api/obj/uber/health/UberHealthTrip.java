/*
 * Holds the state of one trip: status, fares, addresses, driver, guest, vehicle, product, times,
 * distance, duration and waypoints. Most fields have a camelCase getter and setter over a
 * snake_case field. The exception is dropoff_time, read with getDropoff_time but written with
 * setDropoffTime. Times are boxed Long and metrics are boxed Double or Integer, so any unset value
 * reads as null rather than zero.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthTrip {

    private String status;
    /**
     * Boxed Boolean, so unknown tip eligibility reads null; unboxing it into a boolean would throw
     * NullPointerException.
     */
    private Boolean can_tip;

    private String currency_code;

    /**
     * client_fare and client_fare_without_tip are strings, while client_fare_numeric is the only
     * fare field typed as a number for arithmetic.
     */
    private String client_fare;
    private Double client_fare_numeric;
    private String client_fare_without_tip;
    /**
     * Carries a pickup day as a yyyy-MM-dd string, whereas scheduling carries a long pickup time;
     * each is set on its own.
     */
    private UberHealthDeferredRideOptions deferred_ride_options;
    private UberHealthAddress destination;
    private String policy_uuid;
    private UberHealthDriver driver;
    /**
     * dropoff_time and begin_trip_time are boxed Long like request_time, so a trip that has not
     * begun or ended reads null here.
     */
    private Long dropoff_time;
    private Long begin_trip_time;
    private String expense_memo;

    private String requester_uuid;

    private String requester_name;

    private UberHealthAddress pickup;

    /**
     * location_uuid is a plain id string and location a structured UberHealthTripLocation; the two
     * are set separately and not kept in step.
     */
    private String location_uuid;
    private UberHealthTripLocation location;

    private String note_for_driver;
    private UberHealthGuest guest;
    private UberHealthVehicle vehicle;

    private Long request_time;
    private String request_id;

    private UberHealthScheduling scheduling;

    private UberHealthProduct product;

    /**
     * The units are in the names: a 1.5-mile trip lasting 10 minutes is stored as 1.5 and 600.
     */
    private Double trip_distance_miles;
    private Integer trip_duration_seconds;
    private UberHealthWaypoint[] waypoints;

    /**
     * Uses the same UberHealthAddress type as pickup and destination but is set separately from
     * destination.
     */
    private UberHealthAddress trip_end_location;

    public Long getBeginTripTime() {
        return begin_trip_time;
    }

    public void setBeginTripTime(Long begin_trip_time) {
        this.begin_trip_time = begin_trip_time;
    }

    /**
     * Returns the boxed value; callers that test it in a condition must handle null first.
     */
    public Boolean getCanTip() {
        return can_tip;
    }

    public void setCanTip(Boolean can_tip) {
        this.can_tip = can_tip;
    }

    public String getClientFare() {
        return client_fare;
    }

    public void setClientFare(String client_fare) {
        this.client_fare = client_fare;
    }

    /**
     * Can be null even when getClientFare returns text, since the two fields are set
     * independently.
     */
    public Double getClientFareNumeric() {
        return client_fare_numeric;
    }

    public void setClientFareNumeric(Double client_fare_numeric) {
        this.client_fare_numeric = client_fare_numeric;
    }

    public String getClientFareWithoutTip() {
        return client_fare_without_tip;
    }

    public void setClientFareWithoutTip(String client_fare_without_tip) {
        this.client_fare_without_tip = client_fare_without_tip;
    }

    public String getCurrencyCode() {
        return currency_code;
    }

    public void setCurrencyCode(String currency_code) {
        this.currency_code = currency_code;
    }

    public UberHealthDeferredRideOptions getDeferredRideOptions() {
        return deferred_ride_options;
    }

    public void setDeferredRideOptions(UberHealthDeferredRideOptions deferred_ride_options) {
        this.deferred_ride_options = deferred_ride_options;
    }

    public UberHealthAddress getDestination() {
        return destination;
    }

    public void setDestination(UberHealthAddress destination) {
        this.destination = destination;
    }

    public UberHealthDriver getDriver() {
        return driver;
    }

    public void setDriver(UberHealthDriver driver) {
        this.driver = driver;
    }

    /**
     * Unlike the other accessors, this getter is snake_case while its setter is setDropoffTime;
     * both touch the same field.
     */
    public Long getDropoff_time() {
        return this.dropoff_time;
    }

    public void setDropoffTime(Long dropoff_time) {
        this.dropoff_time = dropoff_time;
    }

    public String getExpenseMemo() {
        return expense_memo;
    }

    public void setExpenseMemo(String expense_memo) {
        this.expense_memo = expense_memo;
    }

    public UberHealthGuest getGuest() {
        return guest;
    }

    public void setGuest(UberHealthGuest guest) {
        this.guest = guest;
    }

    public String getLocationUuid() {
        return location_uuid;
    }

    public void setLocationUuid(String location_uuid) {
        this.location_uuid = location_uuid;
    }

    public String getNoteForDriver() {
        return note_for_driver;
    }

    public void setNoteForDriver(String note_for_driver) {
        this.note_for_driver = note_for_driver;
    }

    public UberHealthAddress getPickup() {
        return pickup;
    }

    public void setPickup(UberHealthAddress pickup) {
        this.pickup = pickup;
    }

    public String getPolicyUuid() {
        return policy_uuid;
    }

    public void setPolicyUuid(String policy_uuid) {
        this.policy_uuid = policy_uuid;
    }

    public UberHealthProduct getProduct() {
        return product;
    }

    public void setProduct(UberHealthProduct product) {
        this.product = product;
    }

    public String getRequestId() {
        return request_id;
    }

    public void setRequestId(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Boxed Long, so a missing request time reads null; unboxing it into a long would throw.
     */
    public Long getRequestTime() {
        return request_time;
    }

    public void setRequestTime(Long request_time) {
        this.request_time = request_time;
    }

    public String getRequesterName() {
        return requester_name;
    }

    public void setRequesterName(String requester_name) {
        this.requester_name = requester_name;
    }

    public String getRequesterUuid() {
        return requester_uuid;
    }

    public void setRequesterUuid(String requester_uuid) {
        this.requester_uuid = requester_uuid;
    }

    public UberHealthScheduling getScheduling() {
        return scheduling;
    }

    public void setScheduling(UberHealthScheduling scheduling) {
        this.scheduling = scheduling;
    }

    /**
     * Returns the raw status string, with no mapping to UberHealthSearchTripStatus or any other
     * enum.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when unset; the distance is in miles, per the field name.
     */
    public Double getTripDistanceMiles() {
        return trip_distance_miles;
    }

    public void setTripDistanceMiles(Double trip_distance_miles) {
        this.trip_distance_miles = trip_distance_miles;
    }

    /**
     * Null when unset; the duration is in whole seconds, so 600 means 10 minutes.
     */
    public Integer getTripDurationSeconds() {
        return trip_duration_seconds;
    }

    public void setTripDurationSeconds(Integer trip_duration_seconds) {
        this.trip_duration_seconds = trip_duration_seconds;
    }

    public UberHealthAddress getTripEndLocation() {
        return trip_end_location;
    }

    public void setTripEndLocation(UberHealthAddress trip_end_location) {
        this.trip_end_location = trip_end_location;
    }

    public UberHealthVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(UberHealthVehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Returns the structured location, which is independent of the string returned by
     * getLocationUuid.
     */
    public UberHealthTripLocation getLocation() {
        return location;
    }

    public void setLocation(UberHealthTripLocation location) {
        this.location = location;
    }
}
