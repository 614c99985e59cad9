/*
 * Runs the phone number login flow for the page: it validates the number, makes sure SMS
 * permissions have been asked for, requests an activation code and signs in with the code. After a
 * code is sent, it registers an SMS receiver whose callback submits a received code by itself,
 * using the number still held in the page's view. onPause unregisters that receiver. All UI
 * effects go back through the page interface given to the constructor.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.phonenumberlogin;

import android.content.Context;
import android.content.pm.PermissionInfo;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.SmsReceiver;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

class PhoneNumberWizardLoginPresenter
        implements IPhoneNumberWizardLoginPresenter {

    private IPhoneNumberWizardLoginPage fragment;

    PhoneNumberWizardLoginPresenter(IPhoneNumberWizardLoginPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getCodeButtonPressed(final String phoneNumber, final String udid) {
        // An empty number is ignored without any message, while a null number throws a
        // NullPointerException here.
        if (!phoneNumber.isEmpty()) {
            if (ValidationUtils.isPhoneNumberValid(phoneNumber)) {
                // The permission activity is needed both for the permission request and for
                // registering the SMS receiver, so its absence is treated as a fatal setup error.
                if (fragment.getPermissionActivityFromFragment() == null) {
                    throw new RuntimeException("Permission activity wasn't found");
                }
                // If the permissions are already granted, the code is requested at once. Otherwise
                // they are requested first, and the code request goes ahead on either outcome.
                if (SmsReceiver.isPermissionsGranted(fragment.getPermissionActivityFromFragment())) {
                    getCodeButtonPressedInt(phoneNumber);
                } else {
                    SmsReceiver.requestPermissions(fragment.getPermissionActivityFromFragment(), new SmsReceiver.RequestPermissionsCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            getCodeButtonPressedInt(phoneNumber);
                        }

                        @Override
                        public void onPermissionsRejected(List<PermissionInfo> permissionInfo) {
                            // The code is requested either way; without the permission it has to be typed in
                            getCodeButtonPressedInt(phoneNumber);
                        }
                    });
                }
            } else {
                fragment.showMessage("Error", "Phone number is invalid");
            }
        }
    }

    /**
     * On success, the SMS receiver is registered before the code field is shown, so an incoming
     * code can be picked up. Any error is treated as an unknown customer: the number field is
     * restored and the no-customer dialog is shown.
     */
    private void getCodeButtonPressedInt(final String phoneNumber) {
        fragment.showProgress("Sending Activation Code");
        ProfileUtils.requestActivationCode(fragment.getContextInternal(), phoneNumber, new ProfileUtils.RequestActivationCodeCallback() {
            @Override
            public void onSuccess() {
                fragment.hideProgress();
                fragment.showToast("Activation code has been sent");
                SmsReceiver.registerReceiver(fragment.getPermissionActivityFromFragment(), smsReciverCallback);
                fragment.showActivationCodeField(true);
            }

            @Override
            public void onError(String message) {
                fragment.hideProgress();
                fragment.showActivationCodeField(false);
                fragment.showNoPhoneNumberFoundDialog();
            }
        });
    }

    @Override
    public void submitActivationCode(Context context, String phoneNumber, String activationCode, String udid) {
        if (context != null) {
            // The sign-in also sends the customer id of the profile currently stored in AppState.
            // A response only counts as a login when the profile is non-null and its id is above
            // zero; anything else is reported as an invalid code.
            ProfileUtils.ProfileSignInPhoneNum(context, udid, phoneNumber, activationCode, AppState.getCurrentProfile(context, false).getCustId(), new ProfileUtils.ProfileSignInCallback() {
                @Override
                public void onSuccess(Ws_Profile profile) {
                    if (profile != null && profile.getCustId() > 0) {
                        fragment.onProfileLoginSuccess(profile);
                    } else {
                        fragment.onInvalidActivationCode("");
                    }
                }

                @Override
                public void onError(String error) {
                    fragment.hideProgress();
                    fragment.onInvalidActivationCode(error);
                }
            });
        }
    }

    @Override
    public void resendActivationCodeButtonPressed(String phoneNumber, String udid) {
        getCodeButtonPressed(phoneNumber, udid);
    }

    /**
     * Submits an SMS code automatically, but only when the view still has a number, the code is
     * non-empty and the page has a context.
     */
    private SmsReceiver.SmsReceiverCallback smsReciverCallback = new SmsReceiver.SmsReceiverCallback() {
        @Override
        public void receivedActivationCode(String activationCode) {
            String phoneNumber = fragment.getPhoneNumberFromView();
            if (!phoneNumber.isEmpty() && activationCode != null && !activationCode.isEmpty() && fragment.getContextInternal() != null) {
                submitActivationCode(fragment.getContextInternal(), phoneNumber, activationCode, DeviceUtils.getDeviceId(fragment.getContextInternal()));
            }
        }
    };

    @Override
    public void onPause() {
        // Any exception from unregistering is printed and swallowed, so a failure there never
        // stops the page's onPause.
        try {
            if (fragment.getPermissionActivityFromFragment() != null) {
                SmsReceiver.unregisterReceiver(fragment.getPermissionActivityFromFragment());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
