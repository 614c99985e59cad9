/*
 * Declares the calls the account wizard uses to move to a page: employee id or employee contact
 * validation, account password validation, the forgotten account number page or the account list.
 * Each validation call carries the account id and company id the page works on.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard;

import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

/**
 * View side of the account wizard: shows the validation page the presenter picks next.
 */
interface IAccountWizardFragment {
    void showEmployeeIdValidationPage(String accountId, String compId, boolean showSkipButton);

    /**
     * The arguments match what EmployeeValidationWizardPage reads from its bundle; an empty
     * accountId there turns that page into an account lookup.
     */
    void showEmployeeValidationPage(String accountId, String compId, boolean showSkipButton,
                                    List<Ws_AccountValidationTypes.EmployeeValidationType> employeeValidationTypes);

    void showAccountPasswordValidationPage(String accountId, String compId, String email, String phoneNum, Ws_Profile profile);

    /**
     * The account needs no password; it is validated or attached with the "NA" password at once.
     */
    void onPasswordNA(String accountId, String compId, String email, String phoneNum, Ws_Profile profile);

    void showForgetAccountNumberFragment();

    void showAccountListFragment(List<Ws_MobileAccount> listOfAccounts, String phoneNum, String email);
}
