package com.sellarel.jlimomapprototype.activity;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the user for runtime permissions on behalf of its fragments and dialogs and reports the
 * answer to the callback given with each request.
 */
public class PermissionActivity extends PushNotificationActivity {

    public interface RequestPermissionsCallback {
        void onPermissionsGranted();

        void onPermissionsRejected(List<PermissionInfo> permissionInfoList);
    }

    private final Map<Integer, RequestPermissionsCallback> pendingRequests = new HashMap<>();
    private int nextRequestCode = 1;

    /**
     * Permissions already granted are not asked again; with none missing the callback is told at
     * once.
     */
    public void onRequestPermissions(String[] permissions, RequestPermissionsCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionsGranted();
            return;
        }
        // FragmentActivity accepts only the low 16 bits of a request code.
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xFFFF + 1;
        pendingRequests.put(requestCode, callback);
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestPermissionsCallback callback = pendingRequests.remove(requestCode);
        if (callback == null) {
            return;
        }
        List<PermissionInfo> rejected = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // An interrupted request comes back with no results: every permission counts as refused.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                rejected.add(permissionInfo(permissions[i]));
            }
        }
        if (rejected.isEmpty()) {
            callback.onPermissionsGranted();
        } else {
            callback.onPermissionsRejected(rejected);
        }
    }

    private PermissionInfo permissionInfo(String name) {
        try {
            return getPackageManager().getPermissionInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            return info;
        }
    }
}
