/*
 * Links a payment screen and its host both ways: the screen calls up through getFOPActivity, and
 * the host calls down with the other two methods.
 */
package com.sellarel.jlimomapprototype.fragment;

import com.sellarel.jlimomapprototype.activity.IFOPActivity;

/**
 * A form-of-payment screen: it reaches its host through IFOPActivity, and the host asks it to
 * reload its data or to go on once a profile activity has finished.
 */
public interface IFOPFragment {
    IFOPActivity getFOPActivity();

    void refresh();

    void continueAfterProfileActivity();
}
