/*
 * Builds a ride-cancelled webhook event through a fluent builder that fills one wrapped event and
 * returns it from build(). It carries no vehicle, driver or location, only ids, time, an optional
 * bill amount and a reason code.
 */
package com.sellarel.api.obj.modivcare.webhook;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideCancelledEvent extends ModivCareEvent {

    public static ModivCareRideCancelledEvent.Builder builder() {
        return new ModivCareRideCancelledEvent.Builder(new ModivCareRideCancelledEvent());
    }

    public static class Builder {
        private ModivCareRideCancelledEvent event;

        private Builder(ModivCareRideCancelledEvent event) {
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
         * The bill amount is optional, since build() does not check it.
         */
        public Builder setBillAmount(Double billAmount) {
            event.setBillAmount(billAmount);
            return this;
        }

        public Builder setReasonCode(Integer reasonCode) {
            event.setReasonCode(reasonCode);
            return this;
        }

        /**
         * The reason code is required here while the bill amount is not. The type is stamped
         * first, and any missing id, time, ride, provider or reason code throws
         * NullPointerException.
         */
        public ModivCareRideCancelledEvent build() {
            event.setEventType(ModivCareEventType.RIDE_CANCELLED.getId());
            Objects.requireNonNull(event.getEventId());
            Objects.requireNonNull(event.getEventTime());
            Objects.requireNonNull(event.getEventType());
            Objects.requireNonNull(event.getRideId());
            Objects.requireNonNull(event.getTransportationProviderId());
            Objects.requireNonNull(event.getReasonCode());
            return event;
        }
    }

}
