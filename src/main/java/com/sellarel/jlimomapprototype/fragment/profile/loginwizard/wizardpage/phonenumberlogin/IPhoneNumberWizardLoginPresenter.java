/*
 * Every request carries the phone number and a device id (udid). Only submitActivationCode also
 * takes the code and a Context. onPause is the presenter's one lifecycle hook.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.phonenumberlogin;

import android.content.Context;

/**
 * Requests and checks the activation code sent to the entered phone number.
 */
public interface IPhoneNumberWizardLoginPresenter {
    void onPause();
    void getCodeButtonPressed(String phoneNumber, String udid);
    void submitActivationCode(Context context, String phoneNumber, String activationCode, String udid);
    void resendActivationCodeButtonPressed(String phoneNumber, String udid);
}
