/*
 * Builds a ride-rejected webhook event. builder() makes one empty event and a Builder that holds
 * it, and each fluent setter writes straight into that instance. build() stamps the RIDE_REJECTED
 * type id and then throws a NullPointerException on the first required field that is still null,
 * the reason code included. Since the Builder keeps the returned object, a later setter call or a
 * second build() works on that same event.
 */
package com.sellarel.api.obj.modivcare.webhook;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideRejectedEvent extends ModivCareEvent {

    public static ModivCareRideRejectedEvent.Builder builder() {
        return new ModivCareRideRejectedEvent.Builder(new ModivCareRideRejectedEvent());
    }

    public static class Builder {

        private ModivCareRideRejectedEvent event;

        private Builder (ModivCareRideRejectedEvent event) {
            this.event = event;
        }

        public ModivCareRideRejectedEvent.Builder setEventId (String eventId) {
            this.event.setEventId(eventId);
            return this;
        }

        public ModivCareRideRejectedEvent.Builder setEventTime (Instant eventTime) {
            this.event.setEventTime(eventTime);
            return this;
        }

        public ModivCareRideRejectedEvent.Builder setRideId (String rideId) {
            this.event.setRideId(rideId);
            return this;
        }

        public ModivCareRideRejectedEvent.Builder setTransportationProviderId (String transportationProviderId) {
            this.event.setTransportationProviderId(transportationProviderId);
            return this;
        }

        public ModivCareRideRejectedEvent.Builder setReasonCode (Integer reasonCode) {
            this.event.setReasonCode(reasonCode);
            return this;
        }

        public ModivCareRideRejectedEvent build() {
            // The type is set before the checks so that the event-type check below sees it, and
            // callers have no setter to choose a different type.
            this.event.setEventType(ModivCareEventType.RIDE_REJECTED.getId());

            Objects.requireNonNull(this.event.getEventId());
            Objects.requireNonNull(this.event.getEventTime());
            Objects.requireNonNull(this.event.getEventType());
            Objects.requireNonNull(this.event.getRideId());
            Objects.requireNonNull(this.event.getTransportationProviderId());
            // The reason code is the only field this event requires beyond the common ones, so a
            // rejection without one cannot be built.
            Objects.requireNonNull(this.event.getReasonCode());

            return this.event;
        }

    }


}
