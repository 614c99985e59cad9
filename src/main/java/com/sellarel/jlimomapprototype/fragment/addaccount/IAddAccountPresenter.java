/*
 * Lists the add account presenter's entry points: the screen's button taps, pause and the resume
 * after a profile was made, plus the steps for the validation type lookup, a domain failure and an
 * activation code.
 */
package com.sellarel.jlimomapprototype.fragment.addaccount;

import android.content.Context;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Adds a business account to the current profile, asking for a password or email domain check as the account requires.
 */
interface IAddAccountPresenter {
    void getAccountValidationTypes(String compId, String acctId);
    void onDomainValidationFail(String msg);
    void submitActivationCodeButtonPressed(Context ctx, Ws_Profile currProfile, String actvCode, String devId);
    void onGetPaymentTypesBtn();
    void onValidatePasswordBtn();
    void onPause();
    void continueAcctValidationProcess();
}
