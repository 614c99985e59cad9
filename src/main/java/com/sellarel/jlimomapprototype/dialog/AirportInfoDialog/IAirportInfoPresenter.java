/*
 * Actions the dialog forwards to its presenter, from loading the address through flight
 * verification to saving.
 */
package com.sellarel.jlimomapprototype.dialog.AirportInfoDialog;

import com.sellarel.ws.obj.Ws_Address;

import java.util.Date;

/**
 * Presenter interface for {@link AirportInfoDialog} implementation.
 */

public interface IAirportInfoPresenter {

    void okButtonClicked();


    void saveAndClose();

    void onDismiss();

    void setFormattedTitle();

    void setReservationDate(Date reservationDate);

    void setInputAddress(Ws_Address address);

    void showOutsideInsideSelector(boolean b);

    void showOutsideTrackSelector();

    void showFlightNumberOptions();

    /**
     * Position 0, 1 or 2 selects OUTSIDE, INSIDE or TRACK.
     */
    void setInsidePickup(int position);

    void enableDisableMeetAndGreet(String terminalString);

    void fillDialogInfo();


    /**
     * Saved on the address as inside pickup codes "N", "Y" and "T".
     */
    enum PickUpType {OUTSIDE, INSIDE, TRACK}
}
