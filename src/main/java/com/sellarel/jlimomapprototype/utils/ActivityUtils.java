/*
 * Launches an activity from a parent activity, optionally attaching a Bundle under the "ARGS"
 * extra and optionally asking for a result. The two shorter overloads pass their calls down to the
 * full form with no result and request code 0.
 */
package com.sellarel.jlimomapprototype.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Helper class to simplify work with a {@link Activity}
 */
public class ActivityUtils {

    private ActivityUtils() {

    }

    public static void startActivity(Activity parent, Class<? extends Activity> activity, Bundle args, boolean forResult, int reqCode) {
        Intent intent = new Intent(parent, activity);

        if (args != null) {
            // Receivers must read the bundle back under this same "ARGS" key.
            intent.putExtra("ARGS", args);
        }

        if (!forResult) {
            parent.startActivity(intent);
        } else {
            parent.startActivityForResult(intent, reqCode);
        }
    }

    public static void startActivity(Activity parent, Class<? extends Activity> activity, Bundle args) {
        ActivityUtils.startActivity(parent, activity, args, false, 0);
    }

    public static void startActivity(Activity parent, Class<? extends Activity> activity) {
        ActivityUtils.startActivity(parent, activity, null);
    }

}
