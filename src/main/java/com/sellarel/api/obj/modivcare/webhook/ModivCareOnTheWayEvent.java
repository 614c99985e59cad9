/*
 * Builds an on-the-way webhook event for a ride through a fluent builder. The builder wraps one
 * new event, each setter writes into it and returns the builder, and build() sets the event type,
 * enforces the required fields and returns that same instance. Reusing the builder after build()
 * changes the already returned event rather than making a new one.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCareOnTheWayEvent extends ModivCareEvent {

    public static ModivCareOnTheWayEvent.Builder builder() {
        return new ModivCareOnTheWayEvent.Builder(new ModivCareOnTheWayEvent());
    }

    public static class Builder {
        private ModivCareOnTheWayEvent event;

        /**
         * The constructor is private, so builder() is the only way to get a builder, and each call
         * wraps exactly one new event.
         */
        private Builder(ModivCareOnTheWayEvent event) {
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
         * The type is written by build() itself before validation. A missing id, time, ride,
         * provider, vehicle, driver, latitude or longitude throws NullPointerException, leaving
         * the event with its type already set.
         */
        public ModivCareOnTheWayEvent build() {
            event.setEventType(ModivCareEventType.ON_THE_WAY.getId());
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
