/*
 * A Robolectric shadow whose two GoogleApiAvailability checks, with or without a minimum version,
 * always report ConnectionResult.SUCCESS; tests install it through @Config(shadows = ...).
 */
package com.sellarel.jlimomapprototype;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: a device with Google Play services installed. Robolectric has no Play services
 * package, so without this the map screen finds them missing and closes.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesOnDevice {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
