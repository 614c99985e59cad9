/*
 * Declares the account list page's actions: signing in with a chosen account, sending the
 * activation code for it with the same phone and email, authenticating a picked profile, and
 * cancelling that authentication.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountlist;

import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

/**
 * Signs in with an account picked from the list and authenticates the chosen profile.
 */
public interface IAccountListWizardPresenter {
    void signInWithAccount(Ws_MobileAccount acct, String phoneNum, String email);
    void sendActivationCode(Ws_MobileAccount acct, String phoneNum, String email, String activationCode);
    void authenticateProfile(Ws_ProfileVerificationObj profileVerificationObj);
    void cancelAuthenticationByCurrentAccount();
}
