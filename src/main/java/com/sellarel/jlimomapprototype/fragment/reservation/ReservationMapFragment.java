/*
 * Drives the ride-booking map screen: it shows the map, the address bar, a bottom sliding
 * job-details panel and status-dependent action buttons for one Reservation held in the
 * `reservation` field. setReservation restores any pending car class and saves state, and
 * initializeUIData then fills the views and attaches reservationListener. That listener turns each
 * user edit into a price recalculation and, for reservations past NEW, an immediate server update
 * through ReservationActionManager, whose callback blocks the UI before the call and unblocks it
 * on success, error or interruption. Server pushes arrive through reservationStatusChanged and
 * onReservationInfoUpdate, which move the camera, redraw markers, paths and ETAs, and rebuild the
 * buttons. Lifecycle order matters: onAttach injects dependencies, onCreateView binds views and
 * wires the panel and map, and onResume registers EventBus and location updates, which onPause
 * removes again.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.activity.WebViewActivity;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.PayrixAnnouncement;
import com.sellarel.jlimomapprototype.activity.reservation.IProgressActivity2;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationDataType;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg_v2;
import com.sellarel.jlimomapprototype.dialog.AddLimitedLengthTextDlg;
import com.sellarel.jlimomapprototype.dialog.AddressCheckDlg;
import com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog;
import com.sellarel.jlimomapprototype.dialog.CancelJobDlg;
import com.sellarel.jlimomapprototype.dialog.CancelTimeOutReservationDialog;
import com.sellarel.jlimomapprototype.dialog.CarByHoursDlg2;
import com.sellarel.jlimomapprototype.dialog.CarClassDlg_v2;
import com.sellarel.jlimomapprototype.dialog.ConfirmAddressDlg;
import com.sellarel.jlimomapprototype.dialog.CouponDlg;
import com.sellarel.jlimomapprototype.dialog.CustomerInfoDialog;
import com.sellarel.jlimomapprototype.dialog.DateTimeDlg;
import com.sellarel.jlimomapprototype.dialog.FareDescriptionDialog;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.MessageOkDialog;
import com.sellarel.jlimomapprototype.dialog.PaymentOptionsDialogNew;
import com.sellarel.jlimomapprototype.dialog.QuestionDlg;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.dialog.SingleValueWheelPickerDialog;
import com.sellarel.jlimomapprototype.events.PushNotificationEvent;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.fragment.AppFragmentFactory;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayricAdditionalSecurityObj;
import com.sellarel.jlimomapprototype.fragment.reservation.model.ReservationFragmentState;
import com.sellarel.jlimomapprototype.fragment.reservation.view.ActionButtonWrapper;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.AirportUtils;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.CouponUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.jlimomapprototype.utils.OnAnimationEndListener;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.RateAppUtils;
import com.sellarel.jlimomapprototype.utils.SellarelUtils;
import com.sellarel.jlimomapprototype.utils.SmsReceiver;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.JobFareObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.jlimomapprototype.utils.google.GoogleApiUtils;
import com.sellarel.jlimomapprototype.utils.reservation.IReservationActionManager;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationActionManager;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.IReservationTask;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckAirportPickUp;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckCarSeats;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckPickupAddressAirport;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckProfile;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckReservationRequirements;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTPassengerAndLuggageConfirmation;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfile;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfileStatus;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.LSReservationActionButton;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_AddressList;
import com.sellarel.ws.obj.Ws_BTHTownList;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_ETAMatrixResult;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.airport.Ws_AirportInfoList;
import com.sellarel.ws.obj.airport.Ws_TerminalByGpsList;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_CarPrices;
import com.sellarel.ws.obj.car.Ws_FareItem;
import com.sellarel.ws.obj.geo.Ws_GetDirsResult;
import com.sellarel.ws.obj.geo.Ws_GoogleDirResponse;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import timber.log.Timber;

/**
 * Reservation map screen
 * <p>
 * Map related
 * Manage show addressBar panel
 * <p>
 * Reservation screen's map fragment. Reacts to reservation edits, location fixes, car-class dialog
 * results and the secondary action buttons (customer arrived, cancel ride).
 */
public class ReservationMapFragment
        extends Fragment
        implements ReservationMapFragmentContract.View,
        BackButtonEventHandler,
        IReservationMapFragment {

    public static final String TAG = ReservationMapFragment.class.getSimpleName();
    /**
     * Bundle key for this fragment's arguments; getInstance stores null under the same literal
     * string.
     */
    public static final String RESERVATION_MAP_FRAGMENT_ARGS = "RESERVATION_MAP_FRAGMENT_ARGS";

    /**
     * Same 121 dp that getMovingPanelInitialHeight returns (110 + 11); setMovingPanelHeight adds
     * 25 dp to that base for a NEW reservation, giving 146 dp.
     */
    private static final int MOVING_PANEL_HEIGHT_2_ROWS = 121;
    /**
     * Duration in milliseconds passed to every mapView.animateCamera call in this class, so all
     * camera fits and recenterings take 600 ms.
     */
    private static final int MAP_ANIMATION_SPEED = 600;
    private static final int SHOW_HIDE_ICON_WRAPPER_SIZE = 25;
    /**
     * Length of the ETA polling cycle in reservationStatusChanged: the ETA matrix is requested
     * when etaMonitorCount is 0, and the counter returns to 0 when its increment reaches 12, so a
     * request goes out on every twelfth status callback while a car is assigned.
     */
    private static final int ETA_MONITOR_DELAY_INTERVAL = 12;
    private static final int ETA_MONITOR_OK_REQUEST = 0;
    private static final String WHEEL_CHAIR_CAR_CLASS_ID = "WC";

    /**
     * Keeps a reservation's car class alive while the user leaves for another screen (credit-card
     * editor, account requirements), so that the reservation reloaded afterwards via
     * setReservation gets the same car class back. Only the car class is kept.
     */
    public static class ResChangesPendingObj {
        private Ws_JobObj pendingJobObj;
        private boolean hasPendingData;


        public ResChangesPendingObj() {
            pendingJobObj = new Ws_JobObj();
            hasPendingData = false;

        }

        /**
         * Does nothing when the reservation, its job object or its car class is null; otherwise
         * marks data as pending and copies the car class into the internal job object, overwriting
         * any earlier pending class.
         */
        public void saveReservationPendingData(Reservation reservation) {
            if (reservation == null)
                return;

            if (reservation.getJobObj() == null || reservation.getJobObj().getCarClass() == null)
                return;

            hasPendingData = true;
            pendingJobObj.setCarClass(reservation.getJobObj().getCarClass());
        }

        /**
         * Returns the argument untouched when nothing is pending, the reservation is null or it
         * has no job object. Otherwise the saved car class is written into the reservation's job
         * and the pending flag is cleared, so one save is restored at most once.
         */
        public Reservation restoreReservationPendingData(Reservation reservation) {

            if (!hasPendingData || reservation == null)
                return reservation;

            if (reservation.getJobObj() == null)
                return reservation;

            if (pendingJobObj != null && pendingJobObj.getCarClass() != null) {
                reservation.getJobObj().setCarClass(pendingJobObj.getCarClass());
            }
            hasPendingData = false;
            return reservation;
        }


    }

    /**
     * Set through setRideFromTheList; onBackButton then opens the job list instead of resetting,
     * and clears the flag so only the first back press goes to the list.
     */
    private boolean isRideFromTheList = false;
    /**
     * ETA shown on the map pin when a map drag began; onStopMovingMap puts it back when the camera
     * ended within 15 of where it started, as measured by isLocationChange.
     */
    private int etaHolder = -1;

    private Reservation reservation = null;

    private Activity mActivity;


    private boolean slidingPanelExpanded = false;

    /**
     * Fallback ETA in minutes filled by showETAOnMap from the distance matrix or the car's own
     * ETA; getETAToDisplay returns it when the reservation has no car info for an active status,
     * and -1 means no ETA.
     */
    private int ETAToShow = -1;
    /**
     * Static, so the count is shared by every instance of this fragment; reservationStatusChanged
     * resets it to 0 whenever the observed status changes.
     */
    private static int etaMonitorCount;

    /**
     * Upper bound for the PCA wheel picker, which offers 0 through maxPCA inclusive; onResume
     * replaces the default 1 with the account's limit when isAccessARide() is true.
     */
    private int maxPCA = 1;

    /**
     * Upper bound for the companion picker (0 through maxCompanions inclusive); default 2,
     * replaced in onResume from the default account when isAccessARide() is true.
     */
    private int maxCompanions = 2;

    @BindView(R.id.reservation_address_bar_view) ILSMobileAddressBarView addressBarView;

    // Map Target view
    @BindView(R.id.map_target_view) IMapTargetView mapTargetView;
    @BindView(R.id.mapView) IMobileMapView mapView;
    @BindView(R.id.map_interrupter_layout) InterruptRelativeLayout mapInterruptLayout;
    @BindView(R.id.map_progress_background) View mapProgressBackground;
    @BindView(R.id.map_progress_explain) TrTextView mapProgressExplain;
    @BindView(R.id.ride_in_progress_button) ImageButton rideInProgressBtn;
    /**
     * Non-null exactly while the ride-in-progress button is pulsing;
     * startRideInProgressButtonAnimation returns early when it is set, so repeated starts never
     * stack animators.
     */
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
    /**
     * Wrappers for the buttons currently added to secondaryActionButtonLinearLayout;
     * setCurrentActionButton removes their views and clears the set before rebuilding, and a size
     * above 1 makes the secondary toggle visible.
     */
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

    /**
     * Created lazily by getReservationActionManager and reused for every create, update, cancel
     * and fetch issued from this fragment.
     */
    private IReservationActionManager reservationCheckManager;

    private ActivateProfileDlg activateProfileDialog = null;
    private ActivateProfileDlg_v2 activationCodeDialog;
    /**
     * Mirrors whether setSmsReceiverRegistered last asked to register; a call with the same value
     * returns immediately, so register and unregister are not repeated.
     */
    private boolean isSmsReceiverRegistered = false;
    /**
     * One-shot switch: when true, the next onPause skips recording pauseTime and resets the flag,
     * so the following onResume does not offer to start a new ride.
     */
    private boolean isDisableDialogForLongWaiting = false;

    private CarClassDlg_v2 carClassDialog;
    private QuestionYesNoDlg buildingStreetNumberDialog;
    private CancelTimeOutReservationDialog cancelTimeOutReservationDialog;
    private ConfirmAddressDlg confirmAddressDlg;
    private CustomerInfoDialog custInfoDlg;
    private QuestionDlg cvvDialog;
    private QuestionYesNoDlg dlg;
    private QuestionYesNoDlg startWithNewRideDialog;
    /**
     * Activity that owns startWithNewRideDialog; onResume builds a new dialog when the fragment
     * has since been attached to a different activity.
     */
    private Activity startWithNewRideDialogActivity = null;

    private TextView covid19Check;
    private MaterialCheckBox covid19CheckBox;
    private TextView covid19Subtitle;
    private TrButton covidConfirmBtn;

    private LocationManager locationManager;
    /**
     * Created on demand by getPendingObj; passing createNew = true replaces it and drops whatever
     * was pending.
     */
    private ResChangesPendingObj pendingObj;
    private ReservationMapViewModel viewModel;
    private TranslationManager translationManager = TranslatorFactory.getTranslationManager();

    /**
     * False from the start of a user map drag until onStopMovingMap; processGeocoderResponse only
     * shows the map target view once this is true again.
     */
    private boolean mapDidFinishMoving = true;
    /**
     * Lets onPanelStateChanged fill the panel for a NEW reservation only on the first state
     * change; resetReservationFragmentUI sets it back to false for NEW reservations.
     */
    private boolean isMovingPanelPreparedForShowing = false;
    private ReservationFragmentState fragmentState = ReservationFragmentState.NEW_JOB;
    /**
     * Camera centre captured in onStartMovingMap and compared with the centre at stop to decide
     * whether the previous ETA can be restored.
     */
    private Location startMovingMapLocation = null;
    private boolean isUIReady = false;
    /**
     * While true, setMovingPanelHeight and both hideSlidingPanelWithAnimation variants do nothing;
     * animateDetailsPanelDown clears it when its slide-out animation ends.
     */
    private boolean restartProcessRunning = false;

    /**
     * Wall-clock milliseconds of the last onPause, or 0 when none counts; onResume compares it
     * with 120000 ms to decide whether to offer a fresh ride.
     */
    private long pauseTime = 0L;
    /**
     * Set on the first onMapLoaded callback; later calls return early, and onResume redraws
     * markers only once this is true.
     */
    private boolean mapLoaded = false;
    /**
     * The panel state this fragment wants; onPanelStateChanged posts a correction back to it when
     * the user leaves the panel in another settled state (other than EXPANDED).
     */
    private SlidingUpPanelLayout.PanelState slidingPanelState = SlidingUpPanelLayout.PanelState.DRAGGING;

    private ReservationFragmentNewUICallback reservationFragmentNewUICallback;

    public interface ReservationFragmentNewUICallback {
        void callPhoneNumber(String phoneNumber);
    }

    /**
     * Detaches reservationListener from the current reservation before the activity reorders from
     * a clone, so this fragment stops reacting to edits on the old ride.
     */
    private View.OnClickListener orderRideOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideCardViewWithActionButtons();
            getReservation().removeReservationListener(reservationListener);
            // Book reservation
            ((ReservationActivity) getActivity()).reorderRide(getReservation().cloneReservation(getActivity()));
        }
    };

    /**
     * Books the return trip. A non-airport drop-off is cloned reversed at once; an airport
     * drop-off first goes through AirportInfoDialog so the airport fields of the new pickup can be
     * confirmed.
     */
    private View.OnClickListener orderRideBackOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideCardViewWithActionButtons();
            if (getReservation() != null && getReservation().getAddrList() != null && getReservation().getDOAddress() != null) {
                if (!getReservation().getDOAddress().isAirport()) {
                    ((ReservationActivity) getActivity()).reorderRide(getReservation().cloneReservationBack(getActivity()));
                } else {
                    if (getReservation() != null && getReservation().getAddrList() != null) {
                        if (getReservation().getAddrList().size() > 1) {
                            if (getReservation().getDOAddress() != null) {
                                Ws_Address doAddress = getReservation().getDOAddress();
                                Ws_AirportInfo airportInfo = null;
                                // Airport info comes from the local database keyed by the
                                // drop-off's airline code; when it is absent the dialog is told
                                // meet-and-greet is allowed, otherwise only when enabled in config
                                // and the airport allows inside pickup.
                                if (doAddress != null && doAddress.getAirlineCd() != null) {
                                    airportInfo = new DbProvider(getActivity()).getAirportInfo(doAddress.getAirlineCd());
                                }

                                AirportInfoDialog dlg = new AirportInfoDialog(getActivity());
                                dlg.show(doAddress, getReservation().isASAP() ?
                                                null :
                                                getReservation().getReqDatetime(),
                                        airportInfo == null || (initParam.isMeetAndGreetEnabled() && !airportInfo.isNoInsidePickup()),
                                        new AirportInfoDialog.Callback() {
                                            @Override
                                            public void onOk(Ws_Address address) {
                                                // A null address means the dialog closed without a
                                                // result, so no reorder happens and the listener
                                                // stays attached.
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


    /**
     * True from onStartReservationAction until success, error or interruption; onBackButton checks
     * it so the new-ride prompt is not shown while a server call is in flight.
     */
    private boolean isMakingReservation = false;


    private View.OnClickListener onSendMessageToDriverClicked = view -> ((ReservationActivity) getActivity())
            .sendMessageToDriver();

    /**
     * Callback passed to every ReservationActionManager call. The order is
     * beforeReservationActionStart (disable UI), onStartReservationAction (progress on), then
     * exactly one of onSuccess, onError or onReservationActionInterrupted, each of which
     * re-enables the UI.
     */
    private IReservationActionManager.ReservationCheckManagerCallback reservationActionManagerCallback = new IReservationActionManager.ReservationCheckManagerCallback() {
        @Override
        public void beforeReservationActionStart(IReservationActionManager.ReservationActionType reservationActionType, Reservation reservation) {
            setUIElementsEnabled(false);

            // A fetch or update collapses the panel first so the details are not left expanded
            // while the server call blocks the screen.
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
            getProgressActivity().showProgress();
            setMakingReservation(true);
            // Only a new booking hides the panel outright (with force), leaving the map clear for
            // the looking-for-a-driver overlay.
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

        // Shared clean-up for error and interruption: progress off, busy flag off, panel shown
        // again, edit permissions reapplied and the activity's child views unblocked.
        private void releaseBlockedUI() {
            getProgressActivity().hideProgress(true);
            setMakingReservation(false);
            unblockUIAndShowSlidingPanelBack("releaseBlockedUI() in ReservationActionManagerCallback");
            setUIElementsToBeEnableToEdit(getReservation());
            blockAllViews(false, true);
        }

        @Override
        public void onSuccess(Reservation reservation, IReservationActionManager.ReservationActionType reservationActionType) {
            // A detached fragment or missing result is ignored so nothing below touches a null
            // context.
            if (getContext() == null || reservation == null) {
                return;
            }

            switch (reservationActionType) {
                case CREATE_RESERVATION:
                case UPDATE_RESERVATION:
                    AnalyticUtils.logEvent(getContext(), reservation.isReservationJustHasBeenCreated() ? EventType.CREATE_RIDE : EventType.UPDATE_RIDE);

                    // Clearing the user-changed flag before anything below fires listener events
                    // stops onReservationDataChanged from sending the same update again.
                    reservation.setChangedByUser(false);
                    ReservationUtils.updateReservation(getActivity(), reservation, reservation.getJobInfo());
                    // For airport pickups the local status follows the arrival flag: arrived and
                    // still NEW or FUTURE_SUBMITTED becomes LOOKING_FOR_A_DRIVER, not arrived
                    // becomes FUTURE_SUBMITTED, and an arrived ride in any other status keeps its
                    // status.
                    if (reservation.isAirportPU()) {
                        if (reservation.isCustomerArrived() &&
                                (reservation.getStatus() == Reservation.ReservationStatus.NEW ||
                                        reservation.getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED)){
                            reservation.setStatus(Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER);
                        } else if (!reservation.isCustomerArrived()) {
                            reservation.setStatus(Reservation.ReservationStatus.FUTURE_SUBMITTED);
                        }
                    }

                    new DbProvider(getActivity()).saveReservation(reservation);
                    // Fare ids are stored per job only when the job has a server id above 0 and
                    // the response carried at least one car price; setFareId later reads them
                    // back.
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

                    // A successful create shows no dialog here; only updates to an existing ride
                    // get the "Your ride was updated" message.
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

                    // Refreshes the address bar with the server's address list and refits the map,
                    // but only when the fetched reservation has addresses.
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

            // After creating an ASAP ride the progress indicator is left on, because the ride
            // moves on to looking for a driver; every other action hides it here.
            if (reservationActionType != IReservationActionManager.ReservationActionType.CREATE_RESERVATION ||
                    !reservation.isASAP()) {
                getProgressActivity().hideProgress(true);
            }

            // With the return-to-landing option the user must confirm a non-cancelable dialog
            // showing the job id, after which the screen resets to a fresh ride and map gestures
            // come back.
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
            // Runs for every action type, after any dialog above has been created, so the UI is
            // unblocked even while the confirmation dialog is still open.
            setMakingReservation(false);
            setUIElementsToBeEnableToEdit(getReservation());
            unblockUIAndShowSlidingPanelBack("onSuccess() in ReservationActionManagerCallback");
            blockAllViews(false, true);
        }

        @Override
        public void onError(IReservationActionManager.ReservationActionType reservationActionType, String Title, String errorMsg, IReservationTask.ErrorDisplayType type) {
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

            switch (reservationActionType) {
                case GET_RESERVATION_FROM_SERVER:
                    // A failed fetch rolls the reservation back to its saved state and redraws the
                    // UI only when rollbackReservation reports it restored something.
                    if (getContext() != null &&
                            getReservation().rollbackReservation()) {
                        initializeUIData(getReservation(), true);
                    }
                    break;
                case CREATE_RESERVATION:
                case UPDATE_RESERVATION:
                    // A failed create or update reloads the ride from the server, so the screen
                    // shows what the server actually holds.
                    getLatestReservationFromServer(getReservation());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Constructed without a looper argument, so it posts to the looper of the thread that created
     * the fragment; all posted UI work in this class goes through it.
     */
    private Handler handler = new Handler();
    /**
     * Once an address has been chosen or geocoded this is set, and location fixes then stop
     * recentering the map; the go-to-my-location button clears it.
     */
    private boolean lockLocationAutoChange = false;

    /**
     * Filled by checkForActiveRides with rides from the job list that are still in progress; only
     * the first element is ever opened by the ride-in-progress button.
     */
    private List<Reservation> ridesInProgress = new ArrayList<>();

    /**
     * Best device fix seen so far; locationListener overwrites it on every fix and onResume may
     * replace it with a more accurate last-known location.
     */
    private Location myLocation = null;
    /**
     * Location the address bar and presenter search around; it follows the map centre in
     * onCameraPositionChanged and is replaced whenever an address is picked.
     */
    private Location currentLocation = null;
    private Ws_Address currentAddress = null;

    /**
     * Registered as a field initializer because an activity-result launcher has to exist before
     * the fragment is created. Result code 550 saves the pending car class and opens the
     * credit-card editor with no account; 551 submits the reservation; any other code is ignored.
     */
    ActivityResultLauncher<Intent> payrixResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 550) {
            if (getActivity() != null && getActivity() instanceof IReservationActivity) {
                getPendingObj(true).saveReservationPendingData(getReservation());
                ((IReservationActivity) getActivity()).openCreditCardEditorForAccount(null, null, null, null);
            }
        } else if (result.getResultCode() == 551) {
            createUpdateReservation(getReservation(), "requestACarOnClickListener.onClick()");
        }
    });

    /**
     * Last status seen by reservationStatusChanged; setReservation resets it to NEW, so the first
     * callback for a newly set reservation always counts as a status change.
     */
    private Reservation.ReservationStatus previousStatusOfCurrentReservation = Reservation.ReservationStatus.NEW;

    /**
     * With no info URL configured (null or empty) the request goes straight to processRequestACar;
     * otherwise the bottom-sheet web page must be confirmed first.
     */
    private View.OnClickListener requestACarOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            String mobileCovid19InfoUrl = AppState.getInitParameters(getContext()).getMobileCovid19InfoUrl();
            if (mobileCovid19InfoUrl == null || mobileCovid19InfoUrl.isEmpty()) {
                processRequestACar();
            } else {
                setupWebview(mobileCovid19InfoUrl, initParam.isMobileReqMaskMsgMod());
            }
        }
    };

    /**
     * Strips everything except digits and "+" from the profile phone before activating with the
     * received SMS code, e.g. "+1 (234) 567-8901" becomes "+12345678901".
     */
    private final SmsReceiver.SmsReceiverCallback SMSCallback = smsCode -> {
        Ws_Profile profile = AppState.getCurrentProfile(getContext(), false);
        String phoneNumber = profile.getPhoneNumber();
        phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");
        profile.setPhoneNumber(phoneNumber);

        if (getContext() != null) {
            ProfileUtils.activateProfile(getContext(), profile, smsCode, new ProfileUtils.ActivateProfileCallback() {
                @Override
                public void onSuccess() {
                    // On success the manual activation dialog is closed if still showing and the
                    // SMS receiver is unregistered, so later messages are not treated as codes.
                    if (activateProfileDialog != null && activateProfileDialog.isOnScreen()) {
                        activateProfileDialog.dismissActivationDialog();
                    }
                    setSmsReceiverRegistered(false);
                    if (getActivity() != null) {
                        ToastUtils.showNotification(getActivity(), "Profile has been activated", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(String error) {
                    if (getContext() != null) {
                        new MessageDialog(getContext())
                                .show("Error", error);
                    }
                }
            });
        }
    };

    /**
     * Bridge between the address bar view and this fragment: it answers location and date
     * questions, opens dialogs for the bar, and reacts to the bar's state machine by reshaping the
     * map and the sliding panel.
     */
    private ILSMobileAddressBarView.MobileAddressBarListener mobileAddressBarListener = new ILSMobileAddressBarView.MobileAddressBarListener() {

        @Override
        public Location getCurrentLocation() {
            return ReservationMapFragment.this.getCurrentLocation();
        }

        @Override
        public void askBuildingNumber(Ws_Address address, boolean checkResultWithGeocoder, ShowAddressCheckDialog callback) {
            showAddressCheckDialog(address, checkResultWithGeocoder, callback);
        }

        @Override
        public void onStateChanged(ILSMobileAddressBarView.LSAddressBarState newState) {

            // Address markers are cleared on every state change; the branches below redraw what
            // the new state needs.
            if (mapView != null) {
                mapView.clearListOfAddressMarkers();
            }
            Logger.print(TAG, Thread.currentThread().getId() + " " + newState.toString());
            switch (newState) {

                // Leaving editing commits the bar's addresses into the reservation before anything
                // is redrawn.
                case IN_ACTIVE:
                    getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
                    getMapTargetView().setVisibility(View.GONE);

                    List<Ws_Address> addressList = getAddressBarView().getAddresses();
                    updateReservationAddresses(addressList);
                    // When the reservation corrected its list or the counts differ, the bar is
                    // reloaded from the reservation and the method returns early, skipping the
                    // car-visibility update at the end.
                    if (getReservation().fixAddrList() || (addressList.size() != getReservation().getAddrList().size())) {
                        // the address list was changed, show the reservation's addresses again
                        getAddressBarView().setAddresses(getReservation().getAddrList(), getReservation().getStatus(), true);
                        return;
                    } else {
                        // we have not changed anything in address list
                        if ((!isRequestToCreateNewReservationHaveToBeAsked() && getReservation().isCloned())
                                || appLocalDataSource.isAccessARide()) {
                            recalculatePrice("mobileAddressBarListener.onStateChanged(IN_ACTIVE) or is Access-A Ride");
                        }
                        // From here on back presses ask before discarding the ride, and the
                        // panel-state code may redraw markers.
                        setRequestToCreateNewReservationHaveToBeAsked(true);

                        setViews();

                        // The 200 ms delay lets the address bar finish its own layout change
                        // before the action button and panel slide in.
                        handler.postDelayed(() -> animateDetailsPanelUp(), 200);

                        if (getActivity() instanceof IReservationActivity) {
                            ((IReservationActivity) getActivity()).enableDrawer(false);
                        }

                        moveToLocationOnMapAndDrawMarkers(getReservation());
                    }


                    break;
                // Autocomplete editing hides the pin and panel and clears the map, since the user
                // is typing rather than pointing.
                case EDIT_WITH_AUTOCOMPLETE:
                    getMapTargetView().setVisibility(View.GONE);

                    hideSlidingPanelWithAnimation();
                    getMapTargetView().setVisibility(View.GONE);
                    cleanMap();

                    break;
                case SHOW_ALL:
                    getMapTargetView().setVisibility(View.GONE);

                    showSlidingPanelWithAnimation();
                    break;
                // Map editing hides the panel and centres on the address of the item being edited.
                case EDIT_ON_MAP:
                    hideSlidingPanelWithAnimation();
                    cleanMap();
                    moveToLocationOnMapAndDrawMarkers(getReservation(), addressBarView.getCurrentItemType());
                    break;
                case CANNOT_EDIT_ADDRESS:
                    // Shows the server's reason only when the job info carries a non-empty one;
                    // otherwise the state change is silent.
                    if ((reservation != null) &&
                            (reservation.getJobInfo() != null) &&
                            (reservation.getJobInfo().getCantBeEdittedReason() != null) &&
                            !reservation.getJobInfo().getCantBeEdittedReason().isEmpty()) {
                        String message = reservation.getJobInfo().getCantBeEdittedReason();
                        new MessageDialog(getActivity(), false)
                                .show("", message);
                    }
                    break;


            }

            // Nearby cars are shown for a NEW ride only while the pickup is being placed on the
            // map; a ride with a car assigned shows that one car with its ETA; everything else
            // shows no cars.
            if (ReservationUtils.isNewReservation(getReservation())) {
                mapView.setShowCarsOnMap(
                        newState == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP &&
                                getAddressBarView().getAddressTypeOfCurrentSearchItem() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
            } else if (ReservationUtils.isReservationInProcessWithCarAssigned(getReservation())) {
                showOneCarOnMapWithETA();
                mapView.setShowCarsOnMap(true);
            } else {
                mapView.setShowCarsOnMap(false);
            }


        }

        @Override
        public void showProgress() {
            getProgressActivity().showProgress();
        }

        @Override
        public void hideProgress() {
            if (getProgressActivity() != null) {
                getProgressActivity().hideProgress(false);
            }
        }

        @Override
        public void openByHourDialog() {
            // Starts from the hour count of an existing by-hour drop-off, truncated to int (2.5
            // becomes 2), or 0 when there is none.
            int hours = 0;
            if (getReservation() != null &&
                    getReservation().getDOAddress() != null &&
                    getReservation().getDOAddress().isBthAddress()) {
                hours = (int) getReservation().getDOAddress().getHours();
            }

            new CarByHoursDlg2(getActivity()).show(getReservation().getCarClass().getCarClass(), getReservation().getPUAddress(), getReservation().getDOAddress(), hours, getReservation(), new CarByHoursDlg2.Callback() {
                @Override
                public void onOk(double price, int bthHoursAmount, Ws_CarClass selectedCC, CarByHoursDlg2.BTHItemWrapper selectedItemWrapper) {
                    // The by-hour drop-off is a synthetic address flagged as by-hour with the
                    // chosen hours, labelled by town or by area.
                    Ws_Address address = new Ws_Address();
                    address.setBthAddress(true);
                    address.setHours(bthHoursAmount);

                    // A town sets its display id and, when present, its area code; an area sets
                    // description, zone id and area code. Any other selection leaves only the
                    // hours.
                    if (selectedItemWrapper.type == Ws_BTHTownList.ListType.TOWN && selectedItemWrapper.town != null) {
                        address.setApTown(selectedItemWrapper.town.getTownDisplayId());
                        if (!StringUtils.isNullOrEmpty(selectedItemWrapper.town.getAreaCd()))
                            address.setAreaCode(selectedItemWrapper.town.getAreaCd());
                    } else if (selectedItemWrapper.type == Ws_BTHTownList.ListType.AREA && selectedItemWrapper.area != null) {
                        address.setApTown(selectedItemWrapper.area.getDescription());
                        address.setZoneId(selectedItemWrapper.area.getZoneId());
                        address.setAreaCode(selectedItemWrapper.area.getCode());
                    }

                    getReservation().setBTH(true);
                    getReservation().setBTHHoursAmount(bthHoursAmount);
                    getReservation().setCarClass(new CarClassObj(selectedCC, ReservationUtils.getCompId(getActivity(), getReservation())));
                    getReservation().setDOAddress(address);

                    // Pushing the addresses back into the bar makes it show the new by-hour
                    // drop-off.
                    getAddressBarView().setAddresses(getReservation().getAddrList(), getReservation().getStatus(), true);
                }

                @Override
                public void onCancel() {
                    // If the reservation is still flagged by-hour while its drop-off is no longer
                    // a by-hour address, prices are recalculated and the payment view refreshed.
                    if (getReservation().isBTH() && !getReservation().getDOAddress().isBthAddress()) {
                        getReservation().recalculatePrices(getActivity(), new Reservation.CalcPriceCallback() {
                            @Override
                            public void onSuccess(Ws_CarPrices carPrices) {
                                movingJobDetailsPanel.setPaymentInfo(getReservation());
                            }

                            @Override
                            public void onError(Ws_Base.ErrorType errorType, String message) {

                            }
                        });
                    }
                }
            });
        }

        @Override
        public void cancelByHourMode() {
            getReservation().setDOAddress(new Ws_Address(true));
        }

        @Override
        public void confirmAddressOnScreen(final List<Ws_Address> addressesOnScreen) {

            // Does nothing without a map, context or list. With exactly one usable coordinate the
            // map recentres on it and fits minimum-diagonal bounds; with several it draws markers
            // and fits them together with the current location, using 120 px padding.
            if ((mapView != null) && (getContext() != null) && (addressesOnScreen != null)) {

                String geoCoderSort = initParam.getStringToSortGeocoderResultsForJLimoDBAutocomplete();
                // An empty configured filter is treated as no filter.
                if ((geoCoderSort == null) || geoCoderSort.equals("")) {
                    geoCoderSort = null;
                }

                if ((addressesOnScreen != null) && (addressesOnScreen.size() > 0)) {

                    List<LatLng> addressCoords = getCoordsForListOfAddresses(addressesOnScreen, geoCoderSort);

                    if (addressCoords.size() == 1) {
                        moveToSelectedLocationWithAnimation(addressCoords.get(0));

                        LatLngBounds.Builder boundsBuilder = getBuilderForCoordinates(addressCoords, null);

                        LatLngBounds bounds = GPSUtils.createBoundsWithMinDiagonal(boundsBuilder, 2000, 1000, -1000, -1000);
                        mapView.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120), MAP_ANIMATION_SPEED, null);
                    } else if (addressCoords.size() > 1) {
                        mapView.drawAddressMarkersOnMap(addressesOnScreen);
                        LatLngBounds.Builder boundsBuilder = getBuilderForCoordinates(addressCoords, new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude()));

                        LatLngBounds bounds = GPSUtils.createBoundsWithMinDiagonal(boundsBuilder, 2000, 1000, -1000, -1000);
                        mapView.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120), MAP_ANIMATION_SPEED, null);
                    }

                    // show hint about confirming address selection
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showNotification(getContext(), "Confirm address on map", Toast.LENGTH_LONG);
                        }
                    }, 500);
                } else {
                    ToastUtils.showNotification(getContext(), "Address not found", Toast.LENGTH_LONG);
                }
            }
        }


        // Keeps addresses whose city contains the filter string; when none match it retries once
        // with no filter. Addresses with a null city are always skipped. Example: filter "X",
        // cities ["X Town", "Y"] keeps only the first; filter "Z" keeps both on the retry.
        private List<LatLng> getCoordsForListOfAddresses(List<Ws_Address> addresses, String geoCoderSort) {
            List<LatLng> addressesCoords = new ArrayList<>();
            for (Ws_Address address : addresses) {
                if (address.getCity() != null) {
                    if ((geoCoderSort == null) || (address.getCity().contains(geoCoderSort))) {
                        addressesCoords.add(new LatLng(address.getLat(), address.getLon()));
                    }
                }
            }
            if ((addressesCoords.size() == 0) && (geoCoderSort != null)) { // in case there is no address which contains geoCoderSort, do it again without geoCoderSort filter
                return getCoordsForListOfAddresses(addresses, null);
            } else {
                return addressesCoords;
            }
        }


        @Override
        public void onRoundTripChecked(boolean isChecked) {
            // Without a reservation or job object the bar is reset instead of toggling round trip.
            if ((getReservation() == null) || (getReservation().getJobObj() == null)) {
                getAddressBarView().resetAddressView();
            } else {
                getReservation().getJobObj().setRoundTrip(isChecked);
                recalculatePrice("LsAddressBarListener");
            }
        }

        @Override
        public Date getReservationDateTime() {
            // ASAP rides report null so the bar treats them as "now".
            return getReservation().isASAP() ? null
                    : getReservation().getReqDatetime();
        }

        @Override
        public void onAutocompleteSelected() {
            if (getActivity() != null) {
                ((ReservationActivity) getActivity()).openAutocompleteWebView();
            }
        }

        @Override
        public void logAutocompleteEvent(String sessionId, int keystrokes, int maxKeystrokes, long duration, String address, String placeId, String streetNum) {
            presenter.onAutocompleteLogReady(sessionId, keystrokes, maxKeystrokes, duration, address, placeId, streetNum);
        }

        // The drop-off zoom is two levels out from the configured zoom; a configured value under
        // 0.001 counts as unset and becomes 15, giving 13.
        @Override
        public void onDoMapClicked() {
            // when the drop-off item is current, zoom the map out a little from the configured zoom level
            if ((addressBarView.getCurrentItemType() == AddressItemView.AddressItemType.DROP_OFF_ADDRESS_ITEM) &&
                    (mapView != null) &&
                    (mapView.getGoogleMap() != null)) {
                float currentZoom = (float) AppState.getInitParameters(getContext()).getMobileZoomLevel();
                if ((currentZoom - 0) < 0.001) {
                    currentZoom = 15;
                }
                currentZoom = currentZoom - 2;

                mapView.getGoogleMap().animateCamera(CameraUpdateFactory.zoomTo(currentZoom));
            }
        }

        // Stores the address as current and runs drop-off verification without a touch, which for
        // some configurations then opens the car-class dialog.
        @Override
        public void displayCarClassSelectionView(Ws_Address res) {
            setCurrentAddress(res);
            startAddressVerification(mapTargetView, IMapTargetView.ViewState.DO, false);
        }
    };

    // Forwards location updates without keeping the wrapped listener reachable.
    static class WeakLocationListener implements android.location.LocationListener {
        private WeakReference<android.location.LocationListener> weakLocationListener;

        public WeakLocationListener(android.location.LocationListener locationListener) {
            this.weakLocationListener = new WeakReference<android.location.LocationListener>(locationListener);
        }

        @Override
        public void onLocationChanged(Location location) {
            if (weakLocationListener.get() != null) {
                weakLocationListener.get().onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    /**
     * Reacts to edits of the current reservation; attached at the end of initializeUIData and
     * detached in onPause, on cancellation and before reorders.
     */
    private Reservation.ReservationListener reservationListener = new Reservation.ReservationListener() {
        @Override
        public void onCarClassChanged(Reservation reservation, CarClassObj carClassObj) {
            // The map shows only cars of the chosen class id; a missing class removes the filter.
            // Cars are then reloaded around the current location.
            if (carClassObj != null && carClassObj.getCarClass() != null)
                mapView.setCarClassIdFilter(carClassObj.getCarClass().getCarClassId());
            else
                mapView.setCarClassIdFilter(null);

            presenter.showCarsForLocation(getCurrentLocation());
        }

        @Override
        public void onReservationDataChanged(Reservation reservation, ReservationDataType reservationDataType) {
            Logger.print(TAG, "ReservationDataChanged type = " + reservationDataType);
            // Throws RuntimeException when the reservation is null.
            assertNull(reservation);
            // Address and driver-picture events do not set the user-changed flag here; address
            // edits mark the reservation changed in updateReservationAddresses instead.
            if (reservationDataType != ReservationDataType.PU_ADDR
                    && reservationDataType != ReservationDataType.DO_ADDR
                    && reservationDataType != ReservationDataType.STOP_ADDR
                    && reservationDataType != ReservationDataType.DRIVER_PICTURE
            )
                reservation.setChangedByUser(true);

            switch (reservationDataType) {
                case PAYMENT:
                    recalculatePrice("reservationListener.onReservationDataChanged(PAYMENT)");
                    movingJobDetailsPanel.setPaymentInfo(reservation);
                    break;

                case COUPON:
                case PU_ADDR:
                case STOP_ADDR:
                case DO_ADDR:
                case ADDRESSES_ANY:
                    // Without a drop-off there is no price to quote, so the panel's price is
                    // cleared rather than recalculated.
                    if (ReservationUtils.hasDropOffAddress(reservation)) {
                        recalculatePrice("reservationListener.onReservationDataChanged(ADDRESS)");
                    } else
                        movingJobDetailsPanel.setPriceToDisplay(null);
                    break;

                case COMPANION_COUNT:
                    movingJobDetailsPanel.setCompanionCount(reservation.getCompanionCount());
                    // Companion and PCA changes may make the current car class invalid when
                    // isAccessARide() is true, so the class is checked before prices are
                    // recalculated.
                    checkCarClassAfterDataChanged();
                    recalculatePrice("reservationListener.onReservationDataChanged(COMPANION_COUNT)");
                    break;
                case PCA_COUNT:
                    movingJobDetailsPanel.setPcaCount(reservation.getPcaCount());
                    checkCarClassAfterDataChanged();
                    recalculatePrice("reservationListener.onReservationDataChanged(PCA_COUNT)");
                    break;
                case REQ_DTM:
                    recalculatePrice("reservationListener.onReservationDataChanged(DAY_TIME)");
                    updateDateTimeUIPanel(reservation);
                    movingJobDetailsPanel.invalidateDateView();
                    break;
                case MISC_CHRG:
                    recalculatePrice("reservationListener.onReservationDataChanged(MISC_CHARGE)");
                    movingJobDetailsPanel.setCarClass(reservation.getCarClass().getCarClass());
                    movingJobDetailsPanel.setMishChargeDetailsByReservation(reservation);
                    break;
                case CAR_CLASS:
                    recalculatePrice("reservationListener.onReservationDataChanged(CAR_CLASS)");
                    movingJobDetailsPanel.setCarClass(reservation.getCarClass().getCarClass());
                    movingJobDetailsPanel.invalidateCarClassView();
                    break;
                case DRIVER_PICTURE:
                    movingJobDetailsPanel.setDriverPicture(reservation);
                    break;
            }

            // Edits to a ride already on the server are sent at once; the flag is cleared
            // afterwards so the same edit is not sent twice.
            if (reservation.isChangedByUser() && reservation.getStatus() != Reservation.ReservationStatus.NEW) {
                createUpdateReservation(reservation, "onReservationDataChanged()");
                reservation.setChangedByUser(false);
            }
            // Buttons are rebuilt after every change, since most depend on status and addresses.
            setCurrentActionButton(reservation);
        }


        @Override
        public void onReservationReset() {

        }
    };

    private IMapTargetView.TouchListener mapTargetViewTouchListener = new IMapTargetView.TouchListener() {
        @Override
        public void onTouch(IMapTargetView iMapTargetView, IMapTargetView.ViewState currentState) {
            // Tapping the pin confirms the address under it; onTouch = true makes
            // startAddressVerification show the confirm dialog even for automatic drop-off
            // handling.
            startAddressVerification(iMapTargetView, currentState, true);
        }
    };

    /**
     * Every fix becomes myLocation. Only the first fix, while no address locks the map, recentres
     * the camera, sets the current location, shows the pin and preloads recent addresses and
     * nearby airports.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Mock-provider detection needs API 18 or later and is only logged; mock fixes are
                // still used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    if (location.isFromMockProvider()) {
                        Logger.print("FakeLocation", "from mock " + location.toString());
                    } else
                        Logger.print("FakeLocation", "seems real " + location.toString());
                }


                if (myLocation == null && !lockLocationAutoChange) {

                    // The camera is set without animation first and then animated to the same
                    // point by goToLocation.
                    mapView.setCameraPosition(location.getLatitude(), location.getLongitude(), false);

                    goToLocation(location, true);
                    setCurrentLocation(location);
                    handler.post(() -> {
                        getMapTargetView().setVisibility(View.VISIBLE);
                    });
                    updateCache(location.getLatitude(), location.getLongitude());
                }
                myLocation = location;
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    /**
     * Registered for both providers in onResume and removed in onPause and onDestroy.
     */
    private WeakLocationListener weakLocationListener = new WeakLocationListener(locationListener);

    /**
     * Applies the car-class dialog result. Passenger and luggage counts are changed only when a
     * config option asks for them; a different class id logs an analytics event and updates price;
     * any change to a ride past NEW is sent to the server.
     */
    private CarClassDlg_v2.Callback carClassDlgCallback = new CarClassDlg_v2.Callback() {
        @Override
        public void onOk(CarClassObj carClassObj, int newCompanionCount, int newPcaCount) {

            if (getReservation() != null) {
                boolean isReservationDataChanged = false;
                if (getContext() != null && getReservation().getJobObj() != null && (initParam.isAskPassangersAndLuggageOnNewReservation() || initParam.isAskPassangersAndLuggageOnNewReservationOnApAndOtOnly())) {
                    if (getReservation().getPassengers() != newCompanionCount) {
                        getReservation().getJobObj().setPassengers(newCompanionCount);
                        isReservationDataChanged = true;
                    }
                    if (getReservation().getLuggage() != newPcaCount) {
                        getReservation().getJobObj().setLuggage(newPcaCount);
                        isReservationDataChanged = true;
                    }
                }

                if (carClassObj != null) {
                    if (getReservation().getCarClass() == null || !getReservation().getCarClass().getCarClass().getCarClassId().equals(carClassObj.getCarClass().getCarClassId())) {
                        if (getContext() != null)
                            AnalyticUtils.logEvent(getContext(), EventType.CHANGE_CAR_CLASS);
                        // The second argument passes whether the reservation is still NEW.
                        getReservation().setCarClass(carClassObj, getReservation().getStatus() == Reservation.ReservationStatus.NEW);
                        checkChangesAndShowPrice(getReservation());
                        isReservationDataChanged = true;
                    }
                }
                if (isReservationDataChanged && getReservation().getStatus() != Reservation.ReservationStatus.NEW)
                    createUpdateReservation(getReservation(), "CarClassDlg.onDataChenged()");

                getReservation().setPassengerAndLuggageConfirmed(true);

                // For driver or automatic-reservation configurations, choosing a car class leads
                // straight into payment selection.
                if (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation())
                    openPaymentOptionDialog(
                            getReservation()
                            , "Pay with"
                            , false
                            , null
                    );

            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Set when markers had to be redrawn while the panel was dragging; onPanelStateChanged
     * consumes it and redraws 1 s later.
     */
    private boolean markersPinGoogleMapBordersShouldBeModifide = false;

    /**
     * Reused while showing so repeated service-area errors do not stack several dialogs.
     */
    private MessageDialog wrongPUAddressDialog = null;

    private View.OnClickListener secondaryButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Toggles the card of secondary actions.
            if (secondaryActionButtonContainer.getVisibility() == View.VISIBLE) {
                hideCardViewWithActionButtons();
            } else {
                showCardViewWithActionButtons();
            }
        }
    };

    /**
     * Confirms with the user, then reports arrival to the server. On success the ride is saved
     * locally and buttons refreshed, and the job map opens only if the server moved the ride to
     * LOOKING_FOR_A_DRIVER.
     */
    private View.OnClickListener customerArrivedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideCardViewWithActionButtons();
            QuestionYesNoDlg questionYesNoDlg = new QuestionYesNoDlg(getActivity());
            String title = "Confirm job changes";
            String message = "Have you picked your luggage and ready to go?";
            questionYesNoDlg.show(title, message, new QuestionYesNoDlg.Callback() {
                @Override
                public void onOk() {
                    try {
                        getProgressActivity().showProgress();
                        ReservationUtils.setCustomerArrived(getActivity(), getReservation(),
                                new ReservationUtils.CustomerArrivedCallback() {

                                    @Override
                                    public void onSuccess(Reservation reservationObj) {
                                        DbProvider dbProvider = new DbProvider(getActivity());
                                        dbProvider.saveReservation(reservationObj);

                                        getProgressActivity().hideProgress();
                                        setCurrentActionButton(getReservation());
                                        if (getActivity() instanceof IReservationActivity) {
                                            if (reservationObj.getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER)
                                                ((IReservationActivity) getActivity()).showJobMap(getReservation());
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        getProgressActivity().hideProgress();
                                        if (getActivity() != null)
                                            ToastUtils.showError(getActivity(), "Server is unavailable, try again later", 0);
                                        Logger.print(TAG, "Can not set arrived flag : " + errorMessage);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    };

    /**
     * Cancel handling in three steps: when a dispatcher phone exists and config forbids cancelling
     * a car that is assigned or on location, the user is told to call; a server-given reason
     * blocks cancelling; otherwise a confirmation dialog leads to the cancel call.
     */
    private View.OnClickListener cancelReservationOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isDispatcherPhoneNumberExist(getContext(), getReservation())) {
                if ((getReservation().getStatus() == Reservation.ReservationStatus.ON_LOCATION && !initParam.isShowCancelCarOnLocation()) ||
                        (getReservation().getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED && !initParam.isShowCancelCarAssigned())) {
                    hideCardViewWithActionButtons();
                    showCallDispatcherOnErrorDialog("Cancel Ride", "To cancel this job", getReservation());
                    return;
                }
            }

            if (reservation != null && reservation.getJobInfo() != null && !reservation.getJobInfo().isCanBeCanceled() && reservation.getJobInfo().getCantBeCanceledReason() != null && !reservation.getJobInfo().getCantBeCanceledReason().isEmpty()) {
                String cantBeCanceledReason = reservation.getJobInfo().getCantBeCanceledReason();
                new MessageDialog(getActivity(), false).show("", cantBeCanceledReason);
                return;
            }

            CancelJobDlg cancelJobDlg = new CancelJobDlg(getActivity());
            cancelJobDlg.show(new CancelJobDlg.Callback() {
                @Override
                public void onOk() {
                    // The result comes back through reservationActionManagerCallback, which for
                    // CANCEL_RESERVATION hides the driver search and shows a toast.
                    getReservationActionManager().cancelReservation(getReservation(), ReservationMapFragment.this, reservationActionManagerCallback);
                }

                @Override
                public void onCancel() {
                    setUIElementsEnabled(true);
                }
            });
        }
    };

    
    /**
     * Status seen at the last ETA-monitor step; a change resets etaMonitorCount to 0 so a fresh
     * ETA is fetched right away.
     */
    private Reservation.ReservationStatus prevStatus = null;

    /**
     * True once the user has committed addresses for the current ride; back presses then ask
     * before resetting, and panel-state changes may redraw markers. resetReservationFragmentUI
     * sets it back to false.
     */
    private boolean requestToCreateNewReservationHaveToBeAsked = false;

    /**
     * Arguments carry a null string under the args key.
     */
    public static Fragment getInstance() {
        ReservationMapFragment instance = new ReservationMapFragment();
        Bundle args = new Bundle();
        args.putString("RESERVATION_MAP_FRAGMENT_ARGS", null);
        instance.setArguments(args);
        return instance;
    }

    // *********************** Callbacks ******************* //


    private IMobileMapView.MobileMapViewCallback mobileMapViewCallback = new IMobileMapView.MobileMapViewCallback() {
        @Override
        public void onMapLoaded() {
            // Runs its body once per fragment: the first load geocodes the camera centre after 500
            // ms, loads nearby cars, and for a saved ride with addresses draws markers and fills
            // the UI.
            if (isMapLoaded()) {
                // was loaded already, do not execute other actions
                return;
            }
            setMapLoaded(true);
            double lat = mapView.getCameraPosition().latitude;
            double lon = mapView.getCameraPosition().longitude;
            handler.postDelayed(new GeocoderRunnableAfterStop(lat, lon), 500);
            Location loc = new Location("");
            loc.setLatitude(lat);
            loc.setLongitude(lon);
            presenter.showCarsForLocation(loc);

            // draw markers
            if (getReservation() != null) {
                if (getReservation().hasAddress() && (getReservation().getStatus() != Reservation.ReservationStatus.NEW)){
                    moveToLocationOnMapAndDrawMarkers(getReservation());
                    initializeUIData(getReservation(), false);
                }
            }
        }

        @Override
        public void onStartMovingMap() {

            // Map drags either feed the autocomplete (which handles map movement itself) or hide
            // the address bar and the pin's ETA while the user pans.
            Logger.print("LSMap", "Start moving map , byUser = " + mapView.isMovingByUser() );

            if ((mapView != null) && (mapView.getGoogleMap() != null)) {
                startMovingMapLocation = new Location("Start Moving Map location");
                startMovingMapLocation.setLatitude(mapView.getCameraPosition().latitude);
                startMovingMapLocation.setLongitude(mapView.getCameraPosition().longitude);
            }

            if (getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_WITH_AUTOCOMPLETE){
                getAddressBarView().onMapMoved();
            } else {
                if (getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP) {
                    ((ReservationActivity) getActivity()).hideActionBar();

                }
                // The ETA is saved before it is cleared so a pan that ends at the same spot can
                // restore it.
                etaHolder = getMapTargetView().getEta();
                // Posted so the flag and view changes happen on the handler's looper after the
                // current touch event.
                handler.post(() -> {
                    setMapDidFinishMoving(false);
                    if (getMapTargetView().getEta() > 0){
                        getMapTargetView().setEta(-1);
                    }
                    getAddressBarView().hideAddressBar();
                });
                getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
            }
        }

        @Override
        public void onStopMovingMap(boolean isByUser) {

            Logger.print("LSMap", "Stop moving map isByUser = " + isByUser );
            // The address bar comes back, showing itself differently when the move was
            // user-driven.
            setMapDidFinishMoving(true);

            ((ReservationActivity) getActivity()).showActionBar();
            getAddressBarView().showAddressBar(isByUser);

            // isLocationChange(Location, Location) counts only a distance above 15 as movement and
            // returns false when the start location is null, so an unknown start also restores the
            // ETA.
            if ((mapView != null) && (mapView.getGoogleMap() != null)) {
                Location loc = new Location("");
                loc.setLatitude(mapView.getCameraPosition().latitude);
                loc.setLongitude(mapView.getCameraPosition().longitude);

                // map ended where it started: restore the previous eta
                if (!isLocationChange(startMovingMapLocation, loc)) {
                    getMapTargetView().setEta(etaHolder);
                    editOnMapTargetViewDisplay();
                }
            }


        }

        @Override
        public void onCameraPositionChanged(double lat, double lon) {
            // Reverse geocoding is scheduled only while placing an address on the map; the
            // runnable does nothing if the camera has moved on by the time it runs 500 ms later.
            if ((addressBarView != null) && (addressBarView.getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP)) {
                handler.postDelayed(new GeocoderRunnableAfterStop(lat, lon), 500);
            }
            // The current location object is updated in place rather than replaced, then cars and
            // ETA are refreshed for it.
            getCurrentLocation().setLatitude(lat);
            getCurrentLocation().setLongitude(lon);
            presenter.showCarsForLocation(getCurrentLocation());
            presenter.showEta();
        }

        @Override
        public void setCurrentAddress(Ws_Address addr) {
            ReservationMapFragment.this.setCurrentAddress(addr);
            // Driver and automatic-reservation configurations verify each address as soon as the
            // map reports it.
            if ((getContext() != null) && (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation())){
                ReservationMapFragment.this.startAddressVerification(ReservationMapFragment.this.mapTargetView,
                                                                     ReservationMapFragment.this.mapTargetView.getViewState(),
                                                                     false);
            }
        }
    };

    /**
     * Holds the previousState argument of the last panel state change, i.e. the state before the
     * most recent transition.
     */
    private SlidingUpPanelLayout.PanelState prevSolidState = null;

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            // The map ignores touches once the panel is more than 10% open; the expanded flag
            // flips at 90%.
            mapInterruptLayout.setInterruptTouchEvents((slideOffset > 0.1f)?true:false);
            setSlidingPanelExpanded((slideOffset >= 0.9f)?true:false);

            // The map's bottom padding follows the panel's parallax offset so map controls stay
            // visible above it.
            mapView.setMapBottomPadding(getPanelLayout().getCurrentParallaxOffset());

            if (getReservation() != null) {
                if ((getReservation().getStatus() == Reservation.ReservationStatus.PICKED_UP) ||
                    (getReservation().getStatus() == Reservation.ReservationStatus.DROPPED_OFF) ||
                    (getReservation().getStatus() == Reservation.ReservationStatus.CANCELLED)){
                    // After pickup, drop-off or cancellation the driver view collapses in step
                    // with the panel, reaching full at 60% of the slide: offset 0.3 gives 0.5,
                    // offset 0.9 gives 1.0.
                    float panelRatio = slideOffset / 0.6f;
                    movingJobDetailsPanel.setDriverViewlCollapsing(Math.min(panelRatio, 1.0f));
                } else {
                    movingJobDetailsPanel.setDriverViewlCollapsing(1.0f);
                }
            }

            // The coupon view fades in with the slide, fully visible only when the panel is fully
            // open.
            movingJobDetailsPanel.setCouponCodeViewAlpha(slideOffset);


        }

        @Override
        public void onPanelStateChanged(View panel,
                                        SlidingUpPanelLayout.PanelState previousState,
                                        SlidingUpPanelLayout.PanelState newState) {

            Logger.print("LSPanel", "onPanelStateChanged prevState = " + previousState + " new state = " + newState);
            // While dragging the arrows keep their current state; only settled states switch them.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                hideShowSlidingPanelArrowIconDown.setVisibility(View.VISIBLE);
                hideShowSlidingPanelArrowIconUp.setVisibility(View.GONE);
            } else if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                hideShowSlidingPanelArrowIconDown.setVisibility(View.GONE);
                hideShowSlidingPanelArrowIconUp.setVisibility(View.VISIBLE);
            }

            // The first panel state change fills the panel for a NEW ride so it does not appear
            // empty.
            if (!isMovingPanelPreparedForShowing) {
                prepareMovingPanelForFirstAppearanceOnNewReservation();
                isMovingPanelPreparedForShowing = true;
            }

            // Collapsing from anything except full expansion refits the map markers.
            if ((newState == SlidingUpPanelLayout.PanelState.COLLAPSED) &&
                (prevSolidState != SlidingUpPanelLayout.PanelState.EXPANDED)){
                moveToLocationOnMapAndDrawMarkers(getReservation());
            }

            // A redraw postponed during dragging is run 1 s after the panel settles in the wanted
            // state.
            if ((slidingPanelState == newState) && isRequestToCreateNewReservationHaveToBeAsked()) {
                if (isMarkersPinGoogleMapBordersShouldBeModifide()) {
                    setMarkersPinGoogleMapBordersShouldBeModifide(false);
                    handler.postDelayed(() -> {
                        moveToLocationOnMapAndDrawMarkers(getReservation());
                    }, 1000);
                }
            }

            prevSolidState = previousState;

            // A settled COLLAPSED or HIDDEN state that differs from the wanted state is corrected
            // on the next loop turn; EXPANDED and ANCHORED are accepted as the user left them.
            if ((newState != SlidingUpPanelLayout.PanelState.DRAGGING) &&
                (newState != SlidingUpPanelLayout.PanelState.ANCHORED) &&
                (getSlidingPanelState() != newState) && (newState != SlidingUpPanelLayout.PanelState.EXPANDED)) {
                handler.post(() -> {getPanelLayout().setPanelState(getSlidingPanelState());
                                    slidingPanelState = getSlidingPanelState();});
            } else {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    slidingPanelState = getSlidingPanelState();
                }
            }

            // Collapse and expansion refresh the panel's data on the next loop turn.
            if ((newState == SlidingUpPanelLayout.PanelState.COLLAPSED) ||
                (newState == SlidingUpPanelLayout.PanelState.EXPANDED)) {
                handler.post(() -> updatePanelLayout());
            }
        }
    };

    /**
     * Results from payment screens opened by this fragment.
     */
    private IReservationActivity.PaymentOptionsCallback_v2 paymentOptionsCallback = new IReservationActivity.PaymentOptionsCallback_v2() {

        // Returning from a payment screen unblocks the screen and drops any held account payment;
        // after account requirements or adding a card for an account the ride is reloaded from the
        // server.
        @Override
        public void onFOPActivityBack(IFOPActivity.FOPActivityMode mode) {
            unblockUIAndShowSlidingPanelBack("paymentOptionsCallback onFOPActivityFinish()");
            paymentHolder = null;
            switch (mode) {
                case ACCOUNT_REQUIREMENTS_MODE:
                case ADD_CREDIT_CARD_FOR_ACCOUNT_MODE:
                    getLatestReservationFromServer(getReservation());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAccountRequirementsSelected(Ws_MobileAccount acct,
                                                  PaymentObj accountPayment,
                                                  boolean continueReservation) {
            // Applies the chosen account's id and requirements and, when onAccountSelectedAsFop
            // held a payment back, installs it now.
            getReservation().setAccountDispId(acct.getAccountDispId());
            getReservation().setAcctReq(acct.getReqs());
            if (paymentHolder != null) {
                getReservation().setPayment(paymentHolder);
            }

            // When the check returns true the user is shown all car classes to pick one.
            if (CompanyAccountUtils.checkAcctPaymentMatchCarClass(getActivity(), getReservation(), acct)) {
                handleAcctPaymentNotMatchCarClass(getContext(), getReservation(), null);
            }
            verifyCoupon();

            if ((getReservation().getStatus() == Reservation.ReservationStatus.NEW) &&
                (getActivity() != null) && (getActivity() instanceof IReservationActivity) && (acct != null)) {
                ((IReservationActivity) getActivity()).setToolbarCompanyIcons(
                        IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.LEFT_SIDE_TOOLBAR_ICON, acct.getCompId()),
                        IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.TOOLBAR_ICON, acct.getCompId()),
                        IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.MENU_ICON, acct.getCompId()));
            }

            // A NEW ride that is not continuing only gets a fresh quote; otherwise the ride is
            // sent to the server.
            if (!continueReservation && ((getReservation() == null) ||
                (getReservation().getStatus() == Reservation.ReservationStatus.NEW))) {
                recalculatePrice("FOP changed from dialog");
            } else {
                createUpdateReservation(getReservation(), "setMiscChargesSelected()");
            }
        }
    };

    /**
     * Account payment built by onAccountSelectedAsFop before the requirements page opens;
     * onAccountRequirementsSelected applies it and onFOPActivityBack discards it.
     */
    private Ws_Payment paymentHolder = null;

    /**
     * Created once by getPaymentDialog and reused, so onResume can refresh its options while it is
     * open.
     */
    private PaymentOptionsDialogNew paymentOptionsDialog = null;

    public boolean isMapLoaded() {
        return mapLoaded;
    }

    public void setMapLoaded(boolean mapLoaded) {
        this.mapLoaded = mapLoaded;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, the order the Dagger Android support library
        // expects for fragments.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Timber.i("onAttach ...");
        if (context instanceof Activity){
            this.mActivity = (Activity) context;
        }
        // The host must implement ReservationFragmentNewUICallback; otherwise attaching fails with
        // a RuntimeException, since phone calls are routed through it.
        if (getActivity() instanceof ReservationFragmentNewUICallback) {
            reservationFragmentNewUICallback = (ReservationFragmentNewUICallback) getActivity();
        } else {
            throw new RuntimeException("Activity must implement fragment callback");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.i("onStop");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        Timber.i("onDetach...");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is scoped to this fragment and is used for the once-per-job cash popup
        // check.
        viewModel = new ViewModelProvider(this).get(ReservationMapViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_map_newui, container, false);
        Timber.i("onCreateView");
        ButterKnife.bind(this, view);

        // Without Play services the activity is finished, but the view is still built and
        // returned.
        if (!GoogleApiUtils.checkGooglePlayServicesAvailableNoDialog(getActivity())) {
            getActivity().finish();
        }
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // The last network fix may be null; setCurrentLocation passes that on, and onResume later
        // falls back to other fixes.
        Location currCurrentLocation = locationManager.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER);
        setCurrentLocation(currCurrentLocation);

        // The address bar takes its round-trip switch, stop limit, data sources and API services
        // from the injected configuration.
        getAddressBarView().setRoundTripAvailable(this.initParam.isEnableRoundTrips());
        getAddressBarView().setMaxStopsAmount(this.initParam.getMaxStops());
        getAddressBarView().setSellarelApiService(sellarelApiService);
        getAddressBarView().setWsjsonApiService(lazyWsjsonPlaceApi);
        getAddressBarView().setUserDataSource(userDataSource);

        mainActionButtonContainer.setSecondaryButtonOnClickListener(secondaryButtonOnClickListener);
        secondaryActionButtonContainer.setVisibility(View.GONE);

        // The driver and misc-charge views start hidden; status handling and the car-class scan
        // below may show them.
        movingJobDetailsPanel.setDriverViewVisible(false);
        movingJobDetailsPanel.setMiscChargeViewVisible(false);
        movingJobDetailsPanel.setCallback(new JLimoBottomSlidingJobDetailsPanelView.JLimoBottomSlidingJobDetailsPanelViewCallback() {
            @Override
            public void onMiscChargeClicked() {
                if (movingJobDetailsPanel.isMiscChargeViewEnabled()) {
                    openMiscChargePage(getReservation(), false);
                }
            }

            @Override
            public void onPromoCodeViewClicked() {
                startPromoCodeDialog();
            }

            @Override
            public void onDateViewClicked() {
                startDateTimeDialog(getContext(), getReservation());
            }

            @Override
            public void onAddCommentViewClicked() {
                startAddDriverCommentDialog();
            }

            @Override
            public void onPreferredDriverViewClicked() {
                startPreferredDriverDialog();
            }

            @Override
            public void onAddPickUpViewClicked() {
                startAddPickupOnInstructionsDialog();
            }

            @Override
            public void onCarClassViewClicked() {
                startCarClassDialog(getReservation());
            }

            @Override
            public void onChangeCustomerInfoViewClicked() {
                startChangeCustInfoDialog();
            }

            @Override
            public void onCarPriceChanged(boolean isPriceGreaterThanParam) {
                if (isPriceGreaterThanParam) {
                    startCarClassDialog(getReservation());
                }
            }

            // Copies a positive coupon amount into the fare, then shows the fare dialog; the
            // fourth argument is true only when the base fare is 0.
            @Override
            public void openFareDescDialog(List<Ws_FareItem> fareItems, Ws_Fare fare) {
                if (getContext() != null) {
                    if (getReservation().getCoupon() != null && getReservation().getCoupon().getCouponAmt() > 0) {
                        fare.setCouponAmount(getReservation().getCoupon().getCouponAmt());
                    }
                    if (fare.getBaseFare() == 0) {
                        new FareDescriptionDialog(getActivity())
                            .show(fare, true, initParam.isShowSubTotalOnUnfinishedJob(), true, fareItems);
                    } else {
                        new FareDescriptionDialog(getActivity())
                            .show(fare, true, initParam.isShowSubTotalOnUnfinishedJob(), false, fareItems);
                    }
                }
            }

            @Override
            public void onPaymentOptionsSelected() {
                openPaymentOptionDialog( getReservation(), "Pay with", false, null);
            }

            @Override
            public void openCouponDialog() {
                startPromoCodeDialog();
            }

            // Pricing policy opens in the in-app web view with the customer id and company id
            // appended as query parameters.
            @Override
            public void onShowPricingPolicy() {
                Bundle bundle = new Bundle();
                bundle.putString(WebViewActivity.TITLE, "Pricing Policy");
                bundle.putInt("jobId", getReservation().getJobId());
                bundle.putString(WebViewActivity.URL, Config.getPricingPolicyUrl() + "?custId=" + getReservation().getCustId() + "&compId=" + ReservationUtils.getCompId(getActivity(), getReservation()));
                bundle.putBoolean(WebViewActivity.HIDE_NAV_BAR, true);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("ARGS", bundle);
                startActivity(intent);
            }

            @Override
            public void onCompanionClicked() {
                // Builds label-to-value pairs for the wheel picker, e.g. maxCompanions 2 gives
                // {"0":0, "1":1, "2":2}; the pick is written to the reservation, whose listener
                // then updates the panel.
                HashMap<String, Integer> values = new HashMap<>();
                for (int i = 0; i <= maxCompanions; i++) {
                    values.put(String.format(new Locale("EN"), "%d", i), i);
                }

                SingleValueWheelPickerDialog singleValueWheelPickerDialog = new SingleValueWheelPickerDialog<Integer>(getContext());
                singleValueWheelPickerDialog.setTitle("Companions");
                singleValueWheelPickerDialog.setSubscriber((Consumer<Integer>) selectedValue -> {
                    reservation.setCompanionCount(selectedValue);
                });
                singleValueWheelPickerDialog.show(values, reservation.getCompanionCount());
            }

            @Override
            public void onPcaClicked() {
                // Same picker for PCAs, bounded by maxPCA; the chosen value goes to setPcaCount,
                // which triggers the PCA_COUNT branch of reservationListener.
                HashMap<String, Integer> values = new HashMap<>();

                for (int i = 0; i <= maxPCA; i++) {
                    values.put(String.format(new Locale("EN"), "%d", i), i);
                }

                SingleValueWheelPickerDialog singleValueWheelPickerDialog = new SingleValueWheelPickerDialog<Integer>(getContext());
                singleValueWheelPickerDialog.setTitle("PCA's");
                singleValueWheelPickerDialog.setSubscriber((Consumer<Integer>) selectedValue -> {
                    reservation.setPcaCount(selectedValue);
                });
                singleValueWheelPickerDialog.show(values, reservation.getPcaCount());
            }

            @Override
            public void mtaReservationOptionsClicked() {
                if (movingJobDetailsPanel.isMtaReservationOptionsEnabled()) {
                    openMiscChargePage(getReservation(), false);
                }
            }
        });

        // The misc-charge view is shown when the reservation has a car class and any car class of
        // its company defines misc charges.
        List<CarClassObj> carClasses = new DbProvider(getActivity()).getCarClasses(
            ReservationUtils.getCompId(getActivity(), getReservation()));

        if (getReservation() != null && getReservation().getCarClass() != null) {
            for (CarClassObj carClassObj : carClasses) {
                if (carClassObj != null) {
                    if (carClassObj.getCarClass() != null) {
                        if (carClassObj.getCarClass().getMiscChargeList() != null
                            && carClassObj.getCarClass().getMiscChargeList().size() > 0) {
                            movingJobDetailsPanel.setMiscChargeViewVisible(true);
                        }
                    }
                }
            }
        }

        // Panel sections follow the injected configuration flags.
        movingJobDetailsPanel.hidePrice(this.initParam.isHidePriceFromReservationScreen());
        movingJobDetailsPanel.showCouponCode(this.initParam.isShowCouponCodeOnPaymentView());
        movingJobDetailsPanel.showOnlyVerificationCodeOnPromoView(this.initParam.isShowCouponCodeOnPaymentView());
        movingJobDetailsPanel.showPromoCodeHint(this.initParam.isShowAddPromoCode());
        movingJobDetailsPanel.showCouponCodePaymentView(this.initParam.isShowCouponCodeOnPaymentView());
        movingJobDetailsPanel.showPromoCodeView(this.initParam.isShowCouponView());
        movingJobDetailsPanel.setPreferredDriverViewVisible(this.initParam.isMobileShowPreferredDriver());

        getPanelLayout().addPanelSlideListener(panelSlideListener);
        // The panel overlays the map, has no shadow and starts at height 0; anchor point 1 puts
        // the anchored state at full height, and -85 shifts the map while sliding.
        getPanelLayout().setOverlayed(true);
        getPanelLayout().setShadowHeight(0);
        getPanelLayout().setPanelHeight(0);
        getPanelLayout().setAnchorPoint(1f);
        getPanelLayout().setParallaxOffset(-85);

        // When no reservation has been set yet, the one the activity prepared is used.
        if (getReservation() == null) {
            setReservation(((ReservationActivity) getActivity()).getReservationToCreateFragment());
        }

        // Non-cloned reservations start with the panel hidden at the height for their status; a
        // clone keeps the current panel.
        if (getReservation() != null && getReservation().isCloned() == false) {
            setMovingPanelHeight(getReservation().getStatus());
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }

        if (this.initParam.isShowMoreLessOnSlidingPanel()) {
            hideShowSlidingPanelArrowIconUp.setImageDrawable(
                IconUtils.recolorSquareIconWithSize(getActivity(), "ic_more.png", (int) DisplayUtils.dp2pixel(getActivity(), 32)));
            hideShowSlidingPanelArrowIconDown.setImageDrawable(
                IconUtils.recolorSquareIconWithSize(getActivity(), "ic_less.png", (int) DisplayUtils.dp2pixel(getActivity(), 32)));
        } else {
            hideShowSlidingPanelArrowIconUp.setImageDrawable(IconUtils.recolorIcon(getActivity(), R.drawable.ic_keyboard_arrow_up_white_36dp));
            hideShowSlidingPanelArrowIconDown.setImageDrawable(IconUtils.recolorIcon(getActivity(), R.drawable.ic_keyboard_arrow_down_white_36dp));
        }

        arrowUpDownWrapper.bringToFront();
        getAddressBarView().setMobileAddressBarListener(mobileAddressBarListener);
        setCurrentActionButton(getReservation());

        Bitmap goTolocationBitmap = IconUtils.loadIcon(
            getActivity(),
            "go_to_location.png",
            (int) DisplayUtils.dp2pixel(getActivity(), 60),
            (int) DisplayUtils.dp2pixel(getActivity(), 60),
            IconUtils.ScaleMode.EXACTLY);

        Drawable drawable = IconUtils.getDrawableFromBitmap(getActivity(), goTolocationBitmap);
        if (drawable != null) {
            // Below API 16 only the deprecated setBackgroundDrawable exists.
            if (Build.VERSION.SDK_INT < 16)
                myLocationBtn.setBackgroundDrawable(drawable);
            else
                myLocationBtn.setBackground(drawable);
        }

        // Tapping the map while the panel is expanded collapses it. The wanted state is set to
        // EXPANDED first so setSlidingPanelState sees a change and acts.
        mapInterruptLayout.setInterruptRLListener(() -> {
            if (isSlidingPanelExpanded()) {
                slidingPanelState = SlidingUpPanelLayout.PanelState.EXPANDED;
                Timber.i("setSlidingPanelState: " + 691);
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        // Tapping outside the secondary-action card closes it.
        mainRelativeLayout.setInterruptRLListener(this::hideCardViewWithActionButtons);

        // -1 hides the ETA on the map target
        getMapTargetView().setEta(-1);

        // Restores the map's own state from the bundle saved in onSaveInstanceState.
        Bundle savedData = savedInstanceState != null ?
                savedInstanceState.getBundle("mapViewSaveState") :
                null;
        mapView.setMobileMapViewCallback(mobileMapViewCallback);
        mapView.onInit(savedData);

        getMapTargetView().setTouchListener(mapTargetViewTouchListener);
        getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
        // From here isUIReady returns true while attached, so setReservation starts filling views
        // directly.
        setUIReady(true);
        movingJobDetailsPanel.setIsMTA(this.appLocalDataSource.isAccessARide());
        return view;
    }

    public void refreshReservation() {
        // Clears the pause time so the next onResume does not offer to start a new ride.
        pauseTime = 0;
    }

    private ILSMobileAddressBarView getAddressBarView() {
        return addressBarView;
    }

    private SlidingUpPanelLayout getPanelLayout() {
        return panelLayout;
    }

    public boolean isUIReady() {
        // Reports not ready while detached, whatever the flag says.
        if (getActivity() == null) {
            return false;
        }
        return isUIReady;
    }

    private IMapTargetView getMapTargetView() {
        return mapTargetView;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        // The new location is also passed to the address bar as its search origin and to the
        // presenter before the field is replaced; null is passed on as-is.
        if (getAddressBarView() != null) {
            this.getAddressBarView().setLatestSearchLocation(currentLocation);
        }
        presenter.setCurrentLocation(currentLocation);
        this.currentLocation = currentLocation;
    }

    public void setUIReady(boolean UIReady) {
        isUIReady = UIReady;
    }

    public boolean isRestartProcessRunning() {
        return restartProcessRunning;
    }

    public void setRestartProcessRunning(boolean restartProcessRunning) {
        this.restartProcessRunning = restartProcessRunning;
    }

    public boolean isSlidingPanelExpanded() {
        return slidingPanelExpanded;
    }

    public void setSlidingPanelExpanded(boolean slidingPanelExpanded) {
        if (this.slidingPanelExpanded != slidingPanelExpanded) {
            this.slidingPanelExpanded = slidingPanelExpanded;
        }
    }

    /**
     * Reads and writes of the wanted panel state are synchronized on the fragment.
     */
    public synchronized SlidingUpPanelLayout.PanelState getSlidingPanelState() {
        return slidingPanelState;
    }

    @Override
    public synchronized void setSlidingPanelState(final SlidingUpPanelLayout.PanelState state) {
        // Only a change of the wanted state is acted on. While the user drags, the layout is left
        // alone but padding and the wanted state still update, and the panel listener then snaps
        // to it.
        if (state != this.slidingPanelState) {

            if (getPanelLayout().getPanelState() != SlidingUpPanelLayout.PanelState.DRAGGING) {
                handler.post(() -> {
                    // The field already holds the new state when this posted block runs, so a
                    // HIDDEN request is normally applied as COLLAPSED then HIDDEN.
                    if (state == SlidingUpPanelLayout.PanelState.HIDDEN && slidingPanelState == state) {
                        getPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }

                    getPanelLayout().setPanelState(state);
                });
            }

            adjustGoogleBoundsAndMyLocationButtonPadding(state);
            this.slidingPanelState = state;
        }
    }

    @Override
    public void showYesNoCarSeatDialog(final Reservation reservation1, final RTCheckCarSeats.FragmentShowYesNoDialogCallback fragmentShowYesNoDialogCallback) {
        // One dialog instance is kept and reused. Adding a car seat opens the misc-charge page
        // with fromSaveAction = true; continuing resumes the save flow with the same reservation.
        if (dlg == null) {
            dlg = new QuestionYesNoDlg(getContext());
        }

        dlg.show(
            "Car seat",
            "Do you want to request car with car seat?",
            true,
            "Add car seat",
            "Continue",
            new QuestionYesNoDlg.Callback() {
                @Override
                public void onOk() {
                    fragmentShowYesNoDialogCallback.onOpenCarSeatFragment();
                    openMiscChargePage(reservation1, true);
                }

                @Override
                public void onCancel() {
                    fragmentShowYesNoDialogCallback.onContinue(reservation1);
                }
            }
        );
    }

    @Override
    public void showCVVDialog(final Reservation reservation, final RTCheckReservationRequirements.FragmentCVVDialogCallback fragmentCVVDialogCallback) {
        if (getContext() != null) {
            // An already created CVV dialog is dismissed before being shown again. A blank entry
            // counts as cancel, so the save flow never continues without a value.
            if (cvvDialog == null) {
                cvvDialog = new QuestionDlg(getContext());
            } else {
                cvvDialog.dismiss();
            }

            cvvDialog.show(
                "Save Ride",
                "You must enter cvv for this credit card",
                false,
                new QuestionDlg.Callback() {
                    @Override
                    public void onOk(String data) {
                        if (data != null && !data.trim().isEmpty()) {
                            fragmentCVVDialogCallback.onCVVEntered(reservation, data);
                        } else {
                            fragmentCVVDialogCallback.onCancel();
                        }
                    }

                    @Override
                    public void onCancel() {
                        fragmentCVVDialogCallback.onCancel();
                    }
                }
            );
        }
    }

    @Override
    public void showStreetBuildingNumberDialog(Reservation reservation, RTCheckReservationRequirements.FragmentStreetBuildingNumberDialogCallback fragmentStreetBuildingNumberDialogCallback) {
        // Offering an edit opens the selected address-bar item for editing; cancel ends without
        // notifying the caller.
        buildingStreetNumberDialog = new QuestionYesNoDlg(getContext());
        buildingStreetNumberDialog.show(
            "Error",
            "Drop off location has no street name and building number. Do you want to edit it right now?",
            true,
            "Edit profile",
            "Cancel",
            new QuestionYesNoDlg.Callback() {
                @Override
                public void onOk() {
                    startEditDOLocation();
                }

                @Override
                public void onCancel() {
                }
            }
        );
    }

    @Override
    public void showAirportInfoDialog(Reservation reservation, RTCheckPickupAddressAirport.FragmentAirportInFialogCallback callback) {
        // A null result neither updates the pickup nor calls the callback; only an
        // unset-airport-fields result reports cancel.
        AirportInfoDialog dialog = new AirportInfoDialog(getContext());
        dialog.show(reservation.getPUAddress(),
                getReservation().isASAP() ? null : getReservation().getReqDatetime(),
                initParam.isMeetAndGreetEnabled() && !reservation.getPUAddress().isNoInsidePickup(),
                new AirportInfoDialog.Callback() {
                    @Override
                    public void onOk(Ws_Address res) {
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

    @Override
    public void showCarClassDialog(final Reservation reservation, final RTPassengerAndLuggageConfirmation.FragmentShowCarClassDialog callback) {

        // Shown during the save checks to confirm passengers and luggage; confirming always marks
        // them confirmed and resumes the check chain, and a new class also refreshes the price.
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
                                        if (reservation.getCarClass() == null || !reservation.getCarClass()
                                                .getCarClass().getCarClassId()
                                                .equals(carClassObj.getCarClass().getCarClassId())) {
                                            reservation.setCarClass(carClassObj);
                                            ReservationMapFragment.this.checkChangesAndShowPrice(reservation);
                                        }
                                    }
                                }
                                reservation.setPassengerAndLuggageConfirmed(true);
                                callback.onSuccess(reservation);
                            }

                            @Override
                            public void onCancel() {
                                callback.onCancel();
                            }
                        });

    }

    /**
     * Sets map padding and button margins for a panel state, using the driver view height when
     * that view is visible. Example, ANCHORED with a 300 px panel and 25 dp = 75 px: map bottom
     * padding 225 px, button margin 300 px; HIDDEN gives margin 75 px and no bottom padding.
     */
    private void adjustGoogleBoundsAndMyLocationButtonPadding(SlidingUpPanelLayout.PanelState state) {
        int panelHeight = getPanelLayout().getPanelHeight();
        if (movingJobDetailsPanel.isDriverViewVisible()) {
            panelHeight = movingJobDetailsPanel.getDriverViewHeight();
        }
        int bottomMargin = 0;
        if (getActivity() != null) {
            switch (state) {
                case ANCHORED: {
                    // The top padding leaves room for the address bar plus 100 dp, except while
                    // placing an address on the map, when it is 0.
                    float paddingTop = addressBarView.getViewHeight() + DisplayUtils.dp2pixel(getActivity(), 100);

                    mapView.setGoogleMapPadding(
                            0,
                            getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP
                                    ? 0
                                    : (int) paddingTop,
                            0,
                            panelHeight - (int) DisplayUtils.dp2pixel(getActivity(), 25)
                    );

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

                    // COLLAPSED uses the layout's panel height, not the driver view height picked
                    // above.
                    bottomMargin = getPanelLayout().getPanelHeight() + (int) DisplayUtils.dp2pixel(getActivity(), 25) - (int) DisplayUtils.dp2pixel(getActivity(), 25);
                    break;
                }
                case HIDDEN:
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
        // A null reservation is ignored. The presenter and address bar are told about it only once
        // the presenter is injected.
        if (reservation == null)
            return;
        if (presenter != null) {
            presenter.setReservation(reservation);
            if (getAddressBarView() != null) {
                getAddressBarView().setReservation(reservation);
            }
        }

        // A car class saved before leaving for another screen is written into the incoming
        // reservation first.
        Reservation restoredFromPending = getPendingObj(false).restoreReservationPendingData(reservation);

        if (getContext() != null) {
            restoredFromPending.saveReservationState();
        }
        this.reservation = restoredFromPending;
        // A reservation past NEW cannot be the start of another ride, so the in-progress pulse is
        // stopped.
        if (restoredFromPending.getStatus() != Reservation.ReservationStatus.NEW) {
            stopRideInProgressButtonAnimation();
        }
        // Passing NEW always clears any direction path; the next status callback draws a fresh
        // one.
        drawDirectionsOnMapForDifferentStatuses(Reservation.ReservationStatus.NEW);

        setUpCallDispatcherButton(restoredFromPending);

        // Resetting to NEW makes the next status callback for this ride count as a change.
        previousStatusOfCurrentReservation = Reservation.ReservationStatus.NEW;

        // Before onCreateView finishes, only the field is set; onResume fills the views later.
        if (isUIReady()) {
            initializeUIData(restoredFromPending, true);
            setUIElementsToBeEnableToEdit(restoredFromPending);
        }

        // Toolbar icons follow the company of the reservation's payment when one is set.
        if (getActivity() != null && restoredFromPending != null && restoredFromPending.getPayment() != null
                && restoredFromPending.getPayment().getCompId() != null && getActivity() instanceof IReservationActivity) {

            ((IReservationActivity) getActivity()).setToolbarCompanyIcons(
                    IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.LEFT_SIDE_TOOLBAR_ICON, restoredFromPending.getPayment().getCompId()),
                    IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.TOOLBAR_ICON, restoredFromPending.getPayment().getCompId()),
                    IconUtils.getCompIconByType(getActivity(), IconUtils.CompIconType.MENU_ICON, restoredFromPending.getPayment().getCompId())
            );

        }
    }

    public boolean isMapDidFinishMoving() {
        return mapDidFinishMoving;
    }

    public void setMapDidFinishMoving(boolean mapDidFinishMoving) {
        this.mapDidFinishMoving = mapDidFinishMoving;
    }

    private synchronized void startRideInProgressButtonAnimation() {
        if (rideInProgressBtnAnimator != null) {
            return;
        }

        rideInProgressBtn.setVisibility(View.VISIBLE);

        // Alpha goes from 0.3 to 1 over 500 ms, then reverses, forever. Each update is posted and
        // reads the field, so updates after a stop find null and do nothing.
        rideInProgressBtnAnimator = ValueAnimator.ofFloat(.3f, 1f);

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

    private synchronized void stopRideInProgressButtonAnimation() {
        // The button is hidden even when no animator was running.
        if (rideInProgressBtnAnimator != null) {
            rideInProgressBtnAnimator.cancel();
            rideInProgressBtnAnimator = null;
        }

        if (rideInProgressBtn != null) rideInProgressBtn.setVisibility(View.GONE);
    }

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
                // Reads the PCA and companion limits from the default account's stored JSON; any
                // failure keeps the previous limits.
                PaymentObj defaultPayment = new DbProvider(getContext())
                        .getDefaultPayment(AppState.getCurrentProfile(getContext(), false).getCustId());
                if (defaultPayment != null && PaymentUtils.isAccount(defaultPayment.getPaymentType())
                        && defaultPayment.getJsonObj() != null) {
                    Ws_MobileAccount account = GsonUtils.fromJson(defaultPayment.getJsonObj(), Ws_MobileAccount.class);
                    if (account != null) {
                        maxPCA = account.getMaxPcas();
                        try {
                            // The PCA field shows only when the account allows at least one PCA.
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
        // Any looking-for-driver overlay is cleared here and shown again further down when the
        // ride still needs it.
        showLookingForADriver(false);
        // Paired with the unregister in onPause so push events reach this fragment only while it
        // is resumed.
        EventBus.getDefault().register(this);

        // Minimum time 0 and distance 0 ask both providers for every fix they produce.
        locationManager.requestLocationUpdates("network", 0L, 0.0F, weakLocationListener);
        locationManager.requestLocationUpdates("gps", 0L, 0.0F, weakLocationListener);

        // Pick the most accurate recent last known location among all providers
        if (myLocation == null) {
            // The first provider's last fix starts the search; a later one replaces it only when
            // more accurate and within 300000 ms (5 min) of it. Example: 50 m accuracy then 20 m
            // taken 2 min apart, the 20 m fix wins; 10 min apart, it is ignored.
            for (String provider : locationManager.getAllProviders()) {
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
            // When the user switched profiles, the reservation takes the new profile's default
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
                    // An account payment takes its company id from the account JSON and uses its
                    // display string as account id; a card with company and display string uses
                    // the parent account id; anything else clears the account id.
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
                        getReservation().setAccountDispId("");
                    }
                }
                if (payment != null) {
                    getReservation().setPayment(payment);
                }
            }
        }

        if (getCurrentLocation() == null) {
            if (myLocation != null) {
                setCurrentLocation(myLocation);
            } else {
                // No known location yet: fall back to a fixed default position
                setCurrentLocation(new Location(""));
                // Coordinates used when neither a current location nor any fix exists.
                getCurrentLocation().setLatitude(40.753714);
                getCurrentLocation().setLongitude(-73.983379);
            }
            if (getCurrentLocation() != null) {
                mapView.setCameraPosition(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude(),
                        false);
            }
        }
        // A camera at latitude or longitude exactly 0 is treated as unset and moved to the current
        // location.
        if ((mapView.getCameraPosition() == null || mapView.getCameraPosition().latitude == 0.0
                || mapView.getCameraPosition().longitude == 0.0) && getCurrentLocation() != null) {
            mapView.setCameraPosition(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude(), false);
        }
        if (myLocation != null) {
            updateCache(myLocation.getLatitude(), myLocation.getLongitude());
        }

        if (getContext() != null) {
            if (paymentOptionsDialog != null && paymentOptionsDialog.isShowing()) {
                // An open payment dialog gets a fresh option list, since payments may have been
                // edited on another screen.
                paymentOptionsDialog.updatePaymentOptions(PaymentUtils.getAllPaymentOptionsForAllProfiles(getContext(),
                        true));
            }
        }

        if (mapLoaded && getReservation() != null && getReservation().getAddrList() != null) {
            moveToLocationOnMapAndDrawMarkers(getReservation());
        }
        setViews();
        initializeUIData(getReservation(), true);
        // Future rides are requoted on every resume.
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
                if (startWithNewRideDialog == null || startWithNewRideDialogActivity != getActivity()) {
                    startWithNewRideDialog = new QuestionYesNoDlg(getActivity());
                    startWithNewRideDialogActivity = getActivity();
                }
                // The prompt also needs the config option, and an already visible prompt is not
                // shown twice.
                if (initParam.isAskForCancelCurrentRideEntry() && !startWithNewRideDialog.isShowing()) {
                    startWithNewRideDialog.show("Warning", Config.getNewRideText(), true, "Yes", "No",
                            new QuestionYesNoDlg.Callback() {
                                @Override
                                public void onOk() {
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
                pauseTime = 0L;
            }
        }

        super.onResume();
        presenter.onResume();
        if (getReservation() != null) {
            // Rides already on the server are refetched so the screen catches up on what happened
            // while paused.
            if (getReservation().getStatus() != Reservation.ReservationStatus.NEW && getReservation().getJobId() > 0
                    && getContext() != null) {
                presenter.fetchReservation(DeviceUtils.getDeviceId(getContext()), getReservation().getJobId(),
                        getReservation().getCustId());
            }
            presenter.setReservation(getReservation());
            // The in-progress check runs only for NEW rides; checkForActiveRides returns early
            // otherwise.
            checkForActiveRides(getReservation());
        }
        presenter.showCarsForLocation(getCurrentLocation());
    }

    private void resetReservation() {
        // Resetting is delegated to the host activity, and skipped while detached.
        if (mActivity != null) {
            ((IReservationActivity)mActivity).resetReservation();
        }
    }

    private void setViews() {

        // Throws when there is no reservation.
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

    @Override
    public void onPause() {
        // Teardown mirrors onResume: EventBus, presenter, map, location updates, then the
        // reservation listener, which initializeUIData re-adds on resume.
        Timber.i("onPause: " + hashCode());

        EventBus.getDefault().unregister(this);

        presenter.onPause();

        super.onPause();

        mapView.onPauseView();

        locationManager.removeUpdates(weakLocationListener);

        if (getReservation() != null)
            getReservation().removeReservationListener(reservationListener);

        // The first pause after disableDialogForNewActivityOnLongPause(true) records no timestamp
        // and clears the switch.
        if (isDisableDialogForLongWaiting) {
            isDisableDialogForLongWaiting = false;
        } else {
            pauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Timber.i("onDestroy: " + hashCode());
        // The map is released and the field set to null; several methods check mapView for null
        // because of this.
        mapView.onDestroyView();
        mapView = null;

        AppFragmentFactory.disposeReservationMapFragment();

        locationManager.removeUpdates(weakLocationListener);
        // Dropping the strong reference leaves the weak wrapper with nothing to forward.
        locationListener = null;
        myLocation = null;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Timber.i("onDestroyView: " + hashCode());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemoryView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map writes its state into a copy of outState, stored under the key onCreateView
        // reads back.
        Bundle mapState = new Bundle(outState);
        mapView.onSaveViewState(mapState);
        outState.putBundle("mapViewSaveState", mapState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Receives the two HTML fragments read by the sheet's page script. Calls arrive on a WebView
     * background thread, so text is posted to the views; the checkbox label is replaced only when
     * masks are required.
     */
    class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(final String html, final String subtitleHtml) {
            if (initParam.isMobileReqMaskMsgMod()) {
                covid19Check.post(new Runnable() {
                    @Override
                    public void run() {
                        covid19Check.setText(html);
                    }
                });
            }
            covid19Subtitle.post(new Runnable() {
                @Override
                public void run() {
                    covid19Subtitle.setText(subtitleHtml);
                }
            });
        }
    }

    /**
     * The location argument only names the caller.
     */
    private void unblockUIAndShowSlidingPanelBack(String location) {
        setUIElementsEnabled(true);
        showSlidingPanelWithAnimation();
    }

    private void initializeUIData(Reservation reservation, boolean showPanelInInitialState) {
        // The listener is removed while the UI is filled and added back at the end, so repeated
        // calls do not stack registrations.
        if (reservation != null) {
            updateDateTimeUIPanel(reservation);
            checkCarClassOptions(reservation);
            reservation.removeReservationListener(reservationListener);

            checkChangesAndShowPrice(reservation);
            setTitleGen(reservation);

            if (reservation.getAddrList() != null) {
                // The address bar is filled only when the reservation has an address list.
                getAddressBarView().setAddresses(reservation.getAddrList(), reservation.getStatus(), showPanelInInitialState);
            }

            movingJobDetailsPanel.setMishChargeDetailsByReservation(reservation);

            if (reservation.getComments() != null && !reservation.getComments().isEmpty()) {
                movingJobDetailsPanel.setTextComment(reservation.getComments());
            } else {
                movingJobDetailsPanel.setTextComment("");
            }
            // Failures setting the counters are logged and do not stop the rest of the setup.
            try {
                movingJobDetailsPanel.setPcaCount(reservation.getPcaCount());
                movingJobDetailsPanel.setCompanionCount(reservation.getCompanionCount());
            } catch (Throwable t) {
                Logger.print(TAG, "error while setting pca and companion count on initial ui setup");
            }

            if (!StringUtils.isNullOrEmpty(reservation.getPickupOn())) {
                movingJobDetailsPanel.setPickUpOn(reservation.getPickupOn());
            } else {
                movingJobDetailsPanel.setPickUpOn("");
            }

            refreshPromoCode(reservation.getCoupon());

            setCurrentActionButton(reservation);

            if (reservation.getPayment() != null || reservation.getAccountDisplayId() != null) {
                movingJobDetailsPanel.setPaymentInfo(reservation);
            }
            reservation.addReservationListener(reservationListener);
            setDriverPanelAndRemarksPanelOnStatusChange(reservation);

            //adding the car stuff on map
            if (mapView != null && mapView.getGoogleMap() != null
                    && ((reservation.getStatus() == Reservation.ReservationStatus.NEW
                    && getAddressBarView() != null
                    && getAddressBarView().getAddressBarState() != ILSMobileAddressBarView.LSAddressBarState.IN_ACTIVE)
                    || //AKA Active state of address bar.
                    (reservation.getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED && !isRequestToCreateNewReservationHaveToBeAsked()))) {
                mapView.cleanAllMapMarkers();
            }

            // With a car assigned the map shows only that car: data reset, class filter removed,
            // and the assigned car animated with its ETA.
            if (ReservationUtils.isReservationInProcessWithCarAssigned(reservation)) {
                //show car assigned
                mapView.resetData("initialize UI data");
                List<Ws_CarInfo> carsListRes = new ArrayList<>();
                mapView.setCarClassIdFilter(null); //removing the car class filter
                if (reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null) {
                    Ws_CarInfo carInfo = reservation.getJobInfo().getCarInfo().createWsCarInfo();
                    carsListRes.add(carInfo);
                    showOneCarOnMapWithETA();
                    mapView.addCarsToAnimate(carsListRes);
                }
            } else {
                mapView.setShowOneCar(false);
                //if have carClass filter it in map
                if (reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null) {
                    String carClassFilter = reservation.getCarClass().getCarClass().getCarClassId();
                    // A car class without an id falls back to the id "SD" for filtering.
                    if (carClassFilter == null) {
                        carClassFilter = "SD";
                    }
                    mapView.setCarClassIdFilter(carClassFilter); //filtered
                }
                if (getAddressBarView() != null) {
                    mapView.setShowCarsOnMap(getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP &&
                            getAddressBarView().getAddressTypeOfCurrentSearchItem() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
                }
            }
        }
    }

    /**
     * Fills the panel's car class. When the stored class has no luggage or passenger count (0 or
     * less), the full class is read from the local database for the reservation's company.
     */
    private void checkCarClassOptions(Reservation reservation) {
        if (reservation.getJobObj() != null) {
            if (reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null) {
                //check if car class has all data
                Ws_CarClass carClass = null;
                if (reservation.getCarClass().getCarClass().getLuggageQty() > 0 && reservation.getCarClass().getCarClass().getPassangerQty() > 0) {
                    carClass = reservation.getCarClass().getCarClass();
                } else {
                    DbProvider dbProvider = new DbProvider(getActivity());
                    CarClassObj carObj = dbProvider.getCarClass(
                            reservation.getCarClass().getCarClass().getCarClassId(),
                            ReservationUtils.getCompId(getActivity(), reservation));
                    if (carObj != null) {
                        carClass = carObj.getCarClass();
                    }
                }
                if (carClass != null) {
                    movingJobDetailsPanel.setCarClass(carClass);
                }
            }
        }
    }

    private void getLatestReservationFromServer(Reservation reservaton) {
        // Makes sure a pending holder exists before the fetch result reaches setReservation.
        getPendingObj(false);
        getReservationActionManager().getReservationFromServer(reservaton, this, reservationActionManagerCallback);
    }

    /**
     * With the announcement enabled, the profile verification status decides the path: logged in
     * shows the announcement and waits for its result code, phone not verified opens activation,
     * an error is shown, and no profile hands over to the activity or finishes it. Without it the
     * ride is submitted at once.
     */
    private void processRequestACar() {
        if (AppState.displayPayrixAnnouncement(getContext())) {
            VerifyProfileStatus status = VerifyProfile.INSTANCE.getStatus();
            if (status instanceof VerifyProfileStatus.UserLoggedIn) {
                AppState.setPayrixAnnouncementLastShown(getContext());
                Intent intent = new Intent(getContext(), PayrixAnnouncement.class);
                payrixResultLauncher.launch(intent);
            } else if (status instanceof VerifyProfileStatus.VerifyPhoneNumber) {
                displayActivationDialog();
            } else if (status instanceof VerifyProfileStatus.ErrorOnCheckProfile) {
                VerifyProfileStatus.ErrorOnCheckProfile errorOnCheckProfile = (VerifyProfileStatus.ErrorOnCheckProfile) status;
                new MessageDialog(getActivity()).show("Error", "Can't check profile " + errorOnCheckProfile.getMessage());
            } else if (status instanceof VerifyProfileStatus.NoProfileOnDevice) {
                if (getActivity() instanceof IReservationActivity) {
                    ((IReservationActivity) getActivity()).handleNoProfileOnDevice();
                } else {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            }
        } else {
            createUpdateReservation(getReservation(), "requestACarOnClickListener.onClick()");
        }
    }

    private void displayActivationDialog() {
        if (getContext() != null) {
            // The SMS receiver is registered first so an incoming code can activate the profile
            // while the dialog is open.
            setSmsReceiverRegistered(true);
            activateProfileDialog = new ActivateProfileDlg(getContext());
            activateProfileDialog.show(AppState.getCurrentProfile(getContext(), false), new ActivateProfileDlg.Callback() {
                @Override
                public void onOk(Ws_Profile curProfile) {
                    curProfile.setActive(true);
                    AppState.setCurrentProfile(getContext(), curProfile);
                }

                @Override
                public void onError(String errorMsg) {
                    if (getActivity() != null) {
                        ToastUtils.showError(getActivity(), "Couldn't activate profile", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onCancel() {
                    //not required
                }
            });
        }
    }

    public void setSmsReceiverRegistered(boolean smsReceiverRegistered) {
        if (isSmsReceiverRegistered == smsReceiverRegistered) {
            return;
        }
        // The flag records the requested state even when the activity is not a PermissionActivity
        // or lacks SMS permission and nothing was registered.
        if (!smsReceiverRegistered) {
            try {
                if (getActivity() != null) {
                    if (getActivity() instanceof PermissionActivity)
                        SmsReceiver.unregisterReceiver((PermissionActivity) getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null) {
                if (getActivity() instanceof PermissionActivity && SmsReceiver.isPermissionsGranted((PermissionActivity) getActivity()))
                    SmsReceiver.registerReceiver((PermissionActivity) getActivity(), SMSCallback);
            }
        }
        isSmsReceiverRegistered = smsReceiverRegistered;
    }

    /**
     * The from argument is only a caller label; the action manager runs its checks and reports
     * through reservationActionManagerCallback.
     */
    private void createUpdateReservation(Reservation reservationObject, String from) {
        getReservationActionManager().createUpdateReservation(reservationObject, this, reservationActionManagerCallback);
    }

    /**
     * Shows the configured page in a bottom sheet before booking. With masks required the web view
     * shows and its texts replace the labels; otherwise a fixed description shows. Confirm stays
     * disabled until the checkbox is ticked and then submits the reservation.
     */
    private void setupWebview(String url, boolean maskRequired) {
        @SuppressLint("InflateParams")
        View bottomSheetView = getLayoutInflater().inflate(R.layout.covid19_webview, null, false);
        WebView wv = bottomSheetView.findViewById(R.id.covid19_webview);
        covid19Check = bottomSheetView.findViewById(R.id.covid19_check_text);
        if (getContext() != null)
            covid19Check.setText(getContext().getString(maskRequired ? R.string.wearing_mask_or_cover_title : R.string.agree_continue_title));
        TextView maskDesc = bottomSheetView.findViewById(R.id.mask_required_desc_id);

        wv.setVisibility(maskRequired ? View.VISIBLE : View.GONE);

        maskDesc.setVisibility(maskRequired ? View.GONE : View.VISIBLE);

        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);

        // The script run after page load calls processHTML through the name "HTMLOUT".
        wv.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reads the innerHTML of two elements by id and passes both strings to
                // MyJavaScriptInterface.processHTML.
                wv.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementById('required-checkbox-1').innerHTML," +
                        " document.getElementById('checkbox-1-subtitle').innerHTML);");
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link opens in an external viewer and returning true keeps the sheet's web
                // view on its page; both overloads are kept for older and newer WebView versions.
                Intent i = new Intent(Intent.ACTION_VIEW, request.getUrl());
                startActivity(i);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                return true;
            }
        });
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        covid19Subtitle = bottomSheetView.findViewById(R.id.covid19_subtitle);
        covid19CheckBox = bottomSheetView.findViewById(R.id.covid19_check_box);
        covidConfirmBtn = bottomSheetView.findViewById(R.id.covid19_confirm_button);
        Typeface typeface = RobotoTypefaceManager.obtainTypeface(getContext(), 6);
        covidConfirmBtn.setTypeface(typeface);
        covidConfirmBtn.setEnabled(false);
        // The confirm button reads like the main action: request now for ASAP, create reservation
        // otherwise.
        String buttonTitle = getReservation().isASAP() ? LSReservationActionButton.ActionButtonType.REQUEST_A_CAR.title : LSReservationActionButton.ActionButtonType.CREATE_RESERVATION.title;
        covidConfirmBtn.setText(buttonTitle);

        covid19CheckBox.setOnCheckedChangeListener((compoundButton, b) ->
                covidConfirmBtn.setEnabled(b));
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(bottomSheetView);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        // Peek height 670 dp lets the sheet open nearly full height.
        behavior.setPeekHeight(DisplayUtils.dp2pixelInt(getContext(), 670));
        covidConfirmBtn.setOnClickListener(view -> {
            createUpdateReservation(reservation, TAG);
            bottomSheetDialog.dismiss();
        });
        wv.loadUrl(url);
        bottomSheetDialog.show();
    }

    /**
     * Move to location in inactive state and when show all requests.
     */
    private void moveToLocationOrBoundsForInActiveAndShowAllStates(Reservation reservation, boolean isCarInMovingState) {
        // Two modes: with isCarInMovingState, a removed ETA marker and an ETA above 0, only the
        // ETA marker is redrawn; otherwise all address markers are redrawn and the camera fitted
        // for the status.
        if (getReservation() != null && getReservation().getAddrList() != null && mapView != null && getReservation().getAddrList().size() > 0) {
            LatLngBounds.Builder builder = null;

            LatLng carPosition = null;
            if (isCarInMovingState && mapView.removeETAMarker() && getETAToDisplay() > 0) {
                //Show ETA marker
                if (getReservation().getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED && getReservation().getPUAddress() != null) {
                    mapView.drawMarkerOnMap(new LatLng(getReservation().getPUAddress().getLat(), getReservation().getPUAddress().getLon()), MobileMapView3.MapMarkerType.PICK_UP_MARKER, getETAToDisplay());
                } else if (getReservation().getStatus() == Reservation.ReservationStatus.PICKED_UP && getReservation().getDOAddress() != null) {
                    mapView.drawMarkerOnMap(new LatLng(getReservation().getDOAddress().getLat(), getReservation().getDOAddress().getLon()), MobileMapView3.MapMarkerType.DROP_OF_MARKER, getETAToDisplay());
                }
            } else {
                //Show address markers
                mapView.cleanAllMapMarkers();
                List<Ws_Address> addrList = getReservation().getAddrList();
                List<LatLng> latLngsList = new ArrayList<>();
                for (Ws_Address addr : addrList) {
                    // As-directed and by-hour addresses have no point on the map and are skipped.
                    if (addr != null && !addr.isAsDirected() && !addr.isBthAddress()) {
                        LatLng addrLatLng = new LatLng(addr.getLat(), addr.getLon());
                        // Matching uses equals, so the first list entry gets the pickup marker
                        // (with ETA only when a car is assigned), the last the drop-off marker
                        // (with ETA only after pickup), and the rest stop markers.
                        if (addr.equals(getReservation().getAddrList().get(0))) {
                            mapView.drawMarkerOnMap(addrLatLng, MobileMapView3.MapMarkerType.PICK_UP_MARKER,
                                    getReservation().getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED ? getETAToDisplay() : -1);
                        } else if (addr.equals(getReservation().getAddrList().get(getReservation().getAddrList().size() - 1))) {
                            mapView.drawMarkerOnMap(addrLatLng, MobileMapView3.MapMarkerType.DROP_OF_MARKER,
                                    getReservation().getStatus() == Reservation.ReservationStatus.PICKED_UP ? getETAToDisplay() : -1);
                        } else {
                            mapView.drawMarkerOnMap(addrLatLng, MobileMapView3.MapMarkerType.STOP_MARKER, -1);
                        }
                        latLngsList.add(addrLatLng);
                    }
                }

                if (getReservation().getJobInfo() != null && getReservation().getJobInfo().getCarInfo() != null) {
                    carPosition = new LatLng(getReservation().getJobInfo().getCarInfo().getLat(),
                            getReservation().getJobInfo().getCarInfo().getLon());
                }

                switch (getReservation().getStatus()) {
                    case NEW:
                    case FUTURE_SUBMITTED:
                    case LOOKING_FOR_A_DRIVER:
                        // move to bounds that inludes all Pick Up, Stops, Drop Of
                        builder = getBuilderForCoordinates(latLngsList, null);
                        break;
                    case CAR_ASSIGNED:
                    case ON_LOCATION:
                        // move to bounds that inludes pick up and car

                        if (latLngsList.size() > 0 && latLngsList.get(0) != null) {
                            // While the car heads to pickup the camera fits the pickup and the
                            // car.
                            builder = getBuilderForCoordinates(Arrays.asList(latLngsList.get(0)), carPosition);
                        }
                        break;
                    case PICKED_UP:
                    case DROPPED_OFF:
                        // move to bounds that includes Car and the addresses after Pick Up

                        if (latLngsList.size() > 0) {
                            // After pickup the first point is dropped so the camera fits the car
                            // and the remaining stops and drop-off.
                            latLngsList.remove(0);
                            builder = getBuilderForCoordinates(latLngsList, carPosition);
                        }
                        break;
                }

                if (mapView != null && mapView.getGoogleMap() != null) {
                    // Bounds are used when there is more than one non-empty address or a car
                    // position, with 70 px padding; a single address instead recentres only if it
                    // is more than 15 away from the current location.
                    if (builder != null && (actualAddressSize(addrList) > 1 || carPosition != null)) {
                        LatLngBounds bounds = GPSUtils.createBoundsWithMinDiagonal(builder);
                        if (bounds != null) {
                            mapView.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 70), MAP_ANIMATION_SPEED, null);
                        }
                    } else {
                        //move to the single address
                        if (addrList != null && actualAddressSize(addrList) == 1) {
                            checkLocationAndMoveCameraIfItsNotCloseToIt
                                    (addrList.get(0).getLat(), addrList.get(0).getLon());
                        }
                    }
                }
            }
        }
    }

    private IReservationActionManager getReservationActionManager() {
        // Created on first use with the fragment's context at that moment.
        if (reservationCheckManager == null) {
            reservationCheckManager = new ReservationActionManager(getContext());
        }
        return reservationCheckManager;
    }

    /**
     * Counts non-empty addresses, e.g. [airport, address with a street, null] gives 2.
     */
    private int actualAddressSize(List<Ws_Address> addrs) {
        int rtn = 0;
        for (Ws_Address addr : addrs) {
            if (!isEmptyAddress(addr))
                rtn++;
        }
        return rtn;
    }

    /**
     * Null counts as empty, an airport never does, and any other address is empty unless it has a
     * street or a building.
     */
    private boolean isEmptyAddress(Ws_Address addr) {
        boolean rtn = true;
        if (addr == null) return rtn;

        if (addr.isAirport()) return false;

        rtn = addr.getStreet() != null || addr.getBuilding() != null ? false : true;

        return rtn;
    }

    private int getETAToDisplay() {

        if (getReservation() != null) {
            // With a car on the way or on board, the car's own ETA is preferred; otherwise the
            // last matrix or fallback ETA is used.
            if (getReservation().getStatus() == Reservation.ReservationStatus.ON_LOCATION
                    || getReservation().getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED
                    || getReservation().getStatus() == Reservation.ReservationStatus.PICKED_UP) {
                if (reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null) {
                    return reservation.getJobInfo().getCarInfo().getETA();
                }
            }
        }

        return ETAToShow;
    }

    /**
     * Returns null for a null list; null points are skipped. The car is included only when both
     * coordinates differ from 0 by more than 0.1, keeping an unset 0,0 position out.
     */
    private LatLngBounds.Builder getBuilderForCoordinates(List<LatLng> latLngs, LatLng carLatLng) {
        if (latLngs != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng item : latLngs) {
                if (item != null) builder.include(item);
            }
            if (carLatLng != null &&
                    Math.abs(carLatLng.latitude - 0d) > 0.1 &&
                    Math.abs(carLatLng.longitude - 0d) > 0.1) {
                builder.include(carLatLng);
            }
            return builder;
        } else {
            return null;
        }

    }

    private void moveToSelectedLocationWithAnimation(LatLng newLatLng) {
        if (mapView.getGoogleMap() != null) {
            // Padding is cleared so the target lands in the true centre of the map.
            mapView.getGoogleMap().setPadding(0, 0, 0, 0);
        }
        Ws_Address addr =
                getAddressBarView().getSavedItemForBackAction();

        // Without a target, the address saved for going back is used; for an as-directed one, the
        // current location is used when distFrom puts it more than 15 from the first address,
        // otherwise that first address.
        if (newLatLng == null) {

            if (addr != null && !addr.isAsDirected()) {
                newLatLng = new LatLng(addr.getLat(), addr.getLon());
            } else if (addr != null && addr.isAsDirected() &&
                    getReservation().getAddrList()!=null && getReservation().getAddrList().size() >=1) {


                // use the current location when it is far from the first address
                if (getCurrentLocation() !=null && GPSUtils.distFrom(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude(), getReservation().getAddrList().get(0).getLat(), getReservation().getAddrList().get(0).getLon())
                        > 15.0
                ) {

                    newLatLng = new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude());
                } else {
                    newLatLng = new LatLng(getReservation().getAddrList().get(0).getLat(), getReservation().getAddrList().get(0).getLon());
                }
            }
        }

        // Last fallbacks are the current location, then the device fix; with neither, the camera
        // stays where it is.
        if (newLatLng == null) {
            if (getCurrentLocation() != null) {
                newLatLng = new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude());
            } else if (myLocation != null) {
                newLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            }
        }
        if (newLatLng != null && mapView != null && mapView.getGoogleMap() != null) {
            // The current zoom is kept; only the target moves. When the animation finishes or is
            // cancelled a hidden pin is shown again in search state.
            CameraPosition cameraPosition = CameraPosition.builder().target(newLatLng).zoom(mapView.getGoogleMap().getCameraPosition().zoom).build();
            mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), MAP_ANIMATION_SPEED, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    if (getMapTargetView().getView().getVisibility() == View.INVISIBLE ||
                            getMapTargetView().getView().getVisibility() == View.GONE) {
                        getMapTargetView().setVisibility(View.VISIBLE);
                        getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
                    }
                }

                @Override
                public void onCancel() {
                    if (getMapTargetView().getView().getVisibility() == View.INVISIBLE ||
                            getMapTargetView().getView().getVisibility() == View.GONE) {
                        getMapTargetView().setVisibility(View.VISIBLE);
                        getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
                    }
                }
            });
        }
    }

    private void cleanMap() {
        if (mapView != null) {
            mapView.cleanAllMapMarkers();
        }
    }

    /**
     * Turns map clicks and all gestures on or off together.
     */
    private void setEnableMapGestures(boolean enable) {
        mapView.setClickable(enable);
        mapView.getGoogleMap().getUiSettings().setAllGesturesEnabled(enable);
    }

    /**
     * Outside map editing the pin is hidden; inside it the pin style follows the edited item's
     * type and it is made visible. A null item type leaves the pin as it is.
     */
    private void editOnMapTargetViewDisplay() {
        if (getAddressBarView().getAddressBarState() != ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP) {
            getMapTargetView().setVisibility(View.GONE);
            return;
        }

        if (getAddressBarView().getCurrentItemType() == null) return;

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

        if (getMapTargetView().getVisibility() != View.VISIBLE)
            getMapTargetView().setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the counts differ, the first address differs from the pickup, the last
     * (from index 1) from the drop-off, or any middle address from the reservation's entry at the
     * same index.
     */
    private boolean isAddressesChanged(List<Ws_Address> newAddresses) {
        //count check
        if (getReservation().getAddrList()!=null && newAddresses!=null &&
                getReservation().getAddrList().size() != newAddresses.size()){ //some address has been added or deleted
            return true;
        }

        for (int i = 0, isize = newAddresses.size(); i < isize; i++) {
            Ws_Address address = newAddresses.get(i);
            if (i == 0 &&
                    (getReservation().getPUAddress() != null) && !getReservation().getPUAddress().equals(address)) {
                return true;
            } else if (i >= 1 &&
                           i == isize - 1 &&
                           (getReservation().getDOAddress() != null) &&
                           !getReservation().getDOAddress().equals(address)) {
                return true;
            }
            if (i >= 1 && i < isize - 1 && (getReservation().getAddrList()!=null && getReservation().getAddrList().size() > i) &&
                    (getReservation().getAddrList().get(i) != null) && !getReservation().getAddrList().get(i).equals(address)) {
                return true;
            }
        }
        return false;
    }

    private void updateReservationAddresses(List<Ws_Address> addressList) {
        assertNull(getReservation());
        assertNull(addressList);

        // A two-entry list ending in an as-directed drop-off cannot be a round trip, so that flag
        // is cleared.
        if (addressList.size() == 2 && addressList.get(1) != null && addressList.get(1).isAsDirected() && getReservation().getJobObj() != null) {
            getReservation().getJobObj().setRoundTrip(false);
        }
        if (isAddressesChanged(addressList)) {
            // Old stops between pickup and drop-off are removed back to front, e.g. five entries
            // remove indexes 3, 2, 1 and leave [pickup, drop-off]; the new stops are then added
            // from the list.
            if (getReservation().getAddrList().size() > 2) { //remove old stops addresses
                for (int i = getReservation().getAddrList().size() - 1 - 1; i > 0; i--) {
                    getReservation().getAddrList().remove(i);
                }
            }

            if (getReservation().getJobObj() != null) {

                for (int i = 0, isize = addressList.size(); i < isize; i++) {
                    Ws_Address address = addressList.get(i);
                    if (address != null) {
                        if (i == 0) {
                            getReservation().getJobObj().setPUAddress(address);
                        } else if (isize > 1 && i == isize - 1) {
                            // Only the drop-off marks the reservation as user-changed; afterwards
                            // one ADDRESSES_ANY event drives a single price recalculation.
                            getReservation().setChangedByUser(true);
                            getReservation().setDOAddress(address);
                        } else if (isize > 1) {
                            getReservation().getJobObj().addStopAddress(address);
                        }
                    }
                }

            }
            reservation.fireOnReservationInfoChanged(ReservationDataType.ADDRESSES_ANY);
        }

    }

    private void setUIElementsToBeEnableToEdit(Reservation reservation) {

        // The panel decides which fields are editable from the reservation; cancelled and
        // dropped-off rides also get their date view refreshed.
        movingJobDetailsPanel.setViewsEnabledByReservationDetails(reservation);

        if (reservation.getStatus() == Reservation.ReservationStatus.CANCELLED ||
                reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF) {
            updateDateTimeUIPanel(reservation);
        }


    }

    private void showLookingForADriver(boolean show) {
        // Does nothing while detached. Map touches are blocked while the overlay shows.
        if (getProgressActivity() == null) return;

        Logger.print("LSPanel", "showLookingForADriver " + show);
        mapInterruptLayout.setInterruptTouchEvents(show);

        // When isAccessARide() is true and the car class id is "WC", wheelChairCarClassCardView is
        // shown instead of the explanation text; otherwise the explanation and a dim background
        // appear with a white progress indicator.
        if (appLocalDataSource.isAccessARide() &&
                getReservation().getCarClass().getCarClass().getCarClassId().equals("WC")) {


            wheelChairCarClassCardView.setVisibility(show ? View.VISIBLE : View.GONE);
            mapProgressExplain.setVisibility(View.GONE);

            if (show) {
                getProgressActivity().setProgressCompanyColor();
                getProgressActivity().showProgress();
            } else {
                getProgressActivity().setProgressCompanyColor();
                getProgressActivity().hideProgress(true);
            }
        } else { //regular case
            if (show) {
                getProgressActivity().setProgressWhiteColor();
                getProgressActivity().showProgress();
            } else {
                getProgressActivity().setProgressCompanyColor();
                getProgressActivity().hideProgress(true);
            }

            mapProgressExplain.setVisibility(show ? View.VISIBLE : View.GONE);
            mapProgressBackground.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }

    private void showCashPopup() {
        String msg = AppState.getInitParameters(getContext()).getMobileCashPopupMsg();
        // Shown only for cash payments with a configured message, and only once per job as
        // recorded by the view model.
        if (PaymentUtils.isCash(getReservation().getPayment().getType()) &&
                !StringUtils.isNullOrEmpty(msg) && !viewModel.showedCashPopupBefore(getReservation().getJobId())) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(msg)
                    .setPositiveButton("OK", (d, which) -> {
                        d.dismiss();
                    })
                    .create();
            dialog.show();
            TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        }
    }

    private void drawDirectionsOnMapForDifferentStatuses(Reservation.ReservationStatus currentReservationStatus) {
        // Directions require a context, a map and the config flag; without the flag any existing
        // path is removed.
        if (getContext() == null || mapView == null) return;
        if (!initParam.isShowMapDirectionsOnTripEnabled()) {
            //clear map directions
            if (mapView.isPathOnMap()) mapView.drawPathOnMapView(null);
            return;
        }
        //statuses without directions
        if (currentReservationStatus == Reservation.ReservationStatus.NEW ||
                currentReservationStatus == Reservation.ReservationStatus.CANCELLED ||
                currentReservationStatus == Reservation.ReservationStatus.DROPPED_OFF ||
                currentReservationStatus == Reservation.ReservationStatus.ON_LOCATION ||
                (getReservation() == null || getReservation().getJobInfo() == null || getReservation().getJobInfo().getCarInfo() == null)) {
            mapView.drawPathOnMapView(null);
            return;
        }
        double carPrevLat = 0d, carPrevLon = 0d;
        if (getReservation().getJobInfo() != null && getReservation().getJobInfo().getCarInfo() != null) {
            Ws_CarInfoExt carInfo = getReservation().getJobInfo().getCarInfo();

            // The car counts as known when its previous position, or failing that its current one,
            // has nonzero latitude and longitude; the path itself always starts from the current
            // position.
            if (carInfo.getPrevLat() != 0d && carInfo.getPrevLon() != 0d) {
                carPrevLat = carInfo.getPrevLat();
                carPrevLon = carInfo.getPrevLon();
            } else if (carInfo.getLat() != 0d && carInfo.getLon() != 0d) {
                carPrevLat = carInfo.getLat();
                carPrevLon = carInfo.getLon();
            }
        }
        List<Ws_LatLng> latLngs = new ArrayList<>();
        if (carPrevLat != 0d && carPrevLon != 0d) {
            // While the car heads to pickup the path runs car to pickup; after that it runs car to
            // drop-off.
            if (currentReservationStatus == Reservation.ReservationStatus.CAR_ASSIGNED) {
                //PU
                if (getReservation().getPUAddress() != null) {
                    //only PU, CAR_ASSIGNED
                    latLngs.add(new Ws_LatLng(getReservation().getJobInfo().getCarInfo().getLat(), getReservation().getJobInfo().getCarInfo().getLon()));
                    latLngs.add(new Ws_LatLng(getReservation().getPUAddress().getLat(), getReservation().getPUAddress().getLon()));
                }
            } else if (currentReservationStatus != Reservation.ReservationStatus.CAR_ASSIGNED) {
                //DO
                if (getReservation() != null && getReservation().getDOAddress() != null) {
                    //only DO, not CAR_ASSIGNED
                    latLngs.add(new Ws_LatLng(getReservation().getJobInfo().getCarInfo().getLat(), getReservation().getJobInfo().getCarInfo().getLon()));
                    latLngs.add(new Ws_LatLng(getReservation().getDOAddress().getLat(), getReservation().getDOAddress().getLon()));
                }
            }

        }
        // Directions are fetched asynchronously; all returned polylines are joined into one path,
        // and an empty result clears the map.
        if (latLngs.size() > 1) {
            SellarelUtils.GetDirsCallback callback = new SellarelUtils.GetDirsCallback() {
                @Override
                public void onSuccess(Ws_GetDirsResult res) {
                    if (getContext() != null) {
                        if (res.getResponses() != null && res.getResponses().size() > 0) {

                            List<LatLng> path = new ArrayList<>();
                            for(Ws_GoogleDirResponse eachRes : res.getResponses()){
                                path.addAll(GPSUtils.getLatLngFromGetDirResponseSingleElement(eachRes.getOverviewPolyline()));
                            }
                            if (path.size() > 0) {
                                mapView.drawPathOnMapView(path);
                            } else {
                                //clear all paths
                                mapView.drawPathOnMapView(null);
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            };
            SellarelUtils.getDirs(latLngs, callback);
        } else {
            mapView.drawPathOnMapView(null);
        }

    }

    //also resets the remark panel on status change
    private void setDriverPanelAndRemarksPanelOnStatusChange(Reservation reservation) {
        if (reservation == null) return;

        //set remark panel on status change
        if (reservation.getStatus() == Reservation.ReservationStatus.ON_LOCATION &&
                getReservation().getPUAddress() != null &&
                getReservation().getPUAddress().isAirport() &&
                getContext() != null &&
                initParam.isShowPickUpAirportRemarks() && getReservation().getPUAddress().getRemark() != null
        ) {
            movingJobDetailsPanel.setRemarkText(getReservation().getPUAddress().getRemark());
            movingJobDetailsPanel.setMiscChargeViewVisible(false);

        } else {
            movingJobDetailsPanel.setRemarkText(null);

            movingJobDetailsPanel.setMiscChargeViewVisible(true);

        }

        //set data on the driver panel and draw the pick-up marker
        if (reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null &&
                (reservation.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED ||
                         reservation.getStatus() == Reservation.ReservationStatus.ON_LOCATION ||
                         reservation.getStatus() == Reservation.ReservationStatus.PICKED_UP)) {

            movingJobDetailsPanel.setDriverViewInfo(reservation);
            movingJobDetailsPanel.setETA(getETAToDisplay());
            //set marker at PU point
            mapView.drawMarkerOnMap(new LatLng(getReservation().getPUAddress().getLat(), getReservation().getPUAddress().getLon()), MobileMapView3.MapMarkerType.PICK_UP_MARKER, getETAToDisplay());
            movingJobDetailsPanel.setDriverViewVisible(true);
            setMovingPanelHeight(reservation.getStatus());

        } else {
            movingJobDetailsPanel.setDriverViewVisible(false);
        }

    }

    private void setMovingPanelHeight(Reservation.ReservationStatus reservationStatus) {
        // Skipped while detached, without a panel or during the reset animation. Heights are in dp
        // with 25 dp added: NEW uses 121 + 25 = 146, after pickup the collapsed driver view plus
        // any remark, and a car assigned or on location the expanded driver view plus any remark.
        if (getPanelLayout() == null || isRestartProcessRunning() || getContext() == null) return;
        int addHeight = 25;
        int controlPanelHeightDP = getMovingPanelInitialHeight() + addHeight;
        if (reservationStatus == Reservation.ReservationStatus.PICKED_UP) {
            int remarkHeight = 0;
            if (movingJobDetailsPanel.isRemarkViewVisible()) {
                remarkHeight = movingJobDetailsPanel.getRemarkViewSize();
            }
            controlPanelHeightDP = movingJobDetailsPanel.getCollapsedDriverViewSizeDP() + addHeight + remarkHeight;
        } else if (reservationStatus == Reservation.ReservationStatus.ON_LOCATION ||
                           reservationStatus == Reservation.ReservationStatus.CAR_ASSIGNED) {
            int remarkHeight = 0;
            if (movingJobDetailsPanel.isRemarkViewVisible()) {
                remarkHeight = movingJobDetailsPanel.getRemarkViewSize();
            }
            controlPanelHeightDP = movingJobDetailsPanel.getDriverViewExpandedSizeDP() + addHeight + remarkHeight;
        }


        int controlPanelHeightPX = (int) DisplayUtils.dp2pixel(getContext(), controlPanelHeightDP);
        handler.post(() -> {

            if (getContext() != null) {
                // The height is applied only when it changes. After pickup the slide listener is
                // re-run at offset 0 50 ms later so the driver view matches the new height.
                if (getPanelLayout().getPanelHeight() != controlPanelHeightPX) {
                    getPanelLayout().setPanelHeight(controlPanelHeightPX);
                    if (reservationStatus == Reservation.ReservationStatus.PICKED_UP) {
                        //re-trigger the slide listener after the panel height change
                        handler.postDelayed(() -> {
                            try {
                                panelSlideListener.onPanelSlide(getPanelLayout(), 0);
                                getPanelLayout().invalidate();
                            } catch (Throwable tr) {
                            }

                        }, 50);

                    }
                }
                adjustGoogleBoundsAndMyLocationButtonPadding(getSlidingPanelState());
            }
        });

    }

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
        // Same pin styling as editOnMapTargetViewDisplay, but a null item type hides the pin
        // instead of leaving it.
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
        // Stores a verified address in the slot named by viewState and marks the reservation
        // changed. Prices are recalculated at the end only when the pickup or drop-off actually
        // changed.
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

            // Pickups are compared with AddressUtils.isAddressesEqual before replacing, and
            // fixAddrList then tidies the list.
            needRecalculatePrice = !AddressUtils.isAddressesEqual(getReservation().getPUAddress(), address);
            getReservation().setPUAddress(address);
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
            // Driver and automatic-reservation configurations go straight to car-class selection
            // after the drop-off is set.
            if (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation()) {
                startCarClassDialog(getReservation());
            }
        } else if (viewState == IMapTargetView.ViewState.ST) {

            // A stop is committed by rereading the whole list from the address bar.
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
        // More than two addresses leave the bar showing the full list; otherwise it closes to
        // inactive.
        if (getAddressBarView() != null && getAddressBarView().getAddresses() != null && getAddressBarView().getAddresses().size() > 2) {
            getAddressBarView().setState(ILSMobileAddressBarView.LSAddressBarState.SHOW_ALL, null);
        } else {
            getAddressBarView().setState(ILSMobileAddressBarView.LSAddressBarState.IN_ACTIVE, null);
        }
        drawDirectionsOnMapForDifferentStatuses(getReservation() == null ? Reservation.ReservationStatus.NEW : getReservation().getStatus());
        setViews();
        if (needRecalculatePrice) recalculatePrice("single address update");
    }

    private void animateDetailsPanelUp() {

        // Does nothing when the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Logger.print("LSPanel", "animateDetailsPanelUp started");

        //make visible bottom action button
        if (mainActionButtonContainer.isMainButtonSet()) {
            Logger.print("LSPanel", "mainActionButton button set");

            // When the button is already visible, only the panel is collapsed.
            if (mainActionButtonContainer.getVisibility() == View.VISIBLE) {
                Logger.print("LSPanel", "mainActionButtonContainer is visible");
                showSlidingPanelWithAnimation();
                return;
            }
            Logger.print("LSPanel", "mainActionButtonContainer is invisible continue");

            // The main button slides up from a -60 dp bottom margin to 0 over 500 ms while the
            // panel ignores input.
            int startMargin = -((int) DisplayUtils.dp2pixel(getActivity(), 60));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainActionButtonContainer.getLayoutParams();
            params.setMargins(0, 0, 0, startMargin);
            mainActionButtonContainer.setLayoutParams(params);
            mainActionButtonContainer.setVisibility(View.VISIBLE);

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
                    getPanelLayout().setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Logger.print("LSPanel", "mainActionButton appear animation was ended");
                    mainActionButtonContainer.setOnScreen(true);

                    // When the slide ends the panel collapses at the height for the status, except
                    // while editing addresses; a ride looking for a driver shows that overlay
                    // instead.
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

            mainActionButtonContainer.setOnScreen(false);
            animator.start();
        } else {
            // Without a main button, the panel is collapsed directly.
            Logger.print("LSPanel", "button is not set");
            Timber.i("setSlidingPanelState: 2862");
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void animateDetailsPanelDown() {
        // Reverse of animateDetailsPanelUp: the button slides from margin 0 to -60 dp over 500 ms,
        // then is hidden, the reset flag cleared and the panel hidden.
        getAddressBarView().showAddressBar(false);

        if (mainActionButtonContainer.getVisibility() != View.GONE &&
                mainActionButtonContainer.isMainButtonSet()) {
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
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    public void openPaymentDialog() {
        // Payments are loaded and cached first; an info message is shown before the dialog opens.
        PaymentUtils.loadAndCachePayments(getActivity(), new PaymentUtils.LoadPaymentsCallback() {
            @Override
            public void onSuccess(Map<Integer, Ws_Payments> allUserPayments, String infoMessage) {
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
            // Any failure while dialing shows an error dialog.
            callPhoneNumber(ReservationUtils.getDispatchPhoneNumber(getContext(), reservation));
        } catch (Throwable e) {
            new MessageDialog(getActivity()).show("Error", "Sorry, can not call this number now");
        }
    }

    @OnClick(R.id.ride_in_progress_button)
    void onRideInProgressClicked(View v) {
        // Opens the first ride in progress in both the activity and this fragment; the panel is
        // brought back unless that ride is still looking for a driver. The pulse stops either way.
        if (!ridesInProgress.isEmpty()) {
            if (ridesInProgress.get(0) != null) {
                if ((getActivity() != null) && (getActivity() instanceof IReservationActivity)) {
                    ((IReservationActivity) getActivity()).setReservation(ridesInProgress.get(0), false);
                }
            
                setReservation(ridesInProgress.get(0));
                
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
        // Outside the inactive address bar, the map returns to the device fix and unlocks
        // automatic recentring; in the inactive state it refits the ride's markers.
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
        if (custInfoDlg == null) {
            custInfoDlg = new CustomerInfoDialog(getContext());
        }

        // One dialog instance is reused and not reopened while on screen.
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


                // When any of the three job fields is empty and the profile has a customer id
                // above 0, all three profile values replace them.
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
                            
                            // Rides already on the server are updated at once.
                            if(getReservation().getStatus() != Reservation.ReservationStatus.NEW) {
                                createUpdateReservation(getReservation(), "custInfoDlg.onInfoChanged()");
                            }
                        }
                    }

                    @Override
                    public boolean checkDebugMode(String firstName, String lastName) {
                        // Either name matching the fixed debug phrase turns on the device's debug
                        // mode instead of saving.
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

    private void startPromoCodeDialog() {
        final CouponDlg couponDlg = new CouponDlg(getActivity());
        couponDlg.show(getReservation().getCoupon(), new CouponDlg.Callback() {
            @Override
            public void onOk(final String couponCode) {
                try {
                    // Before verifying, the job's car price is set to the selected class's price
                    // plus its stops amount, and its fare id to that price's fare id.
                    if (getReservation() != null &&  getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()) != null) {
                        getReservation().getJobObj().setCarPrice(getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getPrice() + getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getStopsAmt());
                        getReservation().getJobObj().setAlephFareId(getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getAlephPriceId());
                    }
                    CouponUtils.verifyCoupon(getActivity(), couponCode, getReservation().getJobObj(), new CouponUtils.VerifyCouponCallback() {
                        @Override
                        public void onSuccess(Ws_Coupon coupon) {
                            if (coupon != null) {
                                getReservation().setCoupon(coupon);
                                refreshPromoCode(coupon);
                            }
                        }
                        @Override
                        public void onError(String msg) {
                            final MessageDialog dlg = new MessageDialog(getActivity());
                            dlg.show("Coupon Warning", msg);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete() {
                // Deleting restores the class price and fare id when a quote exists; otherwise a
                // fresh price calculation starts.
                getReservation().setCoupon(null);
                //update amount by car
                if (getReservation() != null &&  getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()) != null) {
                    refreshPromoCode(null);
                    getReservation().getJobObj().setCarPrice( getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getPrice() +  getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getStopsAmt() );
                    getReservation().getJobObj().setAlephFareId( getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getAlephPriceId() );
                } else {
                    startPriceRecalcTask();
                }
            }
        });
    }

    private void startPreferredDriverDialog() {
        QuestionDlg dlg = new QuestionDlg(getActivity());
        dlg.showQuestionIcon(false);
        dlg.showQuestionTextTV(false);
        dlg.setPreserveEtQuestion(true);
        String requestedDriverId = reservation.getJobObj().getRequestedDriverId();
        // An existing requested driver id prefills the field; an empty answer leaves the stored id
        // unchanged.
        if (!StringUtils.isNullOrEmpty(requestedDriverId)) {
            dlg.setEtQuestionText(requestedDriverId);
        }
        dlg.show(TranslatorFactory.getTranslationManager().getTranslation(
                        AppState.getCurrentLangCode(getContext()),
                        "Requested Driver"),
                "Requested Driver Id", new QuestionDlg.Callback() {
                    @Override
                    public void onOk(String data) {
                        if (!StringUtils.isNullOrEmpty(data)) {
                            reservation.getJobObj().setRequestedDriverId(data);
                        }
                    }

                    @Override
                    public void onCancel() {
                        //not handled
                    }
                });
    }

    private void refreshPromoCode(Ws_Coupon coupon) {
        movingJobDetailsPanel.refreshPromoCode(coupon);
    }

    private void startPriceRecalcTask() {
        Logger.print(TAG, "startPriceRecalcTask() was started");
        // Results are only logged; the panel is not refreshed here.
        getReservation().recalculatePrices(getContext(),
                new Reservation.CalcPriceCallback() {
                    @Override
                    public void onSuccess(Ws_CarPrices response) {
                        Logger.print(TAG, "Calc prices success");
                    }

                    @Override
                    public void onError(Ws_Base.ErrorType errorType, String errorMsg) {
                        Logger.print(TAG, "Calc prices error " + errorMsg);
                    }
                });
    }

    private void startAddDriverCommentDialog() {
        final AddLimitedLengthTextDlg dlg = new AddLimitedLengthTextDlg(getActivity());
        // Comments are limited to 250 characters and suggestions come from the profile's earlier
        // comments.
        dlg.show("Enter Comment(%d)", "Enter Comment", "comment_icon.png", getReservation().getComments(), 250, new AddLimitedLengthTextDlg.Callback()
        {
            @Override
            public void onOk(String comment) {
                if (comment != null) {
                    getReservation().setComments(comment);
                    movingJobDetailsPanel.setTextComment(comment);
                }
            }

            @Override
            public void getSuggestions(final AddLimitedLengthTextDlg.Callback.SuggestionsCallback callback) {
                ProfileUtils.loadProfileComments(AppState.getCurrentProfile(getActivity(), false).getCustId(), new ProfileUtils.LoadProfileComments() {
                    @Override
                    public void onSuccess(List<String> list) {
                        callback.onSuggestions(list);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Logger.print(TAG, "Could not load customer comments " + errorMessage);
                    }
                });
            }


        });
    }

    private void startAddPickupOnInstructionsDialog() {
        final AddLimitedLengthTextDlg dlg = new AddLimitedLengthTextDlg(getActivity());
        // Pickup instructions are limited to 100 characters and offer no suggestions.
        dlg.show("Enter pick up instructions(%d)", "pickup on instructions e.g. main entrance or by the coffee shop", "comment_icon.png", getReservation().getPickupOn(), 100, new AddLimitedLengthTextDlg.Callback()
        {
            @Override
            public void onOk(String pickupOn) {
                if (pickupOn != null) {
                    getReservation().setPickupOn(pickupOn);
                    movingJobDetailsPanel.setPickUpOn(pickupOn);
                }
            }

            @Override
            public void getSuggestions(final AddLimitedLengthTextDlg.Callback.SuggestionsCallback callback) {
                callback.onSuggestions(new ArrayList<>());
            }
        });
    }

    private void goToLocation(android.location.Location loc, boolean animateToCoordinate) {
        // A null location is ignored.
        if (loc == null) {
            return;
        }
        goToLocation(loc.getLatitude(), loc.getLongitude(), animateToCoordinate);
    }

    private void goToLocation(final double lat, final double lng, final boolean animateToCoordinate) {
        mapView.setCameraPosition(lat, lng, animateToCoordinate);
    }

    private void updateCache(double lat , double lon ) {
        try{
            // Recent addresses load only for a profile with a customer id above 0; nearby airports
            // load for any location. Failures are swallowed.
            if ( AppState.getCurrentProfile(getActivity(), false) != null && AppState.getCurrentProfile(getActivity(), false).getCustId() > 0 ) {
                AddressUtils.getRecentAddressByCustomerIdCached(getActivity(), AppState.getCurrentProfile(getActivity(), false).getCustId(), new AddressUtils.RecentAddressByCustomerIdCallback() {
                    @Override
                    public void onSuccess(Ws_AddressList addrList) {
                        getAddressBarView().setRecentAddresses(addrList.getAddresses());
                    }
                    @Override
                    public void onError(String msg) {
                    }
                });
            }
            AirportUtils.getAirportByCoordCached(getActivity(), lat, lon, new AirportUtils.GetAirportByCoordCallback() {
                @Override
                public void onSuccess(Ws_AirportInfoList res) {
                    getAddressBarView().setAirports(res.getAirports());
                }
                @Override
                public void onError(String msg) {
                }
            });
        } catch( Exception e) {
            e.printStackTrace();
        }
    }

    private void processGeocoderResponse(final Ws_Address address, final double lat, final double lng) {

        // Results for a point the camera has left, or arriving while it still moves, are dropped;
        // exact double equality is used.
        if (address != null &&
                lat == mapView.getCameraPosition().latitude &&
                lng == mapView.getCameraPosition().longitude &&
                ! mapView.isMapMoving())
        {
            // Unless config lets the geocoder override coordinates, the address keeps the camera's
            // exact point.
            if(!initParam.isOverrideCoordinatesByGeocoder()) {
                address.setLat(lat);
                address.setLon(lng);
            }
            setCurrentAddress(address);

            // An airport address without a terminal gets a terminal lookup.
            if ( address.getAirport() != null && ! "".equals( address.getAirport() ) &&
                    (address.getTerminal() == null || address.getTerminal().isEmpty())) {
                findTerminal( address );
            }

            String addr = null;
            // US addresses show building and street; others show their outside-US form. Only a
            // non-blank result reaches the address bar.
            if (!"US".equals(address.getCountry())) {
                addr = address.getOutsideUSAddress();
            } else {
                addr = address.getBuildingStreetAddress();
            }

            if (addr != null && ! "".equals( addr.trim() )) {
                getAddressBarView().setCurrentLocationToDisplayWhileSearchingOnMap(address);

                if (isMapDidFinishMoving()) {
                    showMapTargetViewForDifferentStates();
                }
            }

            // The geocoded point becomes the current search location.
            Location loc = new Location("reverseGeocoded");
            loc.setLatitude(lat);
            loc.setLongitude(lng);
            setCurrentLocation(loc);

            try {
                AirportUtils.getAirportByCoordCached(getActivity(), mapView.getCameraPosition().latitude,
                        mapView.getCameraPosition().longitude, new AirportUtils.GetAirportByCoordCallback() {
                            @Override
                            public void onSuccess(Ws_AirportInfoList res) {
                                String code = "";
                                double minDistance = 999999;
                                for ( Ws_AirportInfo airport : res.getAirports() ) {
                                    if ( airport.getPolygons() != null && airport.getPolygons().size() > 0 ) {
                                        for( List<Ws_LatLng> polygon : airport.getPolygons() ) {
                                            if ( MathUtils.isPointInPolygon( new Ws_LatLng(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude), polygon)) {
                                                code = airport.getCode();
                                                if ( airport.getTerminals() != null && airport.getTerminals().size() > 0 ) {
                                                    for (String term : airport.getTerminals().keySet()) {
                                                        Ws_LatLng terminal = airport.getTerminals().get(term);
                                                        double latRad = terminal.getLon();
                                                        double latDeg = terminal.getLat();

                                                        double distance = MathUtils.calculateDistance(latRad , latDeg , address.getLon() , address.getLat());
                                                        minDistance = Math.min(minDistance,  distance );
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            @Override
                            public void onError(String msg) {
                            }
                        });
            } catch( Exception e) {
                e.printStackTrace();
            }
        }
    }

    
    @Override
    public void hideSlidingPanelWithAnimation(boolean forceToHide) {
        // *** Sliding panel animation
        if (this.mainActionButtonContainer.isOnScreen() && !isRestartProcessRunning()) {
            if (forceToHide) {
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            } else if (getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP) {
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            } else if (getReservation().getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER
                    && getPanelLayout().getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
        }
    }

    
    private void hideSlidingPanelWithAnimation() {
        // *** Sliding panel animation
        if (this.mainActionButtonContainer.isOnScreen() && !isRestartProcessRunning()) {
            if (getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP) {
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            } else if (getReservation().getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER
                    && getPanelLayout().getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            } else if (AppState.getInitParameters(getContext()).isMobileReturnToLandingScreenAfterJobCreated()) {
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
        }
        else {
            if (getReservation().getStatus() != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER &&
                    getReservation().getStatus() == Reservation.ReservationStatus.NEW) {
            }
        }
    }

    private void showSlidingPanelWithAnimation() {
        // *** Sliding panel animation
        if ( ( getReservation() == null || getReservation().getStatus() != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER) &&
                this.mainActionButtonContainer.isOnScreen() && getAddressBarView().getAddressBarState() != ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP) {
            Timber.i("setSlidingPanelState 3585");
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void findTerminal(final Ws_Address addr) {

        try {
            AirportUtils.getTerminalListByAirport(getActivity(), addr.getAirport(), mapView .getCameraPosition().latitude,
                    mapView.getCameraPosition().longitude, new AirportUtils.GetTerminalListByAirportCallback() {
                        @Override
                        public void onSuccess(Ws_TerminalByGpsList res) {
                            //check result
                            if (res != null && (res.getError() == null || "".equals( res.getError() )) &&
                                    res.getTerminalList() != null && !res.getTerminalList().isEmpty() ) {

                                // The nearest terminal is used only when its distance is below 1,
                                // and only while the address is still the current one (same
                                // object), so a late reply cannot change a newer selection.
                                if ( res.getTerminalList().get(0).getDistance() < 1 ) {
                                    //check to keep the sync between address and terminal
                                    if ( addr == getCurrentAddress() ) {
                                        addr.setTerminal( res.getTerminalList().get(0).getTerminalName() );
                                    }
                                }

                            }
                        }
                        @Override
                        public void onError(String msg) {
                        }
                    });
        } catch( Exception e) {
            e.printStackTrace();
        }
    }

    private Ws_Address getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(final Ws_Address address) {
        // Stores the address and restyles the pin. A latitude or longitude of 0 counts as missing
        // and is looked up by the address text in the background, then the camera moves there;
        // otherwise the location updates at once. Both paths lock automatic recentring.
        this.currentAddress = address;
        editOnMapTargetViewDisplay();

        if (address.getLat() == 0 || address.getLon() == 0) {//no coordinate, search it using geocoder
            DeviceUtils.executeAsyncTask(new GeocoderTask(getActivity(), address.getAddress(), GeocoderTask.GeocoderType.BY_STR, new GeocoderTask.Callback() {
                @Override
                public void onSuccess(final Ws_Address addr) {
                    address.setLat(addr.getLat());
                    address.setLon(addr.getLon());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            goToLocation(address.getLat(), address.getLon(), true);
                            android.location.Location loc = new Location("reverseGeocoded");
                            loc.setLatitude(address.getLat());
                            loc.setLongitude(address.getLon());
                            setCurrentLocation(loc);
                            lockLocationAutoChange = true;
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    //do nothing
                }
            }), new Void[]{});
        } else {
            Location loc = new Location("reverseGeocoded");
            loc.setLatitude(address.getLat());
            loc.setLongitude(address.getLon());
            setCurrentLocation(loc);
            lockLocationAutoChange = true;
        }
    }

    @Override
    public boolean onBackButton() {
        if (getContext() == null)
            return false;

        if (secondaryActionButtonContainer.getVisibility() == View.VISIBLE) {
            hideCardViewWithActionButtons();
            return true;
        }

        if (getAddressBarView().onBackButtonClicked(getReservation())) {
            return true;
        }

        if (getReservation().getJobId() > 0) {
            if (getActivity() instanceof IReservationActivity) {
                if (isRideFromTheList) {
                    ((IReservationActivity) getActivity()).openJobList();
                    isRideFromTheList = false;
                } else {
                    ((IReservationActivity) getActivity()).resetReservation();
                }
            }
            return true;
        }

        if (isRequestToCreateNewReservationHaveToBeAsked()) {
            if (!isMakingReservation()) {
                if (initParam.mobileNoBackDialog()) {
                    if (getActivity() instanceof IReservationActivity) {
                        ((IReservationActivity) getActivity()).resetReservation();
                    }
                } else {
                    new QuestionYesNoDlg(getActivity()).show("New Ride",
                            Config.getNewRideText(), new QuestionYesNoDlg.Callback() {
                                @Override
                                public void onOk() {
                                    if (getActivity() instanceof IReservationActivity) {
                                        ((IReservationActivity) getActivity()).resetReservation(ReservationMapFragment.this);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    //do nothing
                                }
                            });
                }
            }
            return true;
        }
        return false;
    }

    private void startDateTimeDialog(final Context context, final Reservation reservation ) {
        // Throws for a null reservation; a null context or an ASAP-only configuration skips the
        // dialog.
        assertNull( reservation );
        if (context == null) {
            return;
        }
        AnalyticUtils.logEvent(context, EventType.CLICK_DATE);
        if (!initParam.isASAPJobsOnly()) {
            DateTimeDlg dateTimeDlg = new DateTimeDlg(getActivity());
            dateTimeDlg.show(reservation.getReqDatetime(), new DateTimeDlg.Callback() {
                @Override
                public void onOk(Date dtm, boolean isSelectionASAP) {
                    if (context != null) {
                        AnalyticUtils.logEvent(context, EventType.CHANGE_DATE);
                        // Choosing ASAP stores a null date, which the reservation treats as
                        // immediate.
                        if (isSelectionASAP) {
                            reservation.setReqDatetime(null);
                        } else {
                            reservation.setReqDatetime(dtm);
                        }
                    }
                }
            });
        }
    }

    private CarClassDlg_v2 getCarClassDialog(List<Ws_MiscCharge> miscChargeFilter) {
        // Builds a car-class dialog from the current reservation's prices, by-hour state, account,
        // payment and price-hiding flag, filtered by the given misc charges.
        CarClassDlg_v2 carClassDlg = new CarClassDlg_v2(
                getActivity(),
                getReservation().getCarPriceMap(),
                getReservation().isBTH(),
                getReservation().getDOAddress() != null ? getReservation().getDOAddress().getHours() : 0d,
                getReservation().isFOPCompanyAcct(),
                getReservation().getAccountDisplayId(),
                getReservation().getPayment(),
                movingJobDetailsPanel.getPaymentView(),
                initParam.isHidePriceFromReservationScreen());

        carClassDlg.setMiscChargeFilter(miscChargeFilter);

        return carClassDlg;
    }

    private void startCarClassDialog(Reservation reservation) {
        assertNull(reservation);
        if (getContext() != null) {
            AnalyticUtils.logEvent(getContext(), EventType.CLICK_CAR_CLASS);
            CarClassDlg_v2 carclassDlg = getCarClassDialog(reservation.getSelectedMiscChargeList());

            // Passes false to offer only the classes that fit, unlike
            // handleAcctPaymentNotMatchCarClass, which passes true.
            carclassDlg.show(reservation.getCarClass(),
                    false/*_isAllCarClasses*/,
                    reservation.getJobObj().getPassengers(),
                    reservation.getJobObj().getLuggage(),
                    true,
                    reservation,
                    carClassDlgCallback);
        }
    }

    private void assertNull(Object rsrv) {
        // Throws RuntimeException("Null object found") when the argument is null and returns
        // otherwise; the callers use it as a guard that the value is present.
        if (rsrv == null) {
            throw new RuntimeException("Null object found");
        }
    }

    public synchronized boolean isMarkersPinGoogleMapBordersShouldBeModifide() {
        return markersPinGoogleMapBordersShouldBeModifide;
    }

    public synchronized void setMarkersPinGoogleMapBordersShouldBeModifide(boolean markersPinGoogleMapBordersShouldBeModifide) {
        this.markersPinGoogleMapBordersShouldBeModifide = markersPinGoogleMapBordersShouldBeModifide;
    }

    private void moveToLocationOnMapAndDrawMarkers(Reservation reservation) {
        moveToLocationOnMapAndDrawMarkers(reservation, null);
    }

    private void moveToLocationOnMapAndDrawMarkers(Reservation reservation, AddressItemView.AddressItemType addressItemType) {
        // A refit requested during a drag is also remembered and repeated after the panel settles.
        if (getPanelLayout().getPanelState() == SlidingUpPanelLayout.PanelState.DRAGGING) {
            setMarkersPinGoogleMapBordersShouldBeModifide(true);
        }
        if (getAddressBarView() != null) {
            adjustGoogleBoundsAndMyLocationButtonPadding(getSlidingPanelState());
            switch (getAddressBarView().getAddressBarState()) {
                case SHOW_ALL:
                // Inactive and show-all states fit all markers; map editing centres on the edited
                // pickup or drop-off when it has nonzero coordinates, or on the fallbacks of
                // moveToSelectedLocationWithAnimation, except for cancelled rides.
                case IN_ACTIVE: {
                    getMapTargetView().setVisibility(View.GONE);
                    moveToLocationOrBoundsForInActiveAndShowAllStates(reservation, false);
                    break;
                }
                case EDIT_ON_MAP: {
                    Ws_Address address = null;
                    if (addressItemType != null) {
                        switch (addressItemType) {
                            case PICK_UP_ADDRESS_ITEM: {
                                address = reservation.getPUAddress();
                                break;
                            }
                            case DROP_OFF_ADDRESS_ITEM: {
                                address = reservation.getDOAddress();
                                break;
                            }
                            default:
                                address = null;
                        }
                    }
                    LatLng latLng = null;
                    if (address != null && address.getLat() != 0d && address.getLon() != 0d) {
                        latLng = new LatLng(address.getLat(), address.getLon());
                    }
                    if (reservation != null && reservation.getStatus() != Reservation.ReservationStatus.CANCELLED) {
                        moveToSelectedLocationWithAnimation(latLng);
                    }
                }
                default: {
                }

            }
        }
    }

    private boolean checkLocationAndMoveCameraIfItsNotCloseToIt(double lat, double lon) {

        Location locationToCompareWith = new Location("new Location");
        locationToCompareWith.setLatitude(lat);
        locationToCompareWith.setLongitude(lon);

        // The camera moves when there is no current location or the point is more than 15 away
        // from it; returns whether it moved.
        if (getCurrentLocation() == null || isLocationChange(getCurrentLocation(), locationToCompareWith)) {
            mapView.setCameraPosition(lat, lon, true);
            return true;
        }
        return false;
    }

    private void verifyCoupon() {
        // Fills the fare id first, then re-verifies a coupon when either no external fare system
        // is connected or the job has a fare id. A different code or amount replaces the coupon;
        // an error removes it and warns the user.
        setFareId(getReservation());
        if (getReservation() != null && getReservation().getCoupon() != null) {
            if ((initParam.isConnectedToAleph() && getReservation().getJobObj().getAlephFareId() != null) || !initParam.isConnectedToAleph()) {
                try {
                    CouponUtils.verifyCoupon(
                            getActivity(),
                            getReservation().getCoupon().getCouponCd(),
                            getReservation().getJobObj(),
                            new CouponUtils.VerifyCouponCallback() {
                                @Override
                                public void onSuccess(Ws_Coupon coupon) {
                                    if (coupon != null && (getReservation().getCoupon() == null || (getReservation().getCoupon() != null && getReservation().getCoupon().getCouponCd() != null && (!getReservation().getCoupon().getCouponCd().equals(coupon.getCouponCd()) || getReservation().getCoupon().getCouponAmt() != coupon.getCouponAmt())))) {
                                        getReservation().setCoupon(coupon);
                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    getReservation().setCoupon(null);
                                    new MessageDialog(getActivity()).show("Coupon Warning", errorMessage);
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setFareId(Reservation reservation) {
        // Looks up the stored fare id when the job's id is null or empty. The id is set only
        // when the local database has a row for this job and car class.
        if (reservation != null && (reservation.getJobObj().getAlephFareId() == null || reservation.getJobObj().getAlephFareId().equals(""))) {
            JobFareObj jobFareObj = new DbProvider(getActivity()).getFareId(reservation.getJobId(), reservation.getCarClass().getCarClass().getCarClassId());
            if (jobFareObj != null) {
                reservation.getJobObj().setAlephFareId(jobFareObj.getFareId());
            }
        }
    }

    public interface HandleAcctPaymentMatchCarClassCallback {
        void onCarClassChanged(Reservation reservation);

        void onCancel();
    }

    @Override
    public void handleAcctPaymentNotMatchCarClass(final Context context, final Reservation reservation, final HandleAcctPaymentMatchCarClassCallback handleAcctPaymentMatchCarClassCallback) {
        CarClassDlg_v2 carclassDlg = getCarClassDialog(reservation.getSelectedMiscChargeList());

        carclassDlg.show(reservation.getCarClass(),
                true/*_isAllCarClasses*/,
                reservation.getJobObj().getPassengers(),
                reservation.getJobObj().getLuggage(),
                false,
                reservation,
                new CarClassDlg_v2.Callback() {
                    @Override
                    public void onOk(CarClassObj carClass, int passengers, int luggage) {
                        reservation.setCarClass(carClass);
                        if (context != null && reservation != null) {
                            if (initParam.isAskPassangersAndLuggageOnNewReservation()) {
                                reservation.setPassengers(passengers);
                                reservation.setLuggage(luggage);
                            }
                        }
                        Ws_CarPrice ws_carPrice = reservation.getCarPriceMap().get(carClass.getCarClass().getCarClassId());
                        if (ws_carPrice != null)
                            reservation.getJobObj().setFare(new Ws_Fare((ws_carPrice.getPrice())));

                        reservation.setPassengerAndLuggageConfirmed(true);

                        if (handleAcctPaymentMatchCarClassCallback != null) {
                            handleAcctPaymentMatchCarClassCallback.onCarClassChanged(reservation);
                        }
                    }

                    @Override
                    public void onCancel() {
                        reservation.checkMiscCharges(getActivity());
                    }
                });
    }

    @Override
    public void checkChangesAndShowPrice(Reservation reservation) {
        // When isAccessARide() is true, the class's total price is shown only if above 0 and the
        // job has a non-empty drop-off; saved jobs use their stored fare in the dialog, new ones
        // the quote.
        if (appLocalDataSource.isAccessARide()) {
            Double mtaPriceOrSurgePrice = null;
            try {
                mtaPriceOrSurgePrice = reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()) != null && reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()).getTotalCarPrice() > 0d
                        ? reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()).getTotalCarPrice()
                        : null;
            } catch (Throwable t) {
                Logger.print(TAG, "can not get MTA price");
            }

            Ws_Address doAddress = reservation.getJobObj().getDOAddress();
            if (doAddress != null && !doAddress.getAddress().isEmpty() && mtaPriceOrSurgePrice != null) {
                movingJobDetailsPanel.setMTAFare(mtaPriceOrSurgePrice);

                if (reservation.getJobId() > 0) {
                    movingJobDetailsPanel.setMTAFareDialogListener(reservation.getFare(), appLocalDataSource.isMedi());
                } else {
                    movingJobDetailsPanel.setMTAFareDialogListener(reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()), appLocalDataSource.isMedi());
                }
            } else {
                movingJobDetailsPanel.clearMTAFare();
                movingJobDetailsPanel.removeMtaFareListener();
            }
        } else {
            // Otherwise no price shows for a missing or as-directed drop-off.
            Reservation source = reservation == null || reservation.getDOAddress() == null || reservation.getDOAddress().isAsDirected() ? null : reservation;
            movingJobDetailsPanel.setPriceToDisplay(source);
        }
    }

    private void recalculatePrice(String source) {
        // Requires a drop-off. An as-directed drop-off resets the quote unless isAccessARide() is
        // true. NEW and future rides are requoted on the server with a spinner; later statuses
        // show the stored price.
        if (getReservation() != null && getReservation().getDOAddress() != null) {
            if ((getReservation().getDOAddress() == null || getReservation().getDOAddress().isAsDirected()) && !appLocalDataSource.isAccessARide()) {
                getReservation().resetCarPrice();
                movingJobDetailsPanel.setPriceToDisplay(null);
                return;
            }

            if (getReservation().getStatus() == Reservation.ReservationStatus.NEW || getReservation().getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED) {
                movingJobDetailsPanel.showPaymentViewProgressBar();
                getReservation().recalculatePrices(getContext(), new Reservation.CalcPriceCallback() {
                    @Override
                    public void onSuccess(Ws_CarPrices carPrices) {
                        // A successful quote may install an automatic coupon built from the
                        // response's code, amount and percentage, then refreshes the price.
                        if (!StringUtils.isNullOrEmpty(carPrices.getAutoCouponCd()) &&
                                reservation.getCoupon() == null || (reservation.getCoupon() != null && StringUtils.isNullOrEmpty(reservation.getCoupon().getCouponCd()))) {
                            Ws_Coupon autoCoupon = new Ws_Coupon();
                            autoCoupon.setCouponCd(carPrices.getAutoCouponCd());
                            autoCoupon.setCouponAmt(carPrices.getAutoCouponAmount());
                            autoCoupon.setCouponPct(carPrices.getAutoCouponPct());
                            reservation.setCoupon(autoCoupon);
                            refreshPromoCode(autoCoupon);
                        }

                        movingJobDetailsPanel.hidePaymentViewProgressBar();
                        checkChangesAndShowPrice(getReservation());

                    }

                    @Override
                    public void onError(Ws_Base.ErrorType errorType, String msg) {
                        movingJobDetailsPanel.hidePaymentViewProgressBar();

                        // Only an out-of-service-area pickup is reported; other quote errors just
                        // stop the spinner.
                        if (errorType == Ws_Base.ErrorType.PU_ADDRESS_IS_NOT_IN_SERVICE_AREA) {
                            if (wrongPUAddressDialog == null || !wrongPUAddressDialog.isShowing()) {
                                wrongPUAddressDialog = new MessageDialog(getContext());
                            }

                            wrongPUAddressDialog.show("Error", "Pick up address is not in service area");
                        }
                    }
                });
            } else {
                movingJobDetailsPanel.setPriceToDisplay(getReservation());
            }
        }
    }

    public void setMiscChargesSelected(final List<Ws_MiscCharge> rides, final boolean isNewReservation) {
        // Posted so the work runs after the misc-charge screen has handed back control. When the
        // selection does not fit the current class, an empty selection clears the list and a
        // non-empty one asks the user to pick a class that fits.
        handler.post(() -> {
                    if (!appLocalDataSource.isAccessARide() && !doesCarClassMiscChargesMatchSelectedMiscCharges(rides)) {
                        if (rides == null || rides.isEmpty()) {
                            if (appLocalDataSource.isAccessARide()) {
                                getReservation().setSelectedAccessMiscChargeList(null);
                            } else {
                                getReservation().setSelectedMiscChargeList(null);
                            }
                        } else {
                            CarClassDlg_v2 carclassDlg = getCarClassDialog(rides);

                            carclassDlg.show(getReservation().getCarClass(),
                                    true,
                                    getReservation().getJobObj().getPassengers(),
                                    getReservation().getJobObj().getLuggage(),
                                    true,
                                    getReservation(),
                                    new CarClassDlg_v2.Callback() {
                                        @Override
                                        public void onOk(CarClassObj carClass, int passengers, int luggage) {
                                            if (getReservation() != null && getContext() != null) {
                                                getReservation().setSelectedMiscChargeListAndCarClass(rides, carClass, getReservation().getStatus() == Reservation.ReservationStatus.NEW);
                                                if (initParam.isAskPassangersAndLuggageOnNewReservation() && getReservation().getJobObj() != null) {
                                                    getReservation().getJobObj().setPassengers(passengers);
                                                    getReservation().getJobObj().setLuggage(luggage);
                                                }
                                                if (carClass != null && carClass.getCarClass() != null && carClass.getCarClass().getCarClassId() != null) {
                                                    Ws_CarPrice ws_carPrice = getReservation().getCarPriceMap().get(carClass.getCarClass().getCarClassId());

                                                    if (ws_carPrice != null)
                                                        getReservation().getJobObj().setFare(new Ws_Fare((ws_carPrice.getPrice())));
                                                }
                                                getReservation().setPassengerAndLuggageConfirmed(true);

                                                // a new reservation is only saved here when saving was requested
                                                if (getReservation().getStatus() == Reservation.ReservationStatus.NEW) {
                                                    if (!isNewReservation) {
                                                        return;
                                                    }
                                                }
                                                createUpdateReservation(getReservation(), "setMiscChargesSelected()");
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            getReservation().checkMiscCharges(getActivity());
                                        }
                                    });
                            return;
                        }
                    } else {
                        // A fitting selection (or any selection when isAccessARide() is true) is
                        // stored as is, and submitted only for the save flow.
                        if (appLocalDataSource.isAccessARide()) {
                            getReservation().setSelectedAccessMiscChargeList(rides);
                        } else {
                            getReservation().setSelectedMiscChargeList(rides);
                        }

                    }
                    if (isNewReservation) {
                        createUpdateReservation(getReservation(), "setMiscChargesSelected");

                    }
                }
        );
    }

    private boolean doesCarClassMiscChargesMatchSelectedMiscCharges(List<Ws_MiscCharge> rides) {
        // With no reservation it counts as matching; an empty selection never matches. Selected
        // codes map to their counts (0 for non-"INT" types) and the counts are summed.
        if (getReservation() != null) {
            if (rides == null || rides.isEmpty()) {
                return false;
            } else {
                if (getReservation().getCarClass().getCarClass().getMiscChargeList() != null) {
                    HashMap<String, Integer> carClassHashMap = new HashMap<>();
                    int totalMiscCount = 0;
                    for (Ws_MiscCharge miscCharge : rides) {
                        carClassHashMap.put(miscCharge.getCode(), "INT".equals(miscCharge.getData_type()) ? miscCharge.getCount() : 0);
                        totalMiscCount += "INT".equals(miscCharge.getData_type()) ? miscCharge.getCount() : 0;
                    }

                    if (doesMiscChargeListsMatch(carClassHashMap, getReservation().getCarClass().getCarClass().getMiscChargeList(), totalMiscCount)) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Every selected code must exist for the class with a maximum at least its own count and the
     * summed count. Example: selected {A:2, B:1}, total 3, class maxima {A:4, B:2}: B fails since
     * 2 < 3. The "SLIM JIM" entry's maximum becomes total - 1 when the total is above 1.
     */
    private boolean doesMiscChargeListsMatch(HashMap<String, Integer> selected, List<Ws_MiscChargeLkupItem> carClassList, int totalMiscCount) {

        HashMap<String, Integer> selectedMiscCharges = selected;
        HashMap<String, Integer> localData = new HashMap<>();
        for (Ws_MiscChargeLkupItem localMiscCharge : carClassList) {
            localData.put(localMiscCharge.getCode(), "INT".equals(localMiscCharge.getType()) ? localMiscCharge.getMax() : 0);
            if (localMiscCharge.getCode().equals("SLIM JIM")) {
                if (totalMiscCount > 1) {
                    totalMiscCount -= 1;
                    localData.put(localMiscCharge.getCode(), (totalMiscCount));
                }
            }
        }

        boolean isAllMatch = true;
        for (String key : selectedMiscCharges.keySet()) {
            if (!localData.containsKey(key) || (localData.get(key) < selectedMiscCharges.get(key) || localData.get(key) < totalMiscCount)) {
                isAllMatch = false;
                break;
            }
        }
        return isAllMatch;
    }

    private void startAddressVerification(final IMapTargetView mapTargetView, final IMapTargetView.ViewState viewState, boolean onTouch) {
        // The confirm dialog is used when the address is imprecise and config asks, or config
        // always asks. Automatic drop-off handling skips it unless the pin was touched.
        if (getCurrentAddress() != null &&
                (!getCurrentAddress().isPrecise() &&
                        initParam.isAskDescriptionForNotPreciseAddress() ||
                        initParam.isAskDescriptionForAddressAlways())) {
            if (viewState == IMapTargetView.ViewState.DO && (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation()) && !onTouch) {
                startAddressVerificationInt(mapTargetView, viewState, false);
            } else {

                if (confirmAddressDlg == null) {
                    confirmAddressDlg = new ConfirmAddressDlg(getActivity());
                } else {
                    confirmAddressDlg.dismiss();
                }
                confirmAddressDlg.show(Common.INSTANCE.getCity(getCurrentAddress()),
                        getCurrentAddress().getBuilding(),
                        getCurrentAddress().getStreet(),
                        getCurrentAddress().getRemark(),
                        getCurrentAddress().getOrigAddress(),
                        (city, building, street, remark) -> {
                            if (!city.isEmpty()) {
                                getCurrentAddress().setCity(city);
                            }

                            getCurrentAddress().setBuilding(building);
                            getCurrentAddress().setStreet(street);
                            getCurrentAddress().setRemark(remark);
                            getCurrentAddress().prepareLightAddress();
                            startAddressVerificationInt(mapTargetView, viewState, true);
                        });
            }
        } else {
            startAddressVerificationInt(mapTargetView, viewState, false);
        }
    }

    private void startAddressVerificationInt(final IMapTargetView mapTargetView, final IMapTargetView.ViewState viewState, boolean skipBuildingNumber) {
        // Config chooses whether the address is first matched on the server before the local
        // checks.
        if (initParam.isMatchAddressInJlimo()) {
            checkCurrentAddressThroughJlimo(mapTargetView, viewState, skipBuildingNumber);
        } else {
            checkCurrentAddress(mapTargetView, viewState, skipBuildingNumber);
        }
    }

    public interface ShowAddressCheckDialog {
        void onSuccess(Ws_Address addr);

        void onCancel();
    }

    // Verifies the current address through JLimo, asking for a building number first when required
    private void checkCurrentAddressThroughJlimo(IMapTargetView view, IMapTargetView.ViewState currentState, boolean skipBuildingNumberCheck) {
        Ws_Address address = getCurrentAddress();
        if (address != null) {
            try {
                // Without a building-number requirement the address is matched on the server and
                // checkCurrentAddress runs either way, with the matched address on success. With
                // the requirement the user is asked first, the answer marked precise, and this
                // method runs again.
                if (!AddressUtils.isCheckBuildingNumberRequire(getContext(), getCurrentAddress(), IMapTargetView.ViewState.PU == currentState)) {
                    getProgressActivity().showProgress();
                    AddressUtils.verifyAddressThroughJlimo(address, new AddressUtils.VerifyAddressThroughJlimoCallback() {
                        @Override
                        public void onSuccess(Ws_Address address) {
                            getProgressActivity().hideProgress();
                            address.prepareAddress();
                            currentAddress = address;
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
                                    checkCurrentAddressThroughJlimo(view, currentState, skipBuildingNumberCheck);
                                }

                                @Override
                                public void onCancel() { }
                            });
                }
            } catch (Exception e) {
                // Any exception falls back to the local check so the user is not stuck.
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
                // With geocoder checking, the geocoded address keeps the typed building when the
                // geocoder returned none. With a building, a matching zip is accepted at once and
                // a different or missing zip needs confirmation; without a building the geocoded
                // address is accepted. Geocoder errors are only logged.
                new AddressCheckDlg(getContext()).show(address, false, initParam.isAllowSkipBuildingNumberDialog(),
                        new AddressCheckDlg.Callback() {
                            @Override
                            public void onOk(Ws_Address res) {
                                if (res != null) {
                                    String tempBuilding = res.getBuilding();
                                    Logger.print(TAG, res.getAddress());
                                    if (checkResultWithGeocoder) {
                                        new GeocoderTask(getContext(), res.getAddress(), GeocoderTask.GeocoderType.BY_STR, new GeocoderTask.Callback() {
                                            @Override
                                            public void onSuccess(Ws_Address addr) {
                                                Logger.print(TAG, addr.getAddress());
                                                // keep the entered building number if the geocoder returned none
                                                if (addr != null && (addr.getBuilding() == null || addr.getBuilding().isEmpty()))
                                                    addr.setBuilding(tempBuilding);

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

    private void checkCurrentAddress(IMapTargetView view, IMapTargetView.ViewState currentState, boolean skipBuildingNumberCheck) {
        if (getCurrentAddress() != null) {
            // Airports skip the building-number check; other addresses are asked for one only when
            // required and not skipped.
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

    private boolean isAddressZipCodeMatch(Ws_Address selectedAddress, Ws_Address exactAddress) {
        // Both zips must be present and equal; a missing zip on either side counts as a mismatch.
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

    private synchronized boolean isMakingReservation() {
        return isMakingReservation;
    }

    private synchronized void setMakingReservation(boolean isMakingReservation) {
        this.isMakingReservation = isMakingReservation;
    }

    private void setUIElementsEnabled(final boolean enabled) {
        // Disabling applies at once; enabling turns the main button back on after 120 ms.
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
        // A fresh pending holder keeps the car class while the requirements page is open.
        getPendingObj(true).saveReservationPendingData(getReservation());  //Save progress
        ((IReservationActivity) getActivity()).showAccountRequirementsPage(acctDisplayId, continueReservationAfterPaymentSelected, paymentOptionsCallback);
    }

    @Override
    public void openMiscChargePage(Reservation reservation, boolean fromSaveAction) {
        ((IReservationActivity) getActivity()).openMiscCharge(reservation, fromSaveAction);
    }

    private void addActionButton(LSReservationActionButton.ActionButtonType actionButtonType, boolean mainButton, View.OnClickListener onClickListener) {
        addActionButton(actionButtonType, mainButton, onClickListener, true, false);
    }

    /**
     * A main button replaces the container's main action; a secondary one is added to the card and
     * tracked in actionButtonSet, and the toggle appears only with more than one secondary button.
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
        // Blocks touches on the main layout, collapses a visible panel and dims the layout to 0.5
        // over a black background before the card animates in.
        mainRelativeLayout.setInterruptTouchEvents(true);
        if (getSlidingPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            Timber.i ("setSlidingPanelState 4496");
            setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        RelativeLayout parentRelativeLayout = (RelativeLayout) mainRelativeLayout.getParent();
        parentRelativeLayout.setBackgroundColor(Color.parseColor("#000000"));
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
        // Already hidden cards are ignored; otherwise the layout fades back to full opacity, the
        // background returns to white, and the card is gone when the animation ends.
        if (secondaryActionButtonContainer.getVisibility() == View.GONE) {
            return;
        }

        mainRelativeLayout.setAlphaWithAnimation(1.0f, new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                RelativeLayout parentRelativeLayout = (RelativeLayout) mainRelativeLayout.getParent();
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

    private void setCurrentActionButton(Reservation reservation) {
        // Throws for a null reservation and does nothing while detached. The card is emptied and
        // rebuilt from the status each time.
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
                // Future rides can be cancelled when config allows.
                if (initParam.isShowCancelCurrentJob()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, true, cancelReservationOnClickListener);
                }
                // Arrival buttons for airport pickups close to the requested time
                if (reservation.hasJobInfo() && reservation.isAirportPU() && !reservation.isCustomerArrived()
                        && reservation.getReqDatetime().getTime() - System.currentTimeMillis() < (initParam.getShowCustArrivedBeforeMinutes() * 60 * 1000)
                        && initParam.isShowArrivedGotLuggage() && ((reservation.getPUAddress().getInside() == null || !reservation.getPUAddress().getInside()) && initParam.isShowArriveAndGotLuggageForOutsidePu() || Boolean.TRUE.equals(reservation.getPUAddress().getInside()))) {
                    // For ECL configurations an outside pickup offers READY_TO_GO; otherwise
                    // ARRIVED_AND_GOT_LUGGAGE. Either is added to the card and as the main button.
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
                    addActionButton(LSReservationActionButton.ActionButtonType.SHOW_PLACE_HOLDER, true, secondaryButtonOnClickListener, false, true);
                }
                break;

            case LOOKING_FOR_A_DRIVER:
                if (initParam.isShowCancelCurrentJob()) {
                    addActionButton(LSReservationActionButton.ActionButtonType.CANCEL_RIDE, true, cancelReservationOnClickListener);
                }
                break;

            case CAR_ASSIGNED:
                // When cancelling an assigned car is not allowed, Cancel goes into the card only
                // if a dispatcher number exists, and a placeholder fills the main slot.
                if (initParam.isShowCancelCarAssigned() && initParam.isShowCancelCurrentJob()) {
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

        if (showPlaceHolder) {
            addActionButton(LSReservationActionButton.ActionButtonType.SHOW_PLACE_HOLDER, true, secondaryButtonOnClickListener, false, true);
        }
    }

    private boolean isDispatcherPhoneNumberExist(Context context, Reservation reservation) {
        // Uses the job's dispatch number for saved rides and falls back to the configured number;
        // returns false while detached or when both are missing or empty.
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

    /******************************  Reservation functionality  ******************************/

    @Override
    public void reservationStatusChanged(Reservation r, Reservation.ReservationStatus status, Reservation.CallbackSource source)
    {
        // Applies a pushed status. On an actual change the camera refits 1 s later and the panel
        // or overlay adapts; every call refreshes buttons, gestures, edit permissions and the
        // overlay. Dropping off opens the summary and stops here.
        if (r != null && r.getJobInfo() != null)
        {
            setUpCallDispatcherButton(r);

            if (previousStatusOfCurrentReservation != status) {
                // move camera only when new status arrives for specific job.
                handler.postDelayed(() -> {
                    if (r != null) {
                        moveToLocationOnMapAndDrawMarkers(r);
                    }
                }, 1000);

                if (status == Reservation.ReservationStatus.CAR_ASSIGNED ||
                status == Reservation.ReservationStatus.ON_LOCATION || status == Reservation.ReservationStatus.PICKED_UP) {
                    if (getReservation() != null && getReservation().getAddrList() != null) {
                        animateDetailsPanelUp();
                    }

                } else {
                    if (status == Reservation.ReservationStatus.FUTURE_SUBMITTED) {
                        animateDetailsPanelUp();
                    } else if (status == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER) {
                        mapView.setShowCarsOnMap(false);
                        mapView.resetData("reservation->onStatusChanged for LOOKING_FOR_A_DRIVER");
                        hideSlidingPanelWithAnimation();
                    }
                }
            }
            previousStatusOfCurrentReservation = status;

            setCurrentActionButton(r);
            // Map gestures are off only while a driver is sought.
            setEnableMapGestures(status != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER);
            setUIElementsToBeEnableToEdit(getReservation());

            if (status != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER) {
                // hide "looking for a driver" icon on screen
                showLookingForADriver(false);
            } else {
                showLookingForADriver(true);
            }

            if (status == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER || status == Reservation.ReservationStatus.FUTURE_SUBMITTED) {
                showCashPopup();
            }

            if (status == Reservation.ReservationStatus.DROPPED_OFF) {
                IReservationActivity reservationActivity = (IReservationActivity) getActivity();
                reservationActivity.openSummary(getReservation());

                // A broadcast asks any open push popup to close once the ride has ended.
                Intent intent = new Intent(getString(R.string.firebase_message));
                intent.putExtra(getString(R.string.firebase_message), getString(R.string.dismiss_push_popup));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                return;
            }

            setDriverPanelAndRemarksPanelOnStatusChange(r);
            setTitleGen(r);

            // When the screen shows a saved ride with another job id, the rest applies only to
            // that ride.
            if (getReservation().getJobId() > 0 && getReservation().getJobId() != r.getJobId())
                return;

            switch (r.getStatus())
            {
                case NEW:
                case FUTURE_SUBMITTED:
                case LOOKING_FOR_A_DRIVER:
                    mapView.setShowOneCar(false);
                    mapView.resetData("reservation->onStatusChanged status NEW");
                    movingJobDetailsPanel.setCouponCodeVisible(true);
                    break;
                case CANCELLED:
                    Intent intent = new Intent(getString(R.string.firebase_message));
                    intent.putExtra(getString(R.string.firebase_message), getString(R.string.dismiss_push_popup));
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                    // A server cancellation shows a translated message when configured, using the
                    // no-cars text when the status has no title; the screen then resets to a new
                    // ride.
                    if (getContext() != null && source!=null && source == Reservation.CallbackSource.FROM_SERVER
                            && initParam.isShowMsgAfterReservationWasCancelledFromServer()) {
                        String statusStr = status.getTitle(true);
                        if (statusStr.isEmpty())
                            statusStr = getContext().getString(R.string.no_cars_available);
                        statusStr = translationManager.getTranslation(AppState.getCurrentLangCode(getContext()), statusStr);
                        String cancelledMsg = translationManager.getTranslation(AppState.getCurrentLangCode(getContext()), "Cancelled");
                        new MessageDialog(getContext()).show(cancelledMsg, statusStr);
                    }

                    // remove listener to reservation's events
                    getReservation().removeReservationListener(reservationListener);

                    mapView.setShowOneCar(false);
                    mapView.resetData("reservationStatusChanged status CANCELLED");

                    resetReservation();

                    break;
                case CAR_ASSIGNED:
                case ON_LOCATION:
                case PICKED_UP:
                    movingJobDetailsPanel.setCouponCodeVisible(false);
                    break;
            }

            if (r.getJobInfo().getCarInfo() != null && (r.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED
                    || r.getStatus() == Reservation.ReservationStatus.ON_LOCATION
                    || r.getStatus() == Reservation.ReservationStatus.PICKED_UP)) {

                // The ETA cycle restarts when the status changes.
                if (prevStatus != r.getStatus()) {
                    prevStatus = r.getStatus();
                    etaMonitorCount = 0;
                }
                // draw path for map
                if (mapView != null) {
                    if (!mapView.isETAOnMap())
                        showETAOnMap(r);

                    // The path is redrawn when missing or when the counter is a multiple of 6,
                    // i.e. at 0 and 6 of each 12-step cycle.
                    if (!mapView.isPathOnMap() || etaMonitorCount % 6 == 0)
                    {
                        drawDirectionsOnMapForDifferentStatuses(r.getStatus());
                    }
                }

                // monitor ETA via matrix ETA for mapView purposes
                if (etaMonitorCount == 0) {
                    etaMonitorCount++;
                    showETAOnMap(r);
                } else if (++etaMonitorCount == ETA_MONITOR_DELAY_INTERVAL) {
                    etaMonitorCount = 0;
                }
            }

            // A finished ride not yet rated is refetched so the reservation gets the final job
            // details.
            if (!r.isRated() && r.getJobInfo()!=null && r.getJobInfo().isJobFinalized()) {
                ReservationUtils.GetJob(getActivity(), DeviceUtils.getDeviceId(getActivity()), r.getCustId(), r.getJobId(), new ReservationUtils.GetJobCallback() {
                    @Override
                    public void onSuccess(Ws_JobObj res) {
                        r.updateReservation(res);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Logger.print(TAG, "getJob error " + errorMsg);
                    }
                });
            }
        }

        Logger.print(TAG, "onReservationChanged was called for " + r.getJobId() + " status = " + r.getStatus());
    }

    @Override
    public void onReservationInfoUpdate(Reservation reservation) {
        Logger.print(TAG, "onReservationTouched");
        // Car movements are animated only after the map has loaded and a car is assigned with
        // known car info; the map work is posted to the handler.
        if (isMapLoaded() && ReservationUtils.isReservationInProcessWithCarAssigned(reservation) &&
                reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null) {

            List<Ws_CarInfo> lst = new ArrayList<>();
            lst.add(reservation.getJobInfo().getCarInfo().createWsCarInfo());
            Logger.print(TAG, "adding car to animate " + reservation.getJobInfo().getCarInfo().getPrevLat()
                    + " -> " + reservation.getJobInfo().getCarInfo().getLat() + ", " + reservation.getJobInfo().getCarInfo().getPrevLon() + " -> "
                    + reservation.getJobInfo().getCarInfo().getLon() + ", " + reservation.getJobInfo().getCarInfo().getPrevLocationTimeStamp()
                    + " -> "  + reservation.getJobInfo().getCarInfo().getLocationTimeStamp());

            handler.post(() -> {
                showOneCarOnMapWithETA();
                mapView.addCarsToAnimate(lst);
            });

        }
    }

    @Override
    public boolean isAddressBarStateEditMap() {
        return getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP;
    }

    @Override
    public boolean isAddressBarEditPickUpAddressItem() {
        return getAddressBarView().getAddressTypeOfCurrentSearchItem() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM;
    }

    @Override
    public void setMapViewAnchorPoint(Location location) {
        if (location != null) {
            mapView.setAnchorLocationToShowClosestCars(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void showSingleCar(boolean isNeed) {
        mapView.setShowOneCar(isNeed);
    }

    @Override
    public void animateCars(List<Ws_CarInfo> carsList) {
        mapView.addCarsToAnimate(carsList);
    }

    @Override
    public void setEtaToPin(int timeInMinutes) {
        // Posted because presenter callbacks may arrive off the handler's thread.
        handler.post(() -> {
            getMapTargetView().setEta(timeInMinutes);
        });
    }

    @Override
    public void drawMarkerOnMap(LatLng location, MobileMapView3.MapMarkerType mapMarkerType, int time) {
        mapView.drawMarkerOnMap(location, mapMarkerType, time);
    }

    @Override
    public void askToProlangateReservation() {
        // Posted; an already visible dialog is not stacked. The dialog's callback cancels the
        // current reservation through the action manager.
        handler.post(() -> {
            if (cancelTimeOutReservationDialog != null && cancelTimeOutReservationDialog.isVisible()) {
                return;
            }

            cancelTimeOutReservationDialog = new CancelTimeOutReservationDialog(getContext()).show(isYes -> {
                getReservationActionManager().cancelReservation(getReservation(), this, reservationActionManagerCallback);
            });
        });
    }

    @Override
    public void refreshDefaultView() {
        checkCarClassOptions(getReservation());
        movingJobDetailsPanel.setMishChargeDetailsByReservation(getReservation());
    }

    /* Applies the received job to the matching local Reservation objects */
    @Override
    public void updateReservation(Ws_JobObj jobObj) {
        // The job is applied to the current reservation when ids match, which is then set again to
        // refresh the UI, and to the first ride in progress when it is the same job.
        if (this.reservation != null && this.reservation.getJobId() == jobObj.getJobId()) {
            this.reservation.updateReservation(jobObj);
            setReservation(this.reservation);
        }

        if (!ridesInProgress.isEmpty() && ridesInProgress.get(0) != null && ridesInProgress.get(0).getJobId() == jobObj.getJobId()) {
            ridesInProgress.get(0).updateReservation(jobObj);
        }
    }

    private void showETAOnMap(final Reservation r) {
        if (r == null || r.getJobInfo() == null || r.getJobInfo().getCarInfo() == null)
            return;

        LatLng latLng = null;
        // The ETA target is the pickup while the car approaches and the drop-off after pickup;
        // other statuses fetch nothing.
        if (r.getPUAddress() != null && r.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED) {
            latLng = new LatLng(r.getPUAddress().getLat(), r.getPUAddress().getLon());
        } else {
            if (r.getDOAddress() != null && r.getStatus() == Reservation.ReservationStatus.PICKED_UP) {
                latLng = new LatLng(r.getDOAddress().getLat(), r.getDOAddress().getLon());
            }
        }

        if (latLng != null) {
            Ws_CarInfo carInfo = r.getJobInfo().getCarInfo().createWsCarInfo();
            List<Ws_CarInfo> carList = new ArrayList<>();
            carList.add(carInfo);

            SellarelUtils.getETAMatrix(getActivity(), latLng, carList, initParam.isUseSellarelForDistanceMatrix(), new SellarelUtils.GetMatrixCallback() {
                @Override
                public void onSuccess(Ws_ETAMatrixResult res) {
                    if (res != null && res.getCarETAList() != null && res.getCarETAList().size()>0) {
                        final List<Ws_ETAMatrixResult.Ws_CarETA> carETAList = res.getCarETAList();

                        handler.post(() -> {
                            // use the car ETA from the matrix
                            if (mapView != null && r != null) {
                                // The first matrix entry's minutes become the shown ETA, and
                                // markers are redrawn in ETA mode.
                                ETAToShow = carETAList.get(0).getTimeMin();
                                moveToLocationOrBoundsForInActiveAndShowAllStates(r, true);
                            }
                        });
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    handler.post(() -> {
                        // Without a matrix result the car's own ETA above 0 is used, otherwise -1
                        // so no ETA is drawn.
                        if (r.getJobInfo().getCarInfo().getETA() > 0) {
                            // no matrix eta, then use the car's own ETA
                            if (mapView != null && r != null) {
                                ETAToShow = r.getJobInfo().getCarInfo().getETA();
                                moveToLocationOrBoundsForInActiveAndShowAllStates(r, true);
                            }
                        } else {
                            if (mapView != null && r != null) {
                                ETAToShow = -1; // no eta from the matrix nor from the car
                                moveToLocationOrBoundsForInActiveAndShowAllStates(r, true);
                            }
                        }
                    });
                }
            });
        }
    }

    private void showOneCarOnMapWithETA() {
        if (mapView != null) {
            // Shows only the assigned car and fetches its ETA when none is drawn yet.
            mapView.setShowOneCar(true);
            mapView.setShowCarsOnMap(true);

            if (!mapView.isETAOnMap()) {
                showETAOnMap(getReservation());
            }
        }
    }

    private void setTitleGen(Reservation r) {
        if (!isUIReady())
            return;

        // Unsaved rides clear the title; saved ones read "#<formatted id> - <status title>".
        if (r.getJobId() <= 0) {
            ((ReservationActivity) getActivity()).setActionBarTitle(null);
        } else {
            String jobIdStr = ReservationUtils.getFormattedJobId(getActivity(), r);
            String statusStr = r.getStatus().getTitle(initParam.isDial7());
            ((ReservationActivity) getActivity()).setActionBarTitle("#%s - " + statusStr, jobIdStr);
        }
    }

    public IProgressActivity2 getProgressActivity() {
        // Casts the host activity; null while detached, and the cast fails if the host does not
        // implement IProgressActivity2.
        return (IProgressActivity2) getActivity();
    }

    /**
     * Reset Reservation Fragment's UI according to status New
     */
    public void resetReservationFragmentUI(Reservation reservation) {
        // Returns the screen to its empty state for the given reservation: closes payment dialogs,
        // resets the bar, panel fields, map padding and button margins, slides the panel out and
        // recentres on the device fix.
        if (reservation!=null) {
            if (reservation.getStatus() == Reservation.ReservationStatus.NEW)
                isMovingPanelPreparedForShowing = false;

            if (paymentOptionsDialog != null && paymentOptionsDialog.isShowing())
                paymentOptionsDialog.dismiss();

            presenter.showCarsForLocation(getCurrentLocation());
            getAddressBarView().resetAddressView();

            movingJobDetailsPanel.setDate(null);

            // When isAccessARide() is true the counters start at 0 companions and maxPCA PCAs.
            if (appLocalDataSource.isAccessARide()) {
                movingJobDetailsPanel.setCompanionCount(0);
                movingJobDetailsPanel.setPcaCount(maxPCA);

                movingJobDetailsPanel.showPcaField(maxPCA > 0);
            }

            setMovingPanelHeight(reservation.getStatus());
            setUIElementsToBeEnableToEdit(reservation);

            setDriverPanelAndRemarksPanelOnStatusChange(reservation);

            // After a reset, back presses no longer ask before discarding.
            setRequestToCreateNewReservationHaveToBeAsked(false);

            if (mapView != null && mapView.getGoogleMap() != null) {
                mapView.setShowOneCar(false);
                mapView.resetData("resetReservationFragmentUI");
                mapView.setGoogleMapPadding(0, 0, 0, 0);
            }

            if (myLocationBtn != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myLocationBtn.getLayoutParams();
                params.bottomMargin = (int) DisplayUtils.dp2pixel(JLimoMapPrototype.getContext(), 25.0F);
            }
            if (rideInProgressBtn != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rideInProgressBtn.getLayoutParams();
                params.bottomMargin = (int) DisplayUtils.dp2pixel(getActivity(), 25.0F);
            }

            animateDetailsPanelDown();

            if (mapView != null && mapView.getGoogleMap() != null && myLocation != null)
                mapView.setCameraPosition(myLocation.getLatitude(), myLocation.getLongitude(), true);

            getProgressActivity().hideProgress(true);

            showLookingForADriver(false);
        }
    }

    public void checkForActiveRides(final Reservation reservation) {
        // Runs only for NEW rides. The list is cleared, the job list fetched, and each job whose
        // derived status counts as in progress is kept; the pulse starts with the first one found.
        if (reservation == null || reservation.getStatus() == null || reservation.getStatus() != Reservation.ReservationStatus.NEW)
            return;

        try {
            stopRideInProgressButtonAnimation();

            ridesInProgress.clear();

            ReservationUtils.getJobList(getActivity(), AppState.getCurrentProfile(getActivity(), false).getCustId(),
                    30, null, true, new ReservationUtils.GetJobListCallback() {
                        @Override
                        public void onSuccess(Ws_JobListObj res) {
                            if (res != null && res.isSuccess() && res.getJobList() != null && !res.getJobList().isEmpty()) {
                                for (Ws_JobObj job : res.getJobList()) {
                                    if (job.getJobInfo() != null) {
                                        Reservation r = new Reservation(job);
                                        r.setStatus(ReservationUtils.getStatus(r, job.getJobInfo()));
                                        if (ReservationUtils.isReservationInProgress(r)) {
                                            ridesInProgress.add(r);
                                            startRideInProgressButtonAnimation();
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            Logger.print(TAG, "Could not load current jobs " + errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRequestToCreateNewReservationHaveToBeAsked(boolean value) {
        this.requestToCreateNewReservationHaveToBeAsked = value;
    }

    private boolean isRequestToCreateNewReservationHaveToBeAsked() {
        return this.requestToCreateNewReservationHaveToBeAsked;
    }

    private void updatePanelLayout() {
        // Refreshes the panel's fields from the current reservation; misc charges are refreshed
        // only when a selection exists.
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

        if ((getReservation().getPayment() != null) || (getReservation().getAccountDisplayId() != null)) {
            movingJobDetailsPanel.setPaymentInfo(getReservation());
        }
    }

    private void updateDateTimeUIPanel(Reservation reservation) {
        // ASAP rides or rides without a job object or date show no date.
        movingJobDetailsPanel.setDate((reservation.getJobObj() != null) && (reservation.getReqDatetime() != null) && (!reservation.isASAP()) ? reservation.getReqDatetime() : null);
    }

    /**
     * A move counts when distFrom reports more than 3.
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
     * A move counts when distFrom reports more than 15; a null on either side counts as no move.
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

    private void blockAllViews(boolean block, boolean isRoundProgressBarRequired) {
        // Delegates to the host activity; with another host nothing is blocked.
        if (getActivity() instanceof IReservationActivity) {
            ((IReservationActivity) getActivity()).blockChildViews(block, false, isRoundProgressBarRequired);
        }
    }

    // Fills the moving panel for a new reservation so it does not stay empty on first appearance
    private void prepareMovingPanelForFirstAppearanceOnNewReservation() {
        if ((getReservation() != null) && (getReservation().getStatus() == Reservation.ReservationStatus.NEW)) {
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
     * Created on first use with that call's context and kept for the fragment's lifetime.
     */
    private synchronized PaymentOptionsDialogNew getPaymentDialog(Context context) {
        if (paymentOptionsDialog == null) {
            paymentOptionsDialog = new PaymentOptionsDialogNew(context);
        }
        return paymentOptionsDialog;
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
        if (initParam.isEnableMultipleProfiles()) {
            paymentList = PaymentUtils.getAllPaymentOptionsForAllProfiles(activity, true);
        } else {
            paymentList = PaymentUtils.getAllPaymentOptions(activity, initParam.isEnableCashFOP(), AppState.getCurrentProfile(activity, false).getCustId());
        }

        // A caller callback means the caller waits for a choice, which also affects how setPayment
        // treats the change.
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
                     if (callback != null){
                         // Cancelling while a caller waits reloads the ride so the server's
                         // payment is shown again.
                         getLatestReservationFromServer(getReservation());
                     }
                }

                @Override
                public void onPaymentSelected(final PaymentObj selectedPayment) {

                    if (getContext() == null || reservation == null || selectedPayment == null) {
                        return;
                    }
                    // Picking the current payment just continues the booking flow.
                    if (!isSameFopSelected(reservation, selectedPayment)) {
                        AnalyticUtils.logEvent(getContext(), EventType.CHANGE_PAYMENT);

                        // Cards and cash without a parent account are applied at once, the account
                        // id cleared, the coupon re-verified, new rides requoted, and the booking
                        // flow continued.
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

                            verifyCoupon();

                            setProfile(selectedPayment);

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

                                        getPendingObj(true).saveReservationPendingData(getReservation());
                                        ((IReservationActivity) getActivity()).openCreditCardEditorForAccount(account, paymentOptionsCallback, null, null);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                        } else {
                            // Other accounts are refreshed from the server first; if that fails
                            // the stored parent account is used.
                            setProfile(selectedPayment);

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

                // Same account when display string, account id, payment details and type all
                // match; same card or cash when the reservation holds no account and the display
                // string matches its account id or payment details.
                private boolean isSameFopSelected(Reservation reservation, PaymentObj selectedPayment){

                    if (reservation.getPayment() != null) {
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

    @Override
    public void callPhoneNumber(String phoneNum) {
        if (reservationFragmentNewUICallback != null) {
            reservationFragmentNewUICallback.callPhoneNumber(phoneNum);
        }
    }

/**
 * Applies an account as payment. A new or different account clears old requirements; if the
 * account has requirements the job lacks, the requirements page opens and the built payment waits
 * in paymentHolder. Otherwise the account, payment and requirements are applied, car class and
 * coupon checked, and new rides requoted.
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

        reservation.setAccountDispId(updatedAcct.getAccountDispId());
        reservation.setPayment(paymentHolder, !promptForFOPs);

        reservation.setAcctReq(updatedAcct.getReqs());

        if (CompanyAccountUtils.checkAcctPaymentMatchCarClass(getContext(), reservation, updatedAcct))
        {
            handleAcctPaymentNotMatchCarClass(getContext(), reservation, null);
        }

        verifyCoupon();

        if (callback != null){
          callback.onPaymentSelected(reservation);
        }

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

                    // Resending reports an already active profile in a dialog and a newly sent
                    // code in a toast.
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

    public ResChangesPendingObj getPendingObj(final boolean createNew) {
        // createNew = true discards whatever was pending before.
        if (pendingObj == null || createNew) {
            pendingObj = new ResChangesPendingObj();
        }
        return pendingObj;
    }

    @Override
    public void openProfileEditFragment() {
        ((ReservationActivity) getActivity()).openEditProfile();
    }

    @Override
    public void showCallDispatcherOnErrorDialog(String title, String message, Reservation reservation) {
        StringUtils.getTranslation(getContext(), "", "");

        // Needs a context, a reservation and a dispatcher number.
        if (getContext() == null) return;
        if (reservation == null) return;
        if (!isDispatcherPhoneNumberExist(getContext(), reservation)) return;
        final String phoneNum = ReservationUtils.getDispatchPhoneNumber(getContext(), reservation);
        String company = this.initParam.getSystemCompany();

        if (AppState.getInitParameters(getContext()).isMobileShowPhoneNumberForAlterJob()) {
            // Dots are removed and a 10-character result is shown as "(ddd) ddd-dddd", e.g.
            // "212.555.0100" becomes "(212) 555-0100"; any other length shows the number
            // unchanged.
            String clearString = phoneNum.replace(".", "");
            if (clearString.length() == 10)
                clearString = clearString.replace(".", "").trim()
                        .replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3");
            else
                clearString = phoneNum;

            message = "Please call us at " + clearString + " to alter any ride details";
        } else {
            message = message + ", please contact our customer care center " + phoneNum;
        }


        new MessageOkDialog(getContext())
                .setDialogTitle("Cancel")
                .setDialogMessage(message)
                .setDialogOkButtonText("Call %s", company)
                .show(new MessageOkDialog.Callback() {
                    @Override
                    public void onOk() {
                        if (phoneNum != null && !phoneNum.isEmpty()) {
                            callPhoneNumber(phoneNum);
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    @Override
    public void showYesNoDialog(String title, String message, boolean isNeedCancel, QuestionYesNoDlg.Callback callback) {
        new QuestionYesNoDlg(getActivity()).show(title, message, isNeedCancel, callback);
    }

    @Override
    public void showCustomizableDialog(String title, String message, boolean isNeedCancel, String positiveButton, String negativeButton, QuestionYesNoDlg.Callback callback) {
        new QuestionYesNoDlg(getActivity()).show(title, message, isNeedCancel, positiveButton, negativeButton, callback);
    }

    @Override
    public void showYesNoDialogWithSubMessage(String title, String message, String subMessage, boolean isNeedCancel, QuestionYesNoDlg.Callback callback) {
        new QuestionYesNoDlg(getActivity()).show(title, message, subMessage, isNeedCancel, callback);
    }

    @Override
    public void launchPayrixPaymentView(PayricAdditionalSecurityObj securityObj) {
        if (getContext() == null) return;
        DbProvider provider = new DbProvider(getContext());
        PaymentObj paymentObj = provider.getDefaultPayment(AppState.getCurrentProfile(getContext(), false).getCustId());
        if (paymentObj == null || paymentObj.getJsonObj() == null) return;
        Ws_MobileAccount mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
        if (mobileAccount == null) return;
        if (getActivity() != null && getActivity() instanceof IReservationActivity) {
            getPendingObj(true).saveReservationPendingData(reservation);
            long fopSeqNumber = -1;
            String lastFourNumberOfCard = securityObj.getWsPayment().getDetails() != null && !securityObj.getWsPayment().getDetails().isEmpty()
                    ? securityObj.getWsPayment().getDetails() : securityObj.getWsPayment().getCreditCardInfo().getDisplayNumber();
            String cardType = securityObj.getWsPayment().getType() != null && !securityObj.getWsPayment().getType().isEmpty()
                    ? securityObj.getWsPayment().getType() : "";
            if (securityObj.getWsPayment().getSeq() != null) {
                fopSeqNumber = securityObj.getWsPayment().getSeq();
            } else if (securityObj.getWsPayment().getCreditCardInfo().getFopId() != null) {
                fopSeqNumber = paymentObj.getFopSeqNum();
            }
            CCAmtVerify cCamtVerify = new CCAmtVerify(securityObj.isVerificationRequired(),
                                                        paymentObj.getCompId().isEmpty() && paymentObj.getProfile() != null
                                                                ? paymentObj.getProfile().getCompId() : paymentObj.getCompId(),
                                                        lastFourNumberOfCard, fopSeqNumber,
                                                        securityObj.isVerificationAuthExists(),
                                                        cardType,
                                                        securityObj.getWsPayment().getCreditCardInfo().getLastFourStr()
            );
            ((IReservationActivity) getActivity()).openCreditCardEditorForAccount(mobileAccount, paymentOptionsCallback, cCamtVerify, securityObj);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMessageReceived(PushNotificationEvent event) {
        int jobId = event.jobId;
        if (getActivity() != null && jobId > 0) {
            presenter.fetchReservation(DeviceUtils.getDeviceId(getContext()), jobId, getReservation().getCustId());
        }
        presenter.updateTripInfo();
    }

    public interface OpenPaymentOptionDialog {
        /**
         * User want to open payment options
         */
        void onPaymentSelected(Reservation reservation);

        /**
         * User canceled dialog
         */
        void onCancel();
    }

    /**
     * Remembers the requested point so processGeocoderResponse can drop results for a point the
     * camera has left.
     */
    class GeocoderCallback implements GeocoderTask.Callback {

        private final double requestLat;
        private final double requestLon;

        public GeocoderCallback(final double lat, final double lon) {
            this.requestLat = lat;
            this.requestLon = lon;
        }

        @Override
        public void onSuccess(Ws_Address addr) {
            processGeocoderResponse(addr, requestLat, requestLon);
        }

        @Override
        public void onError(String error) {
            Logger.print(TAG, "Geocoder task error " + error);
        }
    }

    /**
     * Debounced lookup: it runs 500 ms after posting and acts only when the camera is still
     * exactly at the saved point and not moving. A point inside an airport polygon becomes an
     * airport address at the nearest terminal; anything else is reverse geocoded.
     */
    private class GeocoderRunnableAfterStop implements Runnable {
        private double lat;
        private double lon;

        GeocoderRunnableAfterStop(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        @Override
        public void run() {
            if (this.lat == mapView.getCameraPosition().latitude
                    && this.lon == mapView.getCameraPosition().longitude
                    && !mapView.isMapMoving()) {
                try {
                    AirportUtils.getAirportByCoordCached(getActivity(), mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude, new AirportUtils.GetAirportByCoordCallback() {
                        @Override
                        public void onSuccess(Ws_AirportInfoList res) {

                            double temp = 999999;
                            String airportCode = "";
                            for (Ws_AirportInfo airport2 : res.getAirports()) {
                                if (airport2.getPolygons() != null && airport2.getPolygons().size() > 0) {
                                    for (List<Ws_LatLng> polyg : airport2.getPolygons()) {
                                        if (MathUtils.isPointInPolygon(new Ws_LatLng(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude), polyg)) {
                                            airportCode = airport2.getCode();
                                            setCurrentAddress(new Ws_Address());
                                            if (airport2.getTerminals() != null && airport2.getTerminals().size() > 0) {
                                                for (String term : airport2.getTerminals().keySet()) {
                                                    Ws_LatLng termCoord = airport2.getTerminals().get(term);
                                                    // calculateDistance is called with longitude before
                                                    // latitude for both points.
                                                    double distance = MathUtils.calculateDistance(termCoord.getLon(), termCoord.getLat(), lon, lat);

                                                    temp = Math.min(temp, distance);

                                                    // keep the terminal closest to the requested point
                                                    if (temp == distance) {
                                                        getCurrentAddress().setAirport(airportCode);
                                                        getCurrentAddress().setTerminal(term);
                                                        getCurrentAddress().setLon(airport2.getLongitude());
                                                        getCurrentAddress().setLat(airport2.getLatitude());
                                                        getCurrentAddress().setPrecise(true);
                                                        getCurrentAddress().setNoInsidePickup(airport2.isNoInsidePickup());
                                                    }
                                                }
                                            }

                                            break;
                                        }
                                    }
                                }
                            }
                            // An airport hit is shown in the bar at once; otherwise reverse
                            // geocoding starts when the camera is still at the point.
                            if (!"".equals(airportCode)) {
                                getAddressBarView().setCurrentLocationToDisplayWhileSearchingOnMap(getCurrentAddress());
                                getAddressBarView().showAddressBar(false);
                            } else {
                                if (lat == mapView.getCameraPosition().latitude
                                        && lon == mapView.getCameraPosition().longitude
                                        && !mapView.isMapMoving() && getActivity() != null) {

                                    DeviceUtils.executeAsyncTask(new GeocoderTask(getActivity(),
                                            mapView.getCameraPosition().latitude,
                                            mapView.getCameraPosition().longitude, new GeocoderCallback(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude)), new Void[0]);
                                }
                            }

                        }

                        @Override
                        public void onError(String error) {
                            // If the airport lookup fails, reverse geocoding still runs under the
                            // same camera check.
                            if (lat == mapView.getCameraPosition().latitude
                                    && lon == mapView.getCameraPosition().longitude
                                    && !mapView.isMapMoving() && getActivity() != null) {

                                DeviceUtils.executeAsyncTask(new GeocoderTask(getActivity(),
                                        mapView.getCameraPosition().latitude,
                                        mapView.getCameraPosition().longitude, new GeocoderCallback(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude)), new Void[0]);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class ReservationMapFragmentArgs {
     }

    public int getMovingPanelInitialHeight() {
        // Base panel height in dp for a NEW ride; setMovingPanelHeight adds 25 dp.
        return 110 + 11;
    }

    public void pushAddressFromAutocompleteView(Ws_Address address) {
        // Hands an address picked in the external autocomplete screen to the address bar.
        addressBarView.pushAddressFromExternalAutocomplete(address);
    }
}
