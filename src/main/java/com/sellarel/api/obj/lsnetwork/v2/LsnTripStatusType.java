/*
 * Eight trip statuses with ids 1 to 8, and a lookup that can read the status_id of LsnTripStatus
 * or LsnTripStatusUpdate.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnTripStatusType {
    NOT_ASSIGNED (1),
    ASSIGNED (2),
    ON_THE_WAY (3),
    ON_LOCATION (4),
    PICKED_UP (5),
    DROPPED_OFF (6),
    CANCELED (7),
    REJECTED (8),
    ;

    private final Integer id;
    private LsnTripStatusType(Integer id) {
        this.id=id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns null, not an exception, for null or unlisted ids, so 6 gives DROPPED_OFF and 9 gives
     * null; callers must check the result.
     */
    public static LsnTripStatusType getLsnTripStatusType(Integer id) {
        if (id != null) {
            for (LsnTripStatusType status : LsnTripStatusType.values()) {
                if (status.getId().intValue() == id.intValue()) {
                    return status;
                }
            }
        }
        return null;
    }
}
