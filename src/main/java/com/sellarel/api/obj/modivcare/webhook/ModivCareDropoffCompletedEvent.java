/*
 * Builds a dropoff-completed webhook event through a fluent builder that fills one event instance
 * and returns it from build(). It takes the same ride, provider, vehicle, driver and coordinate
 * fields as the arrival events, plus a signature, a signature URL and a bill amount. Each setter
 * returns the same builder for chaining. Because build() hands back the wrapped instance, setters
 * called afterwards still change the returned event.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCareDropoffCompletedEvent extends ModivCareEvent {

    public static ModivCareDropoffCompletedEvent.Builder builder() {
        return new ModivCareDropoffCompletedEvent.Builder(new ModivCareDropoffCompletedEvent());
    }

    public static class Builder {
        private ModivCareDropoffCompletedEvent event;

        private Builder(ModivCareDropoffCompletedEvent event) {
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
         * Signature URL, signature and bill amount are optional. build() does not check them, so
         * they stay null when never set.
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
         * The bill amount is a boxed Double, so an unset amount reads back as null rather than
         * zero.
         */
        public Builder setBillAmount(Double billAmount) {
            event.setBillAmount(billAmount);
            return this;
        }

        /**
         * Stamps the dropoff-completed type first, then checks the core fields in order: id, time,
         * type, ride, provider, vehicle, driver, latitude and longitude. The first null throws
         * NullPointerException, and the event is left with its type already written.
         */
        public ModivCareDropoffCompletedEvent build() {
            event.setEventType(ModivCareEventType.DROPOFF_COMPLETED.getId());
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
