package com.sellarel.jlimomapprototype.fragment.reservation;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationDataType;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.SellarelUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;
import com.sellarel.ws.obj.geo.Ws_GetDirsResult;
import com.sellarel.ws.obj.geo.Ws_GoogleDirResponse;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler, IReservationMapFragment {

    @BindView(R.id.mapView)
    IMobileMapView mapView;
    @BindView(R.id.fragment_reservation_map_moving_panel_view) JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    @BindView(R.id.map_progress_background)    View mapProgressBackground;
    @BindView(R.id.wheel_chair_car_class_card_view)
    CardView wheelChairCarClassCardView;
    @BindView(R.id.map_progress_explain)
    TrTextView mapProgressExplain;
    @BindView(R.id.map_interrupter_layout)
    InterruptRelativeLayout mapInterruptLayout;

    @Inject
    Ws_InitParam initParam;
    @Inject
    AppLocalDataSource appLocalDataSource;

    private Location myLocation = null;
    private ReservationMapViewModel viewModel;
    private Handler handler = new Handler();
    private int ETAToShow = -1;
    private Reservation reservation = null;

    /**
     * Counts only addresses that are not empty by isEmptyAddress.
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
     * Null counts as empty; an airport counts as filled even without street or building; other
     * addresses need a street or a building.
     */
    private boolean isEmptyAddress(Ws_Address addr) {
        boolean rtn = true;
        if (addr == null) return rtn;

        if (addr.isAirport()) return false;

        rtn = addr.getStreet() != null || addr.getBuilding() != null ? false : true;

        return rtn;
    }

    private int getETAToDisplay() {

        // For car-assigned, on-location and picked-up statuses the ETA comes from the car info;
        // otherwise the stored ETAToShow is used, which starts at -1.
        if (getReservation() != null) {
            if (getReservation().getStatus() == Reservation.ReservationStatus.ON_LOCATION
                    || getReservation().getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED
                    || getReservation().getStatus() == Reservation.ReservationStatus.PICKED_UP) {
                return reservation.getJobInfo().getCarInfo().getETA();
            }
        }

        return ETAToShow;
    }

    private LatLngBounds.Builder getBuilderForCoordinates(List<LatLng> latLngs, LatLng carLatLng) {
        // Returns null for a null list; null points inside the list are skipped.
        if (latLngs != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng item : latLngs) {
                if (item != null) builder.include(item);
            }
            // Car coordinates within 0.1 degrees of zero on either axis are treated as no fix and
            // left out, so a missing position does not stretch the bounds toward 0,0.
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
            // Clears map padding first so the new center is the true middle of the map view.
            mapView.getGoogleMap().setPadding(0, 0, 0, 0);
        }
        Ws_Address addr =
                getAddressBarView().getSavedItemForBackAction();

        // When no target is given, the saved address is used first; an "as directed" address has
        // no fixed point, so the first reservation address or the current location is used
        // instead.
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

        // Last fallback order: the current location, then the cached myLocation; if both are null
        // the camera does not move.
        if (newLatLng == null) {
            if (getCurrentLocation() != null) {
                newLatLng = new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude());
            } else if (myLocation != null) {
                newLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            }
        }
        if (newLatLng != null && mapView != null && mapView.getGoogleMap() != null) {
            // Keeps the current zoom and only recenters, animating over 600 ms.
            CameraPosition cameraPosition = CameraPosition.builder().target(newLatLng).zoom(mapView.getGoogleMap().getCameraPosition().zoom).build();
            mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 600, new GoogleMap.CancelableCallback() {
                // Finishing and cancelling both bring back a hidden target marker in
                // address-search state, so an interrupted animation does not leave it hidden.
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

    private void setEnableMapGestures(boolean enable) {
        mapView.setClickable(enable);
        mapView.getGoogleMap().getUiSettings().setAllGesturesEnabled(enable);
    }

    private void editOnMapTargetViewDisplay() {
        // Outside edit-on-map mode the target marker is hidden; inside it, the marker label
        // follows the type of address being edited.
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

    private boolean isAddressesChanged(List<Ws_Address> newAddresses) {
        //count check
        if (getReservation().getAddrList()!=null && newAddresses!=null &&
                getReservation().getAddrList().size() != newAddresses.size()){ //some address has been added or deleted
            return true;
        }

        // Position decides the role: index 0 is compared with the pick-up, the last index (when
        // there are at least two) with the drop-off, and anything in between with the stored entry
        // at the same index.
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
            // Middle entries are compared only when the stored list is long enough to hold index
            // i, so a shorter stored list never throws here.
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

        // A two-address list whose second entry is "as directed" marks the job as not a round trip
        // before any comparison runs.
        if (addressList.size() == 2 && addressList.get(1) != null && addressList.get(1).isAsDirected() && getReservation().getJobObj() != null) {
            getReservation().getJobObj().setRoundTrip(false);
        }
        if (isAddressesChanged(addressList)) {
            if (getReservation().getAddrList().size() > 2) { //remove old stops addresses
                // Walks backward from the second-to-last index down to index 1, so the first and
                // last entries stay and only the stops between them are removed; going backward
                // keeps the remaining indices valid while removing.
                for (int i = getReservation().getAddrList().size() - 1 - 1; i > 0; i--) {
                    getReservation().getAddrList().remove(i);
                }
            }

            if (getReservation().getJobObj() != null) {

                // The first non-null address becomes the pick-up, the last becomes the drop-off,
                // and every one in between is added as a stop; null entries are skipped but still
                // count for position.
                for (int i = 0, isize = addressList.size(); i < isize; i++) {
                    Ws_Address address = addressList.get(i);
                    if (address != null) {
                        if (i == 0) {
                            getReservation().getJobObj().setPUAddress(address);
                        } else if (isize > 1 && i == isize - 1) {
                            // Only the drop-off change is flagged as made by the user; pick-up and
                            // stops are set without this flag.
                            getReservation().setChangedByUser(true);
                            getReservation().setDOAddress(address);
                        } else if (isize > 1) {
                            getReservation().getJobObj().addStopAddress(address);
                        }
                    }
                }

            }
            // Listeners hear about the change only when the list actually differs, so an unchanged
            // list fires nothing.
            reservation.fireOnReservationInfoChanged(ReservationDataType.ADDRESSES_ANY);
        }

    }

    private void setUIElementsToBeEnableToEdit(Reservation reservation) {

        movingJobDetailsPanel.setViewsEnabledByReservationDetails(reservation);

        // Cancelled and dropped-off reservations also refresh the date and time panel.
        if (reservation.getStatus() == Reservation.ReservationStatus.CANCELLED ||
                reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF) {
            updateDateTimeUIPanel(reservation);
        }


    }

    private void showLookingForADriver(boolean show) {
        if (getProgressActivity() == null) return;

        Logger.print("LSPanel", "showLookingForADriver " + show);
        // Touches on the map are blocked for as long as the driver search is shown.
        mapInterruptLayout.setInterruptTouchEvents(show);

        // Wheelchair class under this data source shows its own card and keeps the company
        // progress color; the regular case uses a white progress color, the explanation text and
        // the background.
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
        // Shown only for cash payments, only with a configured message, and only if it was not
        // already shown for this job.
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
        if (getContext() == null || mapView == null) return;
        // With directions turned off, a path left over from earlier is removed.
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

            // Prefers the previous car position and falls back to the current one; a zero on
            // either axis counts as missing, and if both are missing no route is requested.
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
            // While a car is assigned the route runs from the car to the pick-up; in every other
            // status left here it runs to the drop-off.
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
        // A route needs at least two points; with fewer, any existing path is cleared.
        if (latLngs.size() > 1) {
            SellarelUtils.GetDirsCallback callback = new SellarelUtils.GetDirsCallback() {
                @Override
                public void onSuccess(Ws_GetDirsResult res) {
                    // The reply can arrive after the fragment is detached, so a null context drops
                    // it.
                    if (getContext() != null) {
                        if (res.getResponses() != null && res.getResponses().size() > 0) {

                            List<LatLng> path = new ArrayList<>();
                            // Each response's overview polyline is decoded and appended, so
                            // several legs draw as one continuous path.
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
        // Skipped with no panel layout, no context, or while a restart is running.
        if (getPanelLayout() == null || isRestartProcessRunning() || getContext() == null) return;
        // Every case adds 25 dp to the panel height before converting to pixels.
        int addHeight = 25;
        int controlPanelHeightDP = getMovingPanelInitialHeight() + addHeight;
        // Picked-up uses the collapsed driver view, on-location and car-assigned use the expanded
        // one, each plus the remark view height when it is visible; other statuses keep the
        // initial height.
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
        // Height is applied on a later pass of the main loop and only when it differs, so repeated
        // calls with the same status do not relayout.
        handler.post(() -> {

            if (getContext() != null) {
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
}
