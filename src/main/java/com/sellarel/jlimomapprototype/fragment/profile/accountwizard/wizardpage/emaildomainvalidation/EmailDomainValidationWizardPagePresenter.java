/*
 * Presenter for the email verification page, running two server steps in order.
 * validateEmailByDomain requests a code and remembers the email and account id. sendValidationCode
 * later checks the typed code against them. The first step is also rate-limited by a ten-second
 * cooldown kept in lastAccountValidationTime.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.emaildomainvalidation;

import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;

import java.util.Date;

class EmailDomainValidationWizardPagePresenter implements IEmailDomainValidationWizardPagePresenter {

    /**
     * Milliseconds of the last request sent; 0 means none yet, so the first call is never
     * throttled.
     */
    private long lastAccountValidationTime = 0;
    private final IEmailDomainValidationWizardPage fragment;
    private String email;
    private String acctDispId;

    public EmailDomainValidationWizardPagePresenter(IEmailDomainValidationWizardPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dontHaveEmail() {
        fragment.onDontHaveEmail();
    }

    @Override
    public void validateEmailByDomain(String deviceId, String accountId, final String email) {
        // Whole seconds elapsed, rounded down, must exceed 10 before another request. E.g. 4000 ms
        // ago gives 4, so the call is blocked, leftTime is 6 and the message says 6 seconds. At
        // 10900 ms it gives 10, still blocked, and leftTime 0 is shown as 1 second. At 11000 ms it
        // gives 11 and the request goes through.
        boolean throttlingShow = lastAccountValidationTime != 0 && ((new Date()).getTime() - lastAccountValidationTime) / 1000 <= 10;
        if (throttlingShow) {
            int leftTime = 10 - (int) ((new Date()).getTime() - lastAccountValidationTime) / 1000;
            fragment.onError("Request can be performed again after  " + (leftTime <= 1 ? "1 second" : (leftTime + " seconds")));
        } else {
            if (accountId != null && !accountId.trim().isEmpty() && email != null && !email.trim().isEmpty() && ValidationUtils.isEmailValid(email)) {
                // Stored before the server answers, so sendValidationCode can run even if this
                // request later fails.
                this.email = email;
                acctDispId = accountId;
                fragment.showProgress("Verifying Email");
                ProfileUtils.verifyAccountByEmailDomain(deviceId, null, accountId, true, new ProfileUtils.VerifyAccountByEmailDomainLogin() {
                    @Override
                    public void onSuccess(String s) {
                        fragment.hideProgress();
                        fragment.showEnterActivationCodeField();
                    }

                    @Override
                    public void onError(String s) {
                        fragment.hideProgress();
                        fragment.onError("Invalid email or accountId");
                    }
                });
                // Set as soon as the request is dispatched, whatever its outcome, so failed
                // attempts also start the cooldown.
                lastAccountValidationTime = (new Date()).getTime();
            } else {
                fragment.onError("Invalid email or accountId");
            }
        }
    }

    @Override
    public void sendValidationCode(String code, String deviceId) {
        // Any missing value, including having had no earlier accepted validateEmailByDomain call,
        // makes this return without a message or request.
        if (code != null && !code.isEmpty() && deviceId != null && !deviceId.isEmpty() && this.email != null && !this.email.isEmpty() && this.acctDispId != null && !acctDispId.isEmpty()) {
            fragment.showProgress("Activating Account");
            ProfileUtils.verifyActivationCodeForEmailDomain(deviceId, code, this.email, acctDispId, new ProfileUtils.ValidateActivationCodeEmailDomainLoginCallback() {
                @Override
                public void onSuccess(String accountDisplayId, String acctVrfctCd) {
                    fragment.hideProgress();
                    // An answer missing either value hides progress and does nothing more.
                    if (accountDisplayId != null && !accountDisplayId.isEmpty() && acctVrfctCd != null && !acctVrfctCd.isEmpty() && email != null && !email.isEmpty()) {
                        fragment.onEmailValidated(accountDisplayId, email, acctVrfctCd);
                    }
                }

                @Override
                public void onError(String s) {
                    fragment.hideProgress();
                    fragment.onError("Can not validate this email");
                }
            });
        }
    }
}
