/*
 * Lists three timestamp source kinds, each with a fixed integer id from 1 to 3.
 */
package com.sellarel.api.obj.sentry;

public enum SentryTimestampSourceType {

    REQUESTED(1), CALCULATED(2), ESTIMATED(3);

    private Integer id;

    private SentryTimestampSourceType(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }
}
