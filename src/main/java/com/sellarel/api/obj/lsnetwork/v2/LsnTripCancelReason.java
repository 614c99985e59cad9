/*
 * Cancellation reasons with Integer ids 1 and 2, plus a lookup from id to reason.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnTripCancelReason {
    NO_SHOW (1),
    PASSENGER_CANCELLED (2),
    ;

    private final Integer id;
    private LsnTripCancelReason(Integer id) {
        this.id=id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Linear scan over values() that returns null instead of throwing, so 2 gives
     * PASSENGER_CANCELLED while null or 3 gives null.
     */
    public static LsnTripCancelReason getCancelReason(Integer id) {
        if (id != null) {
            for (LsnTripCancelReason item : LsnTripCancelReason.values()) {
                if (item.getId().intValue() == id.intValue()) {
                    return item;
                }
            }
        }
        return null;
    }
}
