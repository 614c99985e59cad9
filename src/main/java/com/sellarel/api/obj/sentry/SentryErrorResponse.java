/*
 * Carries an error reply: an array of SentryError entries, a free-text note and a SentryTrip, each
 * read and written as-is with no checks.
 */
package com.sellarel.api.obj.sentry;

/**
 * The error response.
 */
public class SentryErrorResponse {

    // The list of API-related errors.
    private SentryError[] errors;

    // The message with additional information.
    private String note;
    /**
     * Trip object carried alongside the errors; stays null unless set.
     */
    private SentryTrip latest_trip_modification;

    public SentryError[] getErrors() {
        return errors;
    }

    public void setErrors(SentryError[] errors) {
        this.errors = errors;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public SentryTrip getLatest_trip_modification() {
        return latest_trip_modification;
    }

    public void setLatest_trip_modification(SentryTrip latest_trip_modification) {
        this.latest_trip_modification = latest_trip_modification;
    }
}
