/*
 * Ties each event type constant to its dotted id string, and parseValue looks an id back up.
 */
package com.sellarel.api.obj.uberguests;

import java.util.Objects;

public enum UberGuestsEventType {
    TRIPS_STATUS_CHANGED("guests.trips.status_changed"),
    TRIPS_TRIP_MESSAGE("guests.trips.trip_message");

    private String id;

    UberGuestsEventType (String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Scans both constants and compares ids with Objects.equals, so a null or unknown id returns
     * null rather than throwing. For example, "guests.trips.trip_message" yields
     * TRIPS_TRIP_MESSAGE.
     */
    public static UberGuestsEventType parseValue(String id) {
        for(UberGuestsEventType eventType : UberGuestsEventType.values()) {
            if(Objects.equals(eventType.getId(), id)) return eventType;
        }

        return null;
    }
}
