package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IProgressActivity2;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.CancelTimeOutReservationDialog;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.PaymentOptionsDialogNew;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.SellarelUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sellarel.ws.obj.Ws_ETAMatrixResult;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View,
        BackButtonEventHandler, IReservationMapFragment {
    public static final String TAG = ReservationMapFragment.class.getSimpleName();
    private static int etaMonitorCount = 0;
    @Inject
    ReservationMapFragmentContract.Presenter presenter;
    @BindView(R.id.ride_in_progress_button)
    ImageButton rideInProgressBtn;
    @BindView(R.id.go_to_my_location_button)
    ImageButton myLocationBtn;
    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    @BindView(R.id.mapView)
    IMobileMapView mapView;
    @Inject
    Ws_InitParam initParam;
    private TranslationManager translationManager = TranslatorFactory.getTranslationManager();
    private Location myLocation = null;
    private List<Reservation> ridesInProgress = new ArrayList<>();
    private boolean isMovingPanelPreparedForShowing = false;
    private boolean isUIReady = false;
    private int ETAToShow = -1;
    private Reservation reservation = null;
    private int maxPCA = 1;
    private CancelTimeOutReservationDialog cancelTimeOutReservationDialog;
    private Handler handler = new Handler();
    private Reservation.ReservationStatus previousStatusOfCurrentReservation = Reservation.ReservationStatus.NEW;
    private Reservation.ReservationStatus prevStatus = null;
    @Inject
    AppLocalDataSource appLocalDataSource;

    private PaymentOptionsDialogNew paymentOptionsDialog = null;

    /******************************  Reservation functionality  ******************************/

    @Override
    public void reservationStatusChanged(Reservation r, Reservation.ReservationStatus status, Reservation.CallbackSource source)
    {
        // Updates that carry no reservation or no job info are ignored, apart from the log line at
        // the end.
        if (r != null && r.getJobInfo() != null)
        {
            setUpCallDispatcherButton(r);

            // Only a status change moves the camera. Repeated updates with the same status leave
            // the map where it is.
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
            // This is recorded only after the comparison above, so the next call compares against
            // this status.
            previousStatusOfCurrentReservation = status;

            setCurrentActionButton(r);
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

            // A dropped-off ride opens the summary and returns here, so the panel, title, map and
            // ETA steps below are skipped for it.
            if (status == Reservation.ReservationStatus.DROPPED_OFF) {
                IReservationActivity reservationActivity = (IReservationActivity) getActivity();
                reservationActivity.openSummary(getReservation());

                // This broadcast asks any open push popup to close.
                Intent intent = new Intent(getString(R.string.firebase_message));
                intent.putExtra(getString(R.string.firebase_message), getString(R.string.dismiss_push_popup));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                return;
            }

            setDriverPanelAndRemarksPanelOnStatusChange(r);
            setTitleGen(r);

            // When this fragment already tracks a job, updates for any other job stop here and
            // leave the current map and panel state alone. A job id of zero or less means no job
            // is tracked yet, so all updates pass.
            if (getReservation().getJobId() > 0 && getReservation().getJobId() != r.getJobId())
                return;

            // The switch uses r's own status, not the status argument.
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

                    // The dialog shows only for cancellations that come from the server, and only
                    // when the init parameters ask for it.
                    if (getContext() != null && source!=null && source == Reservation.CallbackSource.FROM_SERVER
                            && initParam.isShowMsgAfterReservationWasCancelledFromServer()) {
                        String statusStr = status.getTitle(true);
                        // An empty status title falls back to the "no cars available" text before
                        // it is translated.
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

            // ETA and route upkeep runs only while a car is attached and the ride is assigned, on
            // location or picked up.
            if (r.getJobInfo().getCarInfo() != null && (r.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED
                    || r.getStatus() == Reservation.ReservationStatus.ON_LOCATION
                    || r.getStatus() == Reservation.ReservationStatus.PICKED_UP)) {

                // A new status resets the shared counter, so the first update in that status
                // fetches a fresh ETA and redraws the route right away.
                if (prevStatus != r.getStatus()) {
                    prevStatus = r.getStatus();
                    etaMonitorCount = 0;
                }
                // draw path for map
                if (mapView != null) {
                    if (!mapView.isETAOnMap())
                        showETAOnMap(r);

                    // The counter is read before it is incremented below, so it has the values 0
                    // to 11. The route is redrawn when it is 0 or 6, which is every sixth update,
                    // or whenever no route is on the map.
                    if (!mapView.isPathOnMap() || etaMonitorCount % 6 == 0)
                    {
                        drawDirectionsOnMapForDifferentStatuses(r.getStatus());
                    }
                }

                // monitor ETA via matrix ETA for mapView purposes
                if (etaMonitorCount == 0) {
                    etaMonitorCount++;
                    showETAOnMap(r);
                } else if (++etaMonitorCount == 12) {
                    etaMonitorCount = 0;
                }
            }

            // Once the job is finalized and not yet rated, the full job is fetched again and
            // merged into r.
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

    /**
     * The car is copied into a one-element list for the map animation. The map work is posted to
     * the handler so it runs on the handler's thread.
     */
    @Override
    public void onReservationInfoUpdate(Reservation reservation) {
        Logger.print(TAG, "onReservationTouched");
        if (isMapLoaded() && ReservationUtils.isReservationInProcessWithCarAssigned(reservation) &&
                reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null) {

            List<Ws_CarInfo> lst = new ArrayList<>();
            lst.add(reservation.getJobInfo().getCarInfo().createWsCarInfo());
            Logger.print(TAG, "adding car to animate " + reservation.getJobInfo().getCarInfo().getPrevLat()
                    + " -> " + reservation.getJobInfo().getCarInfo().getLat() + ", " + reservation.getJobInfo().getCarInfo().getPrevLon() + " -> "
                    + reservation.getJobInfo().getCarInfo().getLon() + ", " + reservation.getJobInfo().getCarInfo().getPrevLocationTimeStamp()
                    + " -> "  + reservation.getJobInfo().getCarInfo().getLocationTimeStamp());

            // showOneCarOnMapWithETA runs before the car is added, so single-car mode is on when
            // the animation starts.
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
        handler.post(() -> {
            getMapTargetView().setEta(timeInMinutes);
        });
    }

    @Override
    public void drawMarkerOnMap(LatLng location, MobileMapView3.MapMarkerType mapMarkerType, int time) {
        mapView.drawMarkerOnMap(location, mapMarkerType, time);
    }

    /**
     * This is posted to the handler. A dialog that is already visible blocks a second one, so
     * timeouts that repeat do not stack dialogs.
     */
    @Override
    public void askToProlangateReservation() {
        handler.post(() -> {
            if (cancelTimeOutReservationDialog != null && cancelTimeOutReservationDialog.isVisible()) {
                return;
            }

            // The callback goes to cancelReservation without reading isYes.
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
        // The current reservation is updated only when the job ids match. setReservation then
        // reapplies it to the fragment.
        if (this.reservation != null && this.reservation.getJobId() == jobObj.getJobId()) {
            this.reservation.updateReservation(jobObj);
            setReservation(this.reservation);
        }

        if (!ridesInProgress.isEmpty() && ridesInProgress.get(0) != null && ridesInProgress.get(0).getJobId() == jobObj.getJobId()) {
            ridesInProgress.get(0).updateReservation(jobObj);
        }
    }

    /**
     * The ETA target depends on status. It is the pickup point while the car is assigned and the
     * drop-off point once the ride is picked up. Any other status, such as ON_LOCATION, leaves no
     * target, so no request is sent.
     */
    private void showETAOnMap(final Reservation r) {
        if (r == null || r.getJobInfo() == null || r.getJobInfo().getCarInfo() == null)
            return;

        LatLng latLng = null;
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
                    // An empty or missing result does nothing, and the ETA shown before is kept.
                    if (res != null && res.getCarETAList() != null && res.getCarETAList().size()>0) {
                        final List<Ws_ETAMatrixResult.Ws_CarETA> carETAList = res.getCarETAList();

                        handler.post(() -> {
                            // use the car ETA from the matrix
                            if (mapView != null && r != null) {
                                // Only the first car's ETA is used, because the request holds just
                                // one car.
                                ETAToShow = carETAList.get(0).getTimeMin();
                                moveToLocationOrBoundsForInActiveAndShowAllStates(r, true);
                            }
                        });
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    handler.post(() -> {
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

    /**
     * This turns on single-car display and requests an ETA only when none is shown yet. It does
     * nothing before the map view is bound.
     */
    private void showOneCarOnMapWithETA() {
        if (mapView != null) {
            mapView.setShowOneCar(true);
            mapView.setShowCarsOnMap(true);

            if (!mapView.isETAOnMap()) {
                showETAOnMap(getReservation());
            }
        }
    }

    /**
     * This does nothing until the UI is ready. A job id of zero or less clears the title.
     * Otherwise the title shows the formatted job id and the status title.
     */
    private void setTitleGen(Reservation r) {
        if (!isUIReady())
            return;

        if (r.getJobId() <= 0) {
            ((ReservationActivity) getActivity()).setActionBarTitle(null);
        } else {
            String jobIdStr = ReservationUtils.getFormattedJobId(getActivity(), r);
            String statusStr = r.getStatus().getTitle(initParam.isDial7());
            ((ReservationActivity) getActivity()).setActionBarTitle("#%s - " + statusStr, jobIdStr);
        }
    }

    public IProgressActivity2 getProgressActivity() {
        return (IProgressActivity2) getActivity();
    }

    /**
     * Reset Reservation Fragment's UI according to status New
     */
    public void resetReservationFragmentUI(Reservation reservation) {
        if (reservation!=null) {
            if (reservation.getStatus() == Reservation.ReservationStatus.NEW)
                isMovingPanelPreparedForShowing = false;

            // An open payment options dialog is closed so that it does not outlive the reset.
            if (paymentOptionsDialog != null && paymentOptionsDialog.isShowing())
                paymentOptionsDialog.dismiss();

            presenter.showCarsForLocation(getCurrentLocation());
            getAddressBarView().resetAddressView();

            movingJobDetailsPanel.setDate(null);

            // The companion count and PCA count are reset only for Access-A-Ride. The PCA field
            // shows only when maxPCA is above zero.
            if (appLocalDataSource.isAccessARide()) {
                movingJobDetailsPanel.setCompanionCount(0);
                movingJobDetailsPanel.setPcaCount(maxPCA);

                movingJobDetailsPanel.showPcaField(maxPCA > 0);
            }

            setMovingPanelHeight(reservation.getStatus());
            setUIElementsToBeEnableToEdit(reservation);

            setDriverPanelAndRemarksPanelOnStatusChange(reservation);

            setRequestToCreateNewReservationHaveToBeAsked(false);

            // Map resets are skipped until the Google map exists. The padding goes back to zero
            // because no panel is raised after the reset.
            if (mapView != null && mapView.getGoogleMap() != null) {
                mapView.setShowOneCar(false);
                mapView.resetData("resetReservationFragmentUI");
                mapView.setGoogleMapPadding(0, 0, 0, 0);
            }

            // Both floating buttons get a 25dp bottom margin. On a screen with density 2.0 this is
            // 50 pixels.
            if (myLocationBtn != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myLocationBtn.getLayoutParams();
                params.bottomMargin = (int) DisplayUtils.dp2pixel(JLimoMapPrototype.getContext(), 25.0F);
            }
            if (rideInProgressBtn != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rideInProgressBtn.getLayoutParams();
                params.bottomMargin = (int) DisplayUtils.dp2pixel(getActivity(), 25.0F);
            }

            animateDetailsPanelDown();

            // The camera goes back to the user only when a location is known.
            if (mapView != null && mapView.getGoogleMap() != null && myLocation != null)
                mapView.setCameraPosition(myLocation.getLatitude(), myLocation.getLongitude(), true);

            getProgressActivity().hideProgress(true);

            showLookingForADriver(false);
        }
    }

    /**
     * This runs only for a NEW reservation, meaning no ride is being booked. The list and the
     * button animation are cleared first, so matches from an earlier check do not carry over.
     */
    public void checkForActiveRides(final Reservation reservation) {
        if (reservation == null || reservation.getStatus() == null || reservation.getStatus() != Reservation.ReservationStatus.NEW)
            return;

        try {
            stopRideInProgressButtonAnimation();

            ridesInProgress.clear();

            // The list is filled in the callback after this method has returned. Until then
            // ridesInProgress stays empty.
            ReservationUtils.getJobList(getActivity(), AppState.getCurrentProfile(getActivity(), false).getCustId(),
                    30, null, true, new ReservationUtils.GetJobListCallback() {
                        @Override
                        public void onSuccess(Ws_JobListObj res) {
                            if (res != null && res.isSuccess() && res.getJobList() != null && !res.getJobList().isEmpty()) {
                                for (Ws_JobObj job : res.getJobList()) {
                                    if (job.getJobInfo() != null) {
                                        Reservation r = new Reservation(job);
                                        // The status is worked out from the job info before the
                                        // in-progress check, because a Reservation built from a
                                        // job does not get it set here.
                                        r.setStatus(ReservationUtils.getStatus(r, job.getJobInfo()));
                                        if (ReservationUtils.isReservationInProgress(r)) {
                                            ridesInProgress.add(r);
                                            // The animation is started once for each match, so
                                            // several rides in progress start it several times.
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

    private boolean requestToCreateNewReservationHaveToBeAsked = false;

    private void setRequestToCreateNewReservationHaveToBeAsked(boolean value) {
        this.requestToCreateNewReservationHaveToBeAsked = value;
    }

    private boolean isRequestToCreateNewReservationHaveToBeAsked() {
        return this.requestToCreateNewReservationHaveToBeAsked;
    }
}
