/*
 * Builds a pickup-arrived webhook event through a fluent builder. Each setter copies one value
 * into a single wrapped event and returns the builder for chaining, and build() stamps the event
 * type, checks every settable field for null and returns that same instance. Calling setters after
 * build() therefore alters the event already handed out.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCarePickupArrivedEvent extends ModivCareEvent {

    /**
     * Each call creates a fresh event, so separate events need separate builder() calls, not reuse
     * of one builder.
     */
    public static ModivCarePickupArrivedEvent.Builder builder() {
        return new ModivCarePickupArrivedEvent.Builder(new ModivCarePickupArrivedEvent());
    }

    public static class Builder {
        private ModivCarePickupArrivedEvent event;

        private Builder(ModivCarePickupArrivedEvent event) {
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
         * All eight settable fields are mandatory, and so is the type build() writes first. The
         * first null found, in listed order, throws NullPointerException, so a call without
         * setDriver fails at the driver check after the vehicle check passes.
         */
        public ModivCarePickupArrivedEvent build() {
            event.setEventType(ModivCareEventType.PICKUP_ARRIVED.getId());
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
