/*
 * Declares the employee id page's view calls: progress, messages, the signed-in profile, the
 * dialog for choosing a profile to verify, the validation code area, and asking whether the
 * account has a further validation type.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeeidvalidation;

import android.content.Context;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;
import java.util.Collection;

/**
 * View side of the employee id validation page.
 */
public interface IEmployeeIdValidationFragment {
    void showProgress(String body);
    void hideProgress();
    void setProfile(Ws_Profile profile);
    void showMsg(String title, String msg);
    void showProfileDialog(Collection<Ws_ProfileVerificationObj> profileList);
    void showAccountValidationCodeArea(boolean show);
    boolean hasNextValidationType(String accountId);
    Context getCurrentContext();
}
