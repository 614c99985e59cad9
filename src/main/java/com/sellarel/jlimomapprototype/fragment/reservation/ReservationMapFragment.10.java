package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.AddLimitedLengthTextDlg;
import com.sellarel.jlimomapprototype.dialog.CouponDlg;
import com.sellarel.jlimomapprototype.dialog.DateTimeDlg;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionDlg;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.AirportUtils;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.CouponUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_AddressList;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.airport.Ws_AirportInfoList;
import com.sellarel.ws.obj.airport.Ws_TerminalByGpsList;
import com.sellarel.ws.obj.car.Ws_CarPrices;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import org.json.JSONException;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler,
      IReservationMapFragment {

    public static final String TAG = ReservationMapFragment.class.getSimpleName();

    // ***** UI
   @BindView(R.id.mapView) IMobileMapView mapView;
    @BindView(R.id.fragment_reservation_map_moving_panel_view)
   JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    @BindView(R.id.main_action_button_container) MainActionButtonContainer mainActionButtonContainer;
    @BindView(R.id.secondary_action_button_container)
    CardView secondaryActionButtonContainer;

    @Inject
    Ws_InitParam initParam;

    // ***** Data
    private Ws_Address currentAddress = null;

    private Handler handler = new Handler();

    private boolean lockLocationAutoChange = false;

    private boolean isMakingReservation = false;
    private boolean isRideFromTheList = false;

    private Reservation reservation = null;

    private void startPromoCodeDialog() {
        final CouponDlg couponDlg = new CouponDlg(getActivity());
        couponDlg.show(getReservation().getCoupon(), new CouponDlg.Callback() {
            @Override
            public void onOk(final String couponCode) {
                try {
                    // The car price and fare id are copied from the selected car class before
                    // verification, so the coupon is checked against the current fare; if no price
                    // exists for that class, verification still runs with the job's existing
                    // values.
                    if (getReservation() != null &&  getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()) != null) {
                        // The car price is the class base price plus its stops amount; for
                        // example, a price of 40 with a stops amount of 5 gives 45.
                        getReservation().getJobObj().setCarPrice(getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getPrice() + getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getStopsAmt());
                        getReservation().getJobObj().setAlephFareId(getReservation().getPrice(getReservation().getCarClass().getCarClass().getCarClassId()).getAlephPriceId());
                    }
                    CouponUtils.verifyCoupon(getActivity(), couponCode, getReservation().getJobObj(), new CouponUtils.VerifyCouponCallback() {
                        @Override
                        public void onSuccess(Ws_Coupon coupon) {
                            // A null coupon from a successful verification leaves the
                            // reservation's existing coupon and the panel unchanged.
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
                // The coupon is cleared first; when no price is cached for the car class, prices
                // are recalculated instead, and the promo display is not reset on that path.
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
        if (!StringUtils.isNullOrEmpty(requestedDriverId)) {
            dlg.setEtQuestionText(requestedDriverId);
        }
        dlg.show(TranslatorFactory.getTranslationManager().getTranslation(
                        AppState.getCurrentLangCode(getContext()),
                        "Requested Driver"),
                "Requested Driver Id", new QuestionDlg.Callback() {
                    @Override
                    public void onOk(String data) {
                        // An empty entry keeps the previously requested driver id, so this dialog
                        // cannot clear it.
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
        // The comment is limited to 250 characters; the pickup instructions below are limited to
        // 100.
        dlg.show("Enter Comment(%d)", "Enter Comment", "comment_icon.png", getReservation().getComments(), 250, new AddLimitedLengthTextDlg.Callback()
        {
            @Override
            public void onOk(String comment) {
                // A null result leaves the stored comment and the panel text as they were.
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
                // Pickup instructions have no suggestion source, so an empty list is returned at
                // once.
                callback.onSuggestions(new ArrayList<>());
            }
        });
    }

    private void goToLocation(android.location.Location loc, boolean animateToCoordinate) {
        // A null location leaves the camera where it is.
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
            // Recent addresses are loaded only for a profile with a positive customer id, while
            // the airport list is refreshed whatever the profile is.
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

        // Geocoder results arrive asynchronously, so a result is applied only if the map camera
        // still sits exactly on the coordinates that were geocoded and the map is not moving; a
        // stale reply for an earlier camera position is dropped silently.
        if (address != null &&
                lat == mapView.getCameraPosition().latitude &&
                lng == mapView.getCameraPosition().longitude &&
                ! mapView.isMapMoving())
        {
            // Unless the init parameter allows the geocoder to override coordinates, the address
            // keeps the camera coordinates, so the pin stays where the user placed it rather than
            // snapping to the geocoder's point.
            if(!initParam.isOverrideCoordinatesByGeocoder()) {
                address.setLat(lat);
                address.setLon(lng);
            }
            setCurrentAddress(address);

            // A terminal lookup runs only for an airport address that has no terminal yet, so an
            // existing terminal value is never replaced here.
            if ( address.getAirport() != null && ! "".equals( address.getAirport() ) &&
                    (address.getTerminal() == null || address.getTerminal().isEmpty())) {
                findTerminal( address );
            }

            String addr = null;
            // A country other than exactly "US", including a null country, takes the outside-US
            // format; only "US" uses the building and street form.
            if (!"US".equals(address.getCountry())) {
                addr = address.getOutsideUSAddress();
            } else {
                addr = address.getBuildingStreetAddress();
            }

            // The address bar is updated only when the formatted address has text after trimming,
            // while the current location below is set even when it is blank.
            if (addr != null && ! "".equals( addr.trim() )) {
                getAddressBarView().setCurrentLocationToDisplayWhileSearchingOnMap(address);

                if (isMapDidFinishMoving()) {
                    showMapTargetViewForDifferentStates();
                }
            }

            Location loc = new Location("reverseGeocoded");
            loc.setLatitude(lat);
            loc.setLongitude(lng);
            setCurrentLocation(loc);

            try {
                // The airport lookup uses the camera position read again at callback setup time,
                // not the lat and lng arguments; these match at this point because of the equality
                // check above.
                AirportUtils.getAirportByCoordCached(getActivity(), mapView.getCameraPosition().latitude,
                        mapView.getCameraPosition().longitude, new AirportUtils.GetAirportByCoordCallback() {
                            @Override
                            public void onSuccess(Ws_AirportInfoList res) {
                                String code = "";
                                // The starting value of 999999 acts as "no terminal found yet" for
                                // the running minimum taken below.
                                double minDistance = 999999;
                                for ( Ws_AirportInfo airport : res.getAirports() ) {
                                    if ( airport.getPolygons() != null && airport.getPolygons().size() > 0 ) {
                                        for( List<Ws_LatLng> polygon : airport.getPolygons() ) {
                                            // The first polygon of an airport that contains the
                                            // camera point sets the code and ends the scan of that
                                            // airport's polygons; later airports in the list are
                                            // still checked and can overwrite the code.
                                            if ( MathUtils.isPointInPolygon( new Ws_LatLng(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude), polygon)) {
                                                code = airport.getCode();
                                                if ( airport.getTerminals() != null && airport.getTerminals().size() > 0 ) {
                                                    for (String term : airport.getTerminals().keySet()) {
                                                        Ws_LatLng terminal = airport.getTerminals().get(term);
                                                        // The argument order given to calculateDistance here
                                                        // is longitude then latitude for both points,
                                                        // matching the address side.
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
            // forceToHide hides the panel regardless of the address bar state or the reservation
            // status.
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

                                // Only the first terminal in the list is considered, and it is
                                // applied only when its distance is below 1.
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
        this.currentAddress = address;
        editOnMapTargetViewDisplay();

        // A latitude or longitude of exactly 0 is treated as "no coordinate", so the address text
        // is geocoded first.
        if (address.getLat() == 0 || address.getLon() == 0) {//no coordinate, search it using geocoder
            DeviceUtils.executeAsyncTask(new GeocoderTask(getActivity(), address.getAddress(), GeocoderTask.GeocoderType.BY_STR, new GeocoderTask.Callback() {
                @Override
                public void onSuccess(final Ws_Address addr) {
                    // The coordinates are written onto the caller's address object itself, so the
                    // current address gains them too.
                    address.setLat(addr.getLat());
                    address.setLon(addr.getLon());
                    // Camera and location changes are posted through the handler so they run on
                    // the thread that created the fragment rather than in the geocoder callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            goToLocation(address.getLat(), address.getLon(), true);
                            android.location.Location loc = new Location("reverseGeocoded");
                            loc.setLatitude(address.getLat());
                            loc.setLongitude(address.getLon());
                            setCurrentLocation(loc);
                            // lockLocationAutoChange is set after an explicit address is applied;
                            // on geocoder failure it is left unchanged.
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
        // A detached fragment does not handle back, so the event goes on to the activity.
        if (getContext() == null)
            return false;

        // Back steps are tried in order: close the secondary buttons, let the address bar take the
        // event, leave an existing job, then confirm a new ride.
        if (secondaryActionButtonContainer.getVisibility() == View.VISIBLE) {
            hideCardViewWithActionButtons();
            return true;
        }

        if (getAddressBarView().onBackButtonClicked(getReservation())) {
            return true;
        }

        // A reservation with a job id already exists; back returns to the job list only when the
        // ride was opened from it, and that flag is cleared so it is used only once.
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

        // While a reservation is being made, the back event is consumed but nothing happens, so
        // the in-flight request is not interrupted.
        if (isRequestToCreateNewReservationHaveToBeAsked()) {
            if (!isMakingReservation()) {
                // With mobileNoBackDialog set, the reservation is reset at once without asking the
                // user.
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
        assertNull( reservation );
        if (context == null) {
            return;
        }
        AnalyticUtils.logEvent(context, EventType.CLICK_DATE);
        // In ASAP-only mode no date dialog is shown, so the requested time cannot be changed here.
        if (!initParam.isASAPJobsOnly()) {
            DateTimeDlg dateTimeDlg = new DateTimeDlg(getActivity());
            dateTimeDlg.show(reservation.getReqDatetime(), new DateTimeDlg.Callback() {
                @Override
                public void onOk(Date dtm, boolean isSelectionASAP) {
                    if (context != null) {
                        AnalyticUtils.logEvent(context, EventType.CHANGE_DATE);
                        // Choosing ASAP stores a null requested time rather than the picked date.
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

}
