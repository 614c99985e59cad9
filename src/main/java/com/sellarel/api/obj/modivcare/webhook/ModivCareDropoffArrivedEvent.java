/*
 * Builds a dropoff-arrived webhook event through a fluent builder. builder() creates one empty
 * event, each setter copies a value into it and returns the same builder for chaining, and build()
 * stamps the event type and checks the required fields. The builder holds a single event instance
 * and build() returns that instance itself. Later setter calls on the same builder therefore
 * change the event already returned, and a second build() returns the same object.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCareDropoffArrivedEvent extends ModivCareEvent {

    public static ModivCareDropoffArrivedEvent.Builder builder() {
        return new ModivCareDropoffArrivedEvent.Builder(new ModivCareDropoffArrivedEvent());
    }

    public static class Builder {
        private ModivCareDropoffArrivedEvent event;

        private Builder(ModivCareDropoffArrivedEvent event) {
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
         * Every field this builder can set is required. build() throws NullPointerException at the
         * first missing one, in the order listed. The event type is written before the checks, so
         * callers never set it themselves.
         */
        public ModivCareDropoffArrivedEvent build() {
            event.setEventType(ModivCareEventType.DROPOFF_ARRIVED.getId());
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
