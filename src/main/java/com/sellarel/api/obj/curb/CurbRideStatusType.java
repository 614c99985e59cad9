/*
 * Enumerates ride statuses, each carrying the lowercase string id used in text form; parse maps
 * such an id back to its constant.
 */
package com.sellarel.api.obj.curb;

public enum CurbRideStatusType {
    SUBMITTED("submitted"),
    ASSIGNED("assigned"),
    ON_SITE("on_site"),
    ENROUTE("enroute"),
    COMPLETED("completed"),
    MISSED("missed"),
    CANCELED("canceled"),
    REASSIGNING("reassigning");

    private String id;

    CurbRideStatusType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * A linear scan with case-sensitive equals, so "Completed" or null gives null, and callers
     * must handle null for any unrecognized status.
     */
    public static CurbRideStatusType parse(String id) {
        for (CurbRideStatusType s : CurbRideStatusType.values()) {
            if (s.getId().equals(id)) {
                return s;
            }
        }
        return null;
    }
}
