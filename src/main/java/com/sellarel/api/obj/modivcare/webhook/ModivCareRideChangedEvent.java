/*
 * Builds a ride-changed webhook event through a fluent builder. Each setter writes into one
 * wrapped event, and build() stamps the type, checks the fields and returns that same instance.
 */
package com.sellarel.api.obj.modivcare.webhook;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideChangedEvent extends ModivCareEvent {

    public static ModivCareRideChangedEvent.Builder builder() {
        return new ModivCareRideChangedEvent.Builder(new ModivCareRideChangedEvent());
    }

    public static class Builder {
        private ModivCareRideChangedEvent event;

        private Builder(ModivCareRideChangedEvent event) {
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

        public Builder setScheduledPickupTime(Instant scheduledPickupTime) {
            event.setScheduledPickupTime(scheduledPickupTime);
            return this;
        }

        /**
         * Every settable field, including the scheduled pickup time, is required. The pickup time
         * is checked before the provider id, so when both are missing the pickup time check throws
         * first.
         */
        public ModivCareRideChangedEvent build() {
            event.setEventType(ModivCareEventType.RIDE_CHANGED.getId());
            Objects.requireNonNull(event.getEventId());
            Objects.requireNonNull(event.getEventTime());
            Objects.requireNonNull(event.getEventType());
            Objects.requireNonNull(event.getRideId());
            Objects.requireNonNull(event.getScheduledPickupTime());
            Objects.requireNonNull(event.getTransportationProviderId());
            return event;
        }
    }

}
