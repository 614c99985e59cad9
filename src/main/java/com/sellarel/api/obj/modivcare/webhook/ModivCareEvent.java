/*
 * Mutable bean holding every field a webhook event may carry. Every field is a reference type and
 * starts null, so a null tells a reader the event did not carry that value. The class does no
 * checks of its own: setters store the given objects and getters return them, maps included, by
 * reference.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Map;

/**
 * Fields shared by the webhook events; each subclass builder sets and checks the ones its event carries.
 */
public class ModivCareEvent {
    /**
     * No equals or hashCode is defined, so two events with the same eventId are distinct objects
     * to collections; deduplication must compare this field.
     */
    private String eventId;
    /**
     * An Instant is a point on the UTC timeline with no zone, so any conversion for display is
     * left to callers.
     */
    private Instant eventTime;
    /**
     * Kept as a String rather than ModivCareEventType. ModivCareEventType.valueOf(eventType) maps
     * it and throws IllegalArgumentException for a name outside the constants.
     */
    private String eventType;
    private String rideId;
    private String transportationProviderId;
    private ModivCareVehicle vehicle;
    private ModivCareDriver driver;
    /**
     * latitude, longitude, accuracy and speed are boxed Doubles, so null marks an absent value
     * instead of 0.0.
     */
    private Double latitude;
    private Double longitude;
    private Double accuracy;
    /**
     * An Integer, unlike GpsItem's double bearing, so copying it there needs a null check before
     * widening.
     */
    private Integer bearing;
    private Double speed;
    private Instant scheduledPickupTime;
    private Integer reasonCode;
    /**
     * A Double carries binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double billAmount;
    private String signature;
    private String signatureURL;
    /**
     * Three states: null, true or false. Using getRiderOnBoard() directly in an if throws when the
     * value is null.
     */
    private Boolean riderOnBoard;
    /**
     * Values are typed Object, so readers must cast each entry; the map is kept by reference.
     */
    private Map<String, Object> rideIds;
    /**
     * Map.get returns null both for a missing key and for a key stored with null, so use
     * containsKey to tell them apart.
     */
    private Map<String, Boolean> remainingCapacity;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Instant getEventTime() {
        return eventTime;
    }

    public void setEventTime(Instant eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public String getTransportationProviderId() {
        return transportationProviderId;
    }

    public void setTransportationProviderId(String transportationProviderId) {
        this.transportationProviderId = transportationProviderId;
    }

    public ModivCareVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(ModivCareVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public ModivCareDriver getDriver() {
        return driver;
    }

    public void setDriver(ModivCareDriver driver) {
        this.driver = driver;
    }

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

    public Double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public Integer getBearing() {
        return bearing;
    }

    public void setBearing(Integer bearing) {
        this.bearing = bearing;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Instant getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    public void setScheduledPickupTime(Instant scheduledPickupTime) {
        this.scheduledPickupTime = scheduledPickupTime;
    }

    public Integer getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.reasonCode = reasonCode;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignatureURL() {
        return signatureURL;
    }

    public void setSignatureURL(String signatureURL) {
        this.signatureURL = signatureURL;
    }

    public Boolean getRiderOnBoard() {
        return riderOnBoard;
    }

    public void setRiderOnBoard(Boolean riderOnBoard) {
        this.riderOnBoard = riderOnBoard;
    }

    public Map<String, Object> getRideIds() {
        return rideIds;
    }

    public void setRideIds(Map<String, Object> rideIds) {
        this.rideIds = rideIds;
    }

    public Map<String, Boolean> getRemainingCapacity() {
        return remainingCapacity;
    }

    public void setRemainingCapacity(Map<String, Boolean> remainingCapacity) {
        this.remainingCapacity = remainingCapacity;
    }
}
