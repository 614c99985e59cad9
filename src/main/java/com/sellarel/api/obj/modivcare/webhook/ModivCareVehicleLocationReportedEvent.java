/*
 * Builds a vehicle-location webhook event. builder() wraps one empty event, each fluent setter
 * writes straight into it, and build() stamps the VEHICLE_LOCATION_REPORTED type id before
 * checking for nulls. Unlike the ride events, this one has no ride id setter. Instead it carries a
 * map of ride ids, a rider-on-board flag and a map of remaining capacity. build() throws a
 * NullPointerException if any common field, the vehicle, the driver, either coordinate, the flag
 * or the capacity map is null. The Builder keeps the event it returns, so later setter calls act
 * on it.
 */
package com.sellarel.api.obj.modivcare.webhook;

import com.sellarel.api.obj.modivcare.ModivCareDriver;
import com.sellarel.api.obj.modivcare.ModivCareVehicle;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;

public class ModivCareVehicleLocationReportedEvent extends ModivCareEvent {

    public static ModivCareVehicleLocationReportedEvent.Builder builder() {
        return new ModivCareVehicleLocationReportedEvent.Builder(new ModivCareVehicleLocationReportedEvent());
    }

    public static class Builder {

        private ModivCareVehicleLocationReportedEvent event;

        private Builder (ModivCareVehicleLocationReportedEvent event) {
            this.event = event;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setEventId (String eventId) {
            this.event.setEventId(eventId);
            return this;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setEventTime (Instant eventTime) {
            this.event.setEventTime(eventTime);
            return this;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setTransportationProviderId (String transportationProviderId) {
            this.event.setTransportationProviderId(transportationProviderId);
            return this;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setVehicle(ModivCareVehicle vehicle) {
            this.event.setVehicle(vehicle);
            return this;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setDriver(ModivCareDriver driver) {
            this.event.setDriver(driver);
            return this;
        }

        /**
         * Latitude and longitude are stored as given. Nothing here checks their range or that both
         * come from the same reading.
         */
        public ModivCareVehicleLocationReportedEvent.Builder setLatitude(Double latitude) {
            this.event.setLatitude(latitude);
            return this;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setLongitude(Double longitude) {
            this.event.setLongitude(longitude);
            return this;
        }

        /**
         * This map is the one value build() does not check, so the event can be built with it null
         * or empty.
         */
        public ModivCareVehicleLocationReportedEvent.Builder setRideIds(Map<String, Object> rideIds) {
            this.event.setRideIds(rideIds);
            return this;
        }

        public ModivCareVehicleLocationReportedEvent.Builder setRiderOnBoard(Boolean riderOnBoard) {
            this.event.setRiderOnBoard(riderOnBoard);
            return this;
        }

        /**
         * This map is required by build(), but it may be empty because only null is rejected.
         */
        public ModivCareVehicleLocationReportedEvent.Builder setRemainingCapacity(Map<String, Boolean> remainingCapacity) {
            this.event.setRemainingCapacity(remainingCapacity);
            return this;
        }


        public ModivCareVehicleLocationReportedEvent build() {
            // The type is set before the checks so that the type check sees it, and callers cannot
            // override it.
            this.event.setEventType(ModivCareEventType.VEHICLE_LOCATION_REPORTED.getId());

            Objects.requireNonNull(this.event.getEventId());
            Objects.requireNonNull(this.event.getEventTime());
            Objects.requireNonNull(this.event.getEventType());
            // No ride id is checked here. Rides are referenced only through the optional ride id
            // map.
            Objects.requireNonNull(this.event.getTransportationProviderId());

            // Both the vehicle and the driver must be present. For a ride-scheduled event, by
            // contrast, only the driver is required.
            Objects.requireNonNull(this.event.getVehicle());
            Objects.requireNonNull(this.event.getDriver());
            Objects.requireNonNull(this.event.getLatitude());
            Objects.requireNonNull(this.event.getLongitude());
            // riderOnBoard is a Boolean object, so leaving it unset fails here rather than
            // defaulting to false.
            Objects.requireNonNull(this.event.getRiderOnBoard());
            Objects.requireNonNull(this.event.getRemainingCapacity());

            return this.event;
        }

    }

}
