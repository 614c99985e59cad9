/*
 * Lists the fare line types, each paired with the string LsnFareItem stores as its type.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum  LsnFareItemType {
    BASE_FARE ("base_fare"),
    STOPS ("stops"),
    MEET_AND_GREET ("meet_and_greet"),
    WAIT_TIME ("wait_time"),
    DISCOUNT ("discount"),
    TOLLS ("tolls"),
    PARKING ("parking"),

    FUEL ("fuel"),

    MISC ("misc"),
    ADDL ("addl"),

    GRATUITY ("gratuity"),
    COUPON ("coupon"),
    TAX ("tax"),
    VOUCHER_CHARGE ("voucher_charge"),
    NYS_FUND ("nys_fund"),
    CONGESTION ("congestion"),
    /**
     * PORT_AUTHORITY is the only constant whose string is not its lowercase name, mapping to
     * "port_auth"; no lookup from string back to constant exists here.
     */
    PORT_AUTHORITY ("port_auth"),
    PASSENGER_DUE ("passenger_due"),
    PROCESSING_FEE ("processing_fee"),
    CC_PROCESSING_FEE ("cc_processing_fee");

    private String value;

    LsnFareItemType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
