/*
 * Seven confirmation outcomes with ids 1 to 7 and a fromId lookup.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnTripConfirmStatus {
    GOING (1),
    NOT_GOING (2),
    READY_NOW (3),
    WILL_CALL (4),
    CALL_PASSENGER (5),
    OPT_OUT (6),
    LEFT_MESSAGE (7),
    ;


    private final Integer id;

    private LsnTripConfirmStatus(Integer id) {
        this.id=id;
    }


    public Integer getId() {
        return id;
    }

    /**
     * Throws IllegalArgumentException with the id as its message for null or unmatched input such
     * as 8, whereas the LsnTripStatusType and LsnTripCancelReason lookups return null instead.
     */
    public static LsnTripConfirmStatus fromId(Integer id) {
        if (id != null) {
            for (LsnTripConfirmStatus t : LsnTripConfirmStatus.values()) {
                if (t.getId().intValue() == id.intValue()) {
                    return t;
                }
            }
        }

        throw new IllegalArgumentException(id + "");
    }
}
