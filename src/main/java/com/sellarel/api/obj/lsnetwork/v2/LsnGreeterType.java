/*
 * Maps the greeter options to fixed Integer ids 1 to 4.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnGreeterType {

    CURB_SIDE(1),
    MEET_AND_GREET(2),
    WITH_GREETER(3),
    AT_WELCOME_CENTER(4);

    private final Integer id;

    LsnGreeterType(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Scans the constants comparing int values, so fromId(2) returns MEET_AND_GREET; a null or
     * unmatched id such as 5 throws IllegalArgumentException whose message is "null" or "5".
     */
    public static LsnGreeterType fromId(Integer id) {
        if (id != null) {
            for (LsnGreeterType LsnPaymentType : LsnGreeterType.values()) {
                if (LsnPaymentType.getId().intValue() == id.intValue()) {
                    return LsnPaymentType;
                }
            }
        }
        throw new IllegalArgumentException("" + id);
    }
}
