/*
 * Drives employee-id account validation through ProfileUtils service calls and reports the results
 * to the fragment. validateByEmployeeId either stores the first returned verification profile and
 * opens code entry, or offers a list of profiles to choose from. authenticateProfile requests a
 * code for a chosen profile, sendActivationCode signs in with the entered code, and resendCode
 * repeats authenticateProfile. The company and account ids from init, and profileVerificationObj,
 * are shared across these calls. sendActivationCode and resendCode act only after an earlier step
 * has stored profileVerificationObj.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeeidvalidation;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailPhoneNumDomainResult;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

class EmployeeIdValidationPresenter implements IEmployeeIdValidationPresenter {
    private IEmployeeIdValidationFragment fragment;
    private String compId;
    private String accountId;
    private Ws_ProfileVerificationObj profileVerificationObj;

    EmployeeIdValidationPresenter(EmployeeIdValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void init(String companyId, String accountId) {
        this.compId = companyId;
        this.accountId = accountId;
    }

    @Override
    public void validateByEmployeeId(String employeeId) {
        // Null or empty input shows an error and sends no request; whitespace-only input is sent.
        if (employeeId == null || employeeId.isEmpty()) {
            fragment.showMsg("Error", "Employee id can not be empty");
            return;
        }

        fragment.showProgress("Account Validation");
        ProfileUtils.verifyAccountByEmailPhoneNumDomain(fragment.getCurrentContext(), accountId, compId, null, null, employeeId, new ProfileUtils.VerifyAccountByEmailPhoneNumDomainCallback() {
            @Override
            public void onSuccess(Ws_VerifyAccountByEmailPhoneNumDomainResult res) {
                fragment.hideProgress();
                // A null result only hides progress; the user sees nothing else.
                if (res != null) {
                    if (res.isVerificationCodeSent()) {
                        // If the list is empty, profileVerificationObj keeps any earlier value. If
                        // that value is null, a later sendActivationCode returns without a
                        // request.
                        if(res.getProfileList() !=null && !res.getProfileList().isEmpty()){
                            // Only the first profile is used
                            for(Ws_ProfileVerificationObj obj : res.getProfileList()){
                                profileVerificationObj = obj;
                                break;
                            }
                        }
                        fragment.showAccountValidationCodeArea(true);
                    } else {
                        // No code was sent, so the user picks a profile from the list; the pick
                        // comes back through authenticateProfile.
                        fragment.showProfileDialog(res.getProfileList());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                fragment.hideProgress();
                // The error is shown only when the callback reports no further validation type;
                // with the default callback it is always shown.
                if (!fragment.hasNextValidationType(accountId)) {
                    fragment.showMsg("Error", msg);
                }
            }
        });
    }

    @Override
    public void authenticateProfile(Ws_ProfileVerificationObj profileVerificationObj) {
        // Stored before the request, so resendCode and sendActivationCode use this profile even if
        // the request fails.
        this.profileVerificationObj = profileVerificationObj;
        fragment.showProgress("Account Validation");
        ProfileUtils.verifyAccountByEmailPhoneNumDomain(fragment.getCurrentContext(), accountId, compId, profileVerificationObj, new ProfileUtils.VerifyAccountByEmailPhoneNumDomainCallback() {
            @Override
            public void onSuccess(Ws_VerifyAccountByEmailPhoneNumDomainResult res) {
                fragment.hideProgress();
                // Code entry opens only when the server reports that a code was sent; otherwise
                // progress is just hidden.
                if (res.isVerificationCodeSent()) {
                    fragment.showAccountValidationCodeArea(true);
                }
            }

            @Override
            public void onError(String msg) {
                fragment.hideProgress();
                fragment.showMsg("Error", msg);
            }
        });
    }

    @Override
    public void sendActivationCode(String validationCode) {
        if (profileVerificationObj == null) {
            return;
        }
        fragment.showProgress("Activating Account");
        // The account id sent is the sub-account display id when it is non-empty, otherwise the id
        // from init. For example, an empty sub id sends accountId. The customer id comes from the
        // current profile in AppState.
        ProfileUtils.accountSignInEmailPhoneNum(fragment.getCurrentContext(), StringUtils.isNullOrEmpty(profileVerificationObj.getSubAcctDisplayId()) ? accountId : profileVerificationObj.getSubAcctDisplayId(), profileVerificationObj.getEmail(), profileVerificationObj.getPhoneNum(), validationCode, AppState.getCurrentProfile(fragment.getCurrentContext(), false).getCustId(), new ProfileUtils.AccountSignInEmailPhoneNumCallback() {
            @Override
            public void onSuccess(Ws_Profile profile) {
                fragment.hideProgress();
                if (profile != null) {
                    fragment.setProfile(profile);
                }
            }

            @Override
            public void onError(String errMsg) {
                fragment.showMsg("Error", errMsg);
                fragment.hideProgress();

            }
        });
    }

    @Override
    public void resendCode() {
        // Repeats the code request for the stored profile; it does nothing if no profile has been
        // stored.
        if(profileVerificationObj!=null)
            authenticateProfile(profileVerificationObj);
    }
}
