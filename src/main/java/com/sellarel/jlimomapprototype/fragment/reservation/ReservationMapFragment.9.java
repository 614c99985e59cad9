package com.sellarel.jlimomapprototype.fragment.reservation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.CustomerInfoDialog;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View,
        BackButtonEventHandler, IReservationMapFragment {

    public static final String TAG;

    private CustomerInfoDialog custInfoDlg;

    private Location myLocation = null;

    private boolean lockLocationAutoChange = false;

    private List<Reservation> ridesInProgress = new ArrayList<>();
    private Reservation reservation = null;

    @BindView(R.id.reservation_address_bar_view)
    ILSMobileAddressBarView addressBarView;

    @BindView(R.id.main_action_button_container)
    MainActionButtonContainer mainActionButtonContainer;

    @Inject
    AppLocalDataSource appLocalDataSource;


    /**
     * in case when was loaded Reservation from LS first of all we need check if past car class
     * still ok for user
     */
    private void checkCarClassAfterDataChanged() {
        if (appLocalDataSource.isAccessARide()) {

            boolean wheelChairRequired = false;

            try {
                DbProvider provider = new DbProvider(getContext());
                List<Ws_MiscChargeLkupItem> miscChargeLkupItems;

                // Wheelchair need is derived only when both the local data source and AppState
                // report Access-A-Ride. A "WC" misc charge with a default count above zero, or any
                // companion on the reservation, counts as needing a wheelchair.
                if(AppState.isAccessARide(getContext()) && (miscChargeLkupItems = provider.getMiscChargeLkupItems()) != null) {
                    
                    for (Ws_MiscChargeLkupItem item : miscChargeLkupItems) {
                        if ("WC".equalsIgnoreCase(item.getCode())
                                && item.getDfltCount() != null && item.getDfltCount() > 0) {
                            wheelChairRequired = true;
                        }
                    }
                    
                    if(getReservation().getCompanionCount() > 0) {
                        wheelChairRequired = true;
                    }
                }

                List<CarClassObj> listCarClasses = provider.getCarClasses(appLocalDataSource.getCompanyId(getReservation()));

                if (!wheelChairRequired) {
                    // When no wheelchair is needed but the restored class is "WC", it is replaced
                    // by the first class in the company's list. If that list is empty, get(0)
                    // throws, the catch below logs it, and the car class stays as it was.
                    if("WC".equalsIgnoreCase(getReservation().getCarClass().getCarClass().getCarClassId())) {
                        getReservation().setCarClass(listCarClasses.get(0), true);
                    }
                }

            } catch (Throwable e) {
                Logger.print(TAG, "can not restore proper car class");
            }
        }
    }

    private void showMapTargetViewForDifferentStates() {
        // The target pin is shown only while a pickup, drop-off or stop is being picked on the
        // map. In every other state, and when no item type is set, it is hidden.
        if (getAddressBarView() != null && getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP &&
            getAddressBarView().getCurrentItemType() != null) {
            switch (getAddressBarView().getCurrentItemType()) {
                case PICK_UP_ADDRESS_ITEM:
                    getMapTargetView().setViewState(IMapTargetView.ViewState.PU);
                    break;
                case DROP_OFF_ADDRESS_ITEM:
                    getMapTargetView().setViewState(IMapTargetView.ViewState.DO);
                    break;
                case STOP_ADDRESS_ITEM:
                    getMapTargetView().setViewState(IMapTargetView.ViewState.ST);
                    break;
            }

            if (getMapTargetView().getVisibility() != View.VISIBLE) {
                getMapTargetView().setVisibility(View.VISIBLE);
            }
        } else {
            getMapTargetView().setVisibility(View.GONE);
        }
    }

    private void setAddressCurrent(IMapTargetView mapTargetView, IMapTargetView.ViewState viewState, Ws_Address address) {
        assertNull(getReservation());

        setCurrentAddress(address);
        getReservation().setChangedByUser(true);
        boolean needRecalculatePrice = false;

        HashMap<String, String> propsMap = new HashMap<>();
        if(address != null && address.getAddress() != null) {
            propsMap.put(AnalyticUtils.ADDRESS_KEY, address.getAddress());
        }

        if (viewState == IMapTargetView.ViewState.PU) {
            if(getContext() != null) {
                AnalyticUtils.logEvent(getContext(), EventType.SET_PICK_UP, propsMap);
            }

            // A price recalculation is asked for only when the new pickup differs from the old
            // one. Setting the same address again skips the request.
            needRecalculatePrice = !AddressUtils.isAddressesEqual(getReservation().getPUAddress(), address);
            getReservation().setPUAddress(address);
            // fixAddrList is called after the pickup changes but not after the drop-off changes.
            getReservation().fixAddrList();
            getAddressBarView().setAddresses(
                    getReservation().getAddrList(),
                    getReservation().getStatus(),
                    true);
            getMapTargetView().setVisibility(View.GONE);
        } else if (viewState == IMapTargetView.ViewState.DO) {
            if(getContext() != null) {
                AnalyticUtils.logEvent(getContext(), EventType.SET_DROP_OFF, propsMap);
            }

            needRecalculatePrice = !AddressUtils.isAddressesEqual(getReservation().getDOAddress(), address);
            getReservation().setDOAddress(address);
            getAddressBarView().setAddresses(
                    getReservation().getAddrList(),
                    getReservation().getStatus(),
                    true);
            getMapTargetView().setVisibility(View.GONE);
            // RD drivers, and companies with automatic reservations, go straight to car class
            // selection once a drop-off is set.
            if (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation()) {
                startCarClassDialog(getReservation());
            }
        } else if (viewState == IMapTargetView.ViewState.ST) {

            // For a stop, the whole list is taken from the address bar instead of a single setter,
            // so the stop order shown in the bar is what gets stored.
            updateReservationAddresses(getAddressBarView().getAddresses());

            if(getContext() != null) {
                AnalyticUtils.logEvent(getContext(), EventType.SET_STOP, propsMap);
            }

            getReservation().fixAddrList();
            getAddressBarView().setAddresses(
                    getReservation().getAddrList(),
                    getReservation().getStatus(),
                    true);
            getMapTargetView().setVisibility(View.GONE);
        }
        // More than two addresses, meaning at least one stop, keeps every row visible; otherwise
        // the bar goes inactive.
        if (getAddressBarView() != null && getAddressBarView().getAddresses() != null && getAddressBarView().getAddresses().size() > 2) {
            getAddressBarView().setState(ILSMobileAddressBarView.LSAddressBarState.SHOW_ALL, null);
        } else {
            getAddressBarView().setState(ILSMobileAddressBarView.LSAddressBarState.IN_ACTIVE, null);
        }
        drawDirectionsOnMapForDifferentStatuses(getReservation() == null ? Reservation.ReservationStatus.NEW : getReservation().getStatus());
        setViews();
        // Recalculation runs last, after the directions and views have been refreshed with the new
        // address.
        if (needRecalculatePrice) recalculatePrice("single address update");
    }

    private void animateDetailsPanelUp() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Logger.print("LSPanel", "animateDetailsPanelUp started");

        //make visible bottom action button
        if (mainActionButtonContainer.isMainButtonSet()) {
            Logger.print("LSPanel", "mainActionButton button set");

            // If the button is already showing, only the panel is animated, so the button never
            // slides in a second time.
            if (mainActionButtonContainer.getVisibility() == View.VISIBLE) {
                Logger.print("LSPanel", "mainActionButtonContainer is visible");
                showSlidingPanelWithAnimation();
                return;
            }
            Logger.print("LSPanel", "mainActionButtonContainer is invisible continue");

            // The button starts 60dp below its resting spot, for example -120px at a 2x density,
            // and the animator brings the bottom margin back to 0 over 500 ms.
            int startMargin = -((int) DisplayUtils.dp2pixel(getActivity(), 60));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainActionButtonContainer.getLayoutParams();
            params.setMargins(0, 0, 0, startMargin);
            mainActionButtonContainer.setLayoutParams(params);
            mainActionButtonContainer.setVisibility(View.VISIBLE);

            // Each animation frame writes the animated value into the bottom margin. Setting the
            // layout params again is what makes the new margin take effect.
            ValueAnimator animator = ValueAnimator.ofInt(startMargin, 0);
            animator.setDuration(500);

            animator.addUpdateListener(valueAnimator -> {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mainActionButtonContainer.getLayoutParams();
                params1.setMargins(0, 0, 0, (Integer) valueAnimator.getAnimatedValue());
                mainActionButtonContainer.setLayoutParams(params1);
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The sliding panel is disabled while the button moves, and is enabled again
                    // on both end and cancel so it cannot stay locked.
                    getPanelLayout().setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Logger.print("LSPanel", "mainActionButton appear animation was ended");
                    mainActionButtonContainer.setOnScreen(true);

                    // The panel collapses only when no driver search is running and the address
                    // bar is not being edited on the map or with autocomplete. A driver search
                    // shows its own screen instead, and any other state leaves the panel
                    // untouched.
                    if (getReservation() != null
                            && getReservation().getStatus() != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER
                            && ((getAddressBarView().getAddressBarState() != ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP)
                            && (getAddressBarView().getAddressBarState() != ILSMobileAddressBarView.LSAddressBarState.EDIT_WITH_AUTOCOMPLETE))) {
                        Logger.print("LSPanel", "Setting sliding panel to COLLAPSED, getReservation().getStatus() = " + getReservation().getStatus());
                        Timber.i("setSlidingPanelState: 2836");
                        setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        setMovingPanelHeight(getReservation().getStatus());
                    } else if (getReservation() != null && getReservation().getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER) {
                        showLookingForADriver(true);
                    } else {
                        Logger.print("LSPanel", "Are not touching sliding up panel");
                    }
                    getPanelLayout().setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    getPanelLayout().setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            // The button is marked off screen until the appear animation ends, and onAnimationEnd
            // sets it back on screen.
            mainActionButtonContainer.setOnScreen(false);
            animator.start();
        } else {
            Logger.print("LSPanel", "button is not set");
            Timber.i("setSlidingPanelState: 2862");
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void animateDetailsPanelDown() {
        getAddressBarView().showAddressBar(false);

        if (mainActionButtonContainer.getVisibility() != View.GONE &&
                mainActionButtonContainer.isMainButtonSet()) {
            // This mirrors the slide-in: the margin goes from 0 to -60dp. The button is hidden,
            // and the panel is set to HIDDEN only once the animation ends.
            int finishMargin = ((int) DisplayUtils.dp2pixel(getActivity(), 60));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainActionButtonContainer.getLayoutParams();
            params.setMargins(0, 0, 0, -finishMargin);
            mainActionButtonContainer.setLayoutParams(params);
            mainActionButtonContainer.setVisibility(View.VISIBLE);

            ValueAnimator animator = ValueAnimator.ofInt(0, finishMargin);
            animator.setDuration(500);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainActionButtonContainer.getLayoutParams();
                    params.setMargins(0, 0, 0, -(Integer) valueAnimator.getAnimatedValue());
                    mainActionButtonContainer.setLayoutParams(params);
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    getPanelLayout().setEnabled(false);
                    mainActionButtonContainer.setOnScreen(false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mainActionButtonContainer.setVisibility(View.GONE);
                    mainActionButtonContainer.setOnScreen(false);
                    
                    // The restart flag is cleared only after the panel has fully gone down. A
                    // cancelled animation re-enables the panel but leaves this flag and the panel
                    // state as they are.
                    setRestartProcessRunning(false);
                    setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    getPanelLayout().setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    getPanelLayout().setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            animator.start();
        } else {
            // With no main button, or with the container already GONE, the panel is hidden
            // straight away without animation.
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    public void openPaymentDialog() {
        PaymentUtils.loadAndCachePayments(getActivity(), new PaymentUtils.LoadPaymentsCallback() {
            @Override
            public void onSuccess(Map<Integer, Ws_Payments> allUserPayments, String infoMessage) {
                // The callback may arrive after the fragment is detached, so nothing is shown
                // without a context. A non-empty info message is shown first, and the payment
                // options open after it is dismissed.
                if (getContext() != null) {
                   if (StringUtils.isNullOrEmpty(infoMessage)) {
                        openPaymentOptionDialog(getReservation(), "Select payment", false, null);
                    } else {
                        new MessageDialog(getContext()).show("Payments", infoMessage, () -> openPaymentOptionDialog(getReservation(), "Select payment", false, null));
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    public Reservation getReservation() {
        return reservation;
    }

    @OnClick(R.id.make_call_on_extra_message)
    void onCallButtonOnExtraMessageClicked(View v) {
        try {
            callPhoneNumber(ReservationUtils.getDispatchPhoneNumber(getContext(), reservation));
        } catch (Throwable e) {
            new MessageDialog(getActivity()).show("Error", "Sorry, can not call this number now");
        }
    }

    @OnClick(R.id.ride_in_progress_button)
    void onRideInProgressClicked(View v) {
        // Only the first ride in progress is opened. The button animation stops whether or not
        // there is a ride.
        if (!ridesInProgress.isEmpty()) {
            if (ridesInProgress.get(0) != null) {
                if ((getActivity() != null) && (getActivity() instanceof IReservationActivity)) {
                    ((IReservationActivity) getActivity()).setReservation(ridesInProgress.get(0), false);
                }
            
                setReservation(ridesInProgress.get(0));
                
                // A ride that is still looking for a driver keeps the UI blocked; any other status
                // with a known value brings the sliding panel back.
                if(ridesInProgress.get(0).getStatus() != null &&
                        ridesInProgress.get(0).getStatus() != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER) {
                    unblockUIAndShowSlidingPanelBack("movingPanelOnClickListener, rideInProgressButton onClick()");
                }
            }

            stopRideInProgressButtonAnimation();
        } else {
            stopRideInProgressButtonAnimation();
        }
    }

    @OnClick(R.id.go_to_my_location)
    void onGoToMyLocationClicked(View v) {
        // While the address bar is active, the map centers on the device location and automatic
        // location changes are allowed again. While it is inactive, the map shows the
        // reservation's own markers instead.
        if (addressBarView.getAddressBarState() != ILSMobileAddressBarView.LSAddressBarState.IN_ACTIVE) {
            if (myLocation != null) {
                lockLocationAutoChange = false;
                goToLocation(myLocation, true);
            }
        } else if (getReservation() != null && getReservation().getAddrList() != null) {
            moveToLocationOnMapAndDrawMarkers(getReservation());
        }
    }

    private void startChangeCustInfoDialog() {
        // One dialog instance is reused, and show is skipped while it is already on screen, so
        // repeated taps do not stack dialogs.
        if (custInfoDlg == null) {
            custInfoDlg = new CustomerInfoDialog(getContext());
        }

        if (!custInfoDlg.isOnScreen()) {

            if (getContext() != null && getReservation() != null) {
                String firstName = "";
                String lastName = "";
                String phoneNumber = "";

                Ws_Profile profile = AppState.getCurrentProfile(getContext(), false);

                if (getReservation().getJobObj() != null) {
                    if (getReservation().getJobObj().getNameFirst() != null && !getReservation().getJobObj().getNameFirst().isEmpty()) {
                        firstName = getReservation().getJobObj().getNameFirst();
                    }
                    if (getReservation().getJobObj().getNameLast() != null && !getReservation().getJobObj().getNameLast().isEmpty()) {
                        lastName = getReservation().getJobObj().getNameLast();
                    }
                    if (getReservation().getJobObj().getPhoneNumber() != null && !getReservation().getJobObj().getPhoneNumber().isEmpty()) {
                        phoneNumber = getReservation().getJobObj().getPhoneNumber();
                    }
                }


                // If any of first name, last name or phone is missing from the job, all three are
                // taken from the profile. This only happens for a profile with a customer id above
                // zero, and it can overwrite values the job already had.
                if ((firstName.isEmpty() || lastName.isEmpty() || phoneNumber.isEmpty()) && profile != null) {
                    if (profile.getCustId() > 0) {
                        firstName = profile.getNameFirst();
                        lastName = profile.getNameLast();
                        phoneNumber = profile.getPhoneNumber();
                    }
                }

                custInfoDlg.show(firstName, lastName, phoneNumber, new CustomerInfoDialog.ChangeCustomerInfoCallback() {
                    @Override
                    public void onInfoChanged(String firstName, String lastName, String phoneNumber) {
                        if (getReservation() != null && getReservation().getJobObj() != null) {
                            getReservation().getJobObj().setNameFirst(firstName);
                            getReservation().getJobObj().setNameLast(lastName);
                            getReservation().getJobObj().setPhoneNumber(phoneNumber);
                            
                            // A NEW reservation keeps the edited info only locally; any other
                            // status sends the update to the server at once.
                            if(getReservation().getStatus() != Reservation.ReservationStatus.NEW) {
                                createUpdateReservation(getReservation(), "custInfoDlg.onInfoChanged()");
                            }
                        }
                    }

                    @Override
                    public boolean checkDebugMode(String firstName, String lastName) {
                        // Entering "jlimodebug 1" as the first or last name turns on debug mode
                        // instead of saving the info. Returning true tells the dialog the entry
                        // was handled.
                        if ("jlimodebug 1".equals(firstName) || "jlimodebug 1".equals(lastName)) {
                            DeviceUtils.setDebugMode(getActivity(),true);
                            new MessageDialog(getActivity()).show("DEBUG MODE", "DEBUG MODE ON, PLEASE RESTART YOUR APPLICATION");
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        }
    }

}
