/*
 * Builds a ride-scheduled webhook event. builder() makes one empty event and a Builder that wraps
 * it, and each fluent setter writes straight into that instance. build() stamps the RIDE_SCHEDULED
 * type id and then throws a NullPointerException if the id, time, type, ride id, provider id or
 * driver is null. The Builder keeps the event it returns, so later setter calls or another build()
 * act on that same object.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Objects;

public class ModivCareRideScheduledEvent extends ModivCareEvent {

    public static ModivCareRideScheduledEvent.Builder builder() {
        return new ModivCareRideScheduledEvent.Builder(new ModivCareRideScheduledEvent());
    }

    public static class Builder {

        private ModivCareRideScheduledEvent event;

        private Builder (ModivCareRideScheduledEvent event) {
            this.event = event;
        }

        public ModivCareRideScheduledEvent.Builder setEventId (String eventId) {
            this.event.setEventId(eventId);
            return this;
        }

        public ModivCareRideScheduledEvent.Builder setEventTime (Instant eventTime) {
            this.event.setEventTime(eventTime);
            return this;
        }

        public ModivCareRideScheduledEvent.Builder setRideId (String rideId) {
            this.event.setRideId(rideId);
            return this;
        }

        public ModivCareRideScheduledEvent.Builder setTransportationProviderId (String transportationProviderId) {
            this.event.setTransportationProviderId(transportationProviderId);
            return this;
        }

        public ModivCareRideScheduledEvent.Builder setVehicle(ModivCareVehicle vehicle) {
            this.event.setVehicle(vehicle);
            return this;
        }

        public ModivCareRideScheduledEvent.Builder setDriver(ModivCareDriver driver) {
            this.event.setDriver(driver);
            return this;
        }

        public ModivCareRideScheduledEvent build() {
            // The type is written before the null checks so that the type check below passes, and
            // callers cannot set a different type through this builder.
            this.event.setEventType(ModivCareEventType.RIDE_SCHEDULED.getId());

            Objects.requireNonNull(this.event.getEventId());
            Objects.requireNonNull(this.event.getEventTime());
            Objects.requireNonNull(this.event.getEventType());
            Objects.requireNonNull(this.event.getRideId());
            Objects.requireNonNull(this.event.getTransportationProviderId());
            // Only the driver is required. The vehicle set through setVehicle is never checked, so
            // build() succeeds with a null vehicle, while a null driver throws even when a vehicle
            // is present.
            Objects.requireNonNull(this.event.getDriver());

            return this.event;
        }

    }

}
