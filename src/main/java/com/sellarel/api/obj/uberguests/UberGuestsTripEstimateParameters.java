/*
 * Gathers pickup and dropoff coordinates plus optional scheduling and deferred-ride options for a
 * trip estimate. The nested Builder fills a fresh instance through its setters. Its build checks
 * only that pickup and dropoff were given. The outer class's own setters accept any state without
 * checks.
 */
package com.sellarel.api.obj.uberguests;

import java.util.Date;
import java.util.Objects;

public class UberGuestsTripEstimateParameters {
    private UberGuestsAddress pickup;
    private UberGuestsAddress dropoff;
    private UberGuestsDeferredRideOptions deferred_ride_options;
    private UberGuestsScheduling scheduling;

    public static Builder newBuilder() {
        return new Builder(new UberGuestsTripEstimateParameters());
    }

    public UberGuestsAddress getPickup() {
        return pickup;
    }

    public void setPickup(UberGuestsAddress pickup) {
        this.pickup = pickup;
    }

    public UberGuestsAddress getDropoff() {
        return dropoff;
    }

    public void setDropoff(UberGuestsAddress dropoff) {
        this.dropoff = dropoff;
    }

    public UberGuestsScheduling getScheduling() {
        return scheduling;
    }

    public void setScheduling(UberGuestsScheduling scheduling) {
        this.scheduling = scheduling;
    }

    public UberGuestsDeferredRideOptions getDeferredRideOptions() {
        return deferred_ride_options;
    }

    public void setDeferredRideOptions(UberGuestsDeferredRideOptions deferred_ride_options) {
        this.deferred_ride_options = deferred_ride_options;
    }

    /**
     * Writes into the one instance it was given, and build returns that same instance. Setter
     * calls made after build therefore still change the object already returned.
     */
    public static class Builder {
        private UberGuestsTripEstimateParameters params;

        public Builder(UberGuestsTripEstimateParameters params) {
            this.params = params;
        }

        /**
         * Throws NullPointerException if either coordinate is null. Each call replaces the pickup
         * with a new UberGuestsAddress instead of editing the previous one.
         */
        public Builder setPickup(Double latitude, Double longitude) {
            Objects.requireNonNull(latitude);
            Objects.requireNonNull(longitude);

            params.setPickup(new UberGuestsAddress());
            params.getPickup().setLatitude(latitude);
            params.getPickup().setLongitude(longitude);

            return this;
        }

        /**
         * Mirrors setPickup for the dropoff, with the same null checks and the same replacement of
         * any earlier address.
         */
        public Builder setDropoff(Double latitude, Double longitude) {
            Objects.requireNonNull(latitude);
            Objects.requireNonNull(longitude);

            params.setDropoff(new UberGuestsAddress());
            params.getDropoff().setLatitude(latitude);
            params.getDropoff().setLongitude(longitude);

            return this;
        }

        public Builder setScheduling(UberGuestsScheduling scheduling) {
            params.setScheduling(scheduling);
            return this;
        }

        /**
         * Wraps the day in a freshly built UberGuestsDeferredRideOptions, replacing any deferred
         * options set earlier on this builder.
         */
        public Builder setPickupDay(Date pickupDay) {
            params.setDeferredRideOptions(UberGuestsDeferredRideOptions.newBuilder()
                    .setPickupDay(pickupDay)
                    .build());

            return this;
        }

        /**
         * Fails with NullPointerException when pickup or dropoff was never set; scheduling and
         * deferred options may still be null.
         */
        public UberGuestsTripEstimateParameters build() {
            Objects.requireNonNull(params.getPickup());
            Objects.requireNonNull(params.getDropoff());

            return params;
        }
    }
}
