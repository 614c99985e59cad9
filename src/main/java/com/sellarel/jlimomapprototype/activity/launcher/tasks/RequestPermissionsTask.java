/*
 * Asks the launcher to request the location permissions the app has not been granted yet. execute
 * looks up fine and coarse location, collects the names still missing and hands them to the
 * listener's onRequestPermissions. When none are missing it reports success at once. In the
 * request case the task stays open until onPermissionsGranted is called, which then reports
 * success. setLauncherTaskListener accepts only a RequestPermissionsTaskListener, which is what
 * makes the cast in execute hold.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionsTask extends LauncherTask{

    public static final String TAG = RequestPermissionsTask.class.getCanonicalName();

    public RequestPermissionsTask(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        List<String> permissionListToRequest= new ArrayList<>();

        List<PermissionInfo> initialPermissions = null;
        // If either lookup throws, the whole list is lost and the task finishes as if nothing were
        // missing.
        try {
            initialPermissions = getInitialPermissions(getContext());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (initialPermissions != null && !initialPermissions.isEmpty()){
            for (PermissionInfo permInfo : initialPermissions){
                if (ContextCompat.checkSelfPermission(getContext(), permInfo.name) != PackageManager.PERMISSION_GRANTED){
                    permissionListToRequest.add(permInfo.name);
                }
            }
        }

        // A nonempty list is turned into an array and passed on instead of success; the cast below
        // relies on the listener type checked in setLauncherTaskListener.
        if (!permissionListToRequest.isEmpty()){
            String[] permissions = new String[permissionListToRequest.size()];
            permissions = permissionListToRequest.toArray(permissions);
            ((RequestPermissionsTaskListener)getLauncherTaskListener()).onRequestPermissions(permissions);
        } else {
            getLauncherTaskListener().onSuccess(null);
        }
    }

    /**
     * Gets initial permissions that are required by the app
     *
     * @param context current context
     * @return List of PermissionInfo objects
     * @throws android.content.pm.PackageManager.NameNotFoundException if a permission does not exist
     */
    private List<PermissionInfo> getInitialPermissions(Context context) throws PackageManager.NameNotFoundException {
        List<PermissionInfo> requiredPermissions = new ArrayList<PermissionInfo>();
        PackageManager pm = context.getPackageManager();

        // The two lookups succeed or fail together: a NameNotFoundException from either one
        // propagates, and no partial list is returned.
        requiredPermissions.add(pm.getPermissionInfo("android.permission.ACCESS_FINE_LOCATION", 0));
        requiredPermissions.add(pm.getPermissionInfo("android.permission.ACCESS_COARSE_LOCATION",0));
        return requiredPermissions;
    }

    /**
     * Returns the requested permissions of the named package whose base protection level is
     * dangerous. Names the package manager cannot resolve are skipped silently, and a package with
     * no requested permissions yields an empty list.
     */
    static List<PermissionInfo> getDangerousPermissions(Context context, String packageName) throws PackageManager.NameNotFoundException {
        List<PermissionInfo> retList = new ArrayList<PermissionInfo>();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        String[] requestedPermissionNames = packageInfo.requestedPermissions;

        if (requestedPermissionNames != null) {
            for (String permName: requestedPermissionNames) {
                try {
                    PermissionInfo permInfo = pm.getPermissionInfo(permName, 0);
                    // The low four bits hold the base protection level, with flags above them, so
                    // masking lets a dangerous permission that also carries flags still match.
                    if ((permInfo.protectionLevel & 0xF) == PermissionInfo.PROTECTION_DANGEROUS) {
                        retList.add(permInfo);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }

        return retList;
    }

    public void onPermissionsGranted() {
        getLauncherTaskListener().onSuccess(null);
    }

    @Override
    public void setLauncherTaskListener(LauncherTaskListener listener) {
        // A null listener also throws, so the task is never given a listener that cannot receive
        // the request.
        if (listener == null || (!(listener instanceof RequestPermissionsTaskListener))){
            throw new RuntimeException("Request permissions task requires RequestPermissionTaskListener");
        }
        super.setLauncherTaskListener(listener);
    }

    public interface RequestPermissionsTaskListener extends LauncherTask.LauncherTaskListener{

        void onRequestPermissions(String[] permissions);
    }
}
