/*
 * Names two date patterns: TIMESTAMP formats to 19 characters with a 24-hour HH clock, DATE to 10.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnDataFormat {

    TIMESTAMP ("yyyy-MM-dd HH:mm:ss"),
    DATE ("yyyy-MM-dd");

    private final String value;

    LsnDataFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
