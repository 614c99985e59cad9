/*
 * Immutable carrier of the job id that a push message referred to.
 */
package com.sellarel.jlimomapprototype.events;

/**
 * Posted on the EventBus when a push message about a job arrives.
 */
public class PushNotificationEvent {
    public final int jobId;

    public PushNotificationEvent(int jobId) {
        this.jobId = jobId;
    }
}
