/*
 * Calls the employee validation page takes: progress and messages while requests run, showing the
 * code field, a dialog to pick among matching profiles, and the hand-offs that end the step with a
 * validated email, a profile or an account list. The interface is package-private, so only code in
 * this package can implement or call it.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeevalidation;

import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.Collection;
import java.util.List;

/**
 * View side of the employee validation page (employee email or phone number, then a code).
 */
interface IEmployeeValidationWizardPage {
    void showProgress(String msg);

    void hideProgress();

    void showMsg(String title, String msg);

    void showValidationCodeTextField(boolean show);

    void showProfileDialog(Collection<Ws_ProfileVerificationObj> profileList);

    /**
     * Asks the wizard to move on to the next validation type; false when there is none.
     */
    boolean hasNextValidationType(String email, String phoneNum);

    void onEmailValidated(String acctDisplayId, String email, String validationCd);

    void invalidActivationCode();

    void setProfile(Ws_Profile profile);

    void showAccountListFragment(List<Ws_MobileAccount> accounts, String phoneNum, String email);
}
