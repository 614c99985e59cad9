/*
 * Drives the employee validation page: it sends an account number with a phone number or an email
 * to the verification service, then reacts to the result by opening the code field, offering a
 * profile choice or reporting an error. The account id, contact details, the chosen profile and
 * whether domain verification is available are kept in fields that sendActivationCode reads later.
 * So validateAccountWithPhoneNumberOrEmail or authenticateProfile has to run before
 * sendActivationCode. Everything the user sees (progress, messages, code field, profile dialog,
 * account list) goes through the IEmployeeValidationWizardPage the presenter was built with.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeevalidation;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailPhoneNumDomainResult;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.List;

class EmployeeValidationWizardPagePresenter implements IEmployeeValidationWizardPagePresenter {
    private final IEmployeeValidationWizardPage fragment;
    private String acctDispId;
    private String phoneNum;
    private String email;
    /**
     * Set from the last verification result that sent a code, and false until then. In
     * sendActivationCode it picks the path: the code is checked against the email domain, or it is
     * used for account sign-in.
     */
    private boolean isVerificationByDomainAvailable = false;
    /**
     * Holds either the first profile of the last verification result or the profile given to
     * authenticateProfile. Its email, phone and sub-account id fill gaps when the code is sent.
     */
    private Ws_ProfileVerificationObj profileVerificationObj;

    EmployeeValidationWizardPagePresenter(IEmployeeValidationWizardPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void validateAccountWithPhoneNumberOrEmail(Context context, String accountNum, String compId, final String phoneNum, final String email) {
        // Returns quietly unless there is a context, a non-empty account number and at least one
        // of phone or email. For example, account "123" with an empty phone and a non-empty email
        // passes.
        if (context == null || accountNum == null || accountNum.isEmpty() || (phoneNum == null || phoneNum.isEmpty()) && (email == null || email.isEmpty())) {
            return;
        }
        // Kept for sendActivationCode, which runs later, after the user has typed the code.
        acctDispId = accountNum;
        this.phoneNum = phoneNum;
        this.email = email;

        fragment.showProgress("Account Validation");
        ProfileUtils.verifyAccountByEmailPhoneNumDomain(context, accountNum, compId, email, phoneNum, null, new ProfileUtils.VerifyAccountByEmailPhoneNumDomainCallback() {
            @Override
            public void onSuccess(Ws_VerifyAccountByEmailPhoneNumDomainResult res) {
                fragment.hideProgress();


                // If a code was sent, the page remembers domain availability and the first
                // profile, then shows the code field. Otherwise the user picks from the returned
                // profiles, or gets an error when no profile came back.
                if (res.isVerificationCodeSent()) {
                    if (res != null) {
                        isVerificationByDomainAvailable = res.isVerificationByDomainAvailable();

                        // only the first profile of the list is used
                        if (res.getProfileList() != null && !res.getProfileList().isEmpty()) {
                            for (Ws_ProfileVerificationObj obj : res.getProfileList()) {
                                profileVerificationObj = obj;
                                break;
                            }
                        }
                    }

                    fragment.showValidationCodeTextField(true);
                } else {
                    if (res.getProfileList() != null && !res.getProfileList().isEmpty()) {
                        fragment.showProfileDialog(res.getProfileList());
                    } else {
                        processError("Could not find profile for account");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                processError(msg);
            }

            private void processError(String msg) {
                fragment.hideProgress();
                // The error text appears only when fragment.hasNextValidationType returns false
                // for the saved email and phone.
                if (!fragment.hasNextValidationType(email, phoneNum)) {
                    fragment.showMsg("Error", msg);
                }
            }
        });
    }

    @Override
    public void sendActivationCode(String validationCode, String deviceId, Context context) {
        // Fills an empty saved email or phone from the stored profile. The domain branch below
        // needs an email, and the sign-in branch passes both values.
        if (profileVerificationObj != null) {
            if ((email == null || email.isEmpty()) && (profileVerificationObj.getEmail() != null && !profileVerificationObj.getEmail().isEmpty())) {
                email = profileVerificationObj.getEmail();
            }

            if ((phoneNum == null || phoneNum.isEmpty()) && (profileVerificationObj.getPhoneNum() != null && !profileVerificationObj.getPhoneNum().isEmpty())) {
                phoneNum = profileVerificationObj.getPhoneNum();
            }
        }

        if(context == null || validationCode == null || validationCode.isEmpty()) {
            return;
        }

        // Domain path: the code, device id, saved email and account id must all be non-empty, or
        // the method does nothing.
        if (isVerificationByDomainAvailable) {
            if (validationCode == null || validationCode.isEmpty() ||
                    deviceId == null || deviceId.isEmpty() ||
                    email == null || email.isEmpty() ||
                    acctDispId == null || acctDispId.isEmpty()) {
                return;
            }

            fragment.showProgress("Activating Account");
            ProfileUtils.verifyActivationCodeForEmailDomain(deviceId, validationCode, this.email, acctDispId, new ProfileUtils.ValidateActivationCodeEmailDomainLoginCallback() {
                @Override
                public void onSuccess(String acctDisplayId, String validationCd) {
                    if (acctDisplayId == null || acctDisplayId.isEmpty() || validationCd == null || validationCd.isEmpty() || email == null || email.isEmpty()) {
                        return;
                    }
                    // Passes the returned account id and code to the fragment together with the
                    // saved email.
                    fragment.onEmailValidated(acctDisplayId, email, validationCd);

                }

                @Override
                public void onError(String msg) {
                    fragment.hideProgress();
                    fragment.showMsg("Error", "Can not validate this email");
                    fragment.invalidActivationCode();
                }
            });
        } else {
            fragment.showProgress("Activating Account");
            // Signs in with the profile's sub-account id when it has one, and with the saved
            // account number otherwise. The current app profile's customer id is sent along with
            // them.
            ProfileUtils.accountSignInEmailPhoneNum(context, profileVerificationObj != null && !StringUtils.isNullOrEmpty(profileVerificationObj.getSubAcctDisplayId()) ? profileVerificationObj.getSubAcctDisplayId() : acctDispId, email, phoneNum, validationCode, AppState.getCurrentProfile(context, false).getCustId(), new ProfileUtils.AccountSignInEmailPhoneNumCallback() {
                @Override
                public void onSuccess(Ws_Profile profile) {
                    if (profile != null) {
                        // On a non-null profile the fragment receives it and progress is not
                        // hidden here. A null profile only hides progress.
                        fragment.setProfile(profile);
                    } else {
                        fragment.hideProgress();
                    }
                }

                @Override
                public void onError(String msg) {
                    fragment.showMsg("Error", msg);
                    fragment.hideProgress();
                    fragment.invalidActivationCode();
                }
            });
        }
    }

    @Override
    public void onSkipOptionItemSelected(String email, String phoneNum) {
        // Forwards the given email and phone to the fragment's hasNextValidationType; the boolean
        // it returns is not used here.
        fragment.hasNextValidationType(email, phoneNum);
    }

    @Override
    public void onFindAccountNumberByEmailPhoneNum(final Context context, final String phoneNum, final String email) {
        fragment.showProgress("Find Account Number");

        // The lookup needs the device id, which is read through the context.
        if (context != null) {
            ProfileUtils.getAccountNumbersByEmailCellNum(DeviceUtils.getDeviceId(context), phoneNum, email, new ProfileUtils.GetAccountNumbersByEmailCellNumCallback() {
                @Override
                public void onSuccess(List<Ws_MobileAccount> accounts) {
                    fragment.hideProgress();
                    // A null or empty list counts as no match and is shown as a sign-in message,
                    // not as an error.
                    if (accounts != null && accounts.size() > 0) {
                        fragment.showAccountListFragment(accounts, phoneNum, email);
                    } else {
                        fragment.showMsg("Sign In", "No accounts were found, please check your information.");
                    }
                }

                @Override
                public void onError(final String errorMsg) {
                    fragment.hideProgress();
                    fragment.showMsg("Error", errorMsg);
                }
            });
        }
    }

    @Override
    public void authenticateProfile(Context context, final String deviceId, String accountDispId, String compId, Ws_ProfileVerificationObj profileObj) {
        // The picked profile's email, phone and the profile itself replace the saved values, so
        // sendActivationCode works with them.
        fragment.showProgress("Account Validation");
        email = profileObj.getEmail();
        phoneNum = profileObj.getPhoneNum();
        profileVerificationObj = profileObj;
        ProfileUtils.verifyAccountByEmailPhoneNumDomain(context, accountDispId, compId, profileObj, new ProfileUtils.VerifyAccountByEmailPhoneNumDomainCallback() {
            @Override
            public void onSuccess(Ws_VerifyAccountByEmailPhoneNumDomainResult res) {
                fragment.hideProgress();
                // Only a sent code opens the code field; otherwise the progress is just hidden.
                if (res.isVerificationCodeSent()) {
                    fragment.showValidationCodeTextField(true);
                }
            }

            @Override
            public void onError(String msg) {
                fragment.hideProgress();
                fragment.showMsg("Error", msg);
            }
        });


    }
}
