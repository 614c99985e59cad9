/*
 * Adds a company account to the current profile through a chain of asynchronous callbacks.
 * onGetPaymentTypesBtn asks for SMS permission, then checkProfileInt verifies the device profile.
 * If an activation code was sent, it opens the activation dialog and listens for the code by SMS.
 * Once the profile is ready, continueAcctValidationProcess fetches the account's validation types
 * and picks one path: automatic password add with "NA", email-domain verification with password
 * fallback, password entry views, or an error. The fields hasPasswordValidation, isPasswordNA,
 * acctCompId and activateProfileDlg carry state between these callbacks, and onPause unregisters
 * the SMS receiver.
 */
package com.sellarel.jlimomapprototype.fragment.addaccount;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg_v2;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.SmsReceiver;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

@SuppressWarnings("ConstantConditions")
class AddAccountPresenter implements IAddAccountPresenter {

    /**
     * Used as the log tag when unregistering the SMS receiver fails in onPause.
     */
    public final static String TAG = AddAccountPresenter.class.getName();

    private IAddAccountFragment fragment;
    /**
     * Set only when the types list EMAIL_DOMAIN together with PASSWORD; onDomainValidationFail
     * reads it to decide whether a password fallback exists.
     */
    private boolean hasPasswordValidation = false;
    private boolean isPasswordNA = false;
    /**
     * Company id returned with the validation types; addAccountByPassword prefers it over the
     * profile's own company id when it is non-null and non-empty.
     */
    private String acctCompId;

    /**
     * Activation dialog currently open, or null; onDismiss clears it so later success or error
     * callbacks skip the dialog.
     */
    private ActivateProfileDlg_v2 activateProfileDlg = null;

    AddAccountPresenter (IAddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getAccountValidationTypes(String compId, String acctId){
        ProfileUtils.getAcctVerificationTypes(compId, acctId, new ProfileUtils.GetAcctVerificationTypesCallback() {
            @Override
            public void onSuccess(final Ws_AccountValidationTypes accountValidationTypesObj) {
                // A null response shows an error, but a response whose types list is null falls
                // through with no message.
                if (accountValidationTypesObj != null)  {
                    if (accountValidationTypesObj.getAccountValidationTypes() != null) {
                        if (accountValidationTypesObj.isPasswordNA()){
                            isPasswordNA = true;
                        }
                        // EMPLOYEE is removed before the branch tests, so it never counts toward
                        // the size check. For example, {PASSWORD, EMPLOYEE} with password NA
                        // becomes {PASSWORD}, size 1, and the account is added with "NA" as the
                        // password.
                        if (accountValidationTypesObj.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE)) {
                            accountValidationTypesObj.getAccountValidationTypes().remove(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE);
                        }
                        acctCompId = accountValidationTypesObj.getCompId();
                        // Branch order matters: a lone PASSWORD with password NA is handled first,
                        // then EMAIL_DOMAIN (even when PASSWORD is also present), then PASSWORD
                        // alone, and anything else is an error.
                        if (isPasswordNA && accountValidationTypesObj.getAccountValidationTypes().size() == 1 && accountValidationTypesObj.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.PASSWORD)) {
                            addAccountByPassword(AppState.getCurrentProfile(fragment.getCurrentContext(), false), fragment.getAccountNumber(), "NA");
                        }
                        else if (accountValidationTypesObj.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.EMAIL_DOMAIN)) {
                            handleDomainValidation();
                            // The domain check runs first; this flag only decides what
                            // onDomainValidationFail does if that check fails.
                            if (accountValidationTypesObj.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.PASSWORD)) {
                                hasPasswordValidation = true;
                            }
                        }
                        else if (accountValidationTypesObj.getAccountValidationTypes() != null && accountValidationTypesObj.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.PASSWORD)) {
                            fragment.showPasswordValidationViews();
                        }
                        else {
                            fragment.showMsg("Error", "Can not find account");
                        }
                    }
                }
                else {
                    fragment.showMsg("Error", "Could not find account");
                }
            }

            @Override
            public void onError(String error, List<Ws_MobileAccount> accounts, Ws_Base.ErrorType et) {
                // The error text, accounts and error type are not shown; the user gets a generic
                // message.
                fragment.showMsg("Error", "Could not find account");
            }
        });
    }

    @Override
    public void onDomainValidationFail(String msg) {
        if (fragment != null && fragment.getCurrentContext() != null) {
            // Example: with types {EMAIL_DOMAIN, PASSWORD} and password NA, a failed domain check
            // adds the account with "NA". Without NA, it shows the password fields. Without
            // PASSWORD, it ends in an error.
            if (hasPasswordValidation) {
                if (isPasswordNA){
                    addAccountByPassword(AppState.getCurrentProfile(fragment.getCurrentContext(),false), fragment.getAccountNumber(), "NA");
                }
                else {
                    fragment.showPasswordValidationViews();
                }
            }
            else {
                fragment.showMsg("Error", "Can not add this");
            }
        }
    }


    @Override
    public void submitActivationCodeButtonPressed(final Context ctx, Ws_Profile currProfile, String actvCode, String devId) {

        // With no context the call returns silently and the dialog is left as it was.
        if (ctx == null) {
            return;
        }
        ProfileUtils.activateProfile(ctx, currProfile, actvCode, new ProfileUtils.ActivateProfileCallback() {
            @Override
            public void onSuccess() {
                // The dialog is dismissed only if still visible, and validation then restarts from
                // the entered account number.
                if (activateProfileDlg != null && activateProfileDlg.isOnScreen()) {
                    activateProfileDlg.dismiss();
                }
                continueAcctValidationProcess();
            }

            @Override
            public void onError(String error) {
                // Lets the dialog show that the code was rejected, while the server's error text
                // is also shown as a message.
                if (activateProfileDlg != null && activateProfileDlg.isOnScreen()) {
                    activateProfileDlg.activationFailed();
                }
                fragment.showMsg("Error", error);
            }
        });
    }

    @Override
    public void onGetPaymentTypesBtn() {
        // The permission outcome does not block the flow: granted or rejected, checkProfileInt
        // runs. Rejection only stops SMS auto-capture, because registerReceiver checks the
        // permission again.
        fragment.hideKeyboard();
        fragment.showProgress(true);
        if (SmsReceiver.isPermissionsGranted(fragment.getPermissionActivity())){
            checkProfileInt();
        }
        else {
            SmsReceiver.requestPermissions(fragment.getPermissionActivity(), new SmsReceiver.RequestPermissionsCallback() {
                @Override
                public void onPermissionsGranted() {
                    checkProfileInt();
                }

                @Override
                public void onPermissionsRejected(List<PermissionInfo> permissionsRejected) {
                    checkProfileInt();
                }
            });
        }
    }

    /**
     * Called with a code read from an incoming SMS. Empty or null codes are ignored; otherwise the
     * dialog is closed and the code is submitted as if the user had typed it.
     */
    private SmsReceiver.SmsReceiverCallback smsReceiverCallback = new SmsReceiver.SmsReceiverCallback() {
        @Override
        public void receivedActivationCode(String activationCode) {
            if (activationCode == null || activationCode.isEmpty()) {
                return;
            }
            if (fragment.getCurrentContext() != null) {
                if (activateProfileDlg != null) {
                    activateProfileDlg.dismiss();
                }
                submitActivationCodeButtonPressed(fragment.getCurrentContext(), AppState.getCurrentProfile(fragment.getCurrentContext(), false), activationCode, DeviceUtils.getDeviceId(fragment.getCurrentContext()));
            }
        }
    };

    /**
     * Registers only when permission is held, so after a rejection the user must type the code
     * into the dialog.
     */
    private void registerReceiver(){
        if (SmsReceiver.isPermissionsGranted(fragment.getPermissionActivity())) {
            SmsReceiver.registerReceiver(fragment.getPermissionActivity(), smsReceiverCallback);
        }
    }

    private void checkProfileInt(){
        // Each outcome reaches the user differently: onOk goes straight on to account validation,
        // a missing profile is handed to the host activity, errors are shown, and a sent code
        // opens the activation dialog.
        ProfileUtils.checkProfile(fragment.getCurrentContext(), false, new ProfileUtils.CheckProfileCallback() {
            @Override
            public void onOk(Ws_Profile currProfile) {
                continueAcctValidationProcess();
            }

            @Override
            public void noProfileOnDevice() {
                fragment.showProgress(false);
                fragment.getCurrentFOPActivity().handleNoProfileOnDevice();
            }

            @Override
            public void onError(String error, Ws_Base.ErrorType et) {
                fragment.showProgress(false);
                fragment.showMsg("Error", "Can't check profile " + error);
            }

            @Override
            public void onActivationCodeSend() {
                fragment.showProgress(false);
                // The receiver is registered before the dialog opens, so an SMS that arrives while
                // the dialog is visible can fill in the code.
                registerReceiver();
                if (fragment.getCurrentContext() != null) {
                    activateProfileDlg = new ActivateProfileDlg_v2(fragment.getCurrentContext());
                    activateProfileDlg.show(new ActivateProfileDlg_v2.ActivationDialogCallback() {
                        @Override
                        public void onActivate(String actCode) {
                            // Context, profile and device id are read at the moment of pressing,
                            // so they reflect the fragment's current state.
                            Context ctx = fragment.getCurrentContext();
                            Ws_Profile profile = AppState.getCurrentProfile(fragment.getCurrentContext(), false);
                            String devId = DeviceUtils.getDeviceId(fragment.getCurrentContext());
                            submitActivationCodeButtonPressed(ctx, profile, actCode, devId);
                        }

                        @Override
                        public void onDismiss() {
                            activateProfileDlg = null;
                        }

                        @Override
                        public void onResendCode() {
                            // Asks the server to send a new code for the current profile.
                            ProfileUtils.reqProfileActivation(fragment.getCurrentContext(), AppState.getCurrentProfile(fragment.getCurrentContext(), false), new ProfileUtils.ReqProfileActivationCallback() {
                                @Override
                                public void onSuccess(boolean isActivate, boolean isActivationCodeSent) {
                                    if (fragment.getCurrentContext() != null) {
                                        // An already-active profile wins over a resent code; when
                                        // both are false, nothing is shown.
                                        if (isActivate) {
                                            new MessageDialog(fragment.getCurrentContext()).show("Activation", "Profile is activated");
                                        } else if (isActivationCodeSent) {
                                            // Registers the receiver again so the new SMS can be
                                            // captured.
                                            registerReceiver();
                                            ToastUtils.showNotification(fragment.getCurrentContext(), "New activation code has been sent.", Toast.LENGTH_LONG);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error, Ws_Base.ErrorType et) {
                                    if (fragment.getCurrentContext() != null) {
                                        new MessageDialog(fragment.getCurrentContext()).show("Error", error);
                                    }
                                }
                            });
                        }

                        // Cancel and show need no presenter action; dismissal alone clears the
                        // dialog reference.
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onValidatePasswordBtn() {
        // Unlike the "NA" paths, this sends the password the user typed.
        addAccountByPassword(AppState.getCurrentProfile(fragment.getCurrentContext(),false), fragment.getAccountNumber(), fragment.getAccountPassword());
    }

    @Override
    public void onPause(){
        fragment.hideKeyboard();
        try {
            // The receiver is unregistered only when the context is a PermissionActivity, which
            // the cast needs. Any exception is logged and swallowed, so pausing goes on.
            if (fragment.getCurrentContext() != null && fragment.getCurrentContext() instanceof PermissionActivity) {
                SmsReceiver.unregisterReceiver((PermissionActivity) fragment.getCurrentContext());
            }
        } catch (Exception e){
            Logger.print(TAG, e.getMessage());
        }
    }

    private void addAccountByPassword(final Ws_Profile currProfile, String acct, String psw) {
        // Progress is shown before the context check, and a null context returns without making
        // the request.
        fragment.showProgress(true);
        if (fragment.getCurrentContext() == null) {
            return;
        }
        // Company id example: if acctCompId is null or "", the profile's company id is used
        // instead. By operator precedence the default flag is (context present and isLegend) or
        // the checkbox state, so a Legend setup always asks for the account to be the default.
        CompanyAccountUtils.addCompanyAccount(fragment.getCurrentContext(), acctCompId == null || acctCompId.isEmpty() ? currProfile.getCompId() : acctCompId, currProfile.getCustId(), acct, psw, fragment.getCurrentContext() != null && AppState.getInitParameters(fragment.getCurrentContext()).isLegend() || fragment.isDefaultCBChecked(), new CompanyAccountUtils.AddCompanyAccountCallback() {
            @Override
            public void onSuccess() {
                if (fragment.getCurrentContext() != null) {
                    AnalyticUtils.logEvent(fragment.getCurrentContext(), EventType.ADD_COMPANY_ACCOUNT);
                }
                fragment.showProgress(false);
                // On success the screen is closed through the host activity's back handling.
                fragment.getCurrentFOPActivity().onBackPressed(true);
            }

            @Override
            public void onError(String error) {
                fragment.showProgress(false);
                // The server's error text is appended to the message and the user stays on the
                // screen.
                new MessageDialog(fragment.getCurrentContext()).show("Error", "Can't add account " + error);
            }
        });
    }

    private void handleDomainValidation () {
        // Domain verification uses the device id, the current profile, the entered account number
        // and the default checkbox.
        ProfileUtils.verifyAccountByEmailDomain(DeviceUtils.getDeviceId(fragment.getCurrentContext()), AppState.getCurrentProfile(fragment.getCurrentContext(), false), fragment.getAccountNumber(), fragment.isDefaultCBChecked(), new ProfileUtils.VerifyAccountByEmailDomainLogin() {
            @Override
            public void onSuccess(String warnMsg) {
                fragment.showProgress(false);
                // The warning message is not shown; success closes the screen the same way the
                // password path does.
                fragment.getCurrentFOPActivity().onBackPressed(true);
            }

            @Override
            public void onError(String errorMsg) {
                // Any domain failure goes to the password fallback logic, whatever the error text.
                onDomainValidationFail(errorMsg);
            }
        });
    }

    @Override
    public void continueAcctValidationProcess () {
        // A number of only spaces, such as "  ", counts as empty; the untrimmed value is what gets
        // sent, with a null company id.
        if (!fragment.getAccountNumber().trim().isEmpty()) {
            getAccountValidationTypes(null, fragment.getAccountNumber());
        }
        else {
            fragment.showMsg("App Account", "Please enter account id");
        }
    }
}
