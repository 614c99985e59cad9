/*
 * Declares the email domain page's replies: progress, errors, a validated email with its
 * verification code, the code entry field, and the user having no email.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.emaildomainvalidation;

/**
 * View side of the email domain validation page.
 */
public interface IEmailDomainValidationWizardPage {
    void onError(String msg);
    void onEmailValidated(String accountId, String email, String acctVrfctCd);
    void showProgress(String msg);
    void hideProgress();
    void showEnterActivationCodeField();
    void onDontHaveEmail();
}
