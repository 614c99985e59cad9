/*
 * Parses an affiliation type string and reports whether that type carries the trust-confirmed
 * flag.
 */
package com.sellarel.driver.jsonrpc.registration;

public enum AffType {
    JLIMO(true), OTHER(false);

    private boolean trustConfirmedStatus;

    AffType(boolean trustConfirmedStatus) {
        this.trustConfirmedStatus = trustConfirmedStatus;
    }

    /**
     * Null or empty input gives JLIMO. An exact, case-sensitive match on a constant name returns
     * that constant. Any other string, such as "jlimo", falls back to OTHER.
     */
    public static AffType parseValue(String value) {

        if (value == null || value.isEmpty())
            return JLIMO;

        for (AffType k : values()) {
            if (k.toString().equals(value)) {
                return k;
            }
        }

        return OTHER;
    }

    public boolean isTrustConfirmedStatus() {
        return trustConfirmedStatus;
    }
}
