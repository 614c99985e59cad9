/*
 * Everything stored here lives in one private SharedPreferences file reached through the
 * application context, so values outlive the context that wrote them. Most setters write with
 * commit(), which returns only once the write is done. The receipt email, debug mode and token
 * setters use apply(), which writes in the background. The phone number path checks the runtime
 * permission first and reports through GetDevicePhoneNumberCallback. The AsyncTask and file copy
 * helpers do not touch the stored values.
 */
package com.sellarel.jlimomapprototype.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * What the app keeps about this device and its user between runs (device id, signed-in customer,
 * language, saved account, debug mode), plus the device's phone number.
 */
public final class DeviceUtils {
    /**
     * All the keys below live in this one file; renaming the file or a key loses the stored value
     * on existing installs.
     */
    private static final String PREF_FILE = "jlimo_device";
    private static final String DEVICE_ID = "device_id";
    private static final String MQTT_CLIENT_ID = "mqtt_client_id";
    private static final String CUST_ID = "current_cust_id";
    private static final String LANG_CODE = "current_lang_code";
    private static final String ACCOUNT_ID = "account_id";
    private static final String ACCOUNT_PASSWORD = "account_password";
    private static final String EMAIL_FOR_RECEIPT = "email_for_receipt";
    private static final String DEBUG_MODE = "debug_mode";
    private static final String APPLE_REFRESH_TOKEN = "apple_refresh_token";

    private DeviceUtils() {
    }

    /**
     * Exactly one method is called per request. onSuccess gets the number, which may be null, when
     * a permission is already granted; otherwise onPermissionRequired gets the permission's name.
     */
    public interface GetDevicePhoneNumberCallback {
        void onSuccess(String phoneNumber);

        void onPermissionRequired(String permissionId);
    }

    /**
     * Goes through the application context rather than the caller's, and every accessor below
     * reads and writes through it.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /** The id this installation has with the server; made up once and kept. */
    public static synchronized String getDeviceId(Context context) {
        // synchronized on the class together with setDeviceId, so two threads asking at first
        // launch cannot make two different ids; the first UUID written is returned from then on.
        String id = prefs(context).getString(DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // Written with commit, so the id is on disk before it is handed out.
            setDeviceId(context, id);
        }
        return id;
    }

    /**
     * Replaces the stored id; later getDeviceId calls return this value instead of making a new
     * one.
     */
    public static synchronized void setDeviceId(Context context, String deviceId) {
        prefs(context).edit().putString(DEVICE_ID, deviceId).commit();
    }

    /** The system's identifier of the device (Settings.Secure.ANDROID_ID). */
    @SuppressLint("HardwareIds")
    public static String getDeviceIdentifier(Context context) {
        // Not stored here: the value is read from the system on each call and is separate from
        // getDeviceId's own UUID.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The client id the device uses for push messaging; made up once and kept. */
    public static synchronized String getMqttClientId(Context context) {
        String id = prefs(context).getString(MQTT_CLIENT_ID, null);
        if (id == null) {
            // A UUID with its four dashes removed, behind a fixed prefix. For example, 36
            // characters of UUID become 32 hex digits after the prefix.
            id = "jlimo-" + UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(MQTT_CLIENT_ID, id).commit();
        }
        return id;
    }

    public static int getCurrentCustId(Context context) {
        // -1 when no customer id has been stored.
        return prefs(context).getInt(CUST_ID, -1);
    }

    public static void setCurrentCustId(Context context, int custId) {
        prefs(context).edit().putInt(CUST_ID, custId).commit();
    }

    public static String getCurrentLangCode(Context context) {
        // Null until setCurrentLangCode stores one; no default language is applied here.
        return prefs(context).getString(LANG_CODE, null);
    }

    public static void setCurrentLangCode(Context context, String langCode) {
        prefs(context).edit().putString(LANG_CODE, langCode).commit();
    }

    /** The saved account; an empty holder when none is saved. */
    public static PaymentUtils.AccountHolder getAccount(Context context) {
        // A new holder on each call. accountId and password are read separately, so either can be
        // null, and changing the holder does nothing to the stored values until setAccount is
        // called.
        PaymentUtils.AccountHolder holder = new PaymentUtils.AccountHolder();
        holder.accountId = prefs(context).getString(ACCOUNT_ID, null);
        holder.password = prefs(context).getString(ACCOUNT_PASSWORD, null);
        return holder;
    }

    public static void setAccount(Context context, PaymentUtils.AccountHolder account) {
        // A null account writes null for both keys, which removes them, so getAccount then returns
        // a holder with null fields.
        prefs(context).edit().putString(ACCOUNT_ID, account == null ? null : account.accountId)
                .putString(ACCOUNT_PASSWORD, account == null ? null : account.password).commit();
    }

    public static String getEmailForReceipt(Context context) {
        // Defaults to an empty string rather than null, unlike the other string getters here.
        return prefs(context).getString(EMAIL_FOR_RECEIPT, "");
    }

    public static void setEmailForReceipt(Context context, String email) {
        // apply() makes the value visible to later reads at once, while the disk write may still
        // be pending.
        prefs(context).edit().putString(EMAIL_FOR_RECEIPT, email).apply();
    }

    public static boolean isDebugModeOn(Context context) {
        // A null context counts as debug mode off.
        return context != null && prefs(context).getBoolean(DEBUG_MODE, false);
    }

    public static void setDebugMode(Context context, boolean on) {
        prefs(context).edit().putBoolean(DEBUG_MODE, on).apply();
    }

    public static void setAppleRefreshToken(Context context, String token) {
        prefs(context).edit().putString(APPLE_REFRESH_TOKEN, token).apply();
    }

    /** The id token of the Google account last signed in, or null. */
    public static String getGoogleToken(Context context) {
        // A null context gives null without asking GoogleSignIn.
        GoogleSignInAccount account = context == null ? null : GoogleSignIn.getLastSignedInAccount(context);
        return account == null ? null : account.getIdToken();
    }

    private static String phonePermission() {
        // From Build.VERSION_CODES.O on, the number needs READ_PHONE_NUMBERS; older versions use
        // READ_PHONE_STATE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;
    }

    /** Gives the device's number, or asks (after the caller's current step) for the permission needed to read it. */
    public static void getDevicePhoneNumber(Context context, GetDevicePhoneNumberCallback callback) {
        String permission = phonePermission();
        // Either permission is enough, so on newer versions a device that granted only
        // READ_PHONE_STATE still reaches onSuccess. The permission reported on failure is always
        // the one phonePermission picked.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Runs on the calling thread, so onSuccess fires before this method returns, and the
            // number it gets may be null.
            callback.onSuccess(getDevicePhoneNumberNoPermissionsCheck(context));
        } else {
            // Posted to the main looper, so onPermissionRequired always runs on the main thread
            // and only after this method has returned.
            new Handler(Looper.getMainLooper()).post(() -> callback.onPermissionRequired(permission));
        }
    }

    /** The SIM's line number, or null when it is unknown or cannot be read. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDevicePhoneNumberNoPermissionsCheck(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null TelephonyManager, meaning the telephony service is unavailable, also gives
            // null.
            return tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            Logger.print(DeviceUtils.class.getSimpleName(), "phone number not readable: " + e.getMessage());
            return null;
        }
    }

    /** Runs the task on the thread pool, so several tasks run side by side. */
    @SafeVarargs
    public static <P> void executeAsyncTask(AsyncTask<P, ?, ?> task, P... params) {
        // executeOnExecutor with THREAD_POOL_EXECUTOR is used in place of execute(), which runs
        // tasks one at a time on a serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Overwrites dst when it exists. Both streams are closed by try-with-resources, even when a
     * read or write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        // When the directories cannot be made, opening the FileOutputStream throws, and that
        // IOException leaves this method.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            // Copies in 8192-byte chunks, writing only the n bytes each read returned, until read
            // gives -1 at end of file. For example, a 20000-byte file is copied as 8192, 8192 and
            // 3616 bytes.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }
}
