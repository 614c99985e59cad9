package com.sellarel.jlimomapprototype.fragment.reservation;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.PaymentOptionsDialogNew;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View,
                                                                BackButtonEventHandler, IReservationMapFragment {

    public final static String TAG = ReservationMapFragment.class.getName();



    public static Fragment getInstance() {
        ReservationMapFragment instance = new ReservationMapFragment();
        Bundle args = new Bundle();
        // An args bundle is always set, even though its only value is null.
        args.putString("RESERVATION_MAP_FRAGMENT_ARGS", null);
        instance.setArguments(args);
        return instance;
    }



    // *********************** UI Binding *********************** //

    @BindView(R.id.reservation_address_bar_view) ILSMobileAddressBarView addressBarView;
    @BindView(R.id.mapView) IMobileMapView mapView;

    @BindView(R.id.map_target_view) IMapTargetView mapTargetView;
    @BindView(R.id.fragment_reservation_map_moving_panel_view) JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;

    @BindView(R.id.hide_show_arrow_icon_up) ImageView hideShowSlidingPanelArrowIconUp;
    @BindView(R.id.hide_show_arrow_icon_down) ImageView hideShowSlidingPanelArrowIconDown;

    @BindView(R.id.map_interrupter_layout) InterruptRelativeLayout mapInterruptLayout;

    // *********************** Injection *********************** //

    @Inject ReservationMapFragmentContract.Presenter presenter;

    private Activity mActivity;
    private ReservationFragmentNewUICallback reservationFragmentNewUICallback;
    private ReservationMapViewModel viewModel;

    private Handler handler = new Handler();

    private boolean isMovingPanelPreparedForShowing = false;
    private Location startMovingMapLocation = null;
    private int etaHolder = -1;
    private boolean mapLoaded = false;
    private SlidingUpPanelLayout.PanelState slidingPanelState = SlidingUpPanelLayout.PanelState.DRAGGING;

    public interface ReservationFragmentNewUICallback {
        void callPhoneNumber(String phoneNumber);
    }


    // *********************** Callbacks ******************* //


    private IMobileMapView.MobileMapViewCallback mobileMapViewCallback = new IMobileMapView.MobileMapViewCallback() {
        @Override
        public void onMapLoaded() {
            // The map callback can fire more than once. Only the first call geocodes, loads cars
            // and draws markers.
            if (isMapLoaded()) {
                // was loaded already, do not execute other actions
                return;
            }
            setMapLoaded(true);
            double lat = mapView.getCameraPosition().latitude;
            double lon = mapView.getCameraPosition().longitude;
            // Reverse geocoding is delayed 500 ms from the camera position at load time, not run
            // immediately.
            handler.postDelayed(new GeocoderRunnableAfterStop(lat, lon), 500);
            Location loc = new Location("");
            loc.setLatitude(lat);
            loc.setLongitude(lon);
            presenter.showCarsForLocation(loc);

            // draw markers
            if (getReservation() != null) {
                // NEW reservations are skipped here, so only existing jobs with an address move
                // the camera and fill the UI on load.
                if (getReservation().hasAddress() && (getReservation().getStatus() != Reservation.ReservationStatus.NEW)){
                    moveToLocationOnMapAndDrawMarkers(getReservation());
                    initializeUIData(getReservation(), false);
                }
            }
        }

        @Override
        public void onStartMovingMap() {

            Logger.print("LSMap", "Start moving map , byUser = " + mapView.isMovingByUser() );

            // The start location is captured only when a map exists. Otherwise it keeps its
            // previous value, which may be null.
            if ((mapView != null) && (mapView.getGoogleMap() != null)) {
                startMovingMapLocation = new Location("Start Moving Map location");
                startMovingMapLocation.setLatitude(mapView.getCameraPosition().latitude);
                startMovingMapLocation.setLongitude(mapView.getCameraPosition().longitude);
            }

            // In autocomplete editing, map movement is only reported to the address bar. The
            // target view state and ETA are left unchanged.
            if (getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_WITH_AUTOCOMPLETE){
                getAddressBarView().onMapMoved();
            } else {
                if (getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP) {
                    ((ReservationActivity) getActivity()).hideActionBar();

                }
                // The ETA is saved before the target view clears it. onStopMovingMap can then
                // restore it if the camera ends where it started.
                etaHolder = getMapTargetView().getEta();
                // Posted, so the ETA reset and address bar hide run after the current callback
                // returns.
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
            setMapDidFinishMoving(true);

            ((ReservationActivity) getActivity()).showActionBar();
            getAddressBarView().showAddressBar(isByUser);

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
            // The geocode is queued only while editing on the map. Car positions and ETA refresh
            // on every camera change.
            if ((addressBarView != null) && (addressBarView.getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP)) {
                handler.postDelayed(new GeocoderRunnableAfterStop(lat, lon), 500);
            }
            getCurrentLocation().setLatitude(lat);
            getCurrentLocation().setLongitude(lon);
            presenter.showCarsForLocation(getCurrentLocation());
            presenter.showEta();
        }

        @Override
        public void setCurrentAddress(Ws_Address addr) {
            ReservationMapFragment.this.setCurrentAddress(addr);
            // Address verification starts automatically only for RD drivers or when automatic
            // reservation is enabled, and only while attached to a context.
            if ((getContext() != null) && (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation())){
                ReservationMapFragment.this.startAddressVerification(ReservationMapFragment.this.mapTargetView,
                                                                     ReservationMapFragment.this.mapTargetView.getViewState(),
                                                                     false);
            }
        }
    };

    private SlidingUpPanelLayout.PanelState prevSolidState = null;

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            // Above a 0.1 slide offset, touches to the map are intercepted. At 0.9 or more, the
            // panel counts as expanded.
            mapInterruptLayout.setInterruptTouchEvents((slideOffset > 0.1f)?true:false);
            setSlidingPanelExpanded((slideOffset >= 0.9f)?true:false);

            mapView.setMapBottomPadding(getPanelLayout().getCurrentParallaxOffset());

            if (getReservation() != null) {
                if ((getReservation().getStatus() == Reservation.ReservationStatus.PICKED_UP) ||
                    (getReservation().getStatus() == Reservation.ReservationStatus.DROPPED_OFF) ||
                    (getReservation().getStatus() == Reservation.ReservationStatus.CANCELLED)){
                    // For picked-up, dropped-off and cancelled jobs, the driver view collapses
                    // over the first 60% of the slide. For example, an offset of 0.3 gives 0.5,
                    // and anything from 0.6 up is clamped to 1.0. Every other status stays fully
                    // collapsed at 1.0.
                    float panelRatio = slideOffset / 0.6f;
                    movingJobDetailsPanel.setDriverViewlCollapsing(Math.min(panelRatio, 1.0f));
                } else {
                    movingJobDetailsPanel.setDriverViewlCollapsing(1.0f);
                }
            }

            movingJobDetailsPanel.setCouponCodeViewAlpha(slideOffset);


        }

        @Override
        public void onPanelStateChanged(View panel,
                                        SlidingUpPanelLayout.PanelState previousState,
                                        SlidingUpPanelLayout.PanelState newState) {

            Logger.print("LSPanel", "onPanelStateChanged prevState = " + previousState + " new state = " + newState);
            // DRAGGING leaves the arrow icons untouched, so the last settled state's arrow stays
            // visible during a drag.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                hideShowSlidingPanelArrowIconDown.setVisibility(View.VISIBLE);
                hideShowSlidingPanelArrowIconUp.setVisibility(View.GONE);
            } else if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                hideShowSlidingPanelArrowIconDown.setVisibility(View.GONE);
                hideShowSlidingPanelArrowIconUp.setVisibility(View.VISIBLE);
            }

            // This one-time preparation runs on the first state change of any kind, including
            // DRAGGING.
            if (!isMovingPanelPreparedForShowing) {
                prepareMovingPanelForFirstAppearanceOnNewReservation();
                isMovingPanelPreparedForShowing = true;
            }

            // When the panel collapses from any state other than EXPANDED, the camera is moved
            // again and the reservation markers are redrawn.
            if ((newState == SlidingUpPanelLayout.PanelState.COLLAPSED) &&
                (prevSolidState != SlidingUpPanelLayout.PanelState.EXPANDED)){
                moveToLocationOnMapAndDrawMarkers(getReservation());
            }

            // This runs only when the panel reaches the state already stored. The flag is cleared
            // before posting, so repeated callbacks schedule at most one delayed redraw. The 1000
            // ms delay lets the panel finish laying out before the map borders are used.
            if ((slidingPanelState == newState) && isRequestToCreateNewReservationHaveToBeAsked()) {
                if (isMarkersPinGoogleMapBordersShouldBeModifide()) {
                    setMarkersPinGoogleMapBordersShouldBeModifide(false);
                    handler.postDelayed(() -> {
                        moveToLocationOnMapAndDrawMarkers(getReservation());
                    }, 1000);
                }
            }

            // This records the state the panel left, not the new one. The COLLAPSED check above
            // therefore skips redrawing markers when the panel collapses straight from EXPANDED.
            prevSolidState = previousState;

            // The revert fires only for settled states other than EXPANDED and ANCHORED that
            // differ from the desired state. It is posted so that setPanelState is not called from
            // inside the library's own state-change callback.
            if ((newState != SlidingUpPanelLayout.PanelState.DRAGGING) &&
                (newState != SlidingUpPanelLayout.PanelState.ANCHORED) &&
                (getSlidingPanelState() != newState) && (newState != SlidingUpPanelLayout.PanelState.EXPANDED)) {
                handler.post(() -> {getPanelLayout().setPanelState(getSlidingPanelState());
                                    slidingPanelState = getSlidingPanelState();});
            } else {
                // EXPANDED is accepted as-is, and the stored state is resynced from
                // getSlidingPanelState() instead of being pushed back.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    slidingPanelState = getSlidingPanelState();
                }
            }

            if ((newState == SlidingUpPanelLayout.PanelState.COLLAPSED) ||
                (newState == SlidingUpPanelLayout.PanelState.EXPANDED)) {
                handler.post(() -> updatePanelLayout());
            }
        }
    };

    private IReservationActivity.PaymentOptionsCallback_v2 paymentOptionsCallback = new IReservationActivity.PaymentOptionsCallback_v2() {

        @Override
        public void onFOPActivityBack(IFOPActivity.FOPActivityMode mode) {
            unblockUIAndShowSlidingPanelBack("paymentOptionsCallback onFOPActivityFinish()");
            paymentHolder = null;
            // Only the account-related modes reload the reservation from the server. Other modes
            // just restore the UI.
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
            // This dereferences acct before the later acct != null check, so acct must not be null
            // here.
            getReservation().setAccountDispId(acct.getAccountDispId());
            getReservation().setAcctReq(acct.getReqs());
            // A payment held while the options were open is applied before the car-class and
            // coupon checks, so those checks see it.
            if (paymentHolder != null) {
                getReservation().setPayment(paymentHolder);
            }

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

            // A new reservation that is not being continued only has its price recalculated.
            // Anything else is created or updated on the server.
            if (!continueReservation && ((getReservation() == null) ||
                (getReservation().getStatus() == Reservation.ReservationStatus.NEW))) {
                recalculatePrice("FOP changed from dialog");
            } else {
                createUpdateReservation(getReservation(), "setMiscChargesSelected()");
            }
        }
    };

    private Ws_Payment paymentHolder = null;
    private PaymentOptionsDialogNew paymentOptionsDialog = null;



    public boolean isMapLoaded() {
        return mapLoaded;
    }

    public void setMapLoaded(boolean mapLoaded) {
        this.mapLoaded = mapLoaded;
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach, which is the order dagger-android requires
        // for fragments.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Timber.i("onAttach ...");
        if (context instanceof Activity){
            this.mActivity = (Activity) context;
        }
        // Attaching to an activity that does not implement the callback fails immediately, not
        // later at call time.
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
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        viewModel = new ViewModelProvider(this).get(ReservationMapViewModel.class);
    }
}
