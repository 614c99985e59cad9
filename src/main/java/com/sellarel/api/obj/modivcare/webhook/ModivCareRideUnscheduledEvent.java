/*
 * Builds a ride-unscheduled webhook event from only the common fields: event id, time, ride id and
 * transportation provider id. builder() wraps one empty event, and each setter writes into it.
 * build() stamps the RIDE_UNSCHEDULED type id and throws a NullPointerException on the first of
 * those fields still null. The Builder keeps the returned object, so later setter calls still act
 * on it.
 */
package com.sellarel.api.obj.modivcare.webhook;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideUnscheduledEvent extends ModivCareEvent {

    public static ModivCareRideUnscheduledEvent.Builder builder() {
        return new ModivCareRideUnscheduledEvent.Builder(new ModivCareRideUnscheduledEvent());
    }

    public static class Builder {

        private ModivCareRideUnscheduledEvent event;

        private Builder (ModivCareRideUnscheduledEvent event) {
            this.event = event;
        }

        public ModivCareRideUnscheduledEvent.Builder setEventId (String eventId) {
            this.event.setEventId(eventId);
            return this;
        }

        public ModivCareRideUnscheduledEvent.Builder setEventTime (Instant eventTime) {
            this.event.setEventTime(eventTime);
            return this;
        }

        public ModivCareRideUnscheduledEvent.Builder setRideId (String rideId) {
            this.event.setRideId(rideId);
            return this;
        }

        public ModivCareRideUnscheduledEvent.Builder setTransportationProviderId (String transportationProviderId) {
            this.event.setTransportationProviderId(transportationProviderId);
            return this;
        }

        public ModivCareRideUnscheduledEvent build() {
            // The type is set before the checks so that the type check sees it, and callers have
            // no setter to override it.
            this.event.setEventType(ModivCareEventType.RIDE_UNSCHEDULED.getId());

            Objects.requireNonNull(this.event.getEventId());
            Objects.requireNonNull(this.event.getEventTime());
            Objects.requireNonNull(this.event.getEventType());
            Objects.requireNonNull(this.event.getRideId());
            // No field beyond the common ones is required, so these five checks are the whole
            // validation.
            Objects.requireNonNull(this.event.getTransportationProviderId());

            return this.event;
        }

    }

}
