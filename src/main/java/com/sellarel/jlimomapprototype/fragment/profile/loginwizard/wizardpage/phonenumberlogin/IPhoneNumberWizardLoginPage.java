/*
 * Calls the phone number login page takes: progress, messages and toasts, showing the activation
 * code field and the skip options, a dialog when no number is found, and either success with a
 * profile or an invalid code. The page also supplies the number typed in the view, a Context and a
 * PermissionActivity.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.phonenumberlogin;

import android.content.Context;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * View side of the phone number login page.
 */
public interface IPhoneNumberWizardLoginPage {
    void showProgress(String message);
    void hideProgress();
    void processPhoneNumber(String phoneNumber);
    void showMessage(String title, String message);
    void showActivationCodeField(boolean show);
    void onProfileLoginSuccess(Ws_Profile profile);
    void showToast(String message);
    void showSkipOptionsButton(boolean show);
    PermissionActivity getPermissionActivityFromFragment();
    void showNoPhoneNumberFoundDialog();
    String getPhoneNumberFromView();
    Context getContextInternal();
    void onInvalidActivationCode(String errorMessage);
}
