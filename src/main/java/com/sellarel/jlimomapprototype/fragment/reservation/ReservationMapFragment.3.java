package com.sellarel.jlimomapprototype.fragment.reservation;

import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationDataType;
import com.sellarel.jlimomapprototype.dialog.CancelJobDlg;
import com.sellarel.jlimomapprototype.dialog.CarClassDlg_v2;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_InitParam;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Reservation screen's map fragment. Reacts to reservation edits, location fixes, car-class dialog
 * results and the secondary action buttons (customer arrived, cancel ride).
 */
public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler, IReservationMapFragment {

    public final static String TAG;

    private Location myLocation = null;
    private Handler handler = new Handler();

    private boolean lockLocationAutoChange = false;

    @Inject
    ReservationMapFragmentContract.Presenter presenter;
    @BindView(R.id.mapView)
    IMobileMapView mapView;
    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    @BindView(R.id.secondary_action_button_container)
    CardView secondaryActionButtonContainer;
    @Inject
    Ws_InitParam initParam;

    // Forwards location updates without keeping the wrapped listener reachable.
    static class WeakLocationListener implements android.location.LocationListener {
        /**
         * Only a weak reference is held, so once nothing else references the wrapped listener,
         * updates stop being forwarded.
         */
        private WeakReference<android.location.LocationListener> weakLocationListener;

        public WeakLocationListener(android.location.LocationListener locationListener) {
            this.weakLocationListener = new WeakReference<android.location.LocationListener>(locationListener);
        }

        @Override
        public void onLocationChanged(Location location) {
            // The reference can be cleared at any time. The check and the call each read it
            // separately.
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

    private Reservation reservation = null;

    private Reservation.ReservationListener reservationListener = new Reservation.ReservationListener() {
        @Override
        public void onCarClassChanged(Reservation reservation, CarClassObj carClassObj) {
            // A null class, or a class object without a car class, clears the filter so cars of
            // all classes are shown.
            if (carClassObj != null && carClassObj.getCarClass() != null)
                mapView.setCarClassIdFilter(carClassObj.getCarClass().getCarClassId());
            else
                mapView.setCarClassIdFilter(null);

            presenter.showCarsForLocation(getCurrentLocation());
        }

        @Override
        public void onReservationDataChanged(Reservation reservation, ReservationDataType reservationDataType) {
            Logger.print(TAG, "ReservationDataChanged type = " + reservationDataType);
            assertNull(reservation);
            // Address and driver-picture changes never mark the reservation as user-changed. Every
            // other data type does, so it is pushed to the server below.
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
                    // A price is only recalculated once a drop-off address exists. Without one,
                    // the shown price is cleared.
                    if (ReservationUtils.hasDropOffAddress(reservation)) {
                        recalculatePrice("reservationListener.onReservationDataChanged(ADDRESS)");
                    } else
                        movingJobDetailsPanel.setPriceToDisplay(null);
                    break;

                // Companion and PCA counts can make the current car class unsuitable, so the class
                // is checked before the price is recalculated.
                case COMPANION_COUNT:
                    movingJobDetailsPanel.setCompanionCount(reservation.getCompanionCount());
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
                    // Assumes a car class is set. If getCarClass() is null here, this throws.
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

            // Only existing reservations (status not NEW) are sent on each edit. The flag is
            // cleared after sending so one edit causes one update.
            if (reservation.isChangedByUser() && reservation.getStatus() != Reservation.ReservationStatus.NEW) {
                createUpdateReservation(reservation, "onReservationDataChanged()");
                reservation.setChangedByUser(false);
            }
            // Runs for every data type, including the ones with no case in the switch.
            setCurrentActionButton(reservation);
        }


        @Override
        public void onReservationReset() {

        }
    };

    private IMapTargetView.TouchListener mapTargetViewTouchListener = new IMapTargetView.TouchListener() {
        @Override
        public void onTouch(IMapTargetView iMapTargetView, IMapTargetView.ViewState currentState) {
            startAddressVerification(iMapTargetView, currentState, true);
        }
    };

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // isFromMockProvider exists only on JELLY_BEAN_MR2 and later. On older versions
                // the mock check is skipped and nothing is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    if (location.isFromMockProvider()) {
                        Logger.print("FakeLocation", "from mock " + location.toString());
                    } else
                        Logger.print("FakeLocation", "seems real " + location.toString());
                }


                // Only the first fix moves the camera, recentres and shows the target view, and
                // only when auto-change is not locked. myLocation is set below even when locked,
                // so a later unlock does not recentre on the next fix.
                if (myLocation == null && !lockLocationAutoChange) {

                    mapView.setCameraPosition(location.getLatitude(), location.getLongitude(), false);

                    goToLocation(location, true);
                    setCurrentLocation(location);
                    // Posted to the handler so the target view becomes visible after the current
                    // callback returns, not while it is still running.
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
     * Built from locationListener, which is declared above it, so it wraps a non-null listener.
     * Moving this field above locationListener would wrap null and every update would be dropped.
     */
    private WeakLocationListener weakLocationListener = new WeakLocationListener(locationListener);

    private CarClassDlg_v2.Callback carClassDlgCallback = new CarClassDlg_v2.Callback() {
        @Override
        public void onOk(CarClassObj carClassObj, int newCompanionCount, int newPcaCount) {

            if (getReservation() != null) {
                boolean isReservationDataChanged = false;
                // Passenger and luggage counts from the dialog are applied only when one of the
                // ask-passengers settings is on and the job object exists.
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
                    // A new class counts as a change when none was set or the ids differ. The
                    // second argument to setCarClass is true only for NEW reservations.
                    if (getReservation().getCarClass() == null || !getReservation().getCarClass().getCarClass().getCarClassId().equals(carClassObj.getCarClass().getCarClassId())) {
                        if (getContext() != null)
                            AnalyticUtils.logEvent(getContext(), EventType.CHANGE_CAR_CLASS);
                        getReservation().setCarClass(carClassObj, getReservation().getStatus() == Reservation.ReservationStatus.NEW);
                        checkChangesAndShowPrice(getReservation());
                        isReservationDataChanged = true;
                    }
                }
                // NEW reservations are not sent here. They change only locally until they are
                // created.
                if (isReservationDataChanged && getReservation().getStatus() != Reservation.ReservationStatus.NEW)
                    createUpdateReservation(getReservation(), "CarClassDlg.onDataChenged()");

                // Marked confirmed whenever OK is pressed, even if nothing changed.
                getReservation().setPassengerAndLuggageConfirmed(true);

                // RD drivers and automatic-reservation setups go straight on to picking a payment
                // method.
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

    private boolean markersPinGoogleMapBordersShouldBeModifide = false;

    private MessageDialog wrongPUAddressDialog = null;

    private View.OnClickListener secondaryButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Toggles the action-button card between shown and hidden.
            if (secondaryActionButtonContainer.getVisibility() == View.VISIBLE) {
                hideCardViewWithActionButtons();
            } else {
                showCardViewWithActionButtons();
            }
        }
    };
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
                    // Any exception thrown while starting the request is only printed, so the
                    // progress indicator shown just before it may stay visible.
                    try {
                        getProgressActivity().showProgress();
                        ReservationUtils.setCustomerArrived(getActivity(), getReservation(),
                                new ReservationUtils.CustomerArrivedCallback() {

                                    @Override
                                    public void onSuccess(Reservation reservationObj) {
                                        DbProvider dbProvider = new DbProvider(getActivity());
                                        // The server's reservation is stored locally before the UI
                                        // is updated.
                                        dbProvider.saveReservation(reservationObj);

                                        getProgressActivity().hideProgress();
                                        setCurrentActionButton(getReservation());
                                        if (getActivity() instanceof IReservationActivity) {
                                            // Moves to the job map only once the server reports
                                            // the reservation is looking for a driver.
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

    private View.OnClickListener cancelReservationOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isDispatcherPhoneNumberExist(getContext(), getReservation())) {
                // When a dispatcher number exists and cancelling is disabled for the current
                // status (on location, car assigned), the user is told to call the dispatcher
                // instead.
                if ((getReservation().getStatus() == Reservation.ReservationStatus.ON_LOCATION && !initParam.isShowCancelCarOnLocation()) ||
                        (getReservation().getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED && !initParam.isShowCancelCarAssigned())) {
                    hideCardViewWithActionButtons();
                    showCallDispatcherOnErrorDialog("Cancel Ride", "To cancel this job", getReservation());
                    return;
                }
            }

            // A server-supplied reason blocks cancelling only when it is non-empty. A job that
            // can't be cancelled but has no reason still reaches the cancel dialog.
            if (reservation != null && reservation.getJobInfo() != null && !reservation.getJobInfo().isCanBeCanceled() && reservation.getJobInfo().getCantBeCanceledReason() != null && !reservation.getJobInfo().getCantBeCanceledReason().isEmpty()) {
                String cantBeCanceledReason = reservation.getJobInfo().getCantBeCanceledReason();
                new MessageDialog(getActivity(), false).show("", cantBeCanceledReason);
                return;
            }

            CancelJobDlg cancelJobDlg = new CancelJobDlg(getActivity());
            cancelJobDlg.show(new CancelJobDlg.Callback() {
                @Override
                public void onOk() {
                    getReservationActionManager().cancelReservation(getReservation(), ReservationMapFragment.this, reservationActionManagerCallback);
                }

                @Override
                public void onCancel() {
                    // Dismissing the dialog re-enables the UI elements.
                    setUIElementsEnabled(true);
                }
            });
        }
    };
    
    private Reservation.ReservationStatus prevStatus = null;

    private boolean requestToCreateNewReservationHaveToBeAsked = false;
}
