/*
 * Lists what the add account presenter may ask of its screen: field values, host activities, the
 * default checkbox, the keyboard, messages, progress and the switch to the password step.
 */
package com.sellarel.jlimomapprototype.fragment.addaccount;

import android.content.Context;

import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;

/**
 * View side of the add account screen.
 */
interface IAddAccountFragment {
    String getAccountNumber();

    String getAccountPassword();

    Context getCurrentContext();

    IFOPActivity getCurrentFOPActivity();

    PermissionActivity getPermissionActivity();

    void hideKeyboard();

    boolean isDefaultCBChecked();

    void showMsg(String title, String msg);

    void showPasswordValidationViews();

    void showProgress(boolean show);
}
