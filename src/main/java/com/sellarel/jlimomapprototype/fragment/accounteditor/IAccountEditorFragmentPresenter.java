/*
 * Lists the calls the account editor screen makes: init takes the mode and payment object, while
 * the save and autocomplete requests carry the customer and device ids.
 */
package com.sellarel.jlimomapprototype.fragment.accounteditor;

import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;

/**
 * Loads the account requirements and validates them on save.
 */
public interface IAccountEditorFragmentPresenter {
    void init(AccountEditorFragment.AccountEditorFragmentMode mode, PaymentObj paymentObj);
    void onSaveButtonClicked(int custId, String deviceId);
    void getAutocompleteOptionsBySearchText(String deviceId, int custId, int seq, String searchText);
}
