/*
 * Every method except onSkipOptionItemSelected takes a Context as a parameter instead of the
 * presenter holding one. sendActivationCode and authenticateProfile also carry the device id.
 * authenticateProfile takes a Ws_ProfileVerificationObj, the same type that the page's
 * showProfileDialog lists.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeevalidation;

import android.content.Context;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

/**
 * Validates an account by the employee phone number or email and the code sent to it.
 */
public interface IEmployeeValidationWizardPagePresenter {
    void validateAccountWithPhoneNumberOrEmail(Context context, String accountNum, String compId, String phoneNum, String email);
    void sendActivationCode(String validationCode, String deviceId, Context context);
    void onSkipOptionItemSelected(String email, String phoneNum);
    void onFindAccountNumberByEmailPhoneNum(Context context, String phoneNum, String email);
    void authenticateProfile(Context context, String deviceId, String accountDispId, String compId, Ws_ProfileVerificationObj profileObj);
}
