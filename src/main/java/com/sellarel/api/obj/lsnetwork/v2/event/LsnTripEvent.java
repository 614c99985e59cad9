package com.sellarel.api.obj.lsnetwork.v2.event;

import com.sellarel.api.obj.lsnetwork.v2.LsnDriver;
import com.sellarel.api.obj.lsnetwork.v2.LsnScheduledTime;
import com.sellarel.api.obj.lsnetwork.v2.LsnTrip;
import com.sellarel.api.obj.lsnetwork.v2.LsnVehicle;

/**
 * Trip(ride or hail) event v2
 *
 */

public class LsnTripEvent {

    /**
     * The ID of event
     */
    private String                     event_id;

    /**
     * Event type, see {@link LsnTripEventType}.
     */
    private String                     event_type;

    /**
     * A reference number from transportation provider's reservation system. <br/>
     * required. <br/>
     * 
     */
    private String                     trip_id;

    /**
     * Driver information of the event. <br/>
     * Provide when event type are assigned, transport.status ... <br/>
     * 
     */
    private LsnDriver                  driver;

    /**
     * (Optional) Vehicle information.Provide when event type are assigned, transport.status ... <br/>
     */
    private LsnVehicle                 vehicle;

    /**
     * The time when this event happened, ISO-8601, YYYY-MM-DDTHH:mm:ss.sssZ, e.g. 2017-01-23T00:14:07+00:00.
     */
    private String                     event_time;

    /**
     * (Optional) Scheduled pick up time. <br/>
     */
    private LsnScheduledTime           scheduled_pick_up_time;

    /**
     * (Optional) A drivers reference trip id for this trip. <br/>
     */
    private String                     reference_trip_id;

    /**
     * (Optional) Cancel reason ID. <br/>
     * Provided only for rejected trips and canceled trips. <br/>
     */
    private Integer                    cancel_reason_id;

    /**
     * (Optional) Transportation provider ID. <br/>
     */
    private String                     transportation_provider_id;

    /**
     * The latitude of the driver location.
     */
    private Double                     latitude;

    /**
     * The longitude of the driver location.
     */
    private Double                     longitude;

    /**
     * The estimated time for the driver to arrival at pick up location. <br/>
     * ISO-8601, e.g. 2017-01-23T00:14:07+00:00. <br/>
     */
    private String                     pick_up_eta;

    /**
     * The estimated time for arriving at the destination. <br/>
     * ISO-8601, e.g. 2017-01-23T00:14:07+00:00. <br/>
     * ONLY available when a trip is in progress, means a passenger is ON THE CAR.
     * 
     */
    private String                     drop_off_eta;

    /**
     * (Optional) Trip info for some events, e.g. trip changed, billing, booking.
     */
    private LsnTrip                    trip;

    /**
     * (Optional) Confirmation number of the trip. <br/>
     */
    private String                     confirmation_number;

    /**
     * Every accessor in this event stores or returns the value as given. Null is the normal state
     * for any field the event type does not supply.
     */
    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * event_type holds the text form of a LsnTripEventType, not the enum itself. Match it with
     * LsnTripEventType.parseValue, which returns null for text it does not know.
     */
    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    /**
     * trip_id is marked required, but nothing here enforces it.
     */
    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    /**
     * The driver and the vehicle are expected only on events such as assigned; on other events
     * they may be null.
     */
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

    /**
     * Get the time when this event happened, ISO-8601, YYYY-MM-DDTHH:mm:ss.sssZ, e.g.
     * 2017-01-23T00:14:07+00:00
     */
    public String getEvent_time() {
        return event_time;
    }

    /**
     * Set the time when this event happened, ISO-8601, YYYY-MM-DDTHH:mm:ss.sssZ, e.g.
     * 2017-01-23T00:14:07+00:00
     */
    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public LsnScheduledTime getScheduled_pick_up_time() {
        return scheduled_pick_up_time;
    }

    public void setScheduled_pick_up_time(LsnScheduledTime scheduled_pick_up_time) {
        this.scheduled_pick_up_time = scheduled_pick_up_time;
    }

    public String getReference_trip_id() {
        return reference_trip_id;
    }

    public void setReference_trip_id(String reference_trip_id) {
        this.reference_trip_id = reference_trip_id;
    }

    /**
     * Cancel reason ID. <br/>
     * Provided only for rejected trips and canceled trips. <br/>
     */
    public Integer getCancel_reason_id() {
        return cancel_reason_id;
    }

    /**
     * Cancel reason ID. <br/>
     * Provided only for rejected trips and canceled trips. <br/>
     */
    public void setCancel_reason_id(Integer cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
    }

    public String getTransportation_provider_id() {
        return transportation_provider_id;
    }

    public void setTransportation_provider_id(String transportation_provider_id) {
        this.transportation_provider_id = transportation_provider_id;
    }

    /**
     * Latitude and longitude are boxed Doubles, so either one can be missing on its own. Check
     * both before using them as a position.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Get the estimated time for the driver to arrival at pick up location. <br/>
     * ISO-8601, e.g. 2017-01-23T00:14:07+00:00. <br/>
     */
    public String getPick_up_eta() {
        return pick_up_eta;
    }

    /**
     * Set the estimated time for the driver to arrival at pick up location. <br/>
     * ISO-8601, e.g. 2017-01-23T00:14:07+00:00. <br/>
     */
    public void setPick_up_eta(String pick_up_eta) {
        this.pick_up_eta = pick_up_eta;
    }

    /**
     * Get the estimated time for arriving at the destination. <br/>
     * ISO-8601, e.g. 2017-01-23T00:14:07+00:00. <br/>
     * ONLY available when a trip is in progress, means a passenger is ON THE CAR.
     * 
     */
    public String getDrop_off_eta() {
        return drop_off_eta;
    }

    /**
     * Set the estimated time for arriving at the destination. <br/>
     * ISO-8601, e.g. 2017-01-23T00:14:07+00:00. <br/>
     * ONLY available when a trip is in progress, means a passenger is ON THE CAR.
     * 
     */
    public void setDrop_off_eta(String drop_off_eta) {
        this.drop_off_eta = drop_off_eta;
    }

    /**
     * The full trip is attached only for some events, such as trip changed, billing and booking.
     */
    public LsnTrip getTrip() {
        return trip;
    }

    public void setTrip(LsnTrip trip) {
        this.trip = trip;
    }

    public String getConfirmation_number() {
        return confirmation_number;
    }

    public void setConfirmation_number(String confirmation_number) {
        this.confirmation_number = confirmation_number;
    }

}
