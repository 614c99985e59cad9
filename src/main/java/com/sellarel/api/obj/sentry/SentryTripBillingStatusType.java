/*
 * Billing status values, each paired with a numeric id; getValue maps an id back to its constant.
 */
package com.sellarel.api.obj.sentry;

public enum SentryTripBillingStatusType {

    NOT_ATTESTED(0),   // new trip, awaiting attestation
    PENDING_AUTHORIZATION(1),  // waiting for authorization
    PAYMENT_CONFLICT(2),
    AUTHORIZED(3),
    REJECTED(6),
    NOT_PAYABLE_CANCEL(7) //e.g CANCEL
    ;

    private int id;
    private SentryTripBillingStatusType(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    /**
     * Scans all constants in order. A null id or an unused one such as 4 or 5 returns null, so
     * callers must check the result.
     */
    public static SentryTripBillingStatusType getValue(Integer id) {
        if (id != null) {
            for (SentryTripBillingStatusType type : SentryTripBillingStatusType.values()) {
                if (type.getId() == id) return type;
            }
        }
        return null;
    }
}
