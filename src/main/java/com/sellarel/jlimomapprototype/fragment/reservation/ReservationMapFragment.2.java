package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg;
import com.sellarel.jlimomapprototype.dialog.CarByHoursDlg2;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.SmsReceiver;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_BTHTownList;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarPrices;
import com.sellarel.ws.obj.profile.Ws_Profile;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View, BackButtonEventHandler, IReservationMapFragment {

    public static final String TAG;

    @Inject
    ReservationMapFragmentContract.Presenter presenter;

    @Inject
    AppLocalDataSource appLocalDataSource;

    @Inject
    Ws_InitParam initParam;

    @BindView(R.id.reservation_address_bar_view)
    ILSMobileAddressBarView addressBarView;

    @BindView(R.id.map_target_view)
    IMapTargetView mapTargetView;

    @BindView(R.id.mapView)
    IMobileMapView mapView;

    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;

    private Handler handler = new Handler();

    private Reservation reservation = null;

    private ActivateProfileDlg activateProfileDialog = null;

    /**
     * Result code 550 saves the pending reservation data before the card editor opens, so the
     * reservation can be restored afterwards. Result code 551 goes straight to creating or
     * updating the reservation. Any other code does nothing.
     */
    ActivityResultLauncher<Intent> payrixResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 550) {
            // instanceof is false for null, so the null check is a separate guard kept alongside
            // the type check.
            if (getActivity() != null && getActivity() instanceof IReservationActivity) {
                getPendingObj(true).saveReservationPendingData(getReservation());
                ((IReservationActivity) getActivity()).openCreditCardEditorForAccount(null, null, null, null);
            }
        } else if (result.getResultCode() == 551) {
            createUpdateReservation(getReservation(), "requestACarOnClickListener.onClick()");
        }
    });


    private Reservation.ReservationStatus previousStatusOfCurrentReservation = Reservation.ReservationStatus.NEW;

    private View.OnClickListener requestACarOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // With no info URL configured, the request goes ahead at once. Otherwise the web view
            // is shown first, along with the mask-message setting.
            String mobileCovid19InfoUrl = AppState.getInitParameters(getContext()).getMobileCovid19InfoUrl();
            if (mobileCovid19InfoUrl == null || mobileCovid19InfoUrl.isEmpty()) {
                processRequestACar();
            } else {
                setupWebview(mobileCovid19InfoUrl, initParam.isMobileReqMaskMsgMod());
            }
        }
    };

    /**
     * Strips everything but digits and '+' from the stored phone number before activation. For
     * example, "(555) 123-4567" becomes "5551234567".
     */
    private final SmsReceiver.SmsReceiverCallback SMSCallback = smsCode -> {
        // The profile is read and changed before the getContext() check below, so this part also
        // runs when the fragment is detached.
        Ws_Profile profile = AppState.getCurrentProfile(getContext(), false);
        String phoneNumber = profile.getPhoneNumber();
        phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");
        profile.setPhoneNumber(phoneNumber);

        if (getContext() != null) {
            ProfileUtils.activateProfile(getContext(), profile, smsCode, new ProfileUtils.ActivateProfileCallback() {
                @Override
                public void onSuccess() {
                    if (activateProfileDialog != null && activateProfileDialog.isOnScreen()) {
                        activateProfileDialog.dismissActivationDialog();
                    }
                    // The SMS receiver is unregistered only after a successful activation. On
                    // error it stays registered, so a later code can still be handled.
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

    public interface ShowAddressCheckDialog {
        void onSuccess(Ws_Address address);
        void onCancel();
    }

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

            if (mapView != null) {
                mapView.clearListOfAddressMarkers();
            }
            // The thread id is logged with each state change.
            Logger.print(TAG, Thread.currentThread().getId() + " " + newState.toString());
            switch (newState) {

                // Leaving edit mode pushes the bar's addresses into the reservation before
                // comparing them.
                case IN_ACTIVE:
                    getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
                    getMapTargetView().setVisibility(View.GONE);

                    List<Ws_Address> addressList = getAddressBarView().getAddresses();
                    updateReservationAddresses(addressList);
                    // fixAddrList() runs first and may change the reservation's list. If it did,
                    // or if the bar holds a different number of addresses than the reservation,
                    // the bar is refilled from the reservation and the method returns early. That
                    // early return skips the repricing, panel and car-visibility steps below.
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
                        // The flag is raised again after the check above, so the next return to
                        // IN_ACTIVE asks the question again.
                        setRequestToCreateNewReservationHaveToBeAsked(true);

                        setViews();

                        // The details panel slides up 200 ms later rather than at once, after
                        // setViews() has run.
                        handler.postDelayed(() -> animateDetailsPanelUp(), 200);

                        if (getActivity() instanceof IReservationActivity) {
                            ((IReservationActivity) getActivity()).enableDrawer(false);
                        }

                        moveToLocationOnMapAndDrawMarkers(getReservation());
                    }


                    break;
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
                case EDIT_ON_MAP:
                    hideSlidingPanelWithAnimation();
                    cleanMap();
                    moveToLocationOnMapAndDrawMarkers(getReservation(), addressBarView.getCurrentItemType());
                    break;
                case CANNOT_EDIT_ADDRESS:
                    // The dialog appears only when a non-empty reason is present. Otherwise this
                    // state does nothing here.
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

            // Car markers show for a new reservation only while the pickup item is edited on the
            // map. With an assigned car in progress they always show, with one car and its ETA.
            // Otherwise they are hidden.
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
            // The hour count starts at 0 and is taken from the drop-off only when that drop-off is
            // a by-the-hour address. The double is truncated to an int.
            int hours = 0;
            if (getReservation() != null &&
                    getReservation().getDOAddress() != null &&
                    getReservation().getDOAddress().isBthAddress()) {
                hours = (int) getReservation().getDOAddress().getHours();
            }

            new CarByHoursDlg2(getActivity()).show(getReservation().getCarClass().getCarClass(), getReservation().getPUAddress(), getReservation().getDOAddress(), hours, getReservation(), new CarByHoursDlg2.Callback() {
                @Override
                public void onOk(double price, int bthHoursAmount, Ws_CarClass selectedCC, CarByHoursDlg2.BTHItemWrapper selectedItemWrapper) {
                    Ws_Address address = new Ws_Address();
                    address.setBthAddress(true);
                    address.setHours(bthHoursAmount);

                    // A TOWN selection sets the town and, only if it is non-empty, the area code.
                    // An AREA selection sets the description, the zone and the code. Any other
                    // case leaves a by-the-hour address with only its hours set.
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
                    // The car class is wrapped with the company id resolved for this reservation.
                    getReservation().setCarClass(new CarClassObj(selectedCC, ReservationUtils.getCompId(getActivity(), getReservation())));
                    getReservation().setDOAddress(address);

                    // The bar is refilled from the reservation so it shows the new by-the-hour
                    // drop-off.
                    getAddressBarView().setAddresses(getReservation().getAddrList(), getReservation().getStatus(), true);
                }

                @Override
                public void onCancel() {
                    // On cancel, prices are recalculated only when the reservation is still
                    // flagged by-the-hour but its drop-off is no longer a by-the-hour address.
                    // Errors are ignored.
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
            // Replaces the drop-off with a new Ws_Address(true), leaving the by-the-hour flag and
            // the hour count on the reservation unchanged.
            getReservation().setDOAddress(new Ws_Address(true));
        }

        @Override
        public void confirmAddressOnScreen(final List<Ws_Address> addressesOnScreen) {

            if ((mapView != null) && (getContext() != null) && (addressesOnScreen != null)) {

                String geoCoderSort = initParam.getStringToSortGeocoderResultsForJLimoDBAutocomplete();
                // An empty sort string is treated the same as no filter.
                if ((geoCoderSort == null) || geoCoderSort.equals("")) {
                    geoCoderSort = null;
                }

                if ((addressesOnScreen != null) && (addressesOnScreen.size() > 0)) {

                    List<LatLng> addressCoords = getCoordsForListOfAddresses(addressesOnScreen, geoCoderSort);

                    // A single match centres on that point. The bounds are then widened to a
                    // minimum diagonal and animated with 120 px padding over 600 ms.
                    if (addressCoords.size() == 1) {
                        moveToSelectedLocationWithAnimation(addressCoords.get(0));

                        LatLngBounds.Builder boundsBuilder = getBuilderForCoordinates(addressCoords, null);

                        LatLngBounds bounds = GPSUtils.createBoundsWithMinDiagonal(boundsBuilder, 2000, 1000, -1000, -1000);
                        mapView.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120), 600, null);
                    } else if (addressCoords.size() > 1) {
                        mapView.drawAddressMarkersOnMap(addressesOnScreen);
                        LatLngBounds.Builder boundsBuilder = getBuilderForCoordinates(addressCoords, new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude()));

                        LatLngBounds bounds = GPSUtils.createBoundsWithMinDiagonal(boundsBuilder, 2000, 1000, -1000, -1000);
                        mapView.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120), 600, null);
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


        // Collects coordinates only for addresses that have a city. When a sort string is given,
        // the city must also contain it.
        private List<LatLng> getCoordsForListOfAddresses(List<Ws_Address> addresses, String geoCoderSort) {
            List<LatLng> addressesCoords = new ArrayList<>();
            for (Ws_Address address : addresses) {
                if (address.getCity() != null) {
                    if ((geoCoderSort == null) || (address.getCity().contains(geoCoderSort))) {
                        addressesCoords.add(new LatLng(address.getLat(), address.getLon()));
                    }
                }
            }
            // When no address with a city matches the sort string, the lookup runs once more with
            // a null filter, so the recursion stops after one extra pass. Addresses with a null
            // city are dropped in both passes, so the result can still be empty.
            if ((addressesCoords.size() == 0) && (geoCoderSort != null)) { // in case there is no address which contains geoCoderSort, do it again without geoCoderSort filter
                return getCoordsForListOfAddresses(addresses, null);
            } else {
                return addressesCoords;
            }
        }


        @Override
        public void onRoundTripChecked(boolean isChecked) {
            // Without a reservation or job object, the bar is reset instead of storing the
            // round-trip choice.
            if ((getReservation() == null) || (getReservation().getJobObj() == null)) {
                getAddressBarView().resetAddressView();
            } else {
                getReservation().getJobObj().setRoundTrip(isChecked);
                recalculatePrice("LsAddressBarListener");
            }
        }

        @Override
        public Date getReservationDateTime() {
            // ASAP reservations report null, so callers treat null as "now".
            return getReservation().isASAP() ? null
                    : getReservation().getReqDatetime();
        }

        @Override
        public void onAutocompleteSelected() {
            // Casts to ReservationActivity without a type check. Any other host activity throws
            // ClassCastException.
            if (getActivity() != null) {
                ((ReservationActivity) getActivity()).openAutocompleteWebView();
            }
        }

        @Override
        public void logAutocompleteEvent(String sessionId, int keystrokes, int maxKeystrokes, long duration, String address, String placeId, String streetNum) {
            presenter.onAutocompleteLogReady(sessionId, keystrokes, maxKeystrokes, duration, address, placeId, streetNum);
        }

        @Override
        public void onDoMapClicked() {
            // when the drop-off item is current, zoom the map out a little from the configured zoom level
            if ((addressBarView.getCurrentItemType() == AddressItemView.AddressItemType.DROP_OFF_ADDRESS_ITEM) &&
                    (mapView != null) &&
                    (mapView.getGoogleMap() != null)) {
                float currentZoom = (float) AppState.getInitParameters(getContext()).getMobileZoomLevel();
                // A configured zoom of zero, or anything below 0.001, falls back to 15. The view
                // then zooms out two levels from that, so an unset value gives 13 and a configured
                // 17 gives 15.
                if ((currentZoom - 0) < 0.001) {
                    currentZoom = 15;
                }
                currentZoom = currentZoom - 2;

                mapView.getGoogleMap().animateCamera(CameraUpdateFactory.zoomTo(currentZoom));
            }
        }

        @Override
        public void displayCarClassSelectionView(Ws_Address res) {
            // The chosen address becomes current before verification starts in drop-off mode.
            setCurrentAddress(res);
            startAddressVerification(mapTargetView, IMapTargetView.ViewState.DO, false);
        }
    };

}
