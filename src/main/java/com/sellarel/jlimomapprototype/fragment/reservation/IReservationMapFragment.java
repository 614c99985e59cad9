/*
 * Lists the calls that reservation check tasks and map code make into the reservation map
 * fragment, mostly to open dialogs, pages and the sliding panel. Many dialog methods take a
 * callback type nested in a check task class such as RTCheckCarSeats, RTCheckProfile or
 * RTCheckReservationRequirements. Through that callback a task hands the prompt to the fragment
 * and gets the user's answer back. The caller supplies the Reservation being checked, and the
 * fragment owns the UI.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayricAdditionalSecurityObj;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckAirportPickUp;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckCarSeats;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckPickupAddressAirport;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckProfile;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckReservationRequirements;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTPassengerAndLuggageConfirmation;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public interface IReservationMapFragment {

    /**
     * Works like showYesNoDialog, except the caller also sets the labels of both buttons;
     * cancelable decides whether the dialog can be dismissed without choosing.
     */
    void showCustomizableDialog(String title,
                                String msg,
                                boolean cancelable,
                                String yesBtnMsg,
                                String noBtnMsg,
                                QuestionYesNoDlg.Callback callback);

    void showYesNoDialog(String title,
                         String msg,
                         boolean cancelable,
                         QuestionYesNoDlg.Callback callback);

    void showCarClassDialog(Reservation reservation,
                            RTPassengerAndLuggageConfirmation.FragmentShowCarClassDialog fragmentShowCarClassDialog);

    /**
     * Unlike the other methods, this one also takes a Context; the callback is how the caller
     * learns what was decided about the account payment and car class.
     */
    void handleAcctPaymentNotMatchCarClass(Context context, Reservation reservation,
                                           ReservationMapFragment.HandleAcctPaymentMatchCarClassCallback callback);

    /**
     * Adds subMsg as a second line of text to the usual title and message.
     */
    void showYesNoDialogWithSubMessage(String title,
                                       String msg,
                                       String subMsg,
                                       boolean cancelable,
                                       QuestionYesNoDlg.Callback callback);

    void callPhoneNumber(String phoneNumber);

    void showCallDispatcherOnErrorDialog(String title, String message, Reservation reservation);

    void showYesNoCarSeatDialog(Reservation reservation,
                                RTCheckCarSeats.FragmentShowYesNoDialogCallback callback);

    void openProfileEditFragment();

    void openPaymentOptionDialog(Reservation reservation, String dialogTitle, boolean callbackCancelPayment,
                                 ReservationMapFragment.OpenPaymentOptionDialog callback);


    void launchPayrixPaymentView(PayricAdditionalSecurityObj obj);


    void openEnterActivationCodeDialog(Reservation reservation,
                                       RTCheckProfile.FragmentActivationCodeDialogCallback
                                               fragmentActivationCodeDialogCallback);

    void openMiscChargePage(Reservation reservation, boolean direct);


    void showCVVDialog(Reservation reservation,
                       RTCheckReservationRequirements.FragmentCVVDialogCallback cvvDialogCallback);


    void startEditDOLocation();

    void checkChangesAndShowPrice(Reservation reservation);

    void showAirportInfoDialog(Reservation reservation, RTCheckPickupAddressAirport.FragmentAirportInFialogCallback callback);


    void showStreetBuildingNumberDialog(Reservation reservation, RTCheckReservationRequirements.FragmentStreetBuildingNumberDialogCallback callback);


    /**
     * PanelState is the SlidingUpPanelLayout library's enum, so callers pass its states such as
     * EXPANDED, COLLAPSED or HIDDEN.
     */
    void setSlidingPanelState(SlidingUpPanelLayout.PanelState panelState);

    void hideSlidingPanelWithAnimation(boolean b);

    void showAirportASAPDialog(RTCheckAirportPickUp.FragmentShowAirportASAPDialogCallback callback);

    /**
     * errors arrives as a single string, so a caller with several requirement problems has to join
     * them before calling.
     */
    void showAccountRequirementsPage(String errors, boolean callEnabled);
}
