package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.CarClassDlg_v2;
import com.sellarel.jlimomapprototype.dialog.ConfirmAddressDlg;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.CouponUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.JobFareObj;
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_CarPrices;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import org.json.JSONException;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler, IReservationMapFragment {

    public static final String TAG;
    @Inject
    Ws_InitParam initParam;
    @Inject
    AppLocalDataSource appLocalDataSource;
    @BindView(R.id.mapView)
    IMobileMapView mapView;
    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    private Handler handler = new Handler();
    private Reservation reservation = null;
    private boolean markersPinGoogleMapBordersShouldBeModifide = false;
    private MessageDialog wrongPUAddressDialog = null;
    private ConfirmAddressDlg confirmAddressDlg;

    /**
     * Hours are 0 when there is no drop-off address.
     */
    private CarClassDlg_v2 getCarClassDialog(List<Ws_MiscCharge> miscChargeFilter) {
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

            carclassDlg.show(reservation.getCarClass(),
                    false/*_isAllCarClasses*/,
                    reservation.getJobObj().getPassengers(),
                    reservation.getJobObj().getLuggage(),
                    true,
                    reservation,
                    carClassDlgCallback);
        }
    }

    /**
     * Throws when the argument is null, so callers stop before dereferencing the reservation.
     */
    private void assertNull(Object rsrv) {
        if (rsrv == null) {
            throw new RuntimeException("Null object found");
        }
    }

    /**
     * The flag is read and written under the fragment's monitor, so callers on different threads
     * see a consistent value.
     */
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
        // A drag in progress means the panel height is still changing, so the flag records that
        // the map bounds must be adjusted again later.
        if (getPanelLayout().getPanelState() == SlidingUpPanelLayout.PanelState.DRAGGING) {
            setMarkersPinGoogleMapBordersShouldBeModifide(true);
        }
        if (getAddressBarView() != null) {
            adjustGoogleBoundsAndMyLocationButtonPadding(getSlidingPanelState());
            switch (getAddressBarView().getAddressBarState()) {
                case SHOW_ALL:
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
                    // A latitude or longitude of exactly 0 is treated as an unset address, and the
                    // camera is not given a target from it.
                    if (address != null && address.getLat() != 0d && address.getLon() != 0d) {
                        latLng = new LatLng(address.getLat(), address.getLon());
                    }
                    // Cancelled reservations do not move the camera.
                    if (reservation != null && reservation.getStatus() != Reservation.ReservationStatus.CANCELLED) {
                        moveToSelectedLocationWithAnimation(latLng);
                    }
                }
                default: {
                }

            }
        }
    }

    /**
     * Returns true when the camera was moved. With no current location known the camera always
     * moves. Otherwise it moves only when isLocationChange reports the point as a change.
     */
    private boolean checkLocationAndMoveCameraIfItsNotCloseToIt(double lat, double lon) {

        Location locationToCompareWith = new Location("new Location");
        locationToCompareWith.setLatitude(lat);
        locationToCompareWith.setLongitude(lon);

        if (getCurrentLocation() == null || isLocationChange(getCurrentLocation(), locationToCompareWith)) {
            mapView.setCameraPosition(lat, lon, true);
            return true;
        }
        return false;
    }

    /**
     * The fare id is filled in first because, when connected to Aleph, the coupon is verified only
     * once the job has a fare id.
     */
    private void verifyCoupon() {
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
                                    // The server's coupon replaces the stored one only when the
                                    // code or amount differs, which avoids needless updates.
                                    if (coupon != null && (getReservation().getCoupon() == null || (getReservation().getCoupon() != null && getReservation().getCoupon().getCouponCd() != null && (!getReservation().getCoupon().getCouponCd().equals(coupon.getCouponCd()) || getReservation().getCoupon().getCouponAmt() != coupon.getCouponAmt())))) {
                                        getReservation().setCoupon(coupon);
                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // A failed verification drops the coupon before warning the
                                    // user.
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
        // Looks up the stored fare id when the job's id is null or non-empty. The id is set only
        // when the local database has a row for this job and car class.
        if (reservation != null && (reservation.getJobObj().getAlephFareId() == null || !reservation.getJobObj().getAlephFareId().equals(""))) {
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
                        // The fare is replaced only when the price map has an entry for the chosen
                        // class. Otherwise the job keeps its previous fare.
                        Ws_CarPrice ws_carPrice = reservation.getCarPriceMap().get(carClass.getCarClass().getCarClassId());
                        if (ws_carPrice != null)
                            reservation.getJobObj().setFare(new Ws_Fare((ws_carPrice.getPrice())));

                        // Marked as confirmed even when passenger and luggage counts were not
                        // asked for.
                        reservation.setPassengerAndLuggageConfirmed(true);

                        if (handleAcctPaymentMatchCarClassCallback != null) {
                            handleAcctPaymentMatchCarClassCallback.onCarClassChanged(reservation);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel leaves the car class unchanged and has the reservation re-check
                        // its misc charges against it.
                        reservation.checkMiscCharges(getActivity());
                    }
                });
    }

    @Override
    public void checkChangesAndShowPrice(Reservation reservation) {
        if (appLocalDataSource.isAccessARide()) {
            Double mtaPriceOrSurgePrice = null;
            try {
                // The Throwable catch covers a missing car class or price map. The MTA price stays
                // null when there is no entry or its total is not above 0, which clears the MTA
                // fare below.
                mtaPriceOrSurgePrice = reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()) != null && reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()).getTotalCarPrice() > 0d
                        ? reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()).getTotalCarPrice()
                        : null;
            } catch (Throwable t) {
                Logger.print(TAG, "can not get MTA price");
            }

            Ws_Address doAddress = reservation.getJobObj().getDOAddress();
            if (doAddress != null && !doAddress.getAddress().isEmpty() && mtaPriceOrSurgePrice != null) {
                movingJobDetailsPanel.setMTAFare(mtaPriceOrSurgePrice);

                // Saved jobs (id > 0) show their stored fare in the dialog. Unsaved ones show the
                // current car price entry.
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
            // An as-directed or missing drop-off passes null, so no price is displayed.
            Reservation source = reservation == null || reservation.getDOAddress() == null || reservation.getDOAddress().isAsDirected() ? null : reservation;
            movingJobDetailsPanel.setPriceToDisplay(source);
        }
    }

    private void recalculatePrice(String source) {
        if (getReservation() != null && getReservation().getDOAddress() != null) {
            // Outside Access-A-Ride an as-directed drop-off has no price, so the stored car price
            // is reset rather than recalculated.
            if ((getReservation().getDOAddress() == null || getReservation().getDOAddress().isAsDirected()) && !appLocalDataSource.isAccessARide()) {
                getReservation().resetCarPrice();
                movingJobDetailsPanel.setPriceToDisplay(null);
                return;
            }

            // Only new or future-submitted reservations request new prices. Any other status shows
            // the price already held.
            if (getReservation().getStatus() == Reservation.ReservationStatus.NEW || getReservation().getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED) {
                movingJobDetailsPanel.showPaymentViewProgressBar();
                getReservation().recalculatePrices(getContext(), new Reservation.CalcPriceCallback() {
                    @Override
                    public void onSuccess(Ws_CarPrices carPrices) {
                        // When the server returns an auto coupon and the reservation has no usable
                        // coupon code, that coupon is applied and shown.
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

                        if (errorType == Ws_Base.ErrorType.PU_ADDRESS_IS_NOT_IN_SERVICE_AREA) {
                            // A new dialog is built only when none is showing, so a repeated error
                            // reuses the open one instead of stacking another.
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
        // Posted to the handler, so the work runs later on the looper of the thread that created
        // this fragment, not inside the caller's stack.
        handler.post(() -> {
                    // A mismatch outside Access-A-Ride either clears the selection or asks for a
                    // car class that fits the selected charges.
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
                                                // Reached for existing reservations, and for new
                                                // ones only when isNewReservation is set.
                                                createUpdateReservation(getReservation(), "setMiscChargesSelected()");
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            getReservation().checkMiscCharges(getActivity());
                                        }
                                    });
                            // Leaves the lambda so the save at the end is skipped. In this branch
                            // the reservation is saved only from the dialog's onOk, after the new
                            // car class is applied.
                            return;
                        }
                    } else {
                        if (appLocalDataSource.isAccessARide()) {
                            getReservation().setSelectedAccessMiscChargeList(rides);
                        } else {
                            getReservation().setSelectedMiscChargeList(rides);
                        }

                    }
                    // In the match or access path, the selection is already stored above. Only a
                    // new-reservation request triggers a save here.
                    if (isNewReservation) {
                        createUpdateReservation(getReservation(), "setMiscChargesSelected");

                    }
                }
        );
    }

    /**
     * Returns true only when there is no reservation. A null or empty selection, or a car class
     * with no charge list, counts as a mismatch.
     */
    private boolean doesCarClassMiscChargesMatchSelectedMiscCharges(List<Ws_MiscCharge> rides) {
        if (getReservation() != null) {
            if (rides == null || rides.isEmpty()) {
                return false;
            } else {
                if (getReservation().getCarClass().getCarClass().getMiscChargeList() != null) {
                    HashMap<String, Integer> carClassHashMap = new HashMap<>();
                    int totalMiscCount = 0;
                    for (Ws_MiscCharge miscCharge : rides) {
                        // Each selected charge maps its code to its count, but only for "INT"
                        // charges; other types map to 0. The total sums the same values, so
                        // charges A=2 and B=1 give a total of 3. A repeated code keeps only its
                        // last count in the map but is added to the total each time.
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
     * Builds each car-class charge's allowed maximum, with 0 for types other than "INT". Every
     * selected code must exist in the car class, and its maximum must be at least both its own
     * count and the running total. For example, with A=2, B=1 and total 3, a class allowing A up
     * to 2 fails because 2 < 3.
     */
    private boolean doesMiscChargeListsMatch(HashMap<String, Integer> selected, List<Ws_MiscChargeLkupItem> carClassList, int totalMiscCount) {

        HashMap<String, Integer> selectedMiscCharges = selected;
        HashMap<String, Integer> localData = new HashMap<>();
        for (Ws_MiscChargeLkupItem localMiscCharge : carClassList) {
            localData.put(localMiscCharge.getCode(), "INT".equals(localMiscCharge.getType()) ? localMiscCharge.getMax() : 0);
            // When the car class lists "SLIM JIM" and the total is over 1, the total drops by one.
            // That entry's allowance becomes the reduced total, overriding its listed maximum. The
            // reduced total is also what the later comparisons use, so with a total of 3 every
            // selected code then needs a maximum of at least 2.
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
        if (getCurrentAddress() != null &&
                (!getCurrentAddress().isPrecise() &&
                        initParam.isAskDescriptionForNotPreciseAddress() ||
                        initParam.isAskDescriptionForAddressAlways())) {
            // Drop-off verification for RD drivers or automatic reservations skips the description
            // dialog unless the user touched the map. Verification then continues without skipping
            // the building number.
            if (viewState == IMapTargetView.ViewState.DO && (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation()) && !onTouch) {
                startAddressVerificationInt(mapTargetView, viewState, false);
            } else {

                // The single dialog instance is reused. An existing one is dismissed before it is
                // shown again with the new address.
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
                            // An empty city keeps the current one. Building, street and remark are
                            // overwritten even when empty.
                            if (!city.isEmpty()) {
                                getCurrentAddress().setCity(city);
                            }

                            getCurrentAddress().setBuilding(building);
                            getCurrentAddress().setStreet(street);
                            getCurrentAddress().setRemark(remark);
                            // The light address is rebuilt from the edited fields before
                            // verification. Verification then skips the building number because
                            // the user supplied it.
                            getCurrentAddress().prepareLightAddress();
                            startAddressVerificationInt(mapTargetView, viewState, true);
                        });
            }
        } else {
            startAddressVerificationInt(mapTargetView, viewState, false);
        }
    }

    /**
     * The init parameter chooses between matching through jLimo and the local address check. Both
     * receive the same view state and flag.
     */
    private void startAddressVerificationInt(final IMapTargetView mapTargetView, final IMapTargetView.ViewState viewState, boolean skipBuildingNumber) {
        if (initParam.isMatchAddressInJlimo()) {
            checkCurrentAddressThroughJlimo(mapTargetView, viewState, skipBuildingNumber);
        } else {
            checkCurrentAddress(mapTargetView, viewState, skipBuildingNumber);
        }
    }


}
