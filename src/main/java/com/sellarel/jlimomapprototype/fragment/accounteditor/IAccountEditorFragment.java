/*
 * Lists the screen operations an account editor presenter can drive. It rebuilds the list of
 * requirement views, reads them back by index and sends autocomplete options to the view that
 * matches a sequence number and account id. It also reports progress, errors, the button text and
 * the saved account together with its payment object id and editor mode.
 */
package com.sellarel.jlimomapprototype.fragment.accounteditor;

import android.content.Context;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import java.util.List;

/**
 * View side of the account editor: requirement views, their options and the save result.
 */
public interface IAccountEditorFragment {
    Context getCurrentContext();
    void removeAllViews();
    void addRequirementView(Ws_AcctReq req, AccountEditorFragment.ReqViewAutocompleteCallback reqViewAutocompleteCallback);
    void hideKeyboard();
    void onSaveButtonPressed(Ws_MobileAccount acct, long paymentObjId, AccountEditorFragment.AccountEditorFragmentMode mode);
    void showError(String title, String text);
    boolean isHaveRequirementsOnScreen();
    int getReqOnScreenCount();
    Ws_AcctReq getReqInfoFromView(int index, boolean isCheckOnTextSize);
    void showProgressBar();
    void hideProgressBar();
    void setAutocompleteOptionsToView(short seq, String accountDispId, List<String> options);
    void setAutocompleteOptionsToShowNull(Ws_AcctReq acctReq);
    void setSaveButtonText(String text);
}
