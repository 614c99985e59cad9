/*
 * Declares the email domain steps: checking an email for a device and account, sending the
 * received code, or reporting that the user has no email.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.emaildomainvalidation;

/**
 * Validates an email against the account domain and then the code sent to it.
 */
public interface IEmailDomainValidationWizardPagePresenter {
    void dontHaveEmail();
    void validateEmailByDomain(String deviceId, String accountId, String email);
    void sendValidationCode(String code, String deviceId);
}
