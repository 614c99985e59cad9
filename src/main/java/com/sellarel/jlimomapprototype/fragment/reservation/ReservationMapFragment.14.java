package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg_v2;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.PaymentOptionsDialogNew;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckAirportPickUp;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckProfile;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import java.util.List;

import javax.inject.Inject;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler, IReservationMapFragment {

    private boolean isRideFromTheList = false;

    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;

    @Inject
    Ws_InitParam initParam;

    private Reservation reservation=null;
    private Ws_Payment paymentHolder = null;
    private PaymentOptionsDialogNew paymentOptionsDialog = null;
    private ActivateProfileDlg_v2 activationCodeDialog;
    private ReservationFragmentNewUICallback reservationFragmentNewUICallback;

    /**
     * Refreshes every panel section from the current reservation, and does nothing when there is
     * none. Comments and pickup text are reset to "" rather than left stale.
     */
    private void updatePanelLayout() {
        Logger.print("LSPanel", "updating layout");

        if (getReservation() == null) {
            return;
        }

        updateDateTimeUIPanel(getReservation());
        checkCarClassOptions(getReservation());
        checkChangesAndShowPrice(getReservation());
        if (getReservation().getSelectedMiscChargeList() != null) {
            movingJobDetailsPanel.setMishChargeDetailsByReservation(getReservation());
        }

        if (!StringUtils.isNullOrEmpty(getReservation().getComments())) {
            movingJobDetailsPanel.setTextComment(getReservation().getComments());
        } else {
            movingJobDetailsPanel.setTextComment("");
        }

        movingJobDetailsPanel.setPickUpOn(!StringUtils.isNullOrEmpty(getReservation().getPickupOn()) ? getReservation().getPickupOn() : "");

        refreshPromoCode(getReservation().getCoupon());

        // Payment info is shown when either a payment or an account id is present, since an
        // account reservation may show only the account.
        if ((getReservation().getPayment() != null) || (getReservation().getAccountDisplayId() != null)) {
            movingJobDetailsPanel.setPaymentInfo(getReservation());
        }
    }

    private void updateDateTimeUIPanel(Reservation reservation) {
        // A date is shown only for a scheduled ride with a job and a requested time. ASAP rides
        // show no date.
        movingJobDetailsPanel.setDate((reservation.getJobObj() != null) && (reservation.getReqDatetime() != null) && (!reservation.isASAP()) ? reservation.getReqDatetime() : null);
    }

    /**
     * Counts a move as a change only above 3 in the units of GPSUtils.distFrom, so small map
     * jitter is ignored.
     */
    private boolean isLocationChange(LatLng prev, LatLng newLtLng) {
        float res = 3f;
        double distance = GPSUtils.distFrom(prev.latitude, prev.longitude, newLtLng.latitude, newLtLng.longitude);
        if (distance > res) {
            return true;
        }

        return false;
    }

    /**
     * Device fixes use a wider threshold of 15 in the same units. A missing fix on either side
     * never counts as a change.
     */
    private boolean isLocationChange(Location prev, Location newLocation) {
        float res = 15f;

        double distance = 0;

        if (prev != null && newLocation != null) {
            distance = GPSUtils.distFrom(prev.getLatitude(), prev.getLongitude(), newLocation.getLatitude(), newLocation.getLongitude());
        } else {
            return false;
        }

        if (distance > res) {
            return true;
        }

        return false;
    }

    public void setRideFromTheList(boolean rideFromTheList) {
        isRideFromTheList = rideFromTheList;
    }

    /**
     * Blocking only applies when the host is a reservation activity; other hosts are left as they
     * are.
     */
    private void blockAllViews(boolean block, boolean isRoundProgressBarRequired) {
        if (getActivity() instanceof IReservationActivity) {
            ((IReservationActivity) getActivity()).blockChildViews(block, false, isRoundProgressBarRequired);
        }
    }

    // Fills the moving panel for a new reservation so it does not stay empty on first appearance
    private void prepareMovingPanelForFirstAppearanceOnNewReservation() {
        if ((getReservation() != null) && (getReservation().getStatus() == Reservation.ReservationStatus.NEW)) {
            // The panel is filled from the field directly. Only new reservations are filled, and
            // the promo code display is cleared.
            movingJobDetailsPanel.reInitPanelData(reservation);
            refreshPromoCode(null);
        }
    }

    private void setUpCallDispatcherButton(Reservation reservation) {
        if (getActivity() != null && getActivity() instanceof IReservationActivity) {
            ((IReservationActivity) getActivity()).setUpCallDispatcherButton(reservation);
        }
    }

    /**
     * Lazily creates one payment dialog per fragment. It is synchronized so concurrent callers
     * share a single instance.
     */
    private synchronized PaymentOptionsDialogNew getPaymentDialog(Context context) {
        if (paymentOptionsDialog == null) {
            paymentOptionsDialog = new PaymentOptionsDialogNew(context);
        }
        return paymentOptionsDialog;
    }

    public interface OpenPaymentOptionDialog {
        void onCancel();
        void onPaymentSelected(Reservation reservation);
    }
    @Override
    public void openPaymentOptionDialog(final Reservation reservation, final String title, boolean hideCash, final OpenPaymentOptionDialog callback) {
        if (getContext() == null) {
            return;
        }

        AnalyticUtils.logEvent(getContext(), EventType.CLICK_PAYMENT);
        final FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Get payment list for the profile
        List<PaymentObj> paymentList = null;
        // With multiple profiles the list covers the payments of every profile. Otherwise it
        // covers only the current profile, and cash is included only if cash is enabled.
        if (initParam.isEnableMultipleProfiles()) {
            paymentList = PaymentUtils.getAllPaymentOptionsForAllProfiles(activity, true);
        } else {
            paymentList = PaymentUtils.getAllPaymentOptions(activity, initParam.isEnableCashFOP(), AppState.getCurrentProfile(activity, false).getCustId());
        }

        // A non-null callback means the caller asked for a form of payment; this flag is passed on
        // as the negation in setPayment and as the prompt flag when the payment screen opens.
        final boolean promptForFOPs = callback == null ? false : true;

        // First check if we have any payments saved
        if (paymentList == null || paymentList.isEmpty()) {
            // No payments saved

            // Pick up the profile/payment
            if (activity instanceof IReservationActivity) {
                if (callback != null) {
                    callback.onCancel();
                }
                ((IReservationActivity) activity).openPaymentActivity(null, false, promptForFOPs, paymentOptionsCallback);
            }
            return;
        }

        // A second call while the dialog is on screen does nothing, so the dialog is never
        // stacked.
        if (!getPaymentDialog(getContext()).isShowing()) {
            paymentOptionsDialog.show(title, paymentList, hideCash, true
                    , new PaymentOptionsDialogNew.SelectedPaymentDialogCallback() {

                private void setProfile(PaymentObj selectedPayment){
                    // Set profile
                    if (initParam.isEnableMultipleProfiles() && selectedPayment.getProfile() != null) {
                        AppState.setCurrentProfile(getActivity(), selectedPayment.getProfile());
                    }
                }
                @Override
                public void onCancel() {
                     // Cancelling reloads the reservation from the server only when a caller asked
                     // for a form of payment.
                     if (callback != null){
                         getLatestReservationFromServer(getReservation());
                     }
                }

                @Override
                public void onPaymentSelected(final PaymentObj selectedPayment) {

                    if (getContext() == null || reservation == null || selectedPayment == null) {
                        return;
                    }
                    // A repeat pick of the current payment skips the analytics event and all
                    // updates and goes straight to the car request.
                    if (!isSameFopSelected(reservation, selectedPayment)) {
                        AnalyticUtils.logEvent(getContext(), EventType.CHANGE_PAYMENT);

                        // A plain card or cash payment with no parent account is copied straight
                        // onto the reservation. Account payments go through one of the two
                        // branches below.
                        if (!PaymentUtils.isAccount(selectedPayment.getPaymentType()) && selectedPayment.getParentAccount() == null) {
                            //Do for CC and Cash
                            Ws_Payment payment = new Ws_Payment();
                            payment.setDetails(selectedPayment.getDisplayStr());
                            payment.setIsDefault(selectedPayment.isDefault());
                            payment.setSeq((int) selectedPayment.getFopSeqNum());
                            payment.setType(selectedPayment.getPaymentType());


                            if (PaymentUtils.isAccount(selectedPayment.getPaymentType())) {
                                reservation.setAccountDispId(selectedPayment.getDisplayStr());
                            } else {
                                reservation.setAccountDispId("");
                            }

                            // The coupon is checked before the payment is set and the price is
                            // recalculated, as in the account path.
                            verifyCoupon();

                            setProfile(selectedPayment);

                            // The form of payment is set on the reservation before the callback
                            // runs, so the callback gets the updated reservation.
                            reservation.setPayment(payment, !promptForFOPs);
                            if (callback != null){
                              callback.onPaymentSelected(reservation);
                            }
                            if (reservation.getStatus() == Reservation.ReservationStatus.NEW) {
                                recalculatePrice("FOP changed from dialog");
                            }

                            processRequestACar();


                        } else if (selectedPayment.isRequiresCreditCard()) {

                            if (callback != null){
                                callback.onCancel();
                            }
                            QuestionYesNoDlg questionYesNoDlg = new QuestionYesNoDlg(getActivity());
                            questionYesNoDlg.show("Credit card required", "You have to add credit card to use this account", true, "Add", "Cancel", new QuestionYesNoDlg.Callback() {
                                @Override
                                public void onOk() {
                                    Ws_MobileAccount account = GsonUtils.fromGsonString(selectedPayment.getJsonObj(), Ws_MobileAccount.class);
                                    if (account != null && getActivity() != null && getActivity() instanceof IReservationActivity) {
                                        //Just open Credit Card
                                        setProfile(selectedPayment);

                                        // Pending reservation data is saved before the card editor
                                        // opens, so the reservation can be restored when the
                                        // payment callback returns.
                                        getPendingObj(true).saveReservationPendingData(getReservation());
                                        ((IReservationActivity) getActivity()).openCreditCardEditorForAccount(account, paymentOptionsCallback, null, null);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                        } else {
                            setProfile(selectedPayment);

                            // The account is fetched again so its requirements and company are
                            // current. An error falls back to the stored parent account rather
                            // than failing the selection.
                            PaymentUtils.getAccountInfo(getActivity(), AppState.getCurrentProfile(getActivity(), false).getCustId(), selectedPayment.getParentAccount().getCompId(), selectedPayment.getParentAccount().getAccountDispId(), new PaymentUtils.GetAccountInfoCallback() {
                                @Override
                                public void onSuccess(Ws_MobileAccount updatedAcct) {
                                    if (getContext() == null) {
                                        return;
                                    }

                                    // Update the account stored
                                    PaymentUtils.saveAccount(getActivity(), AppState.getCurrentProfile(getContext(), false).getCustId(), updatedAcct);

                                    onAccountSelectedAsFop(reservation, selectedPayment, updatedAcct, callback);
                                }

                                @Override
                                public void onError(String displayMsg) {
                                    onAccountSelectedAsFop(reservation, selectedPayment, selectedPayment.getParentAccount(), callback);

                                }
                            });
                        }
                    }else{
                        processRequestACar();
                    }
                }

                @Override
                public void onManagePaymentSelected() {

                    if (getActivity() instanceof IReservationActivity) {
                        ((IReservationActivity) getActivity()).openPaymentActivity(null, false, false, paymentOptionsCallback);
                    }
                }

                // Returns true when the selected payment already matches the reservation, so
                // nothing is rewritten and the request just continues. It always returns false
                // when the reservation has no payment yet.
                private boolean isSameFopSelected(Reservation reservation, PaymentObj selectedPayment){

                    if (reservation.getPayment() != null) {
                        // A payment counts as an account when its type is an account or it names a
                        // parent account, so sub-payments under an account are compared as
                        // accounts.
                        if (PaymentUtils.isAccount(selectedPayment.getPaymentType()) || !StringUtils.isNullOrEmpty(selectedPayment.getParentAcctDispId())) {
                            //New Selected FOP is Account

                            if ((selectedPayment.getDisplayStr().equals(reservation.getAccountDisplayId())) &&
                                    (selectedPayment.getDisplayStr().equals(reservation.getPayment().getDetails())) &&
                                    (reservation.getPayment() != null) && (selectedPayment.getPaymentType().equals(reservation.getPayment().getType()))
                            ) {
                                return true;
                            }

                        } else {
                            //either Cash or CC
                            if ((!PaymentUtils.isAccount(reservation.getPayment().getType())) &&
                                    ((reservation.getAccountDisplayId() == null) || (reservation.getAccountDisplayId().isEmpty())) &&
                                    ((selectedPayment.getDisplayStr().equals(reservation.getAccountDisplayId()) ||
                                            (selectedPayment.getDisplayStr().equals(reservation.getPayment().getDetails()))))) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void startEditDOLocation() {
        if (getAddressBarView() != null && getAddressBarView().getSelectedItem() != null) {
            getAddressBarView().startEditingAddressBarItem(getAddressBarView().getSelectedItem());
        }
    }

    public interface ReservationFragmentNewUICallback {
        void callPhoneNumber(String phoneNumber);
    }


    @Override
    public void callPhoneNumber(String phoneNum) {
        if (reservationFragmentNewUICallback != null) {
            reservationFragmentNewUICallback.callPhoneNumber(phoneNum);
        }
    }


/**
 * Applies an account chosen as the form of payment. It runs after the account lookup, with either
 * the refreshed account or, on lookup error, the parent account stored with the selected payment.
 */
private void onAccountSelectedAsFop(Reservation reservation,
                                    PaymentObj selectedPayment, Ws_MobileAccount updatedAcct, final OpenPaymentOptionDialog callback) {
    // The selected payment carries the profile it belongs to
    if (initParam.isEnableMultipleProfiles() && selectedPayment != null && selectedPayment.getProfile() != null) {
        AppState.setCurrentProfile(getActivity(), selectedPayment.getProfile());
    }

    if (reservation != null) {
        final boolean promptForFOPs = callback == null ? false : true;
        //Here acct is selected

        boolean reqNewAcctReq = false;
        if (reservation.getAccountDisplayId() != null) {
            if (updatedAcct != null && updatedAcct.getAccountDispId() != null
                    && !reservation.getAccountDisplayId().equals(updatedAcct.getAccountDispId())) {
                //diff acct selected
                reqNewAcctReq = true;
                reservation.setAcctReq(null);
            }
        } else {
            reqNewAcctReq = true;
            reservation.setAcctReq(null);
        }

        paymentHolder = new Ws_Payment();
        paymentHolder.setName(selectedPayment.getDisplayStr());
        paymentHolder.setDetails(selectedPayment.getDisplayStr());
        paymentHolder.setIsDefault(selectedPayment.isDefault());
        paymentHolder.setSeq((int)selectedPayment.getFopSeqNum());
        paymentHolder.setCompId(updatedAcct.getCompId());
        paymentHolder.setType(selectedPayment.getPaymentType());
        if (selectedPayment.getCreditCardInfo() != null) {
            paymentHolder.setCreditCardInfo(selectedPayment.getCreditCardInfo());
        }

        // If the account has requirements, show the requirements page
        if (((reservation.getStatus() == Reservation.ReservationStatus.NEW) || reqNewAcctReq)
                && (reservation.getJobObj() != null) && ((reservation.getJobObj().getAcctReq() == null) ||
                reservation.getJobObj().getAcctReq().isEmpty()) && updatedAcct.getReqs() != null && !updatedAcct.getReqs().isEmpty()) {
            // if there is not already accreqs then prompt user for data.

            if (getActivity() instanceof IReservationActivity) {
                showAccountRequirementsPage(updatedAcct.getAccountDispId(), promptForFOPs);
                return;
            }
        }

        //init Acct Icon
        if (getActivity() != null && reservation.getStatus() == Reservation.ReservationStatus.NEW) {
            if (getActivity() instanceof IReservationActivity && updatedAcct != null) {
                ((IReservationActivity) getActivity()).setToolbarCompanyIcons(
                        IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.LEFT_SIDE_TOOLBAR_ICON, updatedAcct.getCompId()),
                        IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.TOOLBAR_ICON, updatedAcct.getCompId()),
                        IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.MENU_ICON, updatedAcct.getCompId()));
            }
        }

        // The account id, payment and requirements are written in this order before the car class
        // check and coupon check, which read them from the reservation.
        reservation.setAccountDispId(updatedAcct.getAccountDispId());
        reservation.setPayment(paymentHolder, !promptForFOPs);

        reservation.setAcctReq(updatedAcct.getReqs());

        if (CompanyAccountUtils.checkAcctPaymentMatchCarClass(getContext(), reservation, updatedAcct))
        {
            handleAcctPaymentNotMatchCarClass(getContext(), reservation, null);
        }

        // The coupon is checked again because a coupon can depend on the form of payment.
        verifyCoupon();

        if (callback != null){
          callback.onPaymentSelected(reservation);
        }

        // Only new reservations are repriced; existing ones keep their price when the payment
        // changes.
        if (reservation.getStatus() == Reservation.ReservationStatus.NEW) {

            recalculatePrice("FOP changed from dialog");
        }
    }
}

@Override
public void openEnterActivationCodeDialog(final Reservation reservation, final RTCheckProfile.FragmentActivationCodeDialogCallback callback) {
    if (getContext() == null) {
        return;
    }

    // The activation dialog is reused until it is dismissed or cancelled, when the field is
    // cleared so the next call builds a new one.
    if (activationCodeDialog == null) {
        activationCodeDialog = new ActivateProfileDlg_v2(getContext());
    }

    activationCodeDialog.show(new ActivateProfileDlg_v2.ActivationDialogCallback() {
        @Override
        public void onActivate(final String activationCode) {
            if (getContext() == null) {
                return;
            }

            ProfileUtils.activateProfile(getContext(), AppState.getCurrentProfile(getContext(), false), activationCode, new ProfileUtils.ActivateProfileCallback() {
                @Override
                public void onSuccess() {
                    // Call continue with the request car
                    callback.onSuccess(reservation);

                    //close dialog: after success.
                    if (activationCodeDialog != null && activationCodeDialog.isOnScreen()) {
                        activationCodeDialog.dismiss();
                    }
                }

                @Override
                public void onError(String displayMsg) {
                    if (getContext() == null) {
                        return;
                    }

                    // A failed code keeps the dialog open so the user can try again.
                    if (activationCodeDialog != null && activationCodeDialog.isOnScreen()) {
                        activationCodeDialog.activationFailed();
                    }

                    // Invalid code
                    ToastUtils.showError(getContext(), "Invalid activation code", Toast.LENGTH_LONG);

                }
            });
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onResendCode() {
            ProfileUtils.reqProfileActivation(getContext(), AppState.getCurrentProfile(getContext(), false), new ProfileUtils.ReqProfileActivationCallback() {
                @Override
                public void onSuccess(boolean isAlreadyAccepted, boolean sentNewCode) {
                    if (getContext() == null) {
                        return;
                    }

                    // An already-accepted profile needs no code. Otherwise a notice appears only
                    // if a new code was actually sent.
                    if (isAlreadyAccepted) {
                        MessageDialog msgDialog = new MessageDialog(getContext());
                        msgDialog.show("Activation", "Profile is activated");
                    } else {
                        // New Activation code sent or previous code was active
                        if (sentNewCode) {
                            ToastUtils.showNotification(getContext(), "New activation code has been sent.", Toast.LENGTH_LONG);
                        }
                    }
                }

                @Override
                public void onError(String displayMsg, Ws_Base.ErrorType errorType) {
                    if (getContext() == null) {
                        return;
                    }

                    MessageDialog msgDialog = new MessageDialog(getContext());
                    msgDialog.show("Error", displayMsg);
                }
            });
        }

        @Override
        public void onDismiss() {
            //Dialog is already gone
            activationCodeDialog = null;
        }

        @Override
        public void onCancel() {
            // The field is cleared before the callback, so a callback that reopens the dialog gets
            // a fresh instance.
            activationCodeDialog = null;
            callback.onCancel();
        }
    });
}

@Override
public void showAirportASAPDialog(final RTCheckAirportPickUp.FragmentShowAirportASAPDialogCallback callback) {

    if (getContext() == null) {
        return;
    }
    // Yes lets the ASAP airport pickup go ahead, and No stops the request through the callback.
    QuestionYesNoDlg quest = new QuestionYesNoDlg(getContext());
    quest.show("Asap Airport Pick-up", "Did you arrive and pick up your luggage?", new QuestionYesNoDlg.Callback() {
        @Override
        public void onOk() {
            // Continue ASAP after dialog popup is dismissed
            callback.onSuccess();

        }

        @Override
        public void onCancel() {
            // stop continuation
            callback.onCancel();

        }
    });
}

}
