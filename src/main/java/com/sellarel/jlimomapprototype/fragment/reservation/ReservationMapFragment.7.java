package com.sellarel.jlimomapprototype.fragment.reservation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.PayrixAnnouncement;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.fragment.AppFragmentFactory;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.SmsReceiver;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.IReservationActionManager;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationActionManager;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfile;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfileStatus;
import com.sellarel.jlimomapprototype.view.LSReservationActionButton;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.profile.Ws_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View,
        BackButtonEventHandler, IReservationMapFragment {

    public static final String TAG;

    @BindView(R.id.mapView)
    IMobileMapView mapView;

    @BindView(R.id.fragment_reservation_map_moving_panel_view)
    JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;

    @Inject
    ReservationMapFragmentContract.Presenter presenter;

    private TextView covid19Check;
    private TextView covid19Subtitle;
    private TrButton covidConfirmBtn;
    private MaterialCheckBox covid19CheckBox;
    private LocationManager locationManager;
    private Location myLocation = null;
    private long pauseTime = 0L;
    private Reservation reservation = null;
    private ActivateProfileDlg activateProfileDialog = null;
    private boolean isSmsReceiverRegistered = false;
    private boolean isDisableDialogForLongWaiting = false;
    private IReservationActionManager reservationCheckManager;
    private WeakLocationListener weakLocationListener = new WeakLocationListener(locationListener);


    @Override
    public void onPause() {
        Timber.i("onPause: " + hashCode());

        // Unregistering from the bus and removing the reservation listener here means no events
        // reach the fragment while it is not in the foreground. The listener is added back when
        // the UI data is initialised.
        EventBus.getDefault().unregister(this);

        presenter.onPause();

        super.onPause();

        mapView.onPauseView();

        if (getReservation() != null)
            getReservation().removeReservationListener(reservationListener);

        // A pause that follows a flagged long wait resets the flag and keeps the old pauseTime, so
        // exactly one pause is excluded from the idle-time measurement.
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
        mapView.onDestroyView();
        // The map view is nulled once it is destroyed, so any later lifecycle callback on mapView
        // would throw.
        mapView = null;

        AppFragmentFactory.disposeReservationMapFragment();

        // Updates are removed through the same WeakLocationListener wrapper that was registered.
        // Only after that is the inner listener nulled.
        locationManager.removeUpdates(weakLocationListener);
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
        // The map state is written into its own nested bundle under "mapViewSaveState". It starts
        // as a copy of outState, so it includes whatever keys outState held at that point.
        Bundle mapState = new Bundle(outState);
        mapView.onSaveViewState(mapState);
        outState.putBundle("mapViewSaveState", mapState);
        super.onSaveInstanceState(outState);
    }

    class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(final String html, final String subtitleHtml) {
            // The JavaScript bridge calls this off the UI thread, so the text updates are posted
            // to the views. The title is replaced only when the mask-message mode is on, while the
            // subtitle is always replaced.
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

    private void unblockUIAndShowSlidingPanelBack(String location) {
        setUIElementsEnabled(true);
        showSlidingPanelWithAnimation();
    }


    private void initializeUIData(Reservation reservation, boolean showPanelInInitialState) {
        if (reservation != null) {
            updateDateTimeUIPanel(reservation);
            checkCarClassOptions(reservation);
            // The listener is removed before the panel is filled and re-added afterwards, so the
            // UI updates made here cannot trigger it. Removing first also stops a second
            // registration when the method runs again.
            reservation.removeReservationListener(reservationListener);

            checkChangesAndShowPrice(reservation);
            setTitleGen(reservation);

            if (reservation.getAddrList() != null) {
                getAddressBarView().setAddresses(reservation.getAddrList(), reservation.getStatus(), showPanelInInitialState);
            }

            movingJobDetailsPanel.setMishChargeDetailsByReservation(reservation);

            if (reservation.getComments() != null && !reservation.getComments().isEmpty()) {
                movingJobDetailsPanel.setTextComment(reservation.getComments());
            } else {
                movingJobDetailsPanel.setTextComment("");
            }
            // A failure while setting the counts is only logged, so the rest of the panel still
            // gets filled.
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

            if (ReservationUtils.isReservationInProcessWithCarAssigned(reservation)) {
                //show car assigned
                mapView.resetData("initialize UI data");
                List<Ws_CarInfo> carsListRes = new ArrayList<>();
                // Once a car is assigned, the class filter is removed so the assigned car is shown
                // whatever its class.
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
                    if (carClassFilter == null) {
                        // When the class has no id, "SD" is used as the filter.
                        carClassFilter = "SD";
                    }
                    mapView.setCarClassIdFilter(carClassFilter); //filtered
                }
                if (getAddressBarView() != null) {
                    // Cars are shown only while the pick-up item is being edited on the map.
                    mapView.setShowCarsOnMap(getAddressBarView().getAddressBarState() == ILSMobileAddressBarView.LSAddressBarState.EDIT_ON_MAP &&
                            getAddressBarView().getAddressTypeOfCurrentSearchItem() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
                }
            }
        }
    }


    private void checkCarClassOptions(Reservation reservation) {
        if (reservation.getJobObj() != null) {
            if (reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null) {
                //check if car class has all data
                Ws_CarClass carClass = null;
                // The cached car class is used only when both the luggage and passenger counts are
                // positive. Otherwise it is looked up by id and company in the local database, and
                // the panel is left unchanged if that lookup finds nothing.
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
        getPendingObj(true);
        getReservationActionManager().getReservationFromServer(reservaton, this, reservationActionManagerCallback);
    }

    private void processRequestACar() {
        // The profile-status branches run only when the announcement is due. Otherwise the
        // reservation is submitted directly.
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
            // The SMS receiver is registered before the dialog opens, so it can receive the
            // activation code.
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
        // Repeated calls with the same value do nothing. The flag is updated even when
        // registration is skipped, for example when the activity is not a PermissionActivity or
        // permissions are missing.
        if (isSmsReceiverRegistered == smsReceiverRegistered) {
            return;
        }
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

    private void createUpdateReservation(Reservation reservationObject, String from) {
        getReservationActionManager().createUpdateReservation(reservationObject, this, reservationActionManagerCallback);
    }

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

        wv.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page has loaded, the inner HTML of two elements with fixed ids is
                // pushed back through the HTMLOUT bridge into processHTML. If either id is
                // missing, the script throws and neither text is updated.
                wv.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementById('required-checkbox-1').innerHTML," +
                        " document.getElementById('checkbox-1-subtitle').innerHTML);");
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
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
        // The button text follows the ASAP flag: "request a car" for ASAP trips, "create
        // reservation" otherwise. getReservation() must be non-null here.
        String buttonTitle = getReservation().isASAP() ? LSReservationActionButton.ActionButtonType.REQUEST_A_CAR.title : LSReservationActionButton.ActionButtonType.CREATE_RESERVATION.title;
        covidConfirmBtn.setText(buttonTitle);

        covid19CheckBox.setOnCheckedChangeListener((compoundButton, b) ->
                covidConfirmBtn.setEnabled(b));
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(bottomSheetView);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        behavior.setPeekHeight(DisplayUtils.dp2pixelInt(getContext(), 670));
        covidConfirmBtn.setOnClickListener(view -> {
            // This submits the reservation field, which may differ from what getReservation()
            // returns.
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
        if (getReservation() != null && getReservation().getAddrList() != null && mapView != null && getReservation().getAddrList().size() > 0) {
            LatLngBounds.Builder builder = null;

            LatLng carPosition = null;
            // removeETAMarker() is called only when the car is moving, because of short-circuit
            // evaluation. The ETA branch is taken only if it returns true and the ETA is positive;
            // in every other case all markers are cleared and redrawn from the address list.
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
                    // As-directed and BTH entries have no fixed point, so they get no marker and
                    // are kept out of the camera bounds.
                    if (addr != null && !addr.isAsDirected() && !addr.isBthAddress()) {
                        LatLng addrLatLng = new LatLng(addr.getLat(), addr.getLon());
                        // The first and last entries are matched with equals, not by position, so
                        // an address equal to the pick-up is drawn as a pick-up marker wherever it
                        // sits in the list, and one equal to the drop-off as a drop-off marker;
                        // only entries matching neither become stop markers.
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
                            builder = getBuilderForCoordinates(Arrays.asList(latLngsList.get(0)), carPosition);
                        }
                        break;
                    case PICKED_UP:
                    case DROPPED_OFF:
                        // move to bounds that includes Car and the addresses after Pick Up

                        if (latLngsList.size() > 0) {
                            // This drops the first usable address, which is the pick-up only when
                            // the pick-up itself passed the filter above; otherwise the first
                            // remaining stop is dropped instead.
                            latLngsList.remove(0);
                            builder = getBuilderForCoordinates(latLngsList, carPosition);
                        }
                        break;
                }

                if (mapView != null && mapView.getGoogleMap() != null) {
                    // Bounds are used only when there is something to frame: at least two usable
                    // addresses, or a car position. Statuses outside the switch leave the builder
                    // null and fall through to the single-address branch.
                    if (builder != null && (actualAddressSize(addrList) > 1 || carPosition != null)) {
                        LatLngBounds bounds = GPSUtils.createBoundsWithMinDiagonal(builder);
                        if (bounds != null) {
                            mapView.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 70), 600, null);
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

    /**
     * The manager is created lazily on first use and kept for the life of the fragment.
     */
    private IReservationActionManager getReservationActionManager() {
        if (reservationCheckManager == null) {
            reservationCheckManager = new ReservationActionManager(getContext());
        }
        return reservationCheckManager;
    }
}
