/*
 * Listens for incoming SMS broadcasts through one shared receiver instance and passes an
 * activation code found in them to callbacks stored per activity. requestPermissions asks for the
 * SMS permissions through the activity when the feature is enabled. registerReceiver then
 * registers the shared receiver with the activity and stores its callback, and unregisterReceiver
 * undoes both. onReceive joins the message parts and pulls the digits from a message holding the
 * activation prompt, and fireCallback hands that code to the callbacks of every activity in the
 * map.
 */
package com.sellarel.jlimomapprototype.utils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * The platform's broadcast action for a received SMS; it builds the intent filter and is
     * checked again in onReceive.
     */
    public static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    public static final String TAG = SmsReceiver.class.getName();
    private static SmsReceiver smsReceiver;

    /**
     * Last code handed to callbacks; it lives on the shared instance, so it starts empty and
     * carries over between broadcasts.
     */
    private String code = "";

    public interface SmsReceiverCallback {
        void receivedActivationCode(String code);
    }

    /**
     * Callbacks grouped by the activity that registered them; an activity's entry stays until
     * unregisterReceiver is called for it. Each set is a HashSet, so adding an equal callback
     * twice keeps one.
     */
    private static Map<Activity, Set<SmsReceiverCallback>> callbackMap =
            Collections.synchronizedMap(new HashMap<Activity, Set<SmsReceiverCallback>>());

    /**
     * Lazily creates the one receiver that every activity registers and unregisters, so onReceive
     * and code are shared by all of them.
     */
    private static SmsReceiver getInstance() {
        // double check singleton
        if (smsReceiver == null) {
            synchronized (SmsReceiver.class) {
                if (smsReceiver == null) {
                    smsReceiver = new SmsReceiver();
                }
            }
        }
        return smsReceiver;
    }

    /**
     * Registers only when both SMS permissions are already granted; otherwise it returns without
     * registering or storing the callback, so callers run requestPermissions first.
     */
    public static void registerReceiver(final PermissionActivity activity, final SmsReceiverCallback callback) {

        if (isPermissionsGranted(activity)) {
            registerReceiverInt(activity, callback);
        }

    }

    public static void requestPermissions(PermissionActivity activity, final SmsReceiver.RequestPermissionsCallback callback) {

        // When the init parameters turn the SMS receiver off, the callback is told permissions are
        // granted at once and nothing is asked.
        if (!AppState.getInitParameters(activity).isEnableSMSReceiver()) {
            callback.onPermissionsGranted();
            return;
        }

        List<String> permissionsL = getNeededPermissions(activity);

        if (permissionsL.isEmpty()) {
            callback.onPermissionsGranted();
            return;
        }

        // Only the missing permissions are asked for, and the activity's result goes on to the
        // caller's callback, with a log line on rejection.
        activity.onRequestPermissions(permissionsL.toArray(new String[permissionsL.size()]), new PermissionActivity.RequestPermissionsCallback() {

            @Override
            public void onPermissionsGranted() {
                callback.onPermissionsGranted();
            }

            @Override
            public void onPermissionsRejected(List<PermissionInfo> permissionInfoList) {
                Logger.print(TAG, "Permissions were rejected");
                callback.onPermissionsRejected(permissionInfoList);
            }
        });
    }

    public static boolean isPermissionsGranted(PermissionActivity activity) {
        List<String> permissionsL = getNeededPermissions(activity);
        return permissionsL.isEmpty();
    }

    /**
     * Adds RECEIVE_SMS and READ_SMS when each is not granted; an empty list means both are held.
     */
    private static List<String> getNeededPermissions(PermissionActivity activity) {
        List<String> permissionsL = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            permissionsL.add(Manifest.permission.RECEIVE_SMS);
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            permissionsL.add(Manifest.permission.READ_SMS);
        }
        return permissionsL;
    }


    private static void registerReceiverInt(PermissionActivity activity, SmsReceiverCallback callback) {
        // Takes the class lock, the same monitor the static synchronized unregisterReceiver takes,
        // so registering and unregistering do not interleave.
        synchronized (SmsReceiver.class) {
            synchronized (SmsReceiver.class) {
                IntentFilter intentFilter = new IntentFilter(SMS_RECEIVED);
                activity.registerReceiver(getInstance(), intentFilter);

                if (callbackMap.get(activity) == null) {
                    callbackMap.put(activity, new HashSet<SmsReceiverCallback>());
                }
                callbackMap.get(activity).add(callback);
            }
        }


    }

    public synchronized static void unregisterReceiver(PermissionActivity activity) {
        try {
            // Unregistering a receiver that is not registered with this activity throws, so the
            // error is caught and printed and the activity's callbacks are still removed.
            activity.unregisterReceiver(getInstance());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (callbackMap.containsKey(activity) && callbackMap.get(activity) != null) {
            callbackMap.remove(activity);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(SMS_RECEIVED)) {

            StringBuilder stringBuilder = new StringBuilder();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // "pdus" holds one raw PDU per message part; their bodies are joined in order so a
                // long SMS split into parts is read as one text.
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus != null && pdus.length != 0) {
                    SmsMessage[] msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < pdus.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        stringBuilder.append(msgs[i].getMessageBody());
                    }
                    String smsMessage = stringBuilder.toString();

                    if (smsMessage.contains("Enter activation code:")) {
                        // Every digit in the joined text is kept. If that digit string differs
                        // from the last code and is longer than 4, it is cut to its first four:
                        // "Enter activation code: 123456" gives "123456", then "1234".
                        smsMessage = smsMessage.replaceAll("[^0-9]", "");
                        if (smsMessage != null) {
                            if (!code.equals(smsMessage) && smsMessage.length() > 4) {
                                smsMessage = smsMessage.substring(0, 4);
                            }
                            fireCallback(smsMessage);
                            // Stored after the callbacks run, for comparison with the next
                            // message.
                            code = smsMessage;
                        }
                    }

                }
            }
        }
    }

    /**
     * Synchronized on the receiver instance; the code goes to every callback of every activity in
     * the map.
     */
    private synchronized void fireCallback(String code) {
        Iterator it = callbackMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() != null) {
                Set<SmsReceiverCallback> set = (Set<SmsReceiverCallback>) entry.getValue();
                for (SmsReceiverCallback callback : set) {
                    callback.receivedActivationCode(code);
                }
            }
        }
    }

    public interface RequestPermissionsCallback {
        void onPermissionsGranted();

        void onPermissionsRejected(List<PermissionInfo> permissionInfoList);
    }
}
