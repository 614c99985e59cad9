/*
 * Calls the password page takes: progress, errors, rejecting this validation type, and ending the
 * step with either a new profile for the account or an added company account; the page also
 * supplies its current Context.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.passwordquestion;

import android.content.Context;

/**
 * View side of the account password page.
 */
public interface IPasswordValidationWizardPage {
    void rejectValidationType();
    void onError(String errorMsg);
    void createNewProfileWithAccount(String acctDisplayId, String validationCd);
    void showProgress(String msg);
    void hideProgress();
    Context getCurrentContext();
    void onCompanyAccountAdded();
}
