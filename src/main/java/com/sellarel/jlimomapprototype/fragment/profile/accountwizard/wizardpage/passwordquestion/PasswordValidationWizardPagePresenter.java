/*
 * Checks a business account password from the password page and routes it one of two ways. With a
 * profile to attach, the account is added as a company account under that profile's customer id.
 * Without one, the password is validated to get an account display id and a code, which are used
 * to create a new profile. Progress, results and errors go back to the page through
 * IPasswordValidationWizardPage.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.passwordquestion;

import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.profile.Ws_Profile;

class PasswordValidationWizardPagePresenter implements IPasswordValidationWizardPagePresenter {
    private final IPasswordValidationWizardPage fragment;

    PasswordValidationWizardPagePresenter(IPasswordValidationWizardPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dontHavePasswordForAccount() {
        fragment.rejectValidationType();
    }

    @Override
    public void validatePassword(String compId, final String accountId, String password, String deviceId, Ws_Profile attachToProfile) {
        // A missing account id (blank after trimming) or device id returns silently, while an
        // empty password shows an error.
        if (accountId == null || accountId.trim().isEmpty() || deviceId == null || deviceId.isEmpty()) {
            return;
        }

        if (password == null || password.isEmpty()) {
            fragment.onError("Password can not be empty");
        } else {
            fragment.showProgress("Validation password");

            // A given profile selects the company-account path, which uses the page's context and
            // that profile's customer id; a null profile selects plain password validation.
            if(attachToProfile != null) {
                CompanyAccountUtils.addCompanyAccount(fragment.getCurrentContext(), compId, attachToProfile.getCustId(), accountId, password, false, new CompanyAccountUtils.AddCompanyAccountCallback() {
                    @Override
                    public void onSuccess() {
                        fragment.hideProgress();
                        fragment.onCompanyAccountAdded();
                    }

                    @Override
                    public void onError(String msg) {
                        fragment.hideProgress();
                        fragment.onError(msg);
                    }
                });
            } else {
                ProfileUtils.validateAccountByPassword(deviceId, accountId, password, new ProfileUtils.VerifyAccountByPasswordCallback() {
                    @Override
                    public void onError(String msg) {
                        fragment.hideProgress();
                        fragment.onError(msg);
                    }

                    @Override
                    public void onSuccess(String acctDisplayId, String validationCd) {
                        fragment.hideProgress();
                        fragment.createNewProfileWithAccount(acctDisplayId, validationCd);
                    }
                });
            }
        }
    }
}
