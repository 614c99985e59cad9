/*
 * Builds a ride-initiated webhook event through a fluent builder. Each setter writes into one
 * wrapped event and returns the builder, and build() stamps the ride-initiated type, checks only
 * the identifying fields and returns that same instance. Vehicle, driver and scheduled pickup time
 * can be set, but the event is valid without them.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideInitiatedEvent extends ModivCareEvent {

    public static ModivCareRideInitiatedEvent.Builder builder() {
        return new ModivCareRideInitiatedEvent.Builder(new ModivCareRideInitiatedEvent());
    }

    public static class Builder {
        private ModivCareRideInitiatedEvent event;

        private Builder(ModivCareRideInitiatedEvent event) {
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

        /**
         * Vehicle, driver and scheduled pickup time are optional here. build() does not check
         * them, so they may be null on the returned event.
         */
        public Builder setVehicle(ModivCareVehicle vehicle) {
            event.setVehicle(vehicle);
            return this;
        }

        public Builder setDriver(ModivCareDriver driver) {
            event.setDriver(driver);
            return this;
        }

        public Builder setScheduledPickupTime(Instant scheduledPickupTime) {
            event.setScheduledPickupTime(scheduledPickupTime);
            return this;
        }

        /**
         * Only id, time, type, ride and provider are enforced. The first null among them throws
         * NullPointerException after the type has already been written.
         */
        public ModivCareRideInitiatedEvent build() {
            event.setEventType(ModivCareEventType.RIDE_INITIATED.getId());
            Objects.requireNonNull(event.getEventId());
            Objects.requireNonNull(event.getEventTime());
            Objects.requireNonNull(event.getEventType());
            Objects.requireNonNull(event.getRideId());
            Objects.requireNonNull(event.getTransportationProviderId());
            return event;
        }
    }

}
