package com.sellarel.jlimomapprototype.fragment.reservation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.WebViewActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.dialog.FareDescriptionDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionDlg;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.dialog.SingleValueWheelPickerDialog;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.google.GoogleApiUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckCarSeats;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.RTCheckReservationRequirements;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_FareItem;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.Lazy;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View,
        BackButtonEventHandler, IReservationMapFragment {

    @BindView(R.id.sliding_layout) SlidingUpPanelLayout panelLayout;

    @BindView(R.id.reservation_address_bar_view) ILSMobileAddressBarView addressBarView;
    @BindView(R.id.mapView) IMobileMapView mapView;
    @BindView(R.id.map_target_view) IMapTargetView mapTargetView;
    @BindView(R.id.hide_show_arrow_wrapper) RelativeLayout arrowUpDownWrapper;
    @BindView(R.id.hide_show_arrow_icon_up) ImageView hideShowSlidingPanelArrowIconUp;
    @BindView(R.id.hide_show_arrow_icon_down) ImageView hideShowSlidingPanelArrowIconDown;
    @BindView(R.id.fragment_reservation_map_moving_panel_view) JLimoBottomSlidingJobDetailsPanelView movingJobDetailsPanel;
    @BindView(R.id.main_action_button_container) MainActionButtonContainer mainActionButtonContainer;
    @BindView(R.id.map_interrupter_layout) InterruptRelativeLayout mapInterruptLayout;
    @BindView(R.id.main_relative_layout) InterruptRelativeLayout mainRelativeLayout;
    @Inject Ws_InitParam initParam;
    @BindView(R.id.secondary_action_button_container) CardView secondaryActionButtonContainer;
    @BindView(R.id.go_to_my_location_button) ImageButton myLocationBtn;

    @Inject SellarelApiService sellarelApiService;
    @Inject Lazy<WsjsonApiService> lazyWsjsonPlaceApi;
    @Inject UserDataSource userDataSource;
    @Inject AppLocalDataSource appLocalDataSource;
    @Inject ReservationMapFragmentContract.Presenter presenter;

    private QuestionYesNoDlg buildingStreetNumberDialog;
    private QuestionDlg cvvDialog;
    private QuestionYesNoDlg dlg;
    private LocationManager locationManager;

    private Location currentLocation = null;
    private Handler handler = new Handler();

    private boolean isUIReady = false;
    private boolean restartProcessRunning = false;
    private long pauseTime = 0;
    private boolean slidingPanelExpanded = false;
    private SlidingUpPanelLayout.PanelState slidingPanelState = SlidingUpPanelLayout.PanelState.DRAGGING;
    private Reservation reservation = null;

    private int maxPCA = 1;
    private int maxCompanions = 2;

    private IMapTargetView.TouchListener mapTargetViewTouchListener = new IMapTargetView.TouchListener() {
        @Override
        public void onTouch(IMapTargetView view, IMapTargetView.ViewState currentState) {
            startAddressVerification(view, currentState, true);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_map_newui, container, false);
        Timber.i("onCreateView");
        ButterKnife.bind(this, view);

        // Without Play Services the host activity is finished, but setup continues in this call,
        // so the code below still runs once.
        if (!GoogleApiUtils.checkGooglePlayServicesAvailableNoDialog(getActivity())) {
            getActivity().finish();
        }
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // The network provider's last fix can be null, and null is passed on to the address bar
        // and the presenter unchanged.
        Location currCurrentLocation = locationManager.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER);
        setCurrentLocation(currCurrentLocation);

        getAddressBarView().setRoundTripAvailable(this.initParam.isEnableRoundTrips());
        getAddressBarView().setMaxStopsAmount(this.initParam.getMaxStops());
        getAddressBarView().setSellarelApiService(sellarelApiService);
        getAddressBarView().setWsjsonApiService(lazyWsjsonPlaceApi);
        getAddressBarView().setUserDataSource(userDataSource);

        mainActionButtonContainer.setSecondaryButtonOnClickListener(secondaryButtonOnClickListener);
        secondaryActionButtonContainer.setVisibility(View.GONE);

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

            @Override
            public void openFareDescDialog(List<Ws_FareItem> fareItems, Ws_Fare fare) {
                if (getContext() != null) {
                    // A positive coupon amount is written into the fare object passed in, so the
                    // change is also visible to the caller's fare.
                    if (getReservation().getCoupon() != null && getReservation().getCoupon().getCouponAmt() > 0) {
                        fare.setCouponAmount(getReservation().getCoupon().getCouponAmt());
                    }
                    // A zero base fare selects the alternate layout of the fare dialog; the only
                    // difference between the two calls is the fourth flag.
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
                HashMap<String, Integer> values = new HashMap<>();
                // The picker keys run from "0" to the maximum inclusive. With maxCompanions at 2,
                // the choices are "0", "1" and "2". The English locale keeps the digits ASCII
                // whatever the device language is.
                for (int i = 0; i <= maxCompanions; i++) {
                    values.put(String.format(new Locale("EN"), "%d", i), i);
                }

                SingleValueWheelPickerDialog singleValueWheelPickerDialog = new SingleValueWheelPickerDialog<Integer>(getContext());
                singleValueWheelPickerDialog.setTitle("Companions");
                singleValueWheelPickerDialog.setSubscriber((Consumer<Integer>) selectedValue -> {
                    // The choice is written to the field directly, not through getReservation().
                    reservation.setCompanionCount(selectedValue);
                });
                singleValueWheelPickerDialog.show(values, reservation.getCompanionCount());
            }

            @Override
            public void onPcaClicked() {
                HashMap<String, Integer> values = new HashMap<>();

                // Same inclusive range for PCA; with maxPCA at 1 only "0" and "1" are offered.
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

        // The car classes are looked up before the reservation may be filled in from the activity
        // below, so the company id here comes from whatever reservation is present at this point,
        // which may be none.
        List<CarClassObj> carClasses = new DbProvider(getActivity()).getCarClasses(
            ReservationUtils.getCompId(getActivity(), getReservation()));

        // The misc-charge row is shown if any car class of the company has misc charges. The check
        // does not match the reservation's own class, only its presence.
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

        movingJobDetailsPanel.hidePrice(this.initParam.isHidePriceFromReservationScreen());
        movingJobDetailsPanel.showCouponCode(this.initParam.isShowCouponCodeOnPaymentView());
        movingJobDetailsPanel.showOnlyVerificationCodeOnPromoView(this.initParam.isShowCouponCodeOnPaymentView());
        movingJobDetailsPanel.showPromoCodeHint(this.initParam.isShowAddPromoCode());
        movingJobDetailsPanel.showCouponCodePaymentView(this.initParam.isShowCouponCodeOnPaymentView());
        movingJobDetailsPanel.showPromoCodeView(this.initParam.isShowCouponView());
        movingJobDetailsPanel.setPreferredDriverViewVisible(this.initParam.isMobileShowPreferredDriver());

        getPanelLayout().addPanelSlideListener(panelSlideListener);
        getPanelLayout().setOverlayed(true);
        getPanelLayout().setShadowHeight(0);
        // A panel height of 0 and an anchor point of 1 mean the panel has no peek strip and the
        // anchor sits at full height, so it is either fully out or fully away.
        getPanelLayout().setPanelHeight(0);
        getPanelLayout().setAnchorPoint(1f);
        getPanelLayout().setParallaxOffset(-85);

        // The reservation is taken from the hosting activity only when none was set before the
        // view was built, so this cast assumes the host is a ReservationActivity.
        if (getReservation() == null) {
            setReservation(((ReservationActivity) getActivity()).getReservationToCreateFragment());
        }

        // A cloned reservation keeps the panel height and state it already has; only a reservation
        // that is not cloned gets its height from its status and starts hidden.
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

        // The arrow is raised after the panel has been configured so it stays on top of the
        // overlayed panel.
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
            if (Build.VERSION.SDK_INT < 16)
                myLocationBtn.setBackgroundDrawable(drawable);
            else
                myLocationBtn.setBackground(drawable);
        }

        mapInterruptLayout.setInterruptRLListener(() -> {
            // A touch on the map while the panel is marked expanded collapses it. The cached state
            // is forced to EXPANDED first so that setSlidingPanelState sees COLLAPSED as a change
            // and does not return early.
            if (isSlidingPanelExpanded()) {
                slidingPanelState = SlidingUpPanelLayout.PanelState.EXPANDED;
                Timber.i("setSlidingPanelState: " + 691);
                setSlidingPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        mainRelativeLayout.setInterruptRLListener(this::hideCardViewWithActionButtons);

        // -1 hides the ETA on the map target
        getMapTargetView().setEta(-1);

        // The map view's own state is kept under its own key inside the fragment's saved bundle;
        // it is null on first creation.
        Bundle savedData = savedInstanceState != null ?
                savedInstanceState.getBundle("mapViewSaveState") :
                null;
        mapView.setMobileMapViewCallback(mobileMapViewCallback);
        mapView.onInit(savedData);

        getMapTargetView().setTouchListener(mapTargetViewTouchListener);
        getMapTargetView().setViewState(IMapTargetView.ViewState.ADDRESS_SEARCH);
        // The UI is marked ready only after the map and target view are wired, so isUIReady stays
        // false while the setup above is running.
        setUIReady(true);
        movingJobDetailsPanel.setIsMTA(this.appLocalDataSource.isAccessARide());
        return view;
    }

    public void refreshReservation() {
        // Resetting the pause time to zero marks the reservation as due for a refresh.
        pauseTime = 0;
    }

    private ILSMobileAddressBarView getAddressBarView() {
        return addressBarView;
    }

    private SlidingUpPanelLayout getPanelLayout() {
        return panelLayout;
    }

    /**
     * The fragment counts as not ready once it is detached, whatever the flag says.
     */
    public boolean isUIReady() {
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

    /**
     * The location is pushed to the address bar only once the view is bound, but the presenter
     * always receives it, including null.
     */
    public void setCurrentLocation(Location currentLocation) {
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

    public synchronized SlidingUpPanelLayout.PanelState getSlidingPanelState() {
        return slidingPanelState;
    }

    @Override
    public synchronized void setSlidingPanelState(final SlidingUpPanelLayout.PanelState state) {
        // The early return on an equal state means a repeated request never re-posts to the
        // layout; the cached field, not the widget, decides what counts as a change.
        if (state != this.slidingPanelState) {

            // While the user is dragging, the layout is left alone so a programmatic state change
            // does not fight the gesture; the cached state and padding are still updated below, so
            // the widget can lag behind the field until the next change.
            if (getPanelLayout().getPanelState() != SlidingUpPanelLayout.PanelState.DRAGGING) {
                handler.post(() -> {
                    // The posted block runs after the field has been set to the new state, so this
                    // check holds whenever the request still stands. Going HIDDEN passes through
                    // COLLAPSED first, one step before the final state is applied.
                    if (state == SlidingUpPanelLayout.PanelState.HIDDEN && slidingPanelState == state) {
                        getPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }

                    getPanelLayout().setPanelState(state);
                });
            }

            // Padding is adjusted right away for the requested state, even when the layout change
            // itself was skipped or is still pending on the handler.
            adjustGoogleBoundsAndMyLocationButtonPadding(state);
            this.slidingPanelState = state;
        }
    }

    @Override
    public void showYesNoCarSeatDialog(final Reservation reservation1, final RTCheckCarSeats.FragmentShowYesNoDialogCallback fragmentShowYesNoDialogCallback) {
        // One yes/no dialog is reused for every car-seat prompt, and a new callback is supplied on
        // each show.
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
            // The CVV dialog is reused; a visible one is dismissed before it is shown again with
            // the new callback.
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
                        // Blank or whitespace-only input is treated the same as cancelling.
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
        // A new dialog is built for every call, replacing the reference to any earlier one.
        // Cancelling does nothing, and the callback passed in is never called.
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
}
