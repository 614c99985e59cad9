/*
 * Checks whether Google Play services are usable on the device, with or without showing the
 * platform's resolution dialog. Both checks return false only when GoogleApiAvailability reports a
 * user-resolvable error; other failure codes still return true. The dialog variant shows the error
 * dialog on the UI thread with request code 0, and cancelling that dialog finishes the activity.
 */
package com.sellarel.jlimomapprototype.utils.google;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleApiUtils {

    public static boolean checkGooglePlayServicesAvailableNoDialog(final Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int connectionStatusCode = availability.isGooglePlayServicesAvailable(activity);
        if (availability.isUserResolvableError(connectionStatusCode)) {
            return false;
        }
        return true;
    }

    public static boolean checkGooglePlayServicesAvailable(final Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int connectionStatusCode = availability.isGooglePlayServicesAvailable(activity);

        if (availability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(activity, connectionStatusCode);
            return false;
        }
        return true;
    }

    public static void showGooglePlayServicesAvailabilityErrorDialog(final Activity activity, final int connectionStatusCode) {
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

        activity.runOnUiThread(() -> {

            Dialog dialog = availability.getErrorDialog(activity, connectionStatusCode, 0, dialog1 -> activity.finish());
            dialog.show();
        });
    }
}
