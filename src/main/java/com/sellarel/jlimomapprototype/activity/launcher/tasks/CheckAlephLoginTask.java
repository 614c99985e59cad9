/*
 * Launcher step that runs only when the init parameters enable Aleph login. It checks the saved
 * profile's customer id with ProfileUtils.checkAlephLogin and signs the profile out if the check
 * reports an error. Each branch ends with onSuccess(null) on the launcher task listener, so a
 * failed check does not stop the launch sequence.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.profile.Ws_Profile;

public class CheckAlephLoginTask extends LauncherTask {
    private static final String TAG = CheckAlephLoginTask.class.getName();


    public CheckAlephLoginTask(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        if (AppState.getInitParameters(getContext()).isUseAlephLogin()) {
            final Ws_Profile profile = AppState.getCurrentProfile(getContext(), false);
            // A missing profile, or a customer id of zero or below, skips the check.
            if (profile != null && profile.getCustId() > 0) {
                ProfileUtils.checkAlephLogin(getContext(), profile.getCustId(), new ProfileUtils.CheckAlephLoginCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.print(TAG, "Check aleph login success");
                        getLauncherTaskListener().onSuccess(null);
                    }

                    @Override
                    public void onError(String msg) {
                        Logger.print(TAG, "Check aleph login error");
                        // Local jobs for the current customer are deleted before the profile is
                        // logged out.
                        new DbProvider(getContext()).deleteJobs(AppState.getCurrentProfile(getContext(), false).getCustId());
                        AppState.logoutFromProfile(getContext(), profile);
                        getLauncherTaskListener().onSuccess(null);
                    }
                });
            } else {
                getLauncherTaskListener().onSuccess(null);
            }
        } else {
            getLauncherTaskListener().onSuccess(null);
        }
    }
}
