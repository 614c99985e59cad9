package com.sellarel.jlimomapprototype.fragment.reservation;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg_v2;
import com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog;
import com.sellarel.jlimomapprototype.dialog.CancelTimeOutReservationDialog;
import com.sellarel.jlimomapprototype.dialog.CarClassDlg_v2;
import com.sellarel.jlimomapprototype.dialog.ConfirmAddressDlg;
import com.sellarel.jlimomapprototype.dialog.CustomerInfoDialog;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionDlg;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.model.ReservationFragmentState;
import com.sellarel.jlimomapprototype.fragment.reservation.view.ActionButtonWrapper;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.reservation.IReservationActionManager;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.IReservationTask;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class ReservationMapFragment
        extends Fragment
        implements ReservationMapFragmentContract.View,
        BackButtonEventHandler,
        IReservationMapFragment {

    public static final String TAG = ReservationMapFragment.class.getSimpleName();
    public static final String RESERVATION_MAP_FRAGMENT_ARGS = "RESERVATION_MAP_FRAGMENT_ARGS";

    private static final int MOVING_PANEL_HEIGHT_2_ROWS = 121;
    private static final int MAP_ANIMATION_SPEED = 600;
    private static final int SHOW_HIDE_ICON_WRAPPER_SIZE = 25;
    private static final int ETA_MONITOR_DELAY_INTERVAL = 12;
    private static final int ETA_MONITOR_OK_REQUEST = 0;
    private static final String WHEEL_CHAIR_CAR_CLASS_ID = "WC";

    // Keeps the car class chosen by the user so it can be restored onto a reloaded reservation
    public static class ResChangesPendingObj {
        private Ws_JobObj pendingJobObj = new Ws_JobObj();
        private boolean hasPendingData = false;

        public void saveReservationPendingData(Reservation r) {
            // Nothing is recorded when the reservation, its job or its car class is null, so an
            // older pending class is kept.
            if (r != null && r.getJobObj() != null && r.getJobObj().getCarClass() != null) {
                hasPendingData = true;
                pendingJobObj.setCarClass(r.getJobObj().getCarClass());
            }
        }

        /**
         * Returns the same reservation object, changed in place when pending data exists; a null
         * argument comes back as null.
         */
        public Reservation restoreReservationPendingData(Reservation r) {
            if (hasPendingData && r != null && r.getJobObj() != null) {
                if (pendingJobObj != null && pendingJobObj.getCarClass() != null) {
                    r.getJobObj().setCarClass(pendingJobObj.getCarClass());
                }
                hasPendingData = false;
            }
            return r;
        }
    }

    private boolean isRideFromTheList = false;
    /**
     * -1 means no ETA is held yet.
     */
    private int etaHolder = -1;

    private Reservation reservation = null;

    private Activity mActivity;


    private boolean slidingPanelExpanded = false;

    private int ETAToShow = -1;
    /**
     * Static, so this count is shared by every instance of the fragment.
     */
    private static int etaMonitorCount;

    private int maxPCA = 1;

    private int maxCompanions = 2;

    @BindView(R.id.reservation_address_bar_view) ILSMobileAddressBarView addressBarView;

    // Map Target view
    @BindView(R.id.map_target_view) IMapTargetView mapTargetView;
    @BindView(R.id.mapView) IMobileMapView mapView;
    @BindView(R.id.map_interrupter_layout) InterruptRelativeLayout mapInterruptLayout;
    @BindView(R.id.map_progress_background) View mapProgressBackground;
    @BindView(R.id.map_progress_explain) TrTextView mapProgressExplain;
    @BindView(R.id.ride_in_progress_button) ImageButton rideInProgressBtn;
    private ValueAnimator rideInProgressBtnAnimator;

    // Bottom Sliding Panel
    @BindView(R.id.fragment_reservation_map_moving_panel_view) JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    @BindView(R.id.hide_show_arrow_icon_up) ImageView hideShowSlidingPanelArrowIconUp;
    @BindView(R.id.hide_show_arrow_icon_down) ImageView hideShowSlidingPanelArrowIconDown;
    @BindView(R.id.hide_show_arrow_wrapper) RelativeLayout arrowUpDownWrapper;

    // Main wrapper buttons

    @BindView(R.id.main_action_button_container) MainActionButtonContainer mainActionButtonContainer;
    @BindView(R.id.secondary_action_button_container) CardView secondaryActionButtonContainer;
    @BindView(R.id.main_relative_layout)
    InterruptRelativeLayout mainRelativeLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout panelLayout;
    @BindView(R.id.wheel_chair_car_class_card_view)
    CardView wheelChairCarClassCardView;
    private Set<ActionButtonWrapper> actionButtonSet = new HashSet<>();

    @BindView(R.id.secondary_action_button_rl)
    LinearLayout secondaryActionButtonLinearLayout;

    // Bottom buttons

    @BindView(R.id.go_to_my_location_button)
    ImageButton myLocationBtn;

    @Inject Ws_InitParam initParam;
    @Inject AppLocalDataSource appLocalDataSource;
    @Inject UserDataSource userDataSource;
    @Inject SellarelApiService sellarelApiService;
    @Inject Lazy<WsjsonApiService> lazyWsjsonPlaceApi;
    @Inject ReservationMapFragmentContract.Presenter presenter;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private IReservationActionManager reservationCheckManager;

    private ActivateProfileDlg activateProfileDialog = null;
    private ActivateProfileDlg_v2 activationCodeDialog;
    private boolean isSmsReceiverRegistered = false;
    private boolean isDisableDialogForLongWaiting = false;

    private CarClassDlg_v2 carClassDialog;
    private QuestionYesNoDlg buildingStreetNumberDialog;
    private CancelTimeOutReservationDialog cancelTimeOutReservationDialog;
    private ConfirmAddressDlg confirmAddressDlg;
    private CustomerInfoDialog custInfoDlg;
    private QuestionDlg cvvDialog;
    private QuestionYesNoDlg dlg;
    private QuestionYesNoDlg startWithNewRideDialog;
    private Activity startWithNewRideDialogActivity = null;

    private TextView covid19Check;
    private MaterialCheckBox covid19CheckBox;
    private TextView covid19Subtitle;
    private TrButton covidConfirmBtn;

    private LocationManager locationManager;
    private ResChangesPendingObj pendingObj;
    private ReservationMapViewModel viewModel;
    private TranslationManager translationManager = TranslatorFactory.getTranslationManager();

    private boolean mapDidFinishMoving = true;
    private boolean isMovingPanelPreparedForShowing = false;
    /**
     * A new fragment starts in the new-job state.
     */
    private ReservationFragmentState fragmentState = ReservationFragmentState.NEW_JOB;
    private Location startMovingMapLocation = null;
    private boolean isUIReady = false;
    private boolean restartProcessRunning = false;
    private long pauseTime = 0L;
    private boolean mapLoaded = false;
    /**
     * DRAGGING serves as the starting value before any real panel state is recorded.
     */
    private SlidingUpPanelLayout.PanelState slidingPanelState = SlidingUpPanelLayout.PanelState.DRAGGING;

    private ReservationFragmentNewUICallback reservationFragmentNewUICallback;

    public interface ReservationFragmentNewUICallback {
        void callPhoneNumber(String phoneNumber);
    }

    private View.OnClickListener orderRideOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideCardViewWithActionButtons();
            // The listener is removed before reordering so this fragment stops reacting to the
            // reservation being replaced.
            getReservation().removeReservationListener(reservationListener);
            // Book reservation
            ((ReservationActivity) getActivity()).reorderRide(getReservation().cloneReservation(getActivity()));
        }
    };

    private View.OnClickListener orderRideBackOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideCardViewWithActionButtons();
            // The return trip needs a drop-off address. A non-airport drop-off is reordered
            // straight away. An airport drop-off first opens the airport dialog so its fields can
            // be filled in.
            if (getReservation() != null && getReservation().getAddrList() != null && getReservation().getDOAddress() != null) {
                if (!getReservation().getDOAddress().isAirport()) {
                    ((ReservationActivity) getActivity()).reorderRide(getReservation().cloneReservationBack(getActivity()));
                } else {
                    if (getReservation() != null && getReservation().getAddrList() != null) {
                        if (getReservation().getAddrList().size() > 1) {
                            if (getReservation().getDOAddress() != null) {
                                Ws_Address doAddress = getReservation().getDOAddress();
                                Ws_AirportInfo airportInfo = null;
                                if (doAddress != null && doAddress.getAirlineCd() != null) {
                                    // Airport details are looked up in the local database by the
                                    // drop-off's airline code; with no code the dialog gets null.
                                    airportInfo = new DbProvider(getActivity()).getAirportInfo(doAddress.getAirlineCd());
                                }

                                AirportInfoDialog dlg = new AirportInfoDialog(getActivity());
                                // An ASAP ride passes no requested time to the dialog.
                                dlg.show(doAddress, getReservation().isASAP() ?
                                                null :
                                                getReservation().getReqDatetime(),
                                        airportInfo == null || (initParam.isMeetAndGreetEnabled() && !airportInfo.isNoInsidePickup()),
                                        new AirportInfoDialog.Callback() {
                                            @Override
                                            public void onOk(Ws_Address address) {
                                                // A null address from the dialog cancels the return
                                                // booking.
                                                if (address != null) {
                                                    getReservation().setDOAddress(address);
                                                    getReservation().removeReservationListener(reservationListener);
                                                    ((ReservationActivity) getActivity()).reorderRide(getReservation().cloneReservationBack(getContext()));
                                                }
                                            }

                                            @Override
                                            public void onAirportFieldsNotSet() {

                                            }
                                        });
                            }
                        }
                    }
                }
            }
        }
    };


    private boolean isMakingReservation = false;


    private View.OnClickListener onSendMessageToDriverClicked = view -> ((ReservationActivity) getActivity())
            .sendMessageToDriver();

    private IReservationActionManager.ReservationCheckManagerCallback reservationActionManagerCallback = new IReservationActionManager.ReservationCheckManagerCallback() {
        @Override
        public void beforeReservationActionStart(IReservationActionManager.ReservationActionType reservationActionType, Reservation reservation) {
            // Every action begins by disabling the UI elements; a fetch or update also collapses
            // the sliding panel.
            setUIElementsEnabled(false);

            switch (reservationActionType) {
                case GET_RESERVATION_FROM_SERVER:
                case UPDATE_RESERVATION:
                    Timber.i("setSlidingPanelState: 1533");
                    setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    break;
            }
        }

        @Override
        public void onStartReservationAction(Reservation reservation, IReservationActionManager.ReservationActionType reservationActionType) {
            // setMakingReservation(true) marks the action as running; the success and error paths
            // clear it again.
            getProgressActivity().showProgress();
            setMakingReservation(true);
            switch (reservationActionType) {
                case CREATE_RESERVATION:
                    hideSlidingPanelWithAnimation(true);
                    break;
            }

        }

        @Override
        public void onReservationActionInterrupted() {
            releaseBlockedUI();
        }

        // Undoes what the start callbacks did: hides progress, clears the in-progress flag, and
        // brings the panel and editing back.
        private void releaseBlockedUI() {
            getProgressActivity().hideProgress(true);
            setMakingReservation(false);
            unblockUIAndShowSlidingPanelBack("releaseBlockedUI() in ReservationActionManagerCallback");
            setUIElementsToBeEnableToEdit(getReservation());
            blockAllViews(false, true);
        }

        @Override
        public void onSuccess(Reservation reservation, IReservationActionManager.ReservationActionType reservationActionType) {
            // Results that arrive after the fragment is detached, or with no reservation, are
            // dropped. Everything below needs a context and a reservation.
            if (getContext() == null || reservation == null) {
                return;
            }

            switch (reservationActionType) {
                case CREATE_RESERVATION:
                case UPDATE_RESERVATION:
                    AnalyticUtils.logEvent(getContext(), reservation.isReservationJustHasBeenCreated() ? EventType.CREATE_RIDE : EventType.UPDATE_RIDE);

                    reservation.setChangedByUser(false);
                    ReservationUtils.updateReservation(getActivity(), reservation, reservation.getJobInfo());
                    // Airport pickups get a status from whether the customer has arrived. If
                    // arrived and the ride is still NEW or FUTURE_SUBMITTED, it moves to
                    // LOOKING_FOR_A_DRIVER. If not arrived, it is set back to FUTURE_SUBMITTED
                    // whatever its status was before.
                    if (reservation.isAirportPU()) {
                        if (reservation.isCustomerArrived() &&
                                (reservation.getStatus() == Reservation.ReservationStatus.NEW ||
                                        reservation.getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED)){
                            reservation.setStatus(Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER);
                        } else if (!reservation.isCustomerArrived()) {
                            reservation.setStatus(Reservation.ReservationStatus.FUTURE_SUBMITTED);
                        }
                    }

                    // The status is adjusted before the save so the stored copy matches what is
                    // shown.
                    new DbProvider(getActivity()).saveReservation(reservation);
                    // Fare ids are saved only for a job the server has numbered (id above zero)
                    // and only when at least one car price exists.
                    if (reservation != null && reservation.getJobId() > 0) {
                        if (reservation.getCarPrices() != null && reservation.getCarPrices().getCarPrices() != null && reservation.getCarPrices().getCarPrices().size() > 0) {
                            new DbProvider(getActivity()).saveFareId(reservation.getJobId(), reservation.getCarPrices().getCarPrices());
                        }
                    }

                    setReservation(reservation);
                    if (getActivity() instanceof IReservationActivity) {
                        ((IReservationActivity) getActivity()).setReservation(reservation, false);
                        ((IReservationActivity) getActivity()).enableDrawer(false);
                    }
                    setTitleGen(reservation);

                    // The "updated" message is shown only for edits; a freshly created ride gets
                    // no such dialog.
                    if (!reservation.isReservationJustHasBeenCreated()) {
                        new MessageDialog(getActivity()).show("Success", "Your ride was updated");
                    }
                    break;

                case GET_RESERVATION_FROM_SERVER:
                    setReservation(reservation);

                    if (getContext() != null && reservation != null && reservation.getJobId() > 0) {
                        new DbProvider(getContext()).saveReservation(reservation);
                    }

                    movingJobDetailsPanel.setPaymentInfo(reservation);

                    if (getAddressBarView() != null) {
                        if (reservation.getAddrList() != null) {
                            getAddressBarView().setAddresses(reservation.getAddrList(), reservation.getStatus(), false);
                            moveToLocationOnMapAndDrawMarkers(reservation);
                        }
                    }
                    break;

                case CANCEL_RESERVATION:
                    AnalyticUtils.logEvent(getContext(), EventType.CANCEL_RIDE);
                    showLookingForADriver(false);
                    ToastUtils.showNotification(getContext(), "Ride #%s was cancelled", Toast.LENGTH_LONG, reservation.getJobId());
                    break;
            }

            // Hide the progress overlay except after creating an ASAP ride; in that one case it
            // stays up while the app looks for a driver.
            if (reservationActionType != IReservationActionManager.ReservationActionType.CREATE_RESERVATION ||
                    !reservation.isASAP()) {
                getProgressActivity().hideProgress(true);
            }

            // When the init parameters ask for a return to the landing screen, a dialog that
            // cannot be dismissed shows the confirmation number. The reset runs only after the
            // user taps OK.
            if (AppState.getInitParameters(getContext()).isMobileReturnToLandingScreenAfterJobCreated() &&
                    reservationActionType == IReservationActionManager.ReservationActionType.CREATE_RESERVATION) {
                // reset to initial stage
                new AlertDialog.Builder(getContext())
                        .setMessage("Thank you for booking. \n Your confirmation # is: " + reservation.getJobId())
                        .setCancelable(false)
                        .setPositiveButton("OK", (di, i) -> {
                            showLookingForADriver(false);
                            resetReservation();
                            setEnableMapGestures(true);
                        }).create().show();
            }
            // This cleanup runs after every action type, including the ones the switch does not
            // list, so the UI is unblocked and editable again.
            setMakingReservation(false);
            setUIElementsToBeEnableToEdit(getReservation());
            unblockUIAndShowSlidingPanelBack("onSuccess() in ReservationActionManagerCallback");
            blockAllViews(false, true);
        }

        @Override
        public void onError(IReservationActionManager.ReservationActionType reservationActionType, String Title, String errorMsg, IReservationTask.ErrorDisplayType type) {
            // The UI is unblocked before the error is shown so the user can act on the message.
            releaseBlockedUI();
            switch (type) {
                case SHORT_TOAST:
                    ToastUtils.showError(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    break;
                case LONG_TOAST:
                    ToastUtils.showError(getContext(), errorMsg, Toast.LENGTH_LONG);
                    break;
                case DIALOG:
                    new MessageDialog(getActivity()).show(Title, errorMsg);
                    break;
            }

            // A failed server fetch rolls the reservation back and redraws the UI only when
            // rollbackReservation reports that it changed something. A failed create or update
            // reloads the reservation from the server so the screen shows the stored state.
            switch (reservationActionType) {
                case GET_RESERVATION_FROM_SERVER:
                    if (getContext() != null &&
                            getReservation().rollbackReservation()) {
                        initializeUIData(getReservation(), true);
                    }
                    break;
                case CREATE_RESERVATION:
                case UPDATE_RESERVATION:
                    getLatestReservationFromServer(getReservation());
                    break;
                default:
                    break;
            }
        }
    };

    private Handler handler = new Handler();
    private boolean lockLocationAutoChange = false;

    private List<Reservation> ridesInProgress = new ArrayList<>();

    private Location myLocation = null;
    private Location currentLocation = null;
    private Ws_Address currentAddress = null;
}
