/*
 * Lists the kinds of place search; parse returns the constant whose name matches exactly, or null
 * for unknown, lowercase or null input.
 */
package com.sellarel.api.obj.geo;

public enum PlaceSearchType {
    DEFAULT,
    PREV_ADDR,
    ACCT_ADDR,
    ACCT_DEPT,
    AIRPORT,
    CUST_APPROVED,
    ACCT_SCHOOL,
    PREV_SCHOOL,
    ACCT_CARSEAT;

    public static PlaceSearchType parse(String s) {
        for (PlaceSearchType type : values()) {
            if (type.toString().equals(s)) {
                return type;
            }
        }
        return null;
    }
}
