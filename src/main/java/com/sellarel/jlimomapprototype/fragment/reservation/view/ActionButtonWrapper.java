/*
 * The fields are final and set once by the constructor; only the button itself can be read back,
 * through getActionButton.
 */
package com.sellarel.jlimomapprototype.fragment.reservation.view;

import android.view.View;

import com.sellarel.jlimomapprototype.view.LSReservationActionButton;

/**
 * A secondary action button added to the reservation card, kept with its icon name and click
 * listener so the card can remove it again when the buttons are rebuilt.
 */
public class ActionButtonWrapper {
    private final LSReservationActionButton actionButton;
    private final String iconName;
    private final View.OnClickListener onClickListener;

    /**
     * All three values are stored as given, without null checks, so a null button comes back from
     * getActionButton unchanged.
     */
    public ActionButtonWrapper(LSReservationActionButton actionButton, String iconName, View.OnClickListener onClickListener) {
        this.actionButton = actionButton;
        this.iconName = iconName;
        this.onClickListener = onClickListener;
    }

    public LSReservationActionButton getActionButton() {
        return actionButton;
    }

}
