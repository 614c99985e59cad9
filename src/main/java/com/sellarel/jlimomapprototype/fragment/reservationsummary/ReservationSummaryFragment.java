/*
 * Shows one reservation as a vertical list of summary rows and gives the user action buttons for
 * it, such as email receipt, reorder and order a ride back, while an injected presenter decides
 * when each step runs. onCreateView reads the fragment arguments from a JSON string and passes
 * them to presenter.init, and the presenter then calls back through the View contract. setViews
 * rebuilds summaryItemList in a fixed order: base rows, then address rows taken from the
 * reservation, then rating and driver rows, then action buttons. setAdapter hands that same
 * summaryItemList field to the adapter, and later changes are shown through notifyDataSetChanged.
 * The presenter calls setAdapter before showStaticMap, updateData or refreshAdapter, because those
 * three use the adapter without a null check.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.sellarel.jlimomapprototype.IRecyclable;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IActionButtonActivity;
import com.sellarel.jlimomapprototype.activity.IFragmentContainerActivity;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.ThankYouActivity;
import com.sellarel.jlimomapprototype.adapter.summary.ReservationSummaryAdapter2;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItem;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog;
import com.sellarel.jlimomapprototype.dialog.SetRideRatingDlg;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.EmailUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.RateAppUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.mainscreen.IReservationButton;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import static com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils.isReadOnly;

/**
 * Acts as the View side of the reservation summary contract and also receives back-button events
 * from its host.
 */
public class ReservationSummaryFragment extends Fragment implements ReservationSummaryFragmentContract.View,
        BackButtonEventHandler {

    /**
     * Bundle key for the arguments, which are stored as a Gson string. crateInstance writes it and
     * onCreateView reads it back.
     */
    private static final String RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER = "RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER";

    /**
     * Both ids are boxed, so either can be null after a JSON round trip. The whole object may also
     * arrive as null when the key is absent.
     */
    public static class ReservationSummaryFragmentArgs {
        public final Integer reservationId;
        public final Integer customerId;

        public ReservationSummaryFragmentArgs(Integer reservationId, Integer customerId) {
            this.reservationId = reservationId;
            this.customerId = customerId;
        }
    }

//    Constants
    public static final String TAG = ReservationSummaryFragment.class.getName();

//    Objects

    @Inject
    ReservationSummaryFragmentContract.Presenter presenter;

    /**
     * Read only when the email-receipt button is built, to prefill the address from the user
     * profile.
     */
    @Inject
    UserDataSource userDataSource;

    /**
     * Provides the init parameters that decide whether the email-receipt button is offered.
     */
    @Inject
    AppLocalDataSource appLocalDataSource;

    /**
     * Created once for each fragment instance in the constructor and cleared each time
     * removeAllActionButtons runs.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The ButterKnife fields stay null until onCreateView binds them, and onDestroy releases them
     * through the unbinder.
     */
    @BindView(R.id.reservation_summary_listview)
    ListView containerListView = null;

    /**
     * Holds the action buttons only when the host activity does not implement
     * IActionButtonActivity.
     */
    @BindView(R.id.reservatoin_summary_submit_btn_wrap)
    LinearLayout actionBtnWrap = null;

    /**
     * Anchor view for the Snackbars shown while a receipt is being sent.
     */
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    private Unbinder unbinder;
    /**
     * Row model for the list. It is cleared and refilled in place rather than replaced, so the
     * object given to the adapter stays the one being edited.
     */
    private List<ReservationSummaryItem> summaryItemList = new ArrayList<>();

    private ReservationSummaryAdapter2 adapter = null;
    /**
     * Built by initAdditionalViews. They must exist before createSummaryItemList runs, or null
     * rows would be added to the list.
     */
    private ReservationSummaryItem misc_chargeOptionsSummaryItem, couponCodeSummaryItem;
    /**
     * Created in onCreateView on the thread that inflates the view. showMapProgress posts its list
     * change to this handler.
     */
    private Handler handler;
    private Location currentLocation;
    /**
     * Starts as NOW and changes only through setType.
     */
    private IReservationButton.ReservationButtonType type;

    public ReservationSummaryFragment() {
        type = IReservationButton.ReservationButtonType.NOW;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Builds the fragment lazily on each subscription and stores the args as JSON under the bundle
     * key. It emits one fragment and skips the emission when the subscriber has already disposed.
     */
    public static Observable<Fragment> crateInstance(ReservationSummaryFragmentArgs args) {

        return Observable.create(emitter -> {
            final Fragment fragment = new ReservationSummaryFragment();
            final Bundle bundle = new Bundle();
            bundle.putString(RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER, GsonUtils.toGsonString(args));
            fragment.setArguments(bundle);
            if (!emitter.isDisposed()) {
                emitter.onNext(fragment);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so presenter and the data sources are set before
        // onCreateView calls presenter.init.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reservation_summary, container, false);
        // Binding must come before presenter.init, since the presenter's callbacks reach for the
        // bound ListView and layouts.
        unbinder = ButterKnife.bind(this, view);
        handler = new Handler();
        // The location may be null, for example with no cached fix or a finishing activity. That
        // case is only logged and creation carries on.
        currentLocation = findLocation(getActivity());
        if (currentLocation == null) {
            Logger.print(TAG, "Current location is null!!!!!!!");
        }

        final ReservationSummaryFragmentArgs args;
        // With no arguments, or no key in them, args stays null and the presenter receives null.
        if (getArguments() != null
                && getArguments().containsKey(ReservationSummaryFragment.RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER)) {
            args =
                    GsonUtils.fromJson(
                            getArguments().getString(ReservationSummaryFragment.RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER),
                            ReservationSummaryFragmentArgs.class);

        } else {
            args = null;
        }

        // This runs each time the view is recreated, so the presenter is initialised again for
        // every new view.
        presenter.init(args);

        return view;
    }

    /**
     * Returns the last cached fix from the network or GPS provider, or null when the activity is
     * null or finishing.
     */
    private Location findLocation(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            Location networkLocation = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // 1.
            // if - both locations are equal null -> return null
            if (networkLocation == null && gpsLocation == null) {
                return null;
            }

            // 2.
            // if only one of them is null -> return the one that not null
            if (networkLocation != null && gpsLocation == null) {
                return networkLocation;
            } else if (networkLocation == null && gpsLocation != null) {
                return gpsLocation;
            }

            // 3.
            // return the more accurate one
            if (networkLocation.getAccuracy() < gpsLocation.getAccuracy()) {
                return networkLocation;
            } else {
                return gpsLocation;
            }
        }
        return null;
    }

    /**
     * Builds the placeholder layout. With every optional flag off and a live ride, the order is
     * TIME, PICKUP_ADDRESS, STOP_DIVIDER, DROP_OFF_ADDRESS, RESERVATION_OPTIONS, PAYMENT_OPTIONS,
     * COMMENT_FOR_DRIVER. recreateAddressList later replaces the address rows.
     */
    private void createSummaryItemList(Reservation reservation) {
        // Clearing first lets setViews run more than once without rows piling up.
        summaryItemList.clear();

        // isReadOnly decides, for each row type, whether the row can be edited in the
        // reservation's current state.
        summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.TIME, isReadOnly(reservation, ReservationSummaryItemType.TIME)));

        if (AppState.getInitParameters(getActivity()).isShowPassengerAndLuggage()) {
            summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.PASSENGER_AND_LUGGAGE, isReadOnly(reservation, ReservationSummaryItemType.PASSENGER_AND_LUGGAGE)));
        }

        summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.PICKUP_ADDRESS, isReadOnly(reservation, ReservationSummaryItemType.PICKUP_ADDRESS), true, false));

        // The divider takes its read-only flag from STOP_ADDRESS, so it is locked exactly when
        // stops cannot be edited.
        summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.STOP_DIVIDER, isReadOnly(reservation, ReservationSummaryItemType.STOP_ADDRESS)));

        summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.DROP_OFF_ADDRESS, isReadOnly(reservation, ReservationSummaryItemType.DROP_OFF_ADDRESS)));

        if (AppState.getInitParameters(getContext()).isBTHEnabled()) {
            // The BTH rows reuse the DROP_OFF_ADDRESS read-only flag, so they lock together with
            // the destination.
            summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.DROP_OFF_BTH, isReadOnly(reservation, ReservationSummaryItemType.DROP_OFF_ADDRESS), true, false));
            if (reservation.isBTH()) {
                summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.DROP_OFF_BTH_HOURS, isReadOnly(reservation, ReservationSummaryItemType.DROP_OFF_ADDRESS), true, false));
            }
        }

        // Misc Charges
        if (AppState.getInitParameters(getActivity()).isUseMiscJobOptions() && doesSelectedCarClassHaveMiscOptions(reservation)) {
            addMiscChargeOptionsReservationSummaryItem(reservation);
        }

        summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.RESERVATION_OPTIONS, isReadOnly(reservation, ReservationSummaryItemType.RESERVATION_OPTIONS)));

        // The payment row is hidden only when the hide flag is on, the reservation is non-null and
        // its status is CANCELLED or DROPPED_OFF. For example, with the flag on, CANCELLED hides
        // it and NEW shows it.
        if (!AppState.getInitParameters(getActivity()).isCustMobAppDisableShowPriceOnSummaryScreen()
                || reservation == null
                || !(reservation.getStatus() == Reservation.ReservationStatus.CANCELLED || reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF)
                ) {
            summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.PAYMENT_OPTIONS, isReadOnly(reservation, ReservationSummaryItemType.PAYMENT_OPTIONS)));
        }

        if (AppState.getInitParameters(getActivity()).isShowVoucherOnSummary()) {
            addCouponCodeReservationSummaryItem(reservation);
        }
        // For a finished ride with a blank or null comment, no comment row is added. The last row
        // present instead takes the closing divider style: no horizontal divider, vertical top
        // divider. TIME is always added, so the list is never empty here.
        if (reservation != null && (reservation.getStatus() == Reservation.ReservationStatus.CANCELLED || reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF)
                && (reservation.getComments() == null || reservation.getComments().trim().isEmpty())) {
            summaryItemList.get(summaryItemList.size() - 1).setRemoveHorizontalDivider(true);
            summaryItemList.get(summaryItemList.size() - 1).setUseVerticalTopDivider(true);
        } else {
            // Otherwise the comment row closes the list and takes that same divider style.
            summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.COMMENT_FOR_DRIVER, isReadOnly(reservation, ReservationSummaryItemType.COMMENT_FOR_DRIVER)));

            summaryItemList.get(summaryItemList.size() - 1).setRemoveHorizontalDivider(true);
            summaryItemList.get(summaryItemList.size() - 1).setUseVerticalTopDivider(true);

        }
    }

    // Replaces the placeholder address items with items built from the reservation's address list.
    private void recreateAddressList(Reservation reservation) {
        // Whether BTH is on decides which row ends the old address block.
        boolean bthEnabled = AppState.getInitParameters(getContext()).isBTHEnabled();
        int startIndex = -1;
        int index = -1;
        // Finds the block bounds. index is the pickup row, and startIndex is the last row of the
        // block: DROP_OFF_ADDRESS without BTH, or with BTH either DROP_OFF_BTH_HOURS or a
        // DROP_OFF_BTH not followed by an hours row. The loop stops once the end is found.
        for (int i = 0; i < summaryItemList.size() && startIndex == -1; i++) {
            ReservationSummaryItem item = summaryItemList.get(i);
            if (item.getType() == ReservationSummaryItemType.PICKUP_ADDRESS) {
                index = i;
            } else if ((!bthEnabled && item.getType() == ReservationSummaryItemType.DROP_OFF_ADDRESS) || (bthEnabled && (item.getType() == ReservationSummaryItemType.DROP_OFF_BTH_HOURS || (item.getType() == ReservationSummaryItemType.DROP_OFF_BTH && (i + 1) < summaryItemList.size() && summaryItemList.get(i + 1).getType() != ReservationSummaryItemType.DROP_OFF_BTH_HOURS)))) {
                startIndex = i + 1;


                // A following AIRPORT_INFO row is kept inside the block; otherwise the block ends
                // on the row itself. With BTH off and TIME, PICKUP, STOP_DIVIDER, DROP_OFF,
                // OPTIONS, this gives index 1 and startIndex 3.
                if (startIndex >= summaryItemList.size() || summaryItemList.get(startIndex).getType() != ReservationSummaryItemType.AIRPORT_INFO) {
                    startIndex = i;
                }
            }
        }
        // Removes from the end back to the pickup row so earlier positions do not shift while
        // deleting. In the example above, rows 3, 2 and 1 go.
        for (int i = startIndex; i >= index; i--) {
            summaryItemList.remove(i);
        }

        // insert pickup and destination into the list if specified
        List<Ws_Address> rideAddressList = reservation.getAddrList();
        // New rows are inserted at index, which moves forward after each insert, so they land in
        // address order where the old block began.
        if (rideAddressList != null) {

            // fix address list, list of stops are missing
            if (rideAddressList.size() == 1) {
                reservation.fixAddrList();
            }

            int rideAddressCount = rideAddressList.size();
            // Address roles are by position: the first is the pickup, the last is the destination
            // and those between are stops. A list of one address yields only a pickup row.
            for (int i = 0; i < rideAddressCount; i++) {
                Ws_Address rideAddress = rideAddressList.get(i);
                if (i == 0) {
                    ReservationSummaryItem pickUp = new ReservationSummaryItem(ReservationSummaryItemType.PICKUP_ADDRESS, isReadOnly(reservation, ReservationSummaryItemType.PICKUP_ADDRESS), true, false);
                    pickUp.setAddress(rideAddress);
                    summaryItemList.add(index, pickUp);
                } else if (i == (rideAddressCount - 1)) {
                    ReservationSummaryItem destination = new ReservationSummaryItem(ReservationSummaryItemType.DROP_OFF_ADDRESS, isReadOnly(reservation, ReservationSummaryItemType.DROP_OFF_ADDRESS));
                    destination.setAddress(rideAddress);
                    summaryItemList.add(index, destination);
                    // With BTH, the destination loses its divider and is followed by a
                    // DROP_OFF_BTH row, plus an hours row when the reservation is BTH. Each of
                    // these bumps index first so the rows stay in that order.
                    if (bthEnabled) {
                        destination.setRemoveHorizontalDivider(true);
                        index++;
                        ReservationSummaryItem dropoffBTH = new ReservationSummaryItem(ReservationSummaryItemType.DROP_OFF_BTH, isReadOnly(reservation, ReservationSummaryItemType.DROP_OFF_ADDRESS), true, false);
                        dropoffBTH.setAddress(rideAddress);
                        summaryItemList.add(index, dropoffBTH);
                        if (reservation.isBTH()) {
                            index++;
                            ReservationSummaryItem dropoffBTHHours = new ReservationSummaryItem(ReservationSummaryItemType.DROP_OFF_BTH_HOURS, isReadOnly(reservation, ReservationSummaryItemType.DROP_OFF_ADDRESS), false, false);
                            dropoffBTHHours.setAddress(rideAddress);
                            summaryItemList.add(index, dropoffBTHHours);
                        }
                    } else {
                        destination.setRemoveHorizontalDivider(false);
                    }
                } else {
                    ReservationSummaryItem stop = new ReservationSummaryItem(ReservationSummaryItemType.STOP_ADDRESS, isReadOnly(reservation, ReservationSummaryItemType.STOP_ADDRESS), true, false);
                    stop.setAddress(rideAddress);
                    summaryItemList.add(index, stop);
                }
                // Steps past the address row just inserted, so the optional rows below follow it.
                index++;

                // An airport info row follows only a pickup airport, and only when the airline
                // code, airline name or terminal is non-blank.
                if (rideAddress.isAirport() && i == 0) {
                    if ((rideAddress.getAirlineCd() != null && !rideAddress.getAirlineCd().trim().isEmpty()) ||
                            (rideAddress.getAirline() != null && !rideAddress.getAirline().trim().isEmpty()) ||
                            (rideAddress.getTerminal() != null && !rideAddress.getTerminal().trim().isEmpty())) {
                        ReservationSummaryItem item = new ReservationSummaryItem(ReservationSummaryItemType.AIRPORT_INFO, isReadOnly(reservation, ReservationSummaryItemType.AIRPORT_INFO));
                        item.setRemoveHorizontalDivider(true);
                        item.setAddress(rideAddress);
                        summaryItemList.add(index, item);
                        index++;
                    }
                }

                Ws_AirportInfo airportInfo = null;
                if (rideAddress.isAirport()) {
                    // This looks up every airport address in the local database, but only the
                    // pickup's result is used below.
                    airportInfo = new DbProvider(getActivity()).getAirportInfo(rideAddress.getAirport());
                }
                // Meet and greet appears for a pickup airport when the car class offers it, the
                // feature is enabled and the stored airport info exists without the
                // no-inside-pickup mark.
                if (rideAddress.isAirport() && i == 0 && reservation != null && reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null &&  reservation.getCarClass().getCarClass().isMeetAndGreetInd()
                        && AppState.getInitParameters(getActivity()).isMeetAndGreetEnabled() && airportInfo != null && !airportInfo.isNoInsidePickup()) {
                    ReservationSummaryItem item = new ReservationSummaryItem(ReservationSummaryItemType.AIRPORT_MEET_AND_GREET, isReadOnly(reservation, ReservationSummaryItemType.AIRPORT_MEET_AND_GREET));
                    item.setRemoveHorizontalDivider(true);
                    item.setAddress(rideAddress);
                    summaryItemList.add(index, item);
                    index++;
                }

                // The stop divider goes after the next-to-last address, just before the
                // destination, and only while the ride is live and under the stop limit. For
                // example, with max stops 2: 3 addresses gives 3 < 4 and a divider, while 4
                // addresses gives none. With 2 addresses the divider follows the pickup.
                if (i == rideAddressCount - 2 && reservation.getStatus() != Reservation.ReservationStatus.CANCELLED &&
                        reservation.getStatus() != Reservation.ReservationStatus.DROPPED_OFF && rideAddressCount < (AppState.getInitParameters(getActivity()).getMaxStops() + 2)) {
                    ReservationSummaryItem divider = new ReservationSummaryItem(ReservationSummaryItemType.STOP_DIVIDER, isReadOnly(reservation, ReservationSummaryItemType.STOP_DIVIDER));
                    divider.setAddress(rideAddress);
                    summaryItemList.add(index, divider);
                    index++;
                }

            }
        }
    }

    /**
     * Needs a drop-off address and at least two addresses. It opens the airport dialog for the
     * drop-off, and OK passes the address returned by the dialog to the presenter to reorder. The
     * fields-not-set callback does nothing.
     */
    @Override
    public void showDialogForReorderRideBackIfPickUpAddressIsAirport(final Reservation reservation) {

        if (reservation == null || reservation.getAddrList() == null || reservation.getDOAddress() == null) {
            return;
        }
        if (reservation != null && reservation.getAddrList() != null && reservation.getAddrList().size() > 1 &&
                reservation.getDOAddress() != null) {
            final Ws_Address rideAddress = reservation.getDOAddress();

            AirportInfoDialog airportInfoDialog = new AirportInfoDialog(getContext());
            airportInfoDialog.show(rideAddress, null, AppState.getInitParameters(getActivity()).isMeetAndGreetEnabled(),new AirportInfoDialog.Callback() {
                @Override
                public void onOk(Ws_Address address) {
                    presenter.reorderRideWithAddress(address);
                }

                @Override
                public void onAirportFieldsNotSet() {
                }
            });

        }
    }


    @Override
    public void onPause() {
        // The presenter is told before the framework pause runs.
        presenter.onPause();
        super.onPause();
        Logger.print(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        Timber.i("reservationSummaryFragment onDestroy()");

        // Drops the presenter reference and releases the ButterKnife bindings made in
        // onCreateView.
        presenter = null;
        unbinder.unbind();

        super.onDestroy();
    }

    /**
     * The host activity must implement IFragmentContainerActivity, since the cast here is
     * unchecked.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((IFragmentContainerActivity) getActivity()).showBackButton(true);
        presenter.onResume();
    }


    /**
     * Creates fresh misc and coupon rows for each call, so their read-only flags follow the
     * current reservation state.
     */
    private void initAdditionalViews(Reservation reservation) {
        misc_chargeOptionsSummaryItem = new ReservationSummaryItem(ReservationSummaryItemType.MISC_CHARGE_OPTIONS, isReadOnly(reservation, ReservationSummaryItemType.MISC_CHARGE_OPTIONS));
        couponCodeSummaryItem = new ReservationSummaryItem(ReservationSummaryItemType.COUPON_CODE, isReadOnly(reservation, ReservationSummaryItemType.COUPON_CODE));
    }

    @Override
    public void setDriverPicture(Bitmap bitmap) {
    }

    /**
     * Needs setAdapter to have run. It stores the map, stops the spinner and refreshes the rows.
     */
    @Override
    public void showStaticMap(Bitmap mapImage) {

        adapter.setMapImage(mapImage);
        adapter.showMapProgress(false);
        adapter.notifyDataSetChanged();
    }


    /**
     * Posting defers the change to the handler's looper, and each call appends another read-only
     * MAP_IMAGE row at the end.
     */
    @Override
    public void showMapProgress() {
        handler.post(() -> {
            summaryItemList.add(new ReservationSummaryItem(ReservationSummaryItemType.MAP_IMAGE, true));
            adapter.showMapProgress(true);
        });
    }


    /**
     * The adapter is built only on the first call, so later calls reuse it and ignore the new
     * reservation. The ListView divider is switched off, leaving separators to the divider flags
     * set on each row.
     */
    @Override
    public void setAdapter(Reservation reservation) {
        if (adapter == null) {
            adapter = new ReservationSummaryAdapter2(getActivity(), summaryItemList, reservation);
        }
        containerListView.setDivider(null);
        containerListView.setAdapter(adapter);
    }

    /**
     * Payment methods that arrive before the adapter exists are dropped.
     */
    @Override
    public void setPaymentObjectList(List<PaymentObj> paymentObjectList) {
        if (adapter!=null)
            adapter.setPaymentObjList(paymentObjectList);
    }

    /**
     * Order matters. The extra items must exist before the base list uses them, the address
     * rebuild needs the placeholder rows, and rating runs before driver info. At that point no
     * driver row exists yet, so rating is appended and the driver row follows it.
     */
    @Override
    public void setViews(Reservation reservation) {
        initAdditionalViews(reservation);
        createSummaryItemList(reservation);
        recreateAddressList(reservation);
        createRatingInfoFinal(reservation);
        createDriverInfoFinal(reservation);

        setCurrentActionButton(reservation);
    }




    /**
     * Expects a non-null reservation. It frees the adapter's bitmaps when it is IRecyclable,
     * recycles and clears the driver image, resets its image call count, and then requests garbage
     * collection.
     */
    @Override
    public void recycleViews(Reservation reservation) {

        if (adapter != null && adapter instanceof IRecyclable) {
            adapter.recycle();
        }

        if (reservation.getDriverImage() != null && !reservation.getDriverImage().isRecycled()) {
            reservation.getDriverImage().recycle();
            reservation.setDriverImage(null);
            reservation.setImageCallCount(0);
        }
        System.gc();

    }


    /**
     * Adds the driver info item once a car is assigned, on location, picked up or dropped off.
     */
    private void createDriverInfoFinal(Reservation reservation) {
        // Needs job info with car info, and a status of CAR_ASSIGNED, ON_LOCATION, PICKED_UP or
        // DROPPED_OFF.
        if (reservation != null && reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null &&
                (reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF ||
                        reservation.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED ||
                        reservation.getStatus() == Reservation.ReservationStatus.ON_LOCATION ||
                        reservation.getStatus() == Reservation.ReservationStatus.PICKED_UP)) {
            ReservationSummaryItem item = new ReservationSummaryItem(ReservationSummaryItemType.DRIVER_INFO_FINAL, true);
            item.setRemoveHorizontalDivider(true);
            summaryItemList.add(item);
        }
    }

    /**
     * Adds the rating info item for a dropped-off ride that has been rated,
     * placed before the driver info item when that one is present.
     */
    private void createRatingInfoFinal(Reservation reservation) {
        if (reservation != null && reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF && reservation.isRated()) {
            int ind = -1;
            for (int i=0; i<summaryItemList.size(); i++){
                if (summaryItemList.get(i).getType() == ReservationSummaryItemType.DRIVER_INFO_FINAL) {
                    ind = i;
                    break;
                }
            }
            ReservationSummaryItem item = new ReservationSummaryItem(ReservationSummaryItemType.RATING_INFO, true);
            item.setRemoveHorizontalDivider(true);
            // A driver row found at position 0 is treated like a missing one, so the rating row is
            // appended after it rather than inserted before it.
            if (ind <= 0) {
                summaryItemList.add(item);
            } else {
                summaryItemList.add(ind, item);
            }
        }
    }

    private void addMiscChargeOptionsReservationSummaryItem(Reservation reservation) {

        if (reservation == null) {
            return;
        }
        // NEW and FUTURE_SUBMITTED rides always show the row so options can still be chosen. Later
        // states show it only when some charge was selected.
        if (reservation.getStatus() == Reservation.ReservationStatus.NEW
                || reservation.getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED) {

            summaryItemList.add(misc_chargeOptionsSummaryItem);
        } else if (doesSelectedMiscOptionsExist(reservation)) {

            summaryItemList.add(misc_chargeOptionsSummaryItem);
        }

    }

    private void addCouponCodeReservationSummaryItem(Reservation reservation) {

        if (reservation == null) {
            return;
        }
        // This uses the same rule as the misc row: shown while still editable, afterwards only
        // when a coupon was applied.
        if (reservation.getStatus() == Reservation.ReservationStatus.NEW
                || reservation.getStatus() == Reservation.ReservationStatus.FUTURE_SUBMITTED) {

            summaryItemList.add(couponCodeSummaryItem);
        } else if (doesCouponExist(reservation)) {

            summaryItemList.add(couponCodeSummaryItem);
        }

    }

    /**
     * True only when the reservation is non-null and carries a coupon. The boxed result is never
     * null.
     */
    private Boolean doesCouponExist(Reservation reservation) {
        Boolean retVal = false;

        if (reservation == null) {
            return retVal;
        }
        if (reservation.getCoupon() != null) {
            retVal = true;
        }

        return retVal;
    }

    /**
     * True only when the selected misc charge list exists and has at least one entry.
     */
    private Boolean doesSelectedMiscOptionsExist(Reservation reservation) {
        Boolean retVal = false;

        if (reservation == null) {
            return retVal;
        }
        if (reservation.getSelectedMiscChargeList() != null && reservation.getSelectedMiscChargeList().size() > 0) {
            retVal = true;
        }

        return retVal;
    }

    /**
     * False for a null reservation, a missing car class or an empty misc charge list, and true
     * otherwise.
     */
    private Boolean doesSelectedCarClassHaveMiscOptions(Reservation reservation) {
        Boolean retVal = false;

        if (reservation == null) {
            return retVal;
        }
        if (reservation.getCarClass() == null || reservation.getCarClass().getCarClass() == null) {
            return retVal;
        }
        if (reservation.getCarClass().getCarClass().getMiscChargeList() == null
                || reservation.getCarClass().getCarClass().getMiscChargeList().size() == 0) {
            return retVal;
        }

        retVal = true;

        return retVal;
    }

    // Delegates to the activity when it hosts action buttons, otherwise adds a button to the local wrapper.
    private TrButton addActionButton(String label, View.OnClickListener listener) {
        // In the local fallback each button is 50dp high with 10dp side and bottom margins. Only
        // the first button in the wrapper gets a 10dp top margin, and later ones get 0, so stacked
        // buttons are spaced 10dp apart.
        if (getActivity() instanceof IActionButtonActivity) {
            return ((IActionButtonActivity) getActivity()).addActionButton(label, listener);
        } else {
            TrButton actionButton = new TrButton(getActivity());
            actionButton.setOnClickListener(listener);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) DisplayUtils.dp2pixel(getActivity(), 50));
            int padding = (int) DisplayUtils.dp2pixel(getActivity(), 10);
            buttonParams.setMargins(padding, actionBtnWrap.getChildCount() > 0 ? 0 : padding, padding, padding);
            actionButton.setLayoutParams(buttonParams);
            Typeface roboto = RobotoTypefaceManager.obtainTypeface(getActivity(), 6);
            actionButton.setTrText(label);
            actionButton.setTextAppearance(getActivity(), R.style.ButtonStyle_ActionButton_Text);
            actionButton.setTypeface(roboto);
            actionButton.setBackgroundResource(R.drawable.selector_button_background_company);
            actionButton.setAllCaps(false);
            actionBtnWrap.addView(actionButton);
            return actionButton;
        }
    }

    @Override
    public void removeAllActionButtons() {
        // Clears any tracked subscriptions together with the buttons, before
        // setCurrentActionButton adds the new set.
        compositeDisposable.clear();
        if (getActivity() instanceof IActionButtonActivity) {
            ((IActionButtonActivity) getActivity()).removeAllActionButtons();
        } else {
            actionBtnWrap.removeAllViews();
        }
    }

    /**
     * A result carrying the job id and reorder flag is set only for a positive id. The host
     * activity is finished in every case, and with id 0 it finishes without setting this result.
     */
    @Override
    public void reorderRideOnReservationView(int jobId) {
        if (jobId > 0) {
            Intent intent = new Intent();
            intent.putExtra("JOB_ID", jobId);
            intent.putExtra("REORDER_RIDE", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

    /**
     * Same as the reorder case, but the result carries the ride-back flag.
     */
    @Override
    public void reorderRideBackOnReservationView(int jobId) {
        if (jobId > 0) {
            Intent intent = new Intent();
            intent.putExtra("JOB_ID", jobId);
            intent.putExtra("REORDER_RIDE_BACK", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

    @Override
    public boolean onBackButton() {
        return false;
    }

    /**
     * Adds the rating row once a dropped-off ride is rated, but only if no RATING_INFO row exists
     * yet, so repeated updates add no duplicates. Then it refreshes the adapter, which must exist.
     */
    @Override
    public void updateData(Reservation reservation) {
        if (reservation != null && reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF && reservation.isRated()) {
            boolean shouldRefresh = false;
            for (int i=0; i<summaryItemList.size(); i++){
                if (summaryItemList.get(i).getType() == ReservationSummaryItemType.RATING_INFO){

                    shouldRefresh = true;
                    break;
                }
            }
            if (!shouldRefresh){
                createRatingInfoFinal(reservation);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRideRatedSuccess(Reservation reservation) {
        if (getActivity()!=null) {
            // The job id fills the %d in the message.
            ToastUtils.showNotification(getActivity(), "Ride %d is rated", Toast.LENGTH_SHORT, reservation.getJobId());

            RateAppUtils.pushFirstRateDialog(getActivity());
        }
    }

    @Override
    public void showError(String error) {
        // The error is skipped when the fragment is detached or its activity is finishing.
        if (getActivity()!=null && !getActivity().isFinishing()) {
            ToastUtils.showError(getActivity(), error, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Existing buttons are removed first so repeated setViews calls do not stack them. The
     * reservation and, when the receipt flag is on, its job info must be non-null.
     */
    private void setCurrentActionButton(Reservation reservation) {
        removeAllActionButtons();

        if (appLocalDataSource.fetchInitParam().isMobileSendEmailReceipt()&&
                reservation.getJobInfo().isFinished()) {
            // The dialog is only built here. The presenter shows it when the email-receipt button
            // is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Email");

            final EditText emailEditText = new EditText(getContext());
            emailEditText.setText(DeviceUtils.getEmailForReceipt(getContext()));

            builder.setView(emailEditText);
            // On OK this records the click time, hides the keyboard and, for a non-empty address,
            // saves that address for next time. It then sends the receipt, ignoring success and
            // showing a Snackbar on failure.
            builder.setPositiveButton("OK", (dialog, which) -> {
                presenter.setLastClickedTime(SystemClock.elapsedRealtime());
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!StringUtils.isNullOrEmpty(emailEditText.getText().toString())) {
                    Snackbar.make(relativeLayout, "Sending...", Snackbar.LENGTH_LONG).show();
                    DeviceUtils.setEmailForReceipt(getContext(), emailEditText.getText().toString());

                    new EmailUtils()
                            .sendJobReceipt(reservation.getJobId(), emailEditText.getText().toString())
                            .subscribe(
                                    result ->{},
                                    error -> {
                                        Timber.e(error.getLocalizedMessage());
                                        Snackbar.make(relativeLayout, "oops, something went wrong, please try again later", Snackbar.LENGTH_LONG).show();


                                    });
                }
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

            final AlertDialog alertDialog = builder.create();


            // A non-empty profile email overwrites the stored receipt address placed in the field
            // above.
            String email = "";
            if (userDataSource.fetchUserProfile() != null) {
                email = userDataSource.fetchUserProfile().getEmail();
            }
            if (!email.isEmpty()) {
                emailEditText.setText(email);
            }
            addActionButton("EMAIL RECEIPT", view -> {
               presenter.onSendEmailClicked(alertDialog,emailEditText, relativeLayout);
            });

        }


        // Reorder is offered only for cancelled or dropped-off rides. A ride back also needs a
        // drop-off address that is not as-directed, and getDOAddress must be non-null here.
        if (reservation.getStatus() == Reservation.ReservationStatus.CANCELLED || reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF) {
            addActionButton("REORDER RIDE", v -> presenter.onOrderRideClicked());

            if (!reservation.getDOAddress().isAsDirected()) {
                addActionButton("ORDER A RIDE BACK", v -> presenter.onOrderRideBackClicked());
            }
        }
    }


    /**
     * Returns NEW unless setType has changed it.
     */
    public IReservationButton.ReservationButtonType getType() {
        return type;
    }

    public void setType(IReservationButton.ReservationButtonType type) {
        this.type = type;
    }


    /**
     * The close-app flag is read when the rating is chosen and passed to the presenter with the
     * rating, the feedback choice and the image URLs.
     */
    @Override
    public void showRateRide(Reservation r) {
        new SetRideRatingDlg(getContext())
                .show(r, false,
                        AppState.getInitParameters(getActivity()).isHideFeedbackFromSummary(),
                        (selectedRating, feedbackRadioBtnCheck, imageUrl, feedbackImageUrl) -> {
                            presenter.onRideRateSelected
                                    (
                                            selectedRating,
                                            feedbackRadioBtnCheck,
                                            imageUrl,
                                            feedbackImageUrl,
                                            AppState.getInitParameters(getActivity()).isCloseAppAfterFinalize()
                                            );
                        });
    }

    @Override
    public void closeApp() {
        // Does nothing when detached. Otherwise it opens the thank-you screen, then finishes the
        // current activity.
        if(getActivity()!=null){
            startActivity(new Intent(getActivity(), ThankYouActivity.class));
            getActivity().finish();
        }
    }


}
