package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.AddressCheckDlg;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.ActionButtonWrapper;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.OnAnimationEndListener;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.LSReservationActionButton;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler, IReservationMapFragment {

    public static final String TAG;


    public interface ShowAddressCheckDialog {
        void onSuccess(Ws_Address addr);

        void onCancel();
    }


    @Inject
    Ws_InitParam initParam;
    @BindView(R.id.main_relative_layout)
    InterruptRelativeLayout mainRelativeLayout;
    @BindView(R.id.secondary_action_button_container)
    CardView secondaryActionButtonContainer;
    @BindView(R.id.main_action_button_container)
    MainActionButtonContainer mainActionButtonContainer;
    @BindView(R.id.secondary_action_button_rl)
    LinearLayout secondaryActionButtonLinearLayout;


    private Ws_Address currentAddress = null;

    private Handler handler = new Handler();

    private boolean isMakingReservation = false;

    private Set<ActionButtonWrapper> actionButtonSet = new HashSet<>();


    private View.OnClickListener onSendMessageToDriverClicked = view -> ((ReservationActivity) getActivity()).sendMessageToDriver();

    // Verifies the current address through JLimo, asking for a building number first when required
    private void checkCurrentAddressThroughJlimo(IMapTargetView view, IMapTargetView.ViewState currentState, boolean skipBuildingNumberCheck) {
        Ws_Address address = getCurrentAddress();
        if (address != null) {
            try {
                // The building-number check runs before the network verification; when it is
                // required, the dialog result is marked precise and this method re-enters, so
                // verification only happens once the building number question is settled.
                if (!AddressUtils.isCheckBuildingNumberRequire(getContext(), getCurrentAddress(), IMapTargetView.ViewState.PU == currentState)) {
                    getProgressActivity().showProgress();
                    AddressUtils.verifyAddressThroughJlimo(address, new AddressUtils.VerifyAddressThroughJlimoCallback() {
                        @Override
                        public void onSuccess(Ws_Address address) {
                            getProgressActivity().hideProgress();
                            address.prepareAddress();
                            currentAddress = address;
                            // Both success and error paths continue to checkCurrentAddress, so a
                            // failed JLimo verification still lets the user proceed with the
                            // unverified address.
                            checkCurrentAddress(view, currentState, skipBuildingNumberCheck);
                        }

                        @Override
                        public void onError(String msg) {
                            getProgressActivity().hideProgress();
                            checkCurrentAddress(view, currentState, skipBuildingNumberCheck);
                        }
                    });
                } else {
                    showAddressCheckDialog(address, !initParam.isSkipBuildingNumber(),
                            new ShowAddressCheckDialog() {
                                @Override
                                public void onSuccess(Ws_Address address) {
                                    currentAddress = address;
                                    currentAddress.setPrecise(true);
                                    // Re-entering with the precise address lets
                                    // isCheckBuildingNumberRequire be evaluated again; if it still
                                    // reports a check is needed the dialog is shown again.
                                    checkCurrentAddressThroughJlimo(view, currentState, skipBuildingNumberCheck);
                                }

                                @Override
                                public void onCancel() { }
                            });
                }
            } catch (Exception e) {
                // Any exception also falls through to checkCurrentAddress, so the progress
                // indicator is hidden and the flow continues rather than stopping.
                getProgressActivity().hideProgress();
                checkCurrentAddress(view, currentState, skipBuildingNumberCheck);
                e.printStackTrace();
            }
        }
    }

    // Shows the address check dialog, optionally verifying the entered address with the geocoder
    private void showAddressCheckDialog(Ws_Address address, boolean checkResultWithGeocoder, ShowAddressCheckDialog callback) {
        if (getContext() != null) {
            if (address != null) {
                new AddressCheckDlg(getContext()).show(address, false, initParam.isAllowSkipBuildingNumberDialog(),
                        new AddressCheckDlg.Callback() {
                            @Override
                            public void onOk(Ws_Address res) {
                                // A null result from the dialog ends the flow without calling
                                // either callback.
                                if (res != null) {
                                    String tempBuilding = res.getBuilding();
                                    Logger.print(TAG, res.getAddress());
                                    if (checkResultWithGeocoder) {
                                        // The geocoder is queried with the edited address text,
                                        // and its result may replace the entered address; only the
                                        // building number is carried over from the user's entry.
                                        new GeocoderTask(getContext(), res.getAddress(), GeocoderTask.GeocoderType.BY_STR, new GeocoderTask.Callback() {
                                            @Override
                                            public void onSuccess(Ws_Address addr) {
                                                Logger.print(TAG, addr.getAddress());
                                                // keep the entered building number if the geocoder returned none
                                                if (addr != null && (addr.getBuilding() == null || addr.getBuilding().isEmpty()))
                                                    addr.setBuilding(tempBuilding);

                                                // With a building number and matching zip, or with
                                                // no building number at all, the geocoded address is
                                                // accepted without asking; only a building number
                                                // with a differing or missing zip leads to a
                                                // confirmation question.
                                                if (isAddressBuildingNumberExist(addr))
                                                    if (isAddressZipCodeMatch(address, addr)) // selected and geocoded addresses have the same zip
                                                        callback.onSuccess(addr);
                                                    else {
                                                        // different zip codes; ask the user to confirm the geocoded address
                                                        new QuestionYesNoDlg(getContext()).showConfirmAddressYesNoDialog("Address Found", "Is this the address you are looking for?", addr.getAddress(), new QuestionYesNoDlg.Callback() {
                                                            @Override
                                                            public void onOk() {
                                                                callback.onSuccess(addr);
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                                callback.onCancel();
                                                            }
                                                        });
                                                    }
                                                else  // no building number; take the geocoded address
                                                    callback.onSuccess(addr);
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                // A geocoder error is only logged; neither callback
                                                // fires, so the caller's flow stops here.
                                                Logger.print(TAG, msg);
                                            }
                                        }).execute();
                                    } else {
                                        callback.onSuccess(res);
                                    }
                                }
                            }
                        });

            } else {
                Logger.print("showAddressCheckDialog(); address == null");
            }
        }
    }


    /**
     * Airports skip the building-number check entirely. Otherwise, unless skipBuildingNumberCheck
     * is set, the user may be asked for one before the address is applied.
     */
    private void checkCurrentAddress(IMapTargetView view, IMapTargetView.ViewState currentState, boolean skipBuildingNumberCheck) {
        if (getCurrentAddress() != null) {
            if (getCurrentAddress().isAirport()) {
                setAddressCurrent(view, currentState, getCurrentAddress());
            } else {
                if (!skipBuildingNumberCheck && AddressUtils.isCheckBuildingNumberRequire(getContext(), getCurrentAddress(), IMapTargetView.ViewState.PU == currentState)) {
                    showAddressCheckDialog(getCurrentAddress(), !initParam.isSkipBuildingNumber(), new ShowAddressCheckDialog() {
                        @Override
                        public void onSuccess(Ws_Address address) {
                            setAddressCurrent(view, currentState, address);
                        }

                        @Override
                        public void onCancel() { }
                    });
                } else {
                    setAddressCurrent(view, currentState, getCurrentAddress());
                }
            }
        }
    }

    private boolean isAddressBuildingNumberExist(Ws_Address addr) {
        return addr != null && addr.getBuilding() != null && !addr.getBuilding().trim().isEmpty();
    }

    /**
     * Returns false when either address or either zip is null, so a missing zip counts as a
     * mismatch and triggers confirmation.
     */
    private boolean isAddressZipCodeMatch(Ws_Address selectedAddress, Ws_Address exactAddress) {
        if (selectedAddress != null && exactAddress != null && selectedAddress.getZip() != null && exactAddress.getZip() != null) {
            if (!selectedAddress.getZip().equals(exactAddress.getZip())) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Synchronized so the flag reads consistently if it is touched from callbacks on other
     * threads.
     */
    private synchronized boolean isMakingReservation() {
        return isMakingReservation;
    }

    private synchronized void setMakingReservation(boolean isMakingReservation) {
        this.isMakingReservation = isMakingReservation;
    }





    /**
     * The main button is re-enabled after 120 ms while disabling is immediate, so the re-enable
     * lands after the card-hide work begins; disabling must not wait.
     */
    private void setUIElementsEnabled(final boolean enabled) {
        blockAllViews(!enabled, false);
        hideCardViewWithActionButtons();

        getAddressBarView().disableAllItems(!enabled);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainActionButtonContainer.setMainButtonEnable(enabled);
            }
        }, enabled ? 120 : 0);
    }


    @Override
    public void showAccountRequirementsPage(String acctDisplayId, boolean continueReservationAfterPaymentSelected) {
        // Reservation progress is saved before leaving for the account requirements page so it can
        // be restored afterwards.
        getPendingObj(true).saveReservationPendingData(getReservation());  //Save progress
        ((IReservationActivity) getActivity()).showAccountRequirementsPage(acctDisplayId, continueReservationAfterPaymentSelected, paymentOptionsCallback);
    }

    @Override
    public void openMiscChargePage(Reservation reservation, boolean fromSaveAction) {
        ((IReservationActivity) getActivity()).openMiscCharge(reservation, fromSaveAction);
    }




    /**
     * Shorthand that always adds a secondary button with normal text.
     */
    private void addActionButton(LSReservationActionButton.ActionButtonType actionButtonType, boolean mainButton, View.OnClickListener onClickListener) {
        addActionButton(actionButtonType, mainButton, onClickListener, true, false);
    }

    /**
     * A type can go into the main container, the secondary list, or both. The secondary toggle is
     * shown only when more than one secondary button exists, so a single secondary button is
     * reachable without the card.
     */
    private void addActionButton(LSReservationActionButton.ActionButtonType actionButtonType, boolean mainButton, View.OnClickListener onClickListener, boolean secondaryButton, boolean largeText) {
        if (mainButton) {
            mainActionButtonContainer.addNewMainButton(actionButtonType, onClickListener, largeText);
        }
        if (secondaryButton) {
            LSReservationActionButton button = createActionButton(actionButtonType, onClickListener);
            setSecondaryButtonLayoutParam(button);
            secondaryActionButtonLinearLayout.addView(button);
            actionButtonSet.add(new ActionButtonWrapper(button, actionButtonType.iconName, onClickListener));
            mainActionButtonContainer.showSecondaryButton(actionButtonSet.size() > 1);
        }
    }

    private void showCardViewWithActionButtons() {
        mainRelativeLayout.setInterruptTouchEvents(true);
        // A hidden panel stays hidden; any other state is collapsed so the card is not covered.
        if (getSlidingPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            Timber.i ("setSlidingPanelState 4496");
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        RelativeLayout parentRelativeLayout = (RelativeLayout) mainRelativeLayout.getParent();
        parentRelativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        // The black parent background shows through the half-transparent layout, dimming it while
        // the card is open; touches to it are intercepted meanwhile.
        mainRelativeLayout.setAlphaWithAnimation(0.5f, null);
        Animation showCardViewAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.show_card_view_animation);
        secondaryActionButtonContainer.setVisibility(View.VISIBLE);

        showCardViewAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        secondaryActionButtonContainer.startAnimation(showCardViewAnimation);
    }


    private void hideCardViewWithActionButtons() {
        // Already hidden, so the fade and animation are not replayed.
        if (secondaryActionButtonContainer.getVisibility() == View.GONE) {
            return;
        }

        mainRelativeLayout.setAlphaWithAnimation(1.0f, new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                RelativeLayout parentRelativeLayout = (RelativeLayout) mainRelativeLayout.getParent();
                // The white background is restored only once the fade to full opacity finishes, so
                // the black never shows at full alpha.
                parentRelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        mainRelativeLayout.setInterruptTouchEvents(false);

        Animation hideCardViewAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.hide_card_view_animation);
        hideCardViewAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility becomes GONE only when the animation ends, which is also what the
                // early return above tests.
                secondaryActionButtonContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        secondaryActionButtonContainer.startAnimation(hideCardViewAnimation);
    }




    private LSReservationActionButton createActionButton(LSReservationActionButton.ActionButtonType actionButtonType, View.OnClickListener onClickListener) {
        LSReservationActionButton button = new LSReservationActionButton(getActivity(), actionButtonType);
        button.setOnClickListener(onClickListener);
        return button;
    }

    private void setSecondaryButtonLayoutParam(TrButton button) {
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dp2pixel(getActivity(), 50f)));
    }

    /**
     * Rebuilds the action buttons for the reservation status: previously added secondary buttons
     * are removed from the layout and the set is cleared first so buttons do not accumulate across
     * calls.
     */
    private void setCurrentActionButton(Reservation reservation) {
        assertNull(reservation);
        if (getContext() == null) {
            return;
        }
        if (actionButtonSet != null && secondaryActionButtonLinearLayout != null) {
            for (ActionButtonWrapper actionButtonWrapper : actionButtonSet) {
                secondaryActionButtonLinearLayout.removeView(actionButtonWrapper.getActionButton());
            }
            actionButtonSet.clear();
        }

        // Reorder and ride-back buttons for reservations that are no longer new
        if (reservation.getStatus() != Reservation.ReservationStatus.NEW) {
            addActionButton(LSReservationActionButton.ActionButtonType.REORDER_RIDE, false, orderRideOnClickListener);
            if (reservation.getDOAddress() != null && !reservation.getDOAddress().isAsDirected()) {
                addActionButton(LSReservationActionButton.ActionButtonType.ORDER_A_RIDE_BACK, false, orderRideBackOnClickListener);
            }
        }

        boolean showPlaceHolder = false;
        switch (reservation.getStatus()) {
            case NEW:
                addActionButton(reservation.isASAP() ? LSReservationActionButton.ActionButtonType.REQUEST_A_CAR : LSReservationActionButton.ActionButtonType.CREATE_RESERVATION, true, requestACarOnClickListener);
                break;

            case FUTURE_SUBMITTED:
                if (initParam.isShowCancelCurrentJob()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, true, cancelReservationOnClickListener);
                }
                // Arrival buttons for airport pickups close to the requested time
                if (reservation.hasJobInfo() && reservation.isAirportPU() && !reservation.isCustomerArrived()
                        && reservation.getReqDatetime().getTime() - System.currentTimeMillis() < (initParam.getShowCustArrivedBeforeMinutes() * 60 * 1000)
                        && initParam.isShowArrivedGotLuggage() && ((reservation.getPUAddress().getInside() == null || !reservation.getPUAddress().getInside()) && initParam.isShowArriveAndGotLuggageForOutsidePu() || Boolean.TRUE.equals(reservation.getPUAddress().getInside()))) {
                    // With isECL, a pickup not marked inside gets READY_TO_GO instead of
                    // ARRIVED_AND_GOT_LUGGAGE; both are added to the main container and as a
                    // secondary button.
                    if (initParam.isECL() && reservation.getPUAddress() != null && !Boolean.TRUE.equals(reservation.getPUAddress().getInside())) {
                        addActionButton(LSReservationActionButton.ActionButtonType.READY_TO_GO, false, customerArrivedClickListener);
                        mainActionButtonContainer.addNewMainButton(LSReservationActionButton.ActionButtonType.READY_TO_GO, customerArrivedClickListener, false);
                    } else {
                        addActionButton(LSReservationActionButton.ActionButtonType.ARRIVED_AND_GOT_LUGGAGE, false, customerArrivedClickListener);
                        mainActionButtonContainer.addNewMainButton(LSReservationActionButton.ActionButtonType.ARRIVED_AND_GOT_LUGGAGE, customerArrivedClickListener, false);
                    }
                } else {
                    // Placeholder main button
                    mainActionButtonContainer.showSecondaryButton(false);
                    // The placeholder goes only into the main container with large text, not the
                    // secondary list.
                    addActionButton(LSReservationActionButton.ActionButtonType.SHOW_PLACE_HOLDER, true, secondaryButtonOnClickListener, false, true);
                }
                break;

            case LOOKING_FOR_A_DRIVER:
                if (initParam.isShowCancelCurrentJob()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, true, cancelReservationOnClickListener);
                }
                break;

            case CAR_ASSIGNED:
                if (initParam.isShowCancelCarAssigned() && initParam.isShowCancelCurrentJob()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, true, cancelReservationOnClickListener);
                } else {
                    // When cancel is not allowed as a main button, it is still offered as a
                    // secondary button if a dispatcher phone number is known, and the main slot
                    // shows the placeholder.
                    if (isDispatcherPhoneNumberExist(getContext(), reservation))
                        addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, false, cancelReservationOnClickListener);
                    showPlaceHolder = true;
                }
                if (initParam.isCustCanSendMsgsToDriver()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.SEND_MESSAGE_TO_DRIVER, false, onSendMessageToDriverClicked);
                }
                break;
            case ON_LOCATION:
                if (initParam.isShowCancelCarOnLocation() && initParam.isShowCancelCurrentJob()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, true, cancelReservationOnClickListener);
                } else {
                    if (isDispatcherPhoneNumberExist(getContext(), reservation))
                        addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, false, cancelReservationOnClickListener);
                    showPlaceHolder = true;
                }

                if (initParam.isCustCanSendMsgsToDriver()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.SEND_MESSAGE_TO_DRIVER, false, onSendMessageToDriverClicked);
                }
                break;

            case PICKED_UP:
                showPlaceHolder = true;
                break;
        }

        // Added after the switch so the placeholder comes after any secondary buttons already
        // added for the status.
        if (showPlaceHolder) {
            addActionButton(LSReservationActionButton.ActionButtonType.SHOW_PLACE_HOLDER, true, secondaryButtonOnClickListener, false, true);
        }
    }


    /**
     * A job-specific dispatcher number is looked up only for a positive job id; otherwise or when
     * that lookup gives null, the number from the init parameters is used. An empty string counts
     * as absent, and with no context the result is false.
     */
    private boolean isDispatcherPhoneNumberExist(Context context, Reservation reservation) {
        boolean isPhoneNumberExist = false;
        if (getContext() != null) {
            String dispatchPhoneNumber = null;

            if (reservation != null && reservation.getJobId() > 0) {
                dispatchPhoneNumber = ReservationUtils.getDispatchPhoneNumber(context, reservation);
            }

            if (dispatchPhoneNumber == null) {
                dispatchPhoneNumber = initParam.getDispatchPhoneNumber();
            }

            isPhoneNumberExist = dispatchPhoneNumber != null && !dispatchPhoneNumber.isEmpty();
        }
        return isPhoneNumberExist;
    }
}
