/*
 * Presenter behind the account login page: it checks the typed account id, shows progress, asks
 * ProfileUtils for the account's validation types, and turns the asynchronous answer into one call
 * back on the page. It keeps no state besides the page it reports to.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountquestion;

import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.List;

class AccountQuestionWizardPagePresenter implements IAccountQuestionWizardPagePresenter {
    final private IAccountQuestionWizardPage fragment;

    AccountQuestionWizardPagePresenter(IAccountQuestionWizardPage fragment) {
        this.fragment = fragment;
    }

    /**
     * The logic is following:
     * - first, check is account name is good
     * - then ask the server for the account's validation types
     * - a password-only account without a password opens the create profile page,
     *   otherwise the validation types are passed to the fragment
     * - if several accounts match, they are offered in a list
     */
    @Override
    public void checkAccountForValidationTypes(final String accName, final String compId) {
        // Blank input (null, empty or only spaces) never reaches the server and only shows a
        // message.
        if (checkAccountName(accName)) {
            fragment.showProgress("Loading account");
            ProfileUtils.getAcctVerificationTypes(compId, accName, new ProfileUtils.GetAcctVerificationTypesCallback() {
                @Override
                public void onSuccess(Ws_AccountValidationTypes accountValidationTypesObj) {
                    if (accountValidationTypesObj != null) {
                        // Exactly one validation type that is PASSWORD, with isPasswordNA set,
                        // sends the user to create a profile instead; e.g. [PASSWORD] with
                        // isPasswordNA true opens that page, while a list of two types including
                        // PASSWORD is forwarded.
                        if (accountValidationTypesObj.getAccountValidationTypes().size() == 1 && accountValidationTypesObj.getAccountValidationTypes().get(0) == Ws_AccountValidationTypes.AccountValidationType.PASSWORD && accountValidationTypesObj.isPasswordNA()) {
                            fragment.openCreateProfilePage();
                        } else {
                            // The ids forwarded are those in the response, not the values passed
                            // in, so the page gets the server's account and company ids.
                            fragment.onReceivedAccountValidationTypes(accountValidationTypesObj.getAcctId(), accountValidationTypesObj.getCompId(), accountValidationTypesObj);
                        }
                    } else {
                        fragment.onError("Could not find account");
                    }
                    // Progress is hidden after every branch of onSuccess, including the null
                    // result.
                    fragment.hideProgress();
                }

                @Override
                public void onError(String errorMessage, List<Ws_MobileAccount> moreThenOneAccountFoundDuringValidationProcess, Ws_Base.ErrorType errorType) {
                    fragment.hideProgress();
                    // Only the several-accounts error type with a non-empty list opens the picker;
                    // any other error, or that type with a null or empty list, shows the generic
                    // message.
                    if (errorType == Ws_Base.ErrorType.MORE_THEN_ONE_ACCOUNT_FOUND_DURING_VALIDATION_PROCESS && moreThenOneAccountFoundDuringValidationProcess != null && moreThenOneAccountFoundDuringValidationProcess.size() > 0) { //show list of accounts
                        fragment.showDialogWithAccounts(moreThenOneAccountFoundDuringValidationProcess);
                    } else {
                        fragment.onError("Could not find account");
                    }
                }
            });
        } else {
            fragment.showMessage("You must enter correct account Id");
        }
    }

    @Override
    public void handleForgetAccountButtonClicked() {
        fragment.showForgetAccountNumberFragment();
    }


    private boolean checkAccountName(String accountName) {
        boolean isGoodAccount = false;
        if (accountName != null && !accountName.trim().isEmpty()) {
            isGoodAccount = true;
        }
        return isGoodAccount;
    }
}
