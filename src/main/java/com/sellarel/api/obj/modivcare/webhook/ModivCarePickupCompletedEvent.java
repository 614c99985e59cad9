/*
 * Builds a pickup-completed webhook event with a fluent builder that writes into one wrapped event
 * and returns it from build(). Besides the ride, provider, vehicle, driver and coordinate fields
 * shared with the arrival events, it accepts a signature and a signature URL. build() stamps the
 * pickup-completed type and enforces only the core fields. Because the same instance is returned,
 * setters called after build() still change it.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCarePickupCompletedEvent extends ModivCareEvent {

    public static ModivCarePickupCompletedEvent.Builder builder() {
        return new ModivCarePickupCompletedEvent.Builder(new ModivCarePickupCompletedEvent());
    }

    public static class Builder {
        private ModivCarePickupCompletedEvent event;

        private Builder(ModivCarePickupCompletedEvent event) {
            this.event = event;
        }

        public Builder setEventId(String eventId) {
            event.setEventId(eventId);
            return this;
        }

        public Builder setEventTime(Instant eventTime) {
            event.setEventTime(eventTime);
            return this;
        }

        public Builder setRideId(String rideId) {
            event.setRideId(rideId);
            return this;
        }

        public Builder setTransportationProviderId(String transportationProviderId) {
            event.setTransportationProviderId(transportationProviderId);
            return this;
        }

        public Builder setVehicle(ModivCareVehicle vehicle) {
            event.setVehicle(vehicle);
            return this;
        }

        public Builder setDriver(ModivCareDriver driver) {
            event.setDriver(driver);
            return this;
        }

        public Builder setLatitude(Double latitude) {
            event.setLatitude(latitude);
            return this;
        }

        public Builder setLongitude(Double longitude) {
            event.setLongitude(longitude);
            return this;
        }

        /**
         * Signature URL and signature are optional. build() never checks them, so an event built
         * without them carries null in both.
         */
        public Builder setSignatureURL(String signatureURL) {
            event.setSignatureURL(signatureURL);
            return this;
        }

        public Builder setSignature(String signature) {
            event.setSignature(signature);
            return this;
        }

        /**
         * The type is set before checks, then id, time, type, ride, provider, vehicle, driver,
         * latitude and longitude are tested in order. The first null throws NullPointerException,
         * leaving a partly stamped event behind.
         */
        public ModivCarePickupCompletedEvent build() {
            event.setEventType(ModivCareEventType.PICKUP_COMPLETED.getId());
            Objects.requireNonNull(event.getEventId());
            Objects.requireNonNull(event.getEventTime());
            Objects.requireNonNull(event.getEventType());
            Objects.requireNonNull(event.getRideId());
            Objects.requireNonNull(event.getTransportationProviderId());
            Objects.requireNonNull(event.getVehicle());
            Objects.requireNonNull(event.getDriver());
            Objects.requireNonNull(event.getLatitude());
            Objects.requireNonNull(event.getLongitude());
            return event;
        }
    }

}
