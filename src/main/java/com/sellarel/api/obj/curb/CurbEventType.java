/*
 * Maps ride event identifiers in dotted string form to enum constants, and parse looks up a
 * constant by its exact identifier.
 */
package com.sellarel.api.obj.curb;

public enum CurbEventType {

    RIDE_STATUS_CHANGED("ride.status.changed"),
    RIDE_POSITION_CHANGED("ride.position.changed"),
    RIDE_BILL_CHANGED("ride.bill.changed");

    private String id;

    CurbEventType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The match is exact and case-sensitive, so an unknown or null id returns null rather than
     * throwing.
     */
    public static CurbEventType parse(String id) {
        for (CurbEventType s : CurbEventType.values()) {
            if (s.getId().equals(id)) {
                return s;
            }
        }
        return null;
    }
}
