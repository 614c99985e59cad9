/*
 * Receives push messages, reads a JSON payload holding a job id and a message, and presents the
 * message to the user. It first posts a PushNotificationEvent for the parsed job id on the default
 * EventBus. When the process is not in the foreground, it shows a system notification with the
 * translated text. When it is in the foreground, it sends a local broadcast instead, but only if
 * the init parameters enable push popups. A message equal to "cust", ignoring case, is never shown
 * either way. The notification manager is injected in onCreate, and the local broadcaster is
 * created there too.
 */
package com.sellarel.jlimomapprototype.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.events.PushNotificationEvent;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JLimoFBMessagingService extends FirebaseMessagingService {

	private static final String TAG = "JLimoFBMessagingService";

	/**
	 * Set by JLimoFBMessagingService_MembersInjector during AndroidInjection.inject in onCreate,
	 * and used only for background notifications.
	 */
	@Inject
	IJLimoNotificationManager notificationManager;

	private LocalBroadcastManager broadcaster = null;
	private static final String YOUR_CAR_HAS_ARRIVED_STRING_IDENTIFIER = "Your car has arrived.";
	private static final String YOUR_CAR_IS_COMING_STRING_IDENTIFIER = "Your car is coming.";

	@Override
	public void onNewToken(final String token) {
		super.onNewToken(token);
	}

	@Override
	public void onCreate() {
		// Injection has to run here so that notificationManager is non-null before any
		// onMessageReceived call reaches showNotification.
		AndroidInjection.inject(this);
		broadcaster = LocalBroadcastManager.getInstance(this);
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Gson target for the payload JSON; each field is a list, and the handler reads only element 0
	 * of message and call_back_url.
	 */
	public static class FBCMPayload {

		public List<String> message;
		public List<String> call_back_url;
		public List<String> url;
		public List<String> type;
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		try {
			// If the data map has no "payload" key, this is null and the next line throws; the
			// outer catch logs it and the super call below still runs.
			String payloadStr = remoteMessage.getData().get("payload");

			// replaceAll takes a regular expression, so this removes every match of "data"
			// followed by any single character; for example "data.message" becomes "message"
			// before Gson maps it onto FBCMPayload.
			payloadStr = payloadStr.replaceAll("data.", "");

			FBCMPayload payload = GsonUtils.fromJson(payloadStr, FBCMPayload.class);

			TranslationManager trManager = TranslatorFactory.getTranslationManager();

			if (payload != null) {

				Integer jobId = null;

				if (payload.call_back_url != null && payload.call_back_url.size() > 0 && !StringUtils.isNullOrEmpty(payload.call_back_url.get(0))) {
					try {
						// For example, a first element of "42" gives jobId 42, and the event is
						// posted. A non-numeric value throws before the assignment, so jobId stays
						// null and no notification or broadcast follows.
						jobId = Integer.valueOf(payload.call_back_url.get(0));

						PushNotificationEvent event = new PushNotificationEvent(jobId);
						EventBus.getDefault().post(event);

					} catch (Throwable thr) {
						Logger.print(TAG, "can not parse job id");
					}
				}

				if (payload.message != null && payload.message.size() > 0 && !StringUtils.isNullOrEmpty(payload.message.get(0))) {

					// A job id of zero or less still posts the event above, but nothing is
					// displayed for it.
					if (jobId != null && jobId > 0) {

						if (!isAppInForeground(getApplicationContext())) {
							if (!"cust".equalsIgnoreCase(payload.message.get(0))) {
								// The title is the app name, and the body is the first message
								// translated into the saved language code; the job id is passed
								// along with them.
								notificationManager.showNotification(jobId,
																getString(R.string.app_name),
																trManager.getTranslation(AppState.getCurrentLangCode(getApplicationContext()), payload.message.get(0)));
							}else if(!"cust".equalsIgnoreCase(payload.message.get(0))){
								notificationManager.showNotification(jobId,
																getString(R.string.app_name),
																trManager.getTranslation(AppState.getCurrentLangCode(getApplicationContext()), payload.message.get(0)));
							}
						} else  {
							// In the foreground, no system notification is shown; the popup
							// setting alone decides whether the message is surfaced.
							if (AppState.getInitParameters(getApplicationContext()).isMobileShowPushPopup()) {
								if (!"cust".equalsIgnoreCase(payload.message.get(0))) {

									// The same string resource serves as the broadcast action and
									// as the extra key, so receivers must register for and read
									// that one value.
									Intent intent = new Intent(getString(R.string.firebase_message));
									intent.putExtra(getString(R.string.firebase_message)
											, trManager.getTranslation(AppState.getCurrentLangCode(getApplicationContext()), payload.message.get(0)));

									broadcaster.sendBroadcast(intent);
								}
							}
						}
					}
				}
			}
		} catch (Throwable thr) {
			Logger.print(TAG, "can not process push message");
		}

		super.onMessageReceived(remoteMessage);
	}

	/**
	 * Is App in foreground.
	 * 
	 * @param context
	 *            the context
	 * @return true, if is app in foreground
	 */
	public static boolean isAppInForeground(Context context) {
		// getRunningAppProcesses can return null, which counts here as not in the foreground.
		List<ActivityManager.RunningAppProcessInfo> services = ((ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE))).getRunningAppProcesses();
		if (services == null)
			return false;
		for (ActivityManager.RunningAppProcessInfo processInfo : services) {
			// 100 is IMPORTANCE_FOREGROUND
			if (processInfo.processName.equals(context.getPackageName()) && processInfo.importance == 100) {
				return true;
			}
		}
		return false;
	}
}
