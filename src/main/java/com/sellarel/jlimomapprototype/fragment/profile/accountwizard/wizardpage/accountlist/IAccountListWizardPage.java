/*
 * Declares what the account list page's presenter may ask of its view: progress and message
 * display, errors, the signed-in profile, whether the activation code field is shown, and the
 * dialog for picking a profile to verify.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountlist;

import android.content.Context;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;
import java.util.Collection;

/**
 * View side of the account list page: progress, errors, the activation code field and the profile choice.
 */
public interface IAccountListWizardPage {
    void showMessage(String title, String message);
    void showMessage(String message);
    void showProgress(String message);
    void hideProgress();
    void onError(String message);
    void setProfile(Ws_Profile profile);
    void showActivationCodeField(boolean show);
    void showProfileDialog(Collection<Ws_ProfileVerificationObj> profileVerificationObjs);
    Context getCurrentContext();
}
