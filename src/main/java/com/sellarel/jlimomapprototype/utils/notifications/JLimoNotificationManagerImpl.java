/*
 * Posts job notifications through the system NotificationManager, using the job id as the
 * notification id. A newer notification for a job therefore replaces the older one, and
 * removeAllNotificationsForJob removes it. On API 26 and up the constructor makes sure the
 * high-importance channel exists, because notifications posted to a missing channel are not shown.
 * Tapping any notification opens ReservationActivity.
 */
package com.sellarel.jlimomapprototype.utils.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;

public class JLimoNotificationManagerImpl extends ContextWrapper implements IJLimoNotificationManager {

    private static final String JLIMO_MAIN_CHANEL = "JLIMO_MAIN_CHANEL";
    /**
     * Field initializers run after super(base), so the base context is attached when
     * getSystemService is called; the result may be null, which the constructor and
     * recreateChannels check.
     */
    private final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


    public JLimoNotificationManagerImpl(Context base) {
        super(base);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = notificationManager.getNotificationChannel(JLIMO_MAIN_CHANEL);
            if (nc == null)
                recreateChannels();
        }
    }


    private void recreateChannels() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (notificationManager != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // HIGH importance lets notifications sound and appear as heads-up; once the
                // channel exists, the user rather than the app controls its importance.
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(JLIMO_MAIN_CHANEL, getString(R.string.jlimo_main_notification_chanel_name), importance);
                channel.setLightColor(Color.RED);
                channel.setBypassDnd(true);
                channel.setShowBadge(true);
                String description = getResources().getString(R.string.jlimo_main_notification_chanel_description);
                channel.setDescription(description);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    @Override
    public void removeAllNotificationsForJob(int jobId) {
        // Cancels the one notification posted with this id and no tag.
        notificationManager.cancel(jobId);
    }


    @Override
    public void showNotification(Integer jobId, String title, String message) {
        Notification notification = null;
        Intent intent = new Intent(getApplicationContext(), ReservationActivity.class);
        Notification.Builder builder;
        // On 26+ sound, lights and importance come from the channel, so the builder sets only
        // content, auto-cancel and the tap intent. The older branch sets its own vibration (500 ms
        // delay, then two 500 ms buzzes with a 500 ms pause between them), the default
        // notification sound and PRIORITY_MAX, and leaves out auto-cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), JLIMO_MAIN_CHANEL)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setAutoCancel(true);

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent; FLAG_IMMUTABLE is required from API 31.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        } else {
            //noinspection deprecation
            builder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setVibrate(new long[]{500, 500, 500, 500, 500})
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setContentTitle(title)
                    .setContentText(message);
            //noinspection deprecation
            builder.setPriority(Notification.PRIORITY_MAX);
        }

        notification = builder.build();
        // jobId is unboxed here, so a null id throws NullPointerException.
        notificationManager.notify(jobId, notification);
    }


}
