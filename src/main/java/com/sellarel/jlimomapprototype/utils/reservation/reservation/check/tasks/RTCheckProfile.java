/*
 * Confirms that the current customer profile is complete and active before a reservation goes on.
 * start first checks locally for missing profile data and, if any is missing, offers to open the
 * profile editor. Otherwise ProfileUtils.checkProfile validates the profile and reports one of
 * four outcomes. An OK profile passes, after a confirm-fields dialog in Mirage apps. An invalid
 * phone number reuses the missing-information offer. A sent activation code opens the code dialog
 * and, once activated, restarts the reservation action. No profile on device hands control to the
 * ReservationActivity. Paths that hand off to another screen call onError before opening it.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.ProfileConfirmFieldsDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.profile.Ws_Profile;

public class RTCheckProfile implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    private IReservationCheckTaskCallback iReservationCheckTaskCallback;
    private Reservation reservation;

    /*-------------------------------------------------*/

    RTCheckProfile(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        iReservationCheckTaskCallback = callback;
        this.reservation = reservation;

        // profile lacks required information, ask the user to complete it first
        if (ProfileUtils.isProfileMissingInformation(getContext(), AppState.getCurrentProfile(getContext(), false))) {
            callback.logTaskProcess(RTCheckProfile.this, "profile information has been confirmed;");
            // The local check runs first, so a profile with missing data never reaches the server
            // check.
            showMissingImportantInformationDialog(callback);

        } else { // do checkProfile process
            // The false argument is passed as it stands; the result comes back asynchronously
            // through CheckProfileCallback.
            ProfileUtils.checkProfile(getContext(), false, new ProfileUtils.CheckProfileCallback() {
                @Override
                public void onOk(Ws_Profile ws_profile) {
                    callback.logTaskProcess(RTCheckProfile.this, "profile exist and activated;");
                    // Only Mirage apps make the user confirm name, phone and email before going
                    // on.
                    if (RTCheckProfile.this.initParams.isMirageApp()) {
                        callback.logTaskProcess(RTCheckProfile.this, "profile information has to be confirmed;");
                        ProfileConfirmFieldsDialog dialog = new ProfileConfirmFieldsDialog(getContext());
                        dialog.show(ws_profile.getNameFirst(), ws_profile.getNameLast(), ws_profile.getPhoneNumber(),
                                ws_profile.getEmail(), new ProfileConfirmFieldsDialog.ProfileConfirmDialogListener() {
                                    @Override
                                    public void onOk() {
                                        callback.logTaskProcess(RTCheckProfile.this, "profile information has been confirmed;");
                                        callback.onTaskSuccess(reservation, RTCheckProfile.this);
                                    }

                                    @Override
                                    public void onCancel() {
                                        callback.logTaskProcess(RTCheckProfile.this, "profile confirm information dialog was canceled;");
                                        // Cancelling the confirmation stops the chain silently.
                                        callback.onError("", "", ErrorDisplayType.NONE, RTCheckProfile.this);
                                    }
                                });
                    } else {
                        callback.onTaskSuccess(reservation, RTCheckProfile.this);
                    }
                }

                @Override
                public void onError(String message, Ws_Base.ErrorType errorType) {
                    // A missing or invalid phone number is the only server error turned into the
                    // fix-it offer, and only with a non-null context; anything else shows the
                    // server's message in an error dialog.
                    if (getContext() != null && errorType != null && errorType == Ws_Base.ErrorType.MISSING_OR_NOT_VALID_PHONE_NUMBER) {
                        callback.logTaskProcess(RTCheckProfile.this, "phone number missing or not valid;");
                        showMissingImportantInformationDialog(callback);
                    } else {
                        callback.logTaskProcess(RTCheckProfile.this, "something went wrong while checking profile;");
                        callback.onError("Error", message, ErrorDisplayType.DIALOG, RTCheckProfile.this);
                    }
                }

                @Override
                public void onActivationCodeSend() {
                    callback.logTaskProcess(RTCheckProfile.this, "activation code has been send;");
                    // A short toast reports the stop before the activation dialog opens.
                    callback.onError("", "Profile activation required", ErrorDisplayType.SHORT_TOAST, RTCheckProfile.this);

                    fragment.openEnterActivationCodeDialog(reservation, new FragmentActivationCodeDialogCallback() {
                        @Override
                        public void onSuccess(Reservation reservation) {
                            callback.logTaskProcess(RTCheckProfile.this, "profile has been activated;");
                            // Instead of calling onTaskSuccess, activation hands the returned
                            // reservation to the callback's restartReservationAction.
                            callback.restartReservationAction(reservation, RTCheckProfile.this);
                        }

                        @Override
                        public void onCancel() {
                            callback.logTaskProcess(RTCheckProfile.this, "profile activation dialog has been cancelled;");
                            callback.onError("", "Profile activation required", ErrorDisplayType.SHORT_TOAST, RTCheckProfile.this);
                        }
                    });
                }

                @Override
                public void noProfileOnDevice() {
                    callback.logTaskProcess(RTCheckProfile.this, "no profile on device yet, will handleNoProfileOnDevice();");
                    // The chain is stopped silently first; the activity is told only when the
                    // context is a ReservationActivity, otherwise nothing further happens here.
                    callback.onError("", "", ErrorDisplayType.NONE, RTCheckProfile.this);

                    if (getContext() instanceof ReservationActivity) {
                        ((ReservationActivity) getContext()).handleNoProfileOnDevice();
                    }
                }
            });
        }
    }

    /*-------------------------------------------------*/

    private void showMissingImportantInformationDialog(final IReservationCheckTaskCallback callback) {
        // Shared by the local missing-data check and the invalid phone error; both answers stop
        // the chain.
        QuestionYesNoDlg dlg = new QuestionYesNoDlg(getContext());
        dlg.show("Profile", "Customer profile is missing some required information, do you want to add it now?",
                new QuestionYesNoDlg.Callback() {
                    @Override
                    public void onOk() {
                        // open the profile editor so the user can fill in the missing information
                        callback.logTaskProcess(RTCheckProfile.this, "will open profile editor fragment to edit information");
                        // onError with NONE comes first, so the checks are already halted when the
                        // editor opens.
                        callback.onError("", "", ErrorDisplayType.NONE, RTCheckProfile.this);
                        fragment.openProfileEditFragment();
                    }

                    @Override
                    public void onCancel() {
                        callback.logTaskProcess(RTCheckProfile.this, "dialog to fix phone number while checking profile was cancelled;");
                        // Declining ends the task with a long toast instead of an error dialog.
                        callback.onError("", "Missing profile information", ErrorDisplayType.LONG_TOAST, RTCheckProfile.this);
                    }
                });
    }

    /*-------------------------------------------------*/

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        return "RTCheckProfile";
    }

    //-----------------------------------------------------

    public interface FragmentActivationCodeDialogCallback {
        /**
         * Invoked by the fragment's activation code dialog; onSuccess carries the reservation to
         * restart with.
         */
        void onSuccess(Reservation reservation);

        void onCancel();
    }
}
