/*
 * Ties each event type constant to its dotted string id. parseValue maps a string back to a
 * constant by scanning values().
 */
package com.sellarel.api.obj.uber.health;

import java.util.Objects;
import java.util.Optional;

public enum UberHealthEventType {

    TRIPS_STATUS_CHANGED("guests.trips.status_changed"),
    TRIPS_TRIP_MESSAGE("guests.trips.trip_message");

    private String id;


    UberHealthEventType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Objects.equals lets a null id fall through to Optional.empty instead of throwing;
     * "guests.trips.trip_message" yields TRIPS_TRIP_MESSAGE.
     */
    public static Optional<UberHealthEventType> parseValue(String id) {
        for (UberHealthEventType type : values()) {
            if (Objects.equals(type.getId(), id)) {
                return Optional.of(type);
            }
        }
        return Optional.empty();
    }
}
