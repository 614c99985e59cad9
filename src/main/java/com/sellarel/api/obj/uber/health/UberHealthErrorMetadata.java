/*
 * Read-only fare details attached to an error. The unset multiplier and expires_at read as 0
 * because they are primitives, while the two strings read null.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthErrorMetadata {
    private String fare_id;
    private String fare_display;
    private double multiplier;
    private long expires_at;

    public String getFareId() {
        return fare_id;
    }

    public String getFareDisplay() {
        return fare_display;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public long getExpiresAt() {
        return expires_at;
    }
}
