/*
 * Decides when to ask the user to rate the app and shows that prompt, keeping its state in a
 * private shared-preferences file. init counts app starts while the never-show flag is false.
 * showRateDialogIfNeeded shows the dialog on the fifth start and on every thirtieth, and the
 * dialog's buttons either end prompting for good or move the count back. resetCache clears the
 * flag and the count, and pushFirstRateDialog shows the first prompt at once and moves the count
 * past five.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.ThreeButtonsDialog;

public class RateAppUtils {

    /**
     * Every getter and setter below opens this one preferences file in private mode (0).
     */
    private static final String PREF_FILE = "mobile.app.device.preferences";
    private static final String NEVER_SHOW_RATE_APP_FOR_THIS_VERSION = "NEVER_SHOW_RATE_APP_FOR_THIS_VERSION";
    private static final String APP_START_EVENT_COUNT = "APP_START_EVENT_COUNT";
    private static final String APP_INSTALL_UPDATE_DATE = "APP_INSTALL_UPDATE_DATE";
    private static final String DESCRIPTION_DIALOG_TEXT = "If you enjoy using our application, would you mind taking a moment to rate it? " +
            "It wont\u2019 take more than a minute. Thanks for your support.";
    private static final String ASK_LATER_DATE = "ASK_LATER_DATE";
    /**
     * One dialog instance is kept across calls from the same context; a call from another context
     * builds a new one for that context.
     */
    private static ThreeButtonsDialog dialog;


    /**
     * A missing key reads as true, so until resetCache stores false, init does not count starts
     * and showRateDialogIfNeeded and pushFirstRateDialog do nothing.
     */
    private static boolean isNeverShowRateAppForThisVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, 0);
        return prefs.getBoolean(NEVER_SHOW_RATE_APP_FOR_THIS_VERSION, true);
    }

    private static void setNeverShowRateAppForThisVersion(Context context, boolean isNeverShowRateAppForThisVersion) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, 0);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(NEVER_SHOW_RATE_APP_FOR_THIS_VERSION, isNeverShowRateAppForThisVersion);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after sees the new value.
        ed.apply();
    }

    private static int getAppStartEventCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, 0);
        return prefs.getInt(APP_START_EVENT_COUNT, 0);
    }

    private static void setAppStartEventCount(Context context, int appStartCount) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, 0);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt(APP_START_EVENT_COUNT, appStartCount);
        ed.apply();
    }


    /**
     * Meant to run once per app start; each call while the flag is false adds one to the stored
     * count.
     */
    public static void init(Context context) {
        if (!isNeverShowRateAppForThisVersion(context)) {
            setAppStartEventCount(context, getAppStartEventCount(context) + 1);
        }
    }

    public static void showRateDialogIfNeeded(Context context) {
        if (!isNeverShowRateAppForThisVersion(context) && isCanBeRated(context)) {
            showRateDialog(context);
        }
    }

    /**
     * True at count 5 and at each positive multiple of 30 (30, 60, 90...); a count of 0 is
     * excluded even though 0 % 30 is 0.
     */
    private static boolean isCanBeRated(Context context) {
        return (getAppStartEventCount(context) == 5) ||
                ((getAppStartEventCount(context) % 30 == 0) && getAppStartEventCount(context) > 0);
    }

    /**
     * Checks only for a null context and the showMobileAppRateDialog init parameter, not the
     * never-show flag or the count, so callers decide when a prompt is due.
     */
    public static void showRateDialog(final Context context) {

        if (null == context) {
            return;
        }

        if (!AppState.getInitParameters(context).isShowMobileAppRateDialog()) {
            return;
        }

        // Builds a title such as "Rate " followed by the configured company name.
        String companyNameFormatted = String.format("Rate %s",
                AppState.getInitParameters(context).getSystemCompany());

        // The dialog is built again when another context asks, so it shows on the asking screen and
        // not on a finished one.
        if (dialog == null || dialog.getContext() != context) {
            dialog = new ThreeButtonsDialog(context);
        }
        dialog.show(companyNameFormatted, DESCRIPTION_DIALOG_TEXT, "Rate Now",
                "Cancel", "Later", false, new ThreeButtonsDialog.Callback() {


            @Override
            public void onPositiveBtn() {
                if (null != context) {
                    // Opens the app's Play Store page by its package name, then sets the flag so
                    // no later automatic prompt appears.
                    String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    context.startActivity(intent);
                    setNeverShowRateAppForThisVersion(context, true);
                }
            }

            @Override
            public void onNegativeBtn() {
                // Cancel also sets the flag, so it ends prompting just as rating does.
                setNeverShowRateAppForThisVersion(context, true);
            }

            @Override
            public void onAlternativeBtn() {
                if (null != context) {

                    // A count of 5 drops to 2 and reaches the trigger again after three more
                    // starts, and 30 drops to 27; after pushFirstRateDialog's 6 it drops to 3. A
                    // count below 5 is left as it is.
                    if (getAppStartEventCount(context) >= 5) {
                        setAppStartEventCount(context, getAppStartEventCount(context) - 3); // postpones the dialog by a few app starts
                    }

                }
            }
        });

    }


    /**
     * reset cache Never show rate dialog logic
     *
     * @param context - context
     */
    public static void resetCache(Context context) {
        if (null != context) {
            // Writing false turns counting and automatic prompts on; with the count back at 0, the
            // first prompt comes on the fifth start after this.
            setNeverShowRateAppForThisVersion(context, false);
            setAppStartEventCount(context, 0);
        }
    }

    // Shows the first rate dialog early if it may still be shown and the app start count is at most 5
    public static void pushFirstRateDialog(Context context) {
        // The count is set to 6, past the fifth-start trigger and not a multiple of 30, so the
        // next automatic prompt waits for count 30. It is raised even when showRateDialog returns
        // without showing.
        if (!isNeverShowRateAppForThisVersion(context) && getAppStartEventCount(context) <= 5) {
            setAppStartEventCount(context, 6);
            showRateDialog(context);
        }
    }

}
