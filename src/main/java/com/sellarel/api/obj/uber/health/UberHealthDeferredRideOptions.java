/*
 * Carries the day of a deferred pickup as a yyyy-MM-dd string. It can be set directly with a
 * string, or through the nested Builder, which formats a Date into that pattern.
 */
package com.sellarel.api.obj.uber.health;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UberHealthDeferredRideOptions {
    private String pickup_day;

    public static Builder newBuilder() {
        return new Builder(new UberHealthDeferredRideOptions());
    }

    /**
     * Date of deferred pickup. Format: “YYYY-MM-DD”.
     * @return the pickup day
     */
    public String getPickupDay() {
        return pickup_day;
    }

    public void setPickupDay(String pickupDay) {
        this.pickup_day = pickupDay;
    }

    public static class Builder {
        private UberHealthDeferredRideOptions options;

        public Builder(UberHealthDeferredRideOptions options) {
            this.options = options;
        }

        public Builder setPickupDay(Date pickupDate) {
            // A fresh formatter is created on each call and uses the JVM default time zone, so the
            // same Date can yield a different day under another zone. A null Date makes format
            // throw.
            options.setPickupDay(new SimpleDateFormat("yyyy-MM-dd").format(pickupDate));
            return this;
        }

        /**
         * Returns the same instance the builder wraps, so any later builder calls still change the
         * returned object.
         */
        public UberHealthDeferredRideOptions build() {
            return options;
        }
    }
}
