package com.sellarel.jlimomapprototype.utils.google;

/**
 * The Google Calendar event made for one job, as kept in the local database.
 */
public class GoogleCalendarEvent {
    private final int jobId;
    private final String calendarId;
    private final String eventId;
    private final String accountName;

    public GoogleCalendarEvent(int jobId, String calendarId, String eventId, String accountName) {
        this.jobId = jobId;
        this.calendarId = calendarId;
        this.eventId = eventId;
        this.accountName = accountName;
    }

    public int getJobId() {
        return jobId;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getAccountName() {
        return accountName;
    }
}
