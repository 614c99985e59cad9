/*
 * Maps the four payment kinds to Integer ids 1 to 4.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnPaymentType {

    CASH(1),
    CHARGE(2),
    CREDIT_CARD(3),
    CHARGE_VOUCHER(4);

    private final Integer id;

    LsnPaymentType(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Works like LsnGreeterType.fromId: fromId(3) gives CREDIT_CARD, while null or 0 throws
     * IllegalArgumentException with message "null" or "0".
     */
    public static LsnPaymentType fromId(Integer id) {
        if (id != null) {
            for (LsnPaymentType LsnPaymentType : LsnPaymentType.values()) {
                if (LsnPaymentType.getId().intValue() == id.intValue()) {
                    return LsnPaymentType;
                }
            }
        }
        throw new IllegalArgumentException("" + id);
    }
}
