/*
 * Declares the account question page's replies: the validation types found for an account and
 * company, a list of matching accounts, the forgotten-number and create-profile pages, and
 * progress, message and error display.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountquestion;

import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import java.util.List;

/**
 * View side of the account number question page.
 */
public interface IAccountQuestionWizardPage {
    void onReceivedAccountValidationTypes(String accountId, String compId, Ws_AccountValidationTypes accountValidationTypes);
    void showForgetAccountNumberFragment();
    void showDialogWithAccounts(List<Ws_MobileAccount> accounts);
    void openCreateProfilePage();
    void showMessage(String msg);
    void showProgress(String msg);
    void hideProgress();
    void onError(String errorMsg);
}
