/*
 * Builds a location-reported webhook event with a fluent builder that fills one event instance and
 * returns it from build(). Unlike the ride-stage builders, it takes no single ride id, vehicle or
 * driver. Instead it carries a map of ride ids together with position, bearing, speed and
 * accuracy.
 */
package com.sellarel.api.obj.modivcare.webhook;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;

public class ModivCareLocationReportedEvent extends ModivCareEvent {

    public static ModivCareLocationReportedEvent.Builder builder() {
        return new ModivCareLocationReportedEvent.Builder(new ModivCareLocationReportedEvent());
    }

    public static class Builder {
        private ModivCareLocationReportedEvent event;

        private Builder(ModivCareLocationReportedEvent event) {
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

        public Builder setTransportationProviderId(String transportationProviderId) {
            event.setTransportationProviderId(transportationProviderId);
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
         * Bearing takes an Integer while speed and accuracy take Double, so a fractional bearing
         * cannot be passed here.
         */
        public Builder setBearing(Integer bearing) {
            event.setBearing(bearing);
            return this;
        }

        public Builder setSpeed(Double speed) {
            event.setSpeed(speed);
            return this;
        }

        public Builder setAccuracy(Double accuracy) {
            event.setAccuracy(accuracy);
            return this;
        }

        /**
         * build() requires this map to be non-null, but it does not look inside it, so an empty
         * map passes the check.
         */
        public Builder setRideIds(Map<String, Object> rideIds) {
            event.setRideIds(rideIds);
            return this;
        }

        /**
         * Bearing, speed and accuracy are optional and unchecked. The type is stamped first, then
         * the first null among id, time, provider, latitude, longitude and ride ids throws
         * NullPointerException.
         */
        public ModivCareLocationReportedEvent build() {
            event.setEventType(ModivCareEventType.LOCATION_REPORTED.getId());
            Objects.requireNonNull(event.getEventId());
            Objects.requireNonNull(event.getEventTime());
            Objects.requireNonNull(event.getEventType());
            Objects.requireNonNull(event.getTransportationProviderId());
            Objects.requireNonNull(event.getLatitude());
            Objects.requireNonNull(event.getLongitude());
            Objects.requireNonNull(event.getRideIds());
            return event;
        }
    }

}
