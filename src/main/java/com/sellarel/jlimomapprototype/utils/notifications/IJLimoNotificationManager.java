package com.sellarel.jlimomapprototype.utils.notifications;

/**
 * Shows the app's notifications about jobs and removes them.
 */
public interface IJLimoNotificationManager {
    void removeAllNotificationsForJob(int jobId);

    void showNotification(Integer jobId, String title, String message);
}
