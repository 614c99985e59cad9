/*
 * Builder that fills one options object in place: newBuilder creates it, setPickupDay writes
 * straight through, and build returns that same instance rather than a copy.
 */
package com.sellarel.api.obj.uberguests;

import java.util.Date;

public class UberGuestsDeferredRideOptions {
    private Date pickup_day;

    public static Builder newBuilder() {
        return new Builder(new UberGuestsDeferredRideOptions());
    }

    public Date getPickupDay() {
        return pickup_day;
    }

    public void setPickupDay(Date pickup_day) {
        this.pickup_day = pickup_day;
    }

    public static class Builder {
        private UberGuestsDeferredRideOptions options;

        public Builder(UberGuestsDeferredRideOptions options) {
            this.options = options;
        }

        public Builder setPickupDay(Date pickupDay) {
            options.setPickupDay(pickupDay);
            return this;
        }

        /**
         * Every build call returns the same object, so a later setPickupDay also changes options
         * already built.
         */
        public UberGuestsDeferredRideOptions build() {
            return options;
        }
    }
}
