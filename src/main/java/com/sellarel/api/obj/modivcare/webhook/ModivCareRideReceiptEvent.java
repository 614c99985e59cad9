/*
 * Builds a ride-receipt webhook event. builder() makes one empty event and wraps it in a Builder.
 * Each fluent setter writes straight into that same instance. build() stamps the RIDE_RECEIPT type
 * id and then throws a NullPointerException if any required field, including the bill amount, is
 * still null. The Builder keeps the object it returns, so setters called after build() act on that
 * event, and a second build() returns the same instance.
 */
package com.sellarel.api.obj.modivcare.webhook;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideReceiptEvent extends ModivCareEvent {

    public static ModivCareRideReceiptEvent.Builder builder() {
        return new ModivCareRideReceiptEvent.Builder(new ModivCareRideReceiptEvent());
    }

    public static class Builder {

        private ModivCareRideReceiptEvent event;

        private Builder (ModivCareRideReceiptEvent event) {
            this.event = event;
        }

        public ModivCareRideReceiptEvent.Builder setEventId (String eventId) {
            this.event.setEventId(eventId);
            return this;
        }

        public ModivCareRideReceiptEvent.Builder setEventTime (Instant eventTime) {
            this.event.setEventTime(eventTime);
            return this;
        }

        public ModivCareRideReceiptEvent.Builder setRideId (String rideId) {
            this.event.setRideId(rideId);
            return this;
        }

        public ModivCareRideReceiptEvent.Builder setTransportationProviderId (String transportationProviderId) {
            this.event.setTransportationProviderId(transportationProviderId);
            return this;
        }

        public ModivCareRideReceiptEvent.Builder setBillAmount (Double billAmount) {
            this.event.setBillAmount(billAmount);
            return this;
        }

        public ModivCareRideReceiptEvent build() {
            // The type is set here, not through a setter, so callers cannot pick another type. It
            // comes before the null checks so that the type check sees it.
            this.event.setEventType(ModivCareEventType.RIDE_RECEIPT.getId());

            Objects.requireNonNull(this.event.getEventId());
            Objects.requireNonNull(this.event.getEventTime());
            Objects.requireNonNull(this.event.getEventType());
            Objects.requireNonNull(this.event.getRideId());
            Objects.requireNonNull(this.event.getTransportationProviderId());
            // A receipt with no bill amount fails here, after every other field has passed.
            Objects.requireNonNull(this.event.getBillAmount());

            return this.event;
        }

    }

}
