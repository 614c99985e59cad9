/*
 * Maps each trip event kind to the lowercase string it is sent as, and turns such a string back
 * into a constant.
 */
package com.sellarel.api.obj.lsnetwork.v2.event;

public enum LsnTripEventType {

    TRIP_CHANGED("trip_changed"),
    /**
     * The string differs from the constant name, so look it up with parseValue, not valueOf.
     */
    VEHICLE_ASSIGNED("assigned"),
    VEHICLE_UNASSIGNED("unassigned"),
    ON_THE_WAY("on_the_way"),
    ON_LOCATION("on_location"),
    PICKED_UP("picked_up"),
    DROPPED_OFF("dropped_off"),
    CANCELLED("cancelled"),
    REJECTED("rejected"),
    VEHICLE_LOCATION("vehicle_location"),
    BILLING("billing"),
    BOOKING("booking");

    private String value;

    private LsnTripEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case. A null or unknown string returns null.
     */
    public static LsnTripEventType parseValue(String value) {

        for (LsnTripEventType type : LsnTripEventType.values()) {
            if (type.getValue().equalsIgnoreCase(value)) { return type; }
        }
        return null;
    }
}
