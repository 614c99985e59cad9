package com.sellarel.jlimomapprototype.fragment.reservation;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog;
import com.sellarel.jlimomapprototype.dialog.CarClassDlg_v2;
import com.sellarel.jlimomapprototype.dialog.PaymentOptionsDialogNew;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.model.ReservationFragmentState;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.RateAppUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckPickupAddressAirport;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTPassengerAndLuggageConfirmation;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfile;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements
        ReservationMapFragmentContract.View,
        BackButtonEventHandler,
        IReservationMapFragment {
    private Activity mActivity;
    private Handler handler = new Handler();

    @Inject
    ReservationMapFragmentContract.Presenter presenter;

    @BindView(R.id.reservation_address_bar_view)
    ILSMobileAddressBarView addressBarView;

    @BindView(R.id.go_to_my_location_button)
    ImageButton myLocationBtn;

    @BindView(R.id.ride_in_progress_button)
    ImageButton rideInProgressBtn;

    private ValueAnimator rideInProgressBtnAnimator;

    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;

    @Inject
    AppLocalDataSource appLocalDataSource;

    @Inject
    Ws_InitParam initParam;

    private LocationManager locationManager;
    private Location myLocation = null;

    private ReservationFragmentState fragmentState = ReservationFragmentState.NEW_JOB;
    private boolean isUIReady = false;
    /**
     * Zero means no pause is being tracked; a nonzero value enables the start-over prompt on
     * resume.
     */
    private long pauseTime = 0L;
    private boolean mapLoaded = false;

    @BindView(R.id.mapView)
    IMobileMapView mapView;

    private QuestionYesNoDlg startWithNewRideDialog;
    private Activity startWithNewRideDialogActivity = null;

    private Reservation reservation = null;

    /**
     * These are the default limits, replaced by the account's values on resume for Access-a-Ride.
     */
    private int maxPCA = 1;
    private int maxCompanions = 2;
    private boolean isDisableDialogForLongWaiting = false;
    private Reservation.ReservationStatus previousStatusOfCurrentReservation = Reservation.ReservationStatus.NEW;

    /**
     * The listener is wrapped so the location manager's registration does not hold a strong
     * reference to it.
     */
    private WeakLocationListener weakLocationListener = new WeakLocationListener(locationListener);

    @Override
    public void showAirportInfoDialog(Reservation reservation, RTCheckPickupAddressAirport.FragmentAirportInFialogCallback callback) {
        AirportInfoDialog dialog = new AirportInfoDialog(getContext());
        // The pickup time is passed only for scheduled rides; ASAP rides pass null.
        dialog.show(reservation.getPUAddress(),
                getReservation().isASAP() ? null : getReservation().getReqDatetime(),
                initParam.isMeetAndGreetEnabled() && !reservation.getPUAddress().isNoInsidePickup(),
                new AirportInfoDialog.Callback() {
                    @Override
                    public void onOk(Ws_Address res) {
                        // A null result from the dialog leaves the address unchanged, and no
                        // callback is made.
                        if (res != null) {
                            reservation.setPUAddress(res);
                            callback.onSuccess(reservation);
                        }
                    }

                    @Override
                    public void onAirportFieldsNotSet() {
                        callback.onCancel();
                    }
                });
    }

    private CarClassDlg_v2 carClassDialog;

    @Override
    public void showCarClassDialog(final Reservation reservation, final RTPassengerAndLuggageConfirmation.FragmentShowCarClassDialog callback) {

        carClassDialog = new CarClassDlg_v2(getContext(), reservation.getCarPriceMap(),
                reservation.isBTH(),
                reservation.getDOAddress() != null ? reservation.getDOAddress().getHours() : 0.0,
                reservation.isFOPCompanyAcct(),
                reservation.getAccountDisplayId(),
                reservation.getPayment(),
                movingJobDetailsPanel.getPaymentView(),
                initParam.isHidePriceFromReservationScreen());

        carClassDialog.setMiscChargeFilter(reservation.getSelectedMiscChargeList());
        carClassDialog
                .show(reservation.getCarClass(), false,
                        reservation.getJobObj().getPassengers(), reservation.getJobObj().getLuggage(),
                        true, reservation,
                        new CarClassDlg_v2.Callback() {
                            @Override
                            public void onOk(CarClassObj carClassObj, int passenger, int luggage) {
                                if (reservation != null) {
                                    reservation.setPassengers(passenger);
                                    reservation.setLuggage(luggage);
                                    if (carClassObj != null) {
                                        // The price is recalculated only when the car class
                                        // actually changes; passenger and luggage counts are
                                        // stored either way.
                                        if (reservation.getCarClass() == null || !reservation.getCarClass()
                                                .getCarClass().getCarClassId()
                                                .equals(carClassObj.getCarClass().getCarClassId())) {
                                            reservation.setCarClass(carClassObj);
                                            ReservationMapFragment.this.checkChangesAndShowPrice(reservation);
                                        }
                                    }
                                }
                                // The confirmation flag is set even when no new car class was
                                // picked.
                                reservation.setPassengerAndLuggageConfirmed(true);
                                callback.onSuccess(reservation);
                            }

                            @Override
                            public void onCancel() {
                                callback.onCancel();
                            }
                        });

    }

    private void adjustGoogleBoundsAndMyLocationButtonPadding(SlidingUpPanelLayout.PanelState state) {
        // When the driver view is shown, its height replaces the panel height as the bottom inset
        // in the anchored case.
        int panelHeight = getPanelLayout().getPanelHeight();
        if (movingJobDetailsPanel.isDriverViewVisible()) {
            panelHeight = movingJobDetailsPanel.getDriverViewHeight();
        }
        int bottomMargin = 0;
        // Without an activity, dp values cannot be converted, so neither padding nor margins are
        // changed.
        if (getActivity() != null) {
            switch (state) {
                case ANCHORED: {
                    float paddingTop = addressBarView.getViewHeight() + DisplayUtils.dp2pixel(getActivity(), 100);

                    // In EDIT_ON_MAP mode there is no top padding, so the map uses the space under
                    // the address bar.
                    mapView.setGoogleMapPadding(
                            0,
                            getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP
                                    ? 0
                                    : (int) paddingTop,
                            0,
                            panelHeight - (int) DisplayUtils.dp2pixel(getActivity(), 25)
                    );

                    // Adding and subtracting the same 25 dp leaves the button margin equal to the
                    // panel height.
                    bottomMargin = panelHeight + (int) DisplayUtils.dp2pixel(getActivity(), 25) - (int) DisplayUtils.dp2pixel(getActivity(), 25);
                    break;
                }
                case COLLAPSED: {
                    float paddingTop = addressBarView.getViewHeight() + DisplayUtils.dp2pixel(getActivity(), 100);

                    mapView.setGoogleMapPadding(
                            0,
                            getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP
                                    ? 0
                                    : (int) paddingTop,
                            0,
                            getPanelLayout().getPanelHeight() - (int) DisplayUtils.dp2pixel(getActivity(), 25)
                    );

                    bottomMargin = getPanelLayout().getPanelHeight() + (int) DisplayUtils.dp2pixel(getActivity(), 25) - (int) DisplayUtils.dp2pixel(getActivity(), 25);
                    break;
                }
                case HIDDEN:
                    // With the panel hidden the buttons sit 25 dp from the bottom and the map has
                    // no bottom padding.
                    bottomMargin = (int) DisplayUtils.dp2pixel(getActivity(), 25);
                    mapView.setGoogleMapPadding(
                            0,
                            getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP
                                    ? 0 : getAddressBarView().getViewHeight() + (int) DisplayUtils.dp2pixel(getActivity(), 100),
                            0,
                            0
                    );
                    break;
                default:
                    break;
            }

            ((ViewGroup.MarginLayoutParams) myLocationBtn.getLayoutParams()).bottomMargin = bottomMargin;
            ((ViewGroup.MarginLayoutParams) rideInProgressBtn.getLayoutParams()).bottomMargin = bottomMargin;
        }
    }


    public void setReservation(Reservation reservation) {
        if (reservation == null)
            return;
        if (presenter != null) {
            presenter.setReservation(reservation);
            if (getAddressBarView() != null) {
                getAddressBarView().setReservation(reservation);
            }
        }

        // Pending data saved earlier is merged into the incoming reservation, and the merged
        // object is the one stored and shown.
        Reservation restoredFromPending = getPendingObj(false).restoreReservationPendingData(reservation);

        // State is saved only while attached to a context.
        if (getContext() != null) {
            restoredFromPending.saveReservationState();
        }
        this.reservation = restoredFromPending;
        // Any status other than NEW stops the pulsing ride in progress button.
        if (restoredFromPending.getStatus() != Reservation.ReservationStatus.NEW) {
            stopRideInProgressButtonAnimation();
        }
        drawDirectionsOnMapForDifferentStatuses(Reservation.ReservationStatus.NEW);

        setUpCallDispatcherButton(restoredFromPending);

        // Resetting the previous status to NEW lets the next status change be handled as a
        // transition from NEW.
        previousStatusOfCurrentReservation = Reservation.ReservationStatus.NEW;

        // UI fields are filled only once the UI is ready; otherwise the reservation is only
        // stored.
        if (isUIReady()) {
            initializeUIData(restoredFromPending, true);
            setUIElementsToBeEnableToEdit(restoredFromPending);
        }

        if (getActivity() != null && restoredFromPending != null && restoredFromPending.getPayment() != null
                && restoredFromPending.getPayment().getCompId() != null && getActivity() instanceof IReservationActivity) {

            ((IReservationActivity) getActivity()).setToolbarCompanyIcons(
                    IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.LEFT_SIDE_TOOLBAR_ICON, restoredFromPending.getPayment().getCompId()),
                    IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.TOOLBAR_ICON, restoredFromPending.getPayment().getCompId()),
                    IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.MENU_ICON, restoredFromPending.getPayment().getCompId())
            );

        }
    }

    public static final String TAG = ReservationMapFragment.class.getSimpleName();

    private boolean mapDidFinishMoving = true;

    public boolean isMapDidFinishMoving() {
        return mapDidFinishMoving;
    }

    public void setMapDidFinishMoving(boolean mapDidFinishMoving) {
        this.mapDidFinishMoving = mapDidFinishMoving;
    }

    private synchronized void startRideInProgressButtonAnimation() {
        // Only one animator may run; a second start while one exists does nothing.
        if (rideInProgressBtnAnimator != null) {
            return;
        }

        rideInProgressBtn.setVisibility(View.VISIBLE);

        // Alpha pulses between 0.3 and 1, 500 ms each way, reversing forever until stopped.
        rideInProgressBtnAnimator = ValueAnimator.ofFloat(.3f, 1f);

        // Alpha is applied through the handler post; the field is read again inside the posted
        // task because stop may have nulled it in between.
        rideInProgressBtnAnimator.addUpdateListener(animation -> handler.post(() -> {
            ValueAnimator animator = rideInProgressBtnAnimator;
            if (animator != null) {
                rideInProgressBtn.setAlpha((Float) animator.getAnimatedValue());
            }
        }));

        rideInProgressBtnAnimator.setDuration(500);
        rideInProgressBtnAnimator.setRepeatMode(ValueAnimator.REVERSE);
        rideInProgressBtnAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rideInProgressBtnAnimator.start();
    }

    /**
     * Cancelling and nulling the animator lets a later start create a fresh one.
     */
    private synchronized void stopRideInProgressButtonAnimation() {
        if (rideInProgressBtnAnimator != null) {
            rideInProgressBtnAnimator.cancel();
            rideInProgressBtnAnimator = null;
        }

        // The button may be unbound when this runs, hence the null check.
        if (rideInProgressBtn != null) rideInProgressBtn.setVisibility(View.GONE);
    }

    private PaymentOptionsDialogNew paymentOptionsDialog = null;


    public void disableDialogForNewActivityOnLongPause(boolean value) {
        isDisableDialogForLongWaiting = value;
    }

    @Override
    public void onResume() {
        Timber.i("onResume: " + hashCode());
        mapView.onResumeView();
        if (AppState.displayPayrixAnnouncement(getContext())) {
            VerifyProfile.INSTANCE.checkProfileInt(getActivity());
        }

        // Access-a-Ride accounts limit the number of PCAs and companions
        if (appLocalDataSource.isAccessARide() && getContext() != null) {
            try {
                PaymentObj defaultPayment = new DbProvider(getContext())
                        .getDefaultPayment(AppState.getCurrentProfile(getContext(), false).getCustId());
                if (defaultPayment != null && PaymentUtils.isAccount(defaultPayment.getPaymentType())
                        && defaultPayment.getJsonObj() != null) {
                    Ws_MobileAccount account = GsonUtils.fromJson(defaultPayment.getJsonObj(), Ws_MobileAccount.class);
                    if (account != null) {
                        maxPCA = account.getMaxPcas();
                        try {
                            // The PCA field is shown only when the account allows at least one
                            // PCA.
                            movingJobDetailsPanel.showPcaField(maxPCA > 0);
                        } catch (Throwable e) {
                            Logger.print(TAG, "can not set max plc on resume");
                        }
                        maxCompanions = account.getMaxCompanions();
                    }
                }
            } catch (Throwable e) {
                Logger.print(TAG, "can not load max pca nad companions for MTA (access-a ride)");
            }
        }

        if (getActivity() != null) {
            RateAppUtils.showRateDialogIfNeeded(getActivity());
        }
        if (getProgressActivity() != null) {
            getProgressActivity().hideProgress(true);
        }
        showLookingForADriver(false);
        // Registers for bus events on every resume.
        EventBus.getDefault().register(this);

        // Both providers report to the same listener with zero minimum time and distance, so every
        // update is delivered.
        locationManager.requestLocationUpdates("network", 0L, 0.0F, weakLocationListener);
        locationManager.requestLocationUpdates("gps", 0L, 0.0F, weakLocationListener);

        // Pick the most accurate recent last known location among all providers
        if (myLocation == null) {
            for (String provider : locationManager.getAllProviders()) {
                // The first provider with a non-null last known location seeds the pick; providers
                // that return null keep the slot empty for the next one.
                if (myLocation == null) {
                    myLocation = locationManager.getLastKnownLocation(provider);
                    continue;
                }
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation != null && lastKnownLocation.getAccuracy() < myLocation.getAccuracy()
                        && Math.abs(lastKnownLocation.getTime() - myLocation.getTime()) < 300000L) {
                    myLocation = lastKnownLocation;
                }
            }
        }

        // The current profile changed: use its default payment for the reservation
        if (getActivity() != null && getReservation() != null) {
            int custId = AppState.getCurrentProfile(getActivity(), false).getCustId();
            // Runs only when the reservation belongs to a different customer than the current
            // profile; the reservation's existing payment is kept if that profile has no default
            // payment.
            if (custId != getReservation().getCustId()) {
                PaymentObj defaultPayment = new DbProvider(getActivity()).getDefaultPayment(custId);
                Ws_Payment payment = null;
                if (defaultPayment != null) {
                    payment = new Ws_Payment();
                    payment.setDetails(defaultPayment.getDisplayStr());
                    payment.setName(defaultPayment.getDisplayStr());
                    payment.setIsDefault(defaultPayment.isDefault());
                    payment.setSeq((int) defaultPayment.getFopSeqNum());
                    payment.setType(defaultPayment.getPaymentType());
                    if (defaultPayment.getCreditCardInfo() != null) {
                        payment.setCreditCardInfo(defaultPayment.getCreditCardInfo());
                    }
                    // Account payments take the company id from the stored account JSON, while
                    // other payments with a company id use the parent account display id.
                    if (PaymentUtils.isAccount(defaultPayment.getPaymentType())) {
                        Ws_MobileAccount account = GsonUtils.fromJson(defaultPayment.getJsonObj(),
                                Ws_MobileAccount.class);
                        if (account != null && account.getCompId() != null) {
                            payment.setCompId(account.getCompId());
                        }
                        getReservation().setAccountDispId(defaultPayment.getDisplayStr());
                        payment.setName(defaultPayment.getDisplayStr());
                    } else if (!StringUtils.isNullOrEmpty(defaultPayment.getCompId())
                            && !StringUtils.isNullOrEmpty(defaultPayment.getDisplayStr())) {
                        payment.setCompId(defaultPayment.getCompId());
                        getReservation().setAccountDispId(defaultPayment.getParentAcctDispId());
                    } else {
                        // Clears the account display id so the previous profile's account is not
                        // shown with a personal payment.
                        getReservation().setAccountDispId("");
                    }
                }
                if (payment != null) {
                    getReservation().setPayment(payment);
                }
            }
        }

        // The map camera is only moved here when no current location has been set yet.
        if (getCurrentLocation() == null) {
            if (myLocation != null) {
                setCurrentLocation(myLocation);
            } else {
                // No known location yet: fall back to a fixed default position
                setCurrentLocation(new Location(""));
                getCurrentLocation().setLatitude(40.753714);
                getCurrentLocation().setLongitude(-73.983379);
            }
            if (getCurrentLocation() != null) {
                mapView.setCameraPosition(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude(),
                        false);
            }
        }
        // A camera at latitude or longitude 0.0 is treated as never positioned and is recentred on
        // the current location.
        if ((mapView.getCameraPosition() == null || mapView.getCameraPosition().latitude == 0.0
                || mapView.getCameraPosition().longitude == 0.0) && getCurrentLocation() != null) {
            mapView.setCameraPosition(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude(), false);
        }
        if (myLocation != null) {
            updateCache(myLocation.getLatitude(), myLocation.getLongitude());
        }

        if (getContext() != null) {
            if (paymentOptionsDialog != null && paymentOptionsDialog.isShowing()) {
                paymentOptionsDialog.updatePaymentOptions(PaymentUtils.getAllPaymentOptionsForAllProfiles(getContext(),
                        true));
            }
        }

        if (mapLoaded && getReservation() != null && getReservation().getAddrList() != null) {
            moveToLocationOnMapAndDrawMarkers(getReservation());
        }
        setViews();
        initializeUIData(getReservation(), true);
        // Future submitted rides are repriced on each resume.
        if (getReservation() != null && getReservation().getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED) {
            recalculatePrice("onResume()");
        }
        if (getReservation() != null
                && getReservation().getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER
                && getPanelLayout().getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            showLookingForADriver(true);
        }

        // After a pause of more than two minutes on a new ride, offer to start over
        if (pauseTime > 0L) {
            if (getReservation() != null && getReservation().getStatus() == Reservation.ReservationStatus.NEW
                    && System.currentTimeMillis() - pauseTime > 120000L) {
                // The dialog is rebuilt when the hosting activity changed, because a dialog holds
                // the activity it was created with.
                if (startWithNewRideDialog == null || startWithNewRideDialogActivity != getActivity()) {
                    startWithNewRideDialog = new QuestionYesNoDlg(getActivity());
                    startWithNewRideDialogActivity = getActivity();
                }
                // The check on isShowing keeps a second resume from stacking a duplicate prompt.
                if (initParam.isAskForCancelCurrentRideEntry() && !startWithNewRideDialog.isShowing()) {
                    startWithNewRideDialog.show("Warning", Config.getNewRideText(), true, "Yes", "No",
                            new QuestionYesNoDlg.Callback() {
                                @Override
                                public void onOk() {
                                    // pauseTime is cleared on either answer so the prompt is not
                                    // shown again on the next resume.
                                    pauseTime = 0L;
                                    resetReservation();
                                }

                                @Override
                                public void onCancel() {
                                    pauseTime = 0L;
                                }
                            });
                }
            } else {
                // A pause that does not qualify is cleared, so an old timestamp cannot trigger the
                // prompt on a later resume.
                pauseTime = 0L;
            }
        }

        // super.onResume runs after the fragment's own state is restored, and the presenter is
        // resumed after that.
        super.onResume();
        presenter.onResume();
        if (getReservation() != null) {
            // Only reservations that left NEW status and have a server job id are fetched again; a
            // NEW reservation has nothing to refresh.
            if (getReservation().getStatus() != Reservation.ReservationStatus.NEW && getReservation().getJobId() > 0
                    && getContext() != null) {
                presenter.fetchReservation(DeviceUtils.getDeviceId(getContext()), getReservation().getJobId(),
                        getReservation().getCustId());
            }
            presenter.setReservation(getReservation());
            checkForActiveRides(getReservation());
        }
        presenter.showCarsForLocation(getCurrentLocation());
    }

    private void resetReservation() {
        // Does nothing while not attached to an activity.
        if (mActivity != null) {
            ((IReservationActivity)mActivity).resetReservation();
        }
    }

    private void setViews() {

        // The reservation is assumed non-null below; hasAddress is called on it directly.
        assertNull(getReservation());

        switch (fragmentState) {
            case NEW_JOB:
                if (!this.getReservation().hasAddress())
                    break;
                isMapLoaded();
                break;
            default:
                break;
        }
    }

}
