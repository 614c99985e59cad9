/*
 * Chains the start-up steps through run. Each step's success handler starts the next one, so only
 * one task is current at a time and the nesting fixes the order. Results and failures are moved to
 * the main thread, and a step that arrives once the screen is finishing is dropped. Init
 * parameters are stored in AppState before anything reads them. The stored profile is read again
 * at each point that needs it, because other steps run in between.
 */
package com.sellarel.jlimomapprototype.activity.launcher;

import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.CompanyShutDownBoard;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.CheckAlephLoginTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.CheckProfileTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.EHailProfileTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.GetActiveJob;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.GetInitParam;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LauncherTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LoadActiveJob;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LoadBTHCitiesTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LoadIcons;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LoadLanguages;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.MigrateTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.RequestPermissionsTask;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.UpdateCarClass;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.UpdateIconInfo;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.UpdatePaymentType;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.model.EHailProfile;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.databinding.ActivityLauncherBinding;
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.view.viewmodels.LauncherActivityViewModel;
import com.sellarel.ws.obj.Ws_Icon;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.job.Ws_GetActiveJobResult;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.profile.Ws_EhailProfile;
import com.sellarel.ws.obj.profile.Ws_Profile;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * The start screen. It runs the launcher tasks one after another (migration, permissions, init
 * parameters, languages, icons, car classes, payment types, profile checks, e-hail profile, BTH
 * cities, active job) and then opens the company shut-down board, the profile screen when a
 * profile is required and missing, or the reservation screen with the active job if there is one.
 * A task that fails shows its message and the app closes.
 */
public class LauncherActivity extends PermissionActivity {
    public static final String TAG = LauncherActivity.class.getName();

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    AppLocalDataSource appLocalDataSource;
    @Inject
    SellarelApiService sellarelApiService;
    @Inject
    UserDataSource userDataSource;

    /**
     * Created in onCreate from the injected factory; storeEhailProfile writes through it.
     */
    private LauncherActivityViewModel viewModel;
    /** The running task: the icon loader holds its listener weakly, so the task must stay reachable. */
    private LauncherTask currentTask;
    private ActivityLauncherBinding binding;

    /**
     * Receives a task's success result as a plain Object; each handler casts it to the type its
     * task yields.
     */
    private interface ResultHandler {
        void handle(Object result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, the order dagger-android asks for in
        // activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The web view stays hidden for the whole launch; nothing in this class shows it again.
        binding.launchWebview.setVisibility(View.GONE);
        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LauncherActivityViewModel.class);

        // Migration and permissions run first and their results are ignored; init parameters load
        // only after both succeed.
        run(new MigrateTask(this), migrated -> run(new RequestPermissionsTask(this), permitted -> loadInitParam()));
    }

    /**
     * Results may come on a worker thread (icon batches, network callbacks); every step goes on
     * on the main thread and stops once the screen is finishing.
     */
    private void run(final LauncherTask task, final ResultHandler next) {
        // Replacing currentTask drops the reference to the previous task, which has already
        // reported by the time its handler starts the next one.
        currentTask = task;
        // Every task gets a RequestPermissionsTaskListener. Only a RequestPermissionsTask would
        // call onRequestPermissions, and the casts below rely on that.
        task.setLauncherTaskListener(new RequestPermissionsTask.RequestPermissionsTaskListener() {
            @Override
            public void onSuccess(Object result) {
                runOnUiThread(() -> {
                    // A result that lands after the screen started finishing stops the chain
                    // there, so no further task starts and no next screen opens.
                    if (!isFinishing()) {
                        next.handle(result);
                    }
                });
            }

            @Override
            public void onFail(String error) {
                // A failure from any step shows the dialog, and dismissing the dialog finishes the
                // activity.
                runOnUiThread(() -> showErrorAndClose(error));
            }

            @Override
            public void onRequestPermissions(String[] permissions) {
                // Location is asked for once; the launch goes on whatever the answer.
                LauncherActivity.this.onRequestPermissions(permissions, new PermissionActivity.RequestPermissionsCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        ((RequestPermissionsTask) task).onPermissionsGranted();
                    }

                    @Override
                    public void onPermissionsRejected(List<PermissionInfo> permissionInfoList) {
                        ((RequestPermissionsTask) task).onPermissionsGranted();
                    }
                });
            }
        });
        // The listener is set before execute, so a task that reports synchronously still reaches
        // it.
        task.execute();
    }

    private void loadInitParam() {
        run(new GetInitParam(this), result -> {
            // A null result leaves the parameters AppState already holds, so the launch continues
            // on stored ones. It stops only when no parameters exist at all.
            if (result != null) {
                AppState.setInitParameters(this, (Ws_InitParam) result);
            }
            Ws_InitParam initParam = AppState.getInitParameters(this);
            if (initParam == null) {
                showErrorAndClose("Sorry, server is unavailable. Please try again later");
            } else if (initParam.isAppShutdown()) {
                Intent intent = new Intent(this, CompanyShutDownBoard.class);
                intent.putExtra(Common.APP_SHUTDOWN_DESCRIPTION, initParam.getAppShutdownDescription());
                startActivity(intent);
                finish();
            } else {
                // The languages result is unused; the step only has to succeed.
                run(new LoadLanguages(this), languages -> updateIcons());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void updateIcons() {
        run(new UpdateIconInfo(this), changedIcons -> {
            // Only changed icons come back; with none there is nothing to download.
            if (changedIcons != null && !((List<Ws_Icon>) changedIcons).isEmpty()) {
                // Catalog updates start only after LoadIcons reports success.
                run(new LoadIcons(this, (List<Ws_Icon>) changedIcons), loaded -> updateCatalogs());
            } else {
                updateCatalogs();
            }
        });
    }

    private void updateCatalogs() {
        // Car classes, payment types, the profile check, the Aleph login check, the e-hail profile
        // and BTH cities run strictly in this order, each started from the previous one's success.
        // Only the e-hail result is used.
        run(new UpdateCarClass(this), carClasses ->
                run(new UpdatePaymentType(this), paymentTypes ->
                        run(new CheckProfileTask(this), profileChecked ->
                                run(new CheckAlephLoginTask(this), alephChecked ->
                                        run(new EHailProfileTask(this), ehailProfile -> {
                                            // Runs before BTH cities load, whatever
                                            // storeEhailProfile decides.
                                            storeEhailProfile((Ws_EhailProfile) ehailProfile);
                                            run(new LoadBTHCitiesTask(this), cities -> loadActiveJob());
                                        })))));
    }

    /**
     * The e-hail figures are kept only when the server sent all of them for the current profile.
     */
    private void storeEhailProfile(Ws_EhailProfile profile) {
        Ws_Profile current = userDataSource.fetchUserProfile();
        // The record is keyed by the stored profile's custId, not by anything in the server reply,
        // so with no customer there is nothing to attach it to.
        if (profile == null || current == null || current.getCustId() <= 0 || profile.getAarId() == null
                || profile.getFare() == null || profile.getMaxSubsidizedAmount() == null
                || profile.getSubsidizedRideUsed() == null || profile.getSubsidizedRideRemain() == null) {
            return;
        }
        // The first argument is null. After the customer id, the server's figures follow in the
        // constructor's order, with rides used before the maximum subsidized amount.
        viewModel.storeEhailProfile(new EHailProfile(null, current.getCustId(), profile.getAarId(), profile.getFare(),
                profile.getSubsidizedRideUsed(), profile.getMaxSubsidizedAmount(), profile.getSubsidizedRideRemain()));
    }

    private void loadActiveJob() {
        final Ws_Profile profile = userDataSource.fetchUserProfile();
        final String deviceId = appLocalDataSource.getDeviceId();
        // Without a customer or a device id there is no active job to ask about, so the next
        // screen opens with none.
        if (profile == null || profile.getCustId() <= 0 || deviceId == null) {
            openNextScreen(null);
            return;
        }
        run(new GetActiveJob(this, deviceId, profile.getCustId()), result -> {
            Ws_GetActiveJobResult activeJob = (Ws_GetActiveJobResult) result;
            // A job id of zero or below means there is no active job.
            if (activeJob != null && activeJob.getJobId() > 0) {
                run(new LoadActiveJob(this, deviceId, profile.getCustId(), activeJob.getJobId()),
                        job -> openNextScreen((Ws_JobObj) job));
            } else {
                openNextScreen(null);
            }
        });
    }

    private void openNextScreen(Ws_JobObj activeJob) {
        Ws_Profile profile = userDataSource.fetchUserProfile();
        boolean hasProfile = profile != null && profile.getCustId() > 0;
        Intent intent;
        // For example, custId 0 with a required profile opens the profile screen, and
        // OPEN_RESERVATION_SCREEN makes it go on to reservations afterwards; any active job is
        // dropped on that path. custId 0 without the requirement opens the reservation screen.
        if (!hasProfile && AppState.getInitParameters(this).isRequireProfileForWork()) {
            Bundle args = new Bundle();
            args.putBoolean(ProfileActivity.OPEN_RESERVATION_SCREEN, true);
            intent = new Intent(this, ProfileActivity.class).putExtra("ARGS", args);
        } else {
            intent = new Intent(this, ReservationActivity.class);
            if (activeJob != null) {
                // The active job travels in the intent as JSON.
                intent.putExtra(ReservationActivity.ACTIVE_JOB_JSON, GsonUtils.toJson(activeJob));
            }
        }
        startActivity(intent);
        // finish removes the launcher, so back from the next screen does not return here.
        finish();
    }

    private void showErrorAndClose(String error) {
        // Stops a second error, or one arriving after the next screen opened, from showing a
        // dialog on a closing activity.
        if (isFinishing()) {
            return;
        }
        new MessageDialog(this).show("Error", error, new MessageDialog.Callback() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
}
