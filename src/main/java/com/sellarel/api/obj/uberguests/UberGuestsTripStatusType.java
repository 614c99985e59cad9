/*
 * Ties each trip status constant to its lower-case id string. parseId turns an id back into its
 * constant through a map that is filled once, when the enum class loads.
 */
package com.sellarel.api.obj.uberguests;

import java.util.HashMap;
import java.util.Map;

public enum UberGuestsTripStatusType {
    PROCESING("processing"),
    NO_DRIVERS_AVAILABLE("no_drivers_available"),
    ACCEPTED("accepted"),
    ARRIVING("arriving"),
    IN_PROGRESS("in_progress"),
    DRIVER_CANCELED("driver_canceled"),
    DRIVER_REDISPATCHED("driver_redispatched"),
    RIDER_CANCELED("rider_canceled"),
    COMPLETED("completed"),

    SCHEDULED("scheduled"),
    FAILED("failed"),
    OFFERED("offered"),
    EXPIRED("expired")
    ;

    /**
     * Filled by the static block below, which runs after every constant exists. The ids are
     * distinct, so each id maps to exactly one constant.
     */
    private static Map<String, UberGuestsTripStatusType> typeById = new HashMap<>();

    static {
        for(UberGuestsTripStatusType type : UberGuestsTripStatusType.values()) {
            typeById.put(type.getId(), type);
        }
    }

    private String id;

    UberGuestsTripStatusType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null for an unknown or null id. For example, parseId("arriving") gives ARRIVING,
     * while parseId("unknown") gives null.
     */
    public static UberGuestsTripStatusType parseId(String id) {
        return typeById.get(id);
    }
}
