/*
 * Declares the account question page's two actions: checking an account name with a company id,
 * and handling the forgotten-account button.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountquestion;

/**
 * Looks up the validation types of an entered account number.
 */
public interface IAccountQuestionWizardPagePresenter {
    void checkAccountForValidationTypes(String accName, String compId);
    void handleForgetAccountButtonClicked();
}
