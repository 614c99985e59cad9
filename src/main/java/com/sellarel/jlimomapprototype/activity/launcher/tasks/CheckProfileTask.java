/*
 * Launcher step that refreshes the signed-in profile from the server and then loads and caches
 * payment methods. It runs only when a device id exists and the current profile has a positive
 * customer id; otherwise it completes at once. A reply naming a different customer, or any error,
 * signs the user out through logOut. Each path ends with onSuccess(null) on the launcher task
 * listener, so this step never reports failure.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.Map;

public class CheckProfileTask extends LauncherTask {
    public static final String TAG = CheckProfileTask.class.getName();

    public CheckProfileTask(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        if (DeviceUtils.getDeviceId(getContext()) != null && AppState.getCurrentProfile(getContext(), false) != null && AppState.getCurrentProfile(getContext(), false).getCustId() > 0) {
            ProfileUtils.getProfileInfo(getContext(), AppState.getCurrentProfile(getContext(), false).getCustId(), new ProfileUtils.CheckProfileInfoCallback() {
                @Override
                public void onSuccess(Ws_Profile p) {
                    // The reply is accepted only if it names the same customer. For example, a
                    // stored id 42 and a reply id 43 lead to logout.
                    if (p != null && p.getCustId() > 0 && p.getCustId() == AppState.getCurrentProfile(getContext(), false).getCustId()){
                        AppState.setCurrentProfile(getContext(), p);
                        loadPayments(p);
                    } else {
                        logOut();
                        getLauncherTaskListener().onSuccess(null);
                    }
                }

                @Override
                public void onError(String msg) {
                    logOut();
                    getLauncherTaskListener().onSuccess(null);
                }
            });
        } else {
            getLauncherTaskListener().onSuccess(null);
        }
    }

    /**
     * Clears the stored account, deletes local jobs for the current customer, then logs the
     * profile out. The profile is read once and used for both the job deletion and the logout
     * call.
     */
    private void logOut(){
        DeviceUtils.setAccount(getContext(), new PaymentUtils.AccountHolder());
        DbProvider provider = new DbProvider(getContext());
        Ws_Profile currentProfile = AppState.getCurrentProfile(getContext(), false);
        provider.deleteJobs(currentProfile.getCustId());
        AppState.logoutFromProfile(getContext(), currentProfile);
    }

    /**
     * The listener is notified only after payments finish loading or fail. A payment error is
     * logged but still reported as success.
     */
    private void loadPayments(Ws_Profile p) {
        PaymentUtils.loadAndCachePayments(getContext(), new PaymentUtils.LoadPaymentsCallback() {
            @Override
            public void onSuccess(Map<Integer, Ws_Payments> payments, String serverMessage) {
                // A non-empty server message is shown in a warning dialog, and the step completes
                // only when the dialog is dismissed, so the launch waits on the user.
                if (!StringUtils.isNullOrEmpty(serverMessage)) {
                    new MessageDialog(getContext()).show(
                            "Warning",
                            serverMessage,
                            new MessageDialog.Callback() {
                                @Override
                                public void onDismiss() {
                                    getLauncherTaskListener().onSuccess(null);
                                }
                            }
                    );
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(String msg) {
                Logger.print(TAG, "Could not load payments because of " + msg);
                getLauncherTaskListener().onSuccess(null);
            }
        });
    }
}
