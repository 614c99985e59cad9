/*
 * Declares what the wizard's view hands to its presenter: the wizard type and profile at start,
 * back presses, the validation types found for an account, a user declining a validation type, and
 * requests to show the forgotten-number page or an account list.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard;

import com.sellarel.jlimomapprototype.fragment.profile.ProfileFragmentFactory;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

/**
 * Picks the account wizard's validation pages from the server's validation types.
 */
interface IAccountWizardFragmentPresenter {
    void init(ProfileFragmentFactory.AccountWizardFragmentType accountWizardFragmentType, Ws_Profile profile);

    void onBackButtonPressed();

    void setValidationTypes(String accountId, String compId, Ws_AccountValidationTypes validationTypes);

    boolean onRejectValidationType(Ws_AccountValidationTypes.AccountValidationType accountValidationType, String email, String phoneNum);

    void showForgetAccountNumberFragment();

    void showAccountListFragment(List<Ws_MobileAccount> listOfAccounts, String phoneNum, String email);
}
