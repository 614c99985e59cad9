package com.sellarel.jlimomapprototype.view.addressbar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.api.obj.geo.Address;
import com.sellarel.api.redis.entity.PlacesApi;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.autocomplete.ItemFilter;
import com.sellarel.jlimomapprototype.adapter.autocomplete.SearchAdapterItemWrapper;
import com.sellarel.jlimomapprototype.adapter.autocomplete.SearchAutocompleteAdapter;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.local.AppLocalRepository;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog;
import com.sellarel.jlimomapprototype.dialog.ConfirmAddressDlg;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.AirportUtils;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.address.PlaceUtils;
import com.sellarel.jlimomapprototype.utils.google.AddressAutocomplete;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.jlimomapprototype.utils.google.SearchPlaces;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.airport.Ws_AirportInfoList;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

import timber.log.Timber;

//This class represents Address Bar
// It contains 1 PICK UP address item
// NN Intermediate addresses
// 1 DROP OFF address
// "Add stop" button
// This class is responsible to arrange and control layout for all address fields.
public class LSMobileAddressBarView extends LinearLayout implements ILSMobileAddressBarView, IReservationOptionChangeView {
    public static final String TAG = LSMobileAddressBarView.class.getName();
    /**
     * Nominal row height in dp. getViewHeight multiplies it by the row count: two rows give 2 ×
     * (50 + 2) + 2 = 106 dp.
     */
    public static final int WS_ADDRESS_VIEW_ITEM_SIZE_IN_DP = 50;
    /**
     * Gap in dp between rows. getViewHeight adds it once per row and once more at the end, and
     * init reuses it as this bar's bottom margin.
     */
    public static final int WS_ADDRESS_VIEW_ITEM_TOP_MARGIN_SIZE_IN_DP = 2;
    /**
     * Order is trip order: index 0 is the pick up, the last index is the drop off once one exists,
     * and stops sit in between. Positional code such as getItemToDisplayCurrentSearch,
     * setAddressBarActionButtonMode and the holder's draw relies on these positions.
     */
    private List<AddressItemView> addressViewItems; // list of address items that user sees on the screen
    /**
     * Resolved with get() only when a WS_JSON place search or detail lookup runs, so
     * setWsjsonApiService must have been called before such a search.
     */
    private Lazy<WsjsonApiService> lazyWsjsonApiService;
    /**
     * Last location pushed through setLatestSearchLocation. When it is present, searchAddress
     * biases Google place searches around it using the configured radius.
     */
    private Location currentSearchLocation;
    /**
     * Fallback for the pick up: setPickUpAddress uses it whenever it is given null, and
     * setCurrentLocationToDisplayWhileSearchingOnMap keeps it up to date with the map centre.
     */
    private Ws_Address lastKnownAddress;
    /**
     * Address the selected row held when editing began, so back or delete can put it back. It is
     * set only when entering autocomplete with more than one row, and setState clears it whenever
     * the new state is neither map nor autocomplete editing. getSavedItemForBackAction exposes it
     * only in EDIT_ON_MAP.
     */
    private Ws_Address addressKeeperForBackButtonActions;
    /**
     * Color strings parsed for the dot drawn beside each row, one per row type. The holder's draw
     * picks one per row.
     */
    private static String STOP_CIRCLE_COLOR = "#ffeb3b";
    private static String PU_CIRCLE_COLOR = "#4caf50";
    private static String DO_CIRCLE_COLOR = "#0080ea";
    /**
     * Readable names for the skipAnimation argument passed to the row show and hide helpers.
     */
    private static boolean DO_NOT_SKIP_ANIMATION = false;
    private static boolean SKIP_ANIMATION = true;
    /**
     * Children in order are the rows, then the action button once a drop off exists.
     * addStopAddress counts on the button being the last child.
     */
    private LinearLayout wsAddressesHolder; // LinearLayout that will be used for dynamically creating and showing the list of addresses
    // that are added to the screen.
    private LSByTheHourAddStopButton addressBarActionButton;
    /**
     * Upper bound on stops, compared against size − 2 in setAddressBarActionButtonMode. Replaced
     * through setMaxStopsAmount.
     */
    private int maxStopsAmount = 2;
    /**
     * Read only when the button is first built in createAddItemAndToggleButtons.
     */
    private boolean isRoundTripAvailable = false;
    /**
     * Current state, read through getState. Several callers assign it directly (to RESET,
     * IN_ACTIVE or EDIT_WITH_AUTOCOMPLETE) before calling setState, because setState skips all
     * work when the requested state equals the stored one.
     */
    private LSAddressBarState addressBarState;
    /**
     * Cancelled before a new one starts in setMapMoving, so two slides never write the top margin
     * at the same time.
     */
    private ValueAnimator valueAnimator; // animator for address bar hide/show eff
    /**
     * Paints reused by the holder's draw for the row dots and the connecting line. The dot paint's
     * color is overwritten for each row.
     */
    private Paint smallCirclesForAddressViewItems;
    private Paint lineBetweenCircles;
    /**
     * Holds the place search and detail subscriptions. onDetachedFromWindow clears it, so their
     * callbacks stop once the view leaves the window.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Starts as NEW. setReservationStatus only acts when the status changes.
     */
    private Reservation.ReservationStatus reservationStatus = Reservation.ReservationStatus.NEW;

    /**
     * Supplied from outside. onClickListener reads its job info to refuse edits of a reservation
     * that cannot be edited.
     */
    private Reservation reservation = null;
    /**
     * Token regenerated by cleanLogData and passed to Google searches and geocoding, so one
     * editing pass shares one session. It is null until the first autocomplete edit starts.
     */
    private String sessionId = null;

    /**
     * When it is null, getItemToDisplayCurrentSearch chooses a row by position, but
     * getCurrentItemType returns null.
     */
    private AddressItemView itemToDisplayCurrentSearch = null; //the address item that shows the current search
    // (setCurrentLocationToDisplayWhileSearchingOnMap is showing details in/for this item)
    private AddressItemView selectedItem;
    /**
     * setMobileAddressBarListener replaces null with the default listener, so calls on this field
     * need no null checks.
     */
    private MobileAddressBarListener mobileAddressBarListener = DEFAULT_EXTERNAL_AUTO_COMPLETE_LISTENER;
    /**
     * Main-thread handler used to defer adapter filtering and list visibility. doSearch removes
     * all of its pending callbacks, including pending visibility changes and filter refreshes.
     */
    private final Handler handler = new Handler();
    private ScrollView wsAddressesScrollView;
    /**
     * Suggestion list, made visible only for EDIT_WITH_AUTOCOMPLETE by setAutocompleteActivated.
     */
    private ListView autoCompleteListView;
    /**
     * replaceData is called with a FilterType and a list each time, so airport, recent, jlimo and
     * place results are loaded separately. The filter's type decides which of them the list shows.
     */
    private SearchAutocompleteAdapter searchAutoCompleteAdapter;
    /**
     * Tab panel above the list. Its filter type decides which searches doSearch runs, and its
     * callback switches tabs or opens the map.
     */
    private AutocompleteAddressViewFilterPanel filterView;
    private SellarelApiService sellarelApiService;
    /**
     * Set through disableAllItems. While it is true, the action button's stop, hour and round trip
     * actions are ignored.
     */
    private boolean disableAddItems = false;

    /**
     * Init parameters read once at construction and used in the aeroway paths. Most other code
     * rereads them through AppState on each use.
     */
    Ws_InitParam initParam = AppState.getInitParameters(getContext());
    /**
     * Local repository used to look up airport info by code when an aeroway or airport address is
     * picked.
     */
    AppLocalDataSource appLocalDataSource = new AppLocalRepository(getContext());
    /**
     * Place provider derived from the configured places order at construction. The provider branch
     * of the ALL suggestion path switches on it.
     */
    private PlacesApi placesApi = PlaceUtils.getPlaceApi(AppState.getInitParameters(getContext()).getPlacesOrder());

    /**
     * Set true when the pick up row is tapped and false when the drop off row is tapped. While it
     * is true, setAddresses skips the driver/automatic branch and no car class selection is
     * requested after a pick.
     */
    private boolean isPickupInputFieldClicked;

    /**
     * Supplies the customer id sent with WS_JSON requests. An id of zero or less is sent as null.
     */
    private UserDataSource userDataSource;

    /**
     * Both constructors call init, which builds the child views and starts editing a new pick up
     * on the map. Field initializers such as initParam run after super() and before init, so a
     * context is already available to them.
     */
    public LSMobileAddressBarView(Context context) {
        super(context);
        init();
    }

    public LSMobileAddressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void setReservation(Reservation res) {
        this.reservation = res;
    }

    /**
     * Creates the action button once, wires its modes and appends it hidden as the holder's last
     * child. Later calls only refresh its mode. ADD_STOP inserts an empty hidden stop before the
     * drop off and opens it for typing.
     */
    private void createAddItemAndToggleButtons() {
        if (getAddressBarActionButton() == null) {
            setAddressBarActionButton(new LSByTheHourAddStopButton(getContext()));
            getAddressBarActionButton().setRoundTripAllowed(isRoundTripAvailable);
            getAddressBarActionButton().setOnClickListener(onClickListener);
            getAddressBarActionButton().setListener(new LSByTheHourAddStopButton.LSByTheHourAddStopButtonListener() {
                @Override
                public void onActionButtonClicked(LSByTheHourAddStopButton.LSAddressBarButtonMode buttonMode) {
                    // Each button action is dropped while disableAllItems(true) is in effect.
                    if (!disableAddItems) {
                        switch (buttonMode) {
                            case BY_THE_HOUR:
                                mobileAddressBarListener.openByHourDialog();

                                break;
                            case ADD_STOP:
                                // Stops are added only from the collapsed or expanded bar, never
                                // while another row is being edited.
                                if (getState() == LSAddressBarState.SHOW_ALL || getState() == LSAddressBarState.IN_ACTIVE) {
                                    // Index 0 means "insert a new stop", so this always creates a
                                    // row, which setState then makes editable.
                                    AddressItemView item = addStopAddress(null, 0);
                                    addressBarState = LSAddressBarState.IN_ACTIVE;
                                    setState(LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, item);
                                }
                                break;
                            case OPEN_STOPS:
                                setState(LSAddressBarState.SHOW_ALL, null);
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onRoundTripClicked(boolean checked) {
                    // Round trip toggles obey the same disabled flag as the other actions.
                    if (!disableAddItems) {
                        mobileAddressBarListener.onRoundTripChecked(checked);
                    }
                }
            });
            // The button goes after the drop off row and stays the holder's last child.
            // addStopAddress inserts stops at childCount − 2 on that basis.
            wsAddressesHolder.addView(getAddressBarActionButton());
            // Starts hidden. setAddressBarActionButtonMode decides whether and how it appears.
            getAddressBarActionButton().setVisibility(GONE);
        }
        setAddressBarActionButtonMode();
    }

    /**
     * Converts the stored Location into a LatLng. A null result makes searchAddress send its query
     * without a location bias.
     */
    private LatLng getLatestSearchLocation() {
        if (currentSearchLocation != null) {
            return new LatLng(currentSearchLocation.getLatitude(), currentSearchLocation.getLongitude());
        } else {
            return null;
        }
    }

    private LSByTheHourAddStopButton getAddressBarActionButton() {
        return addressBarActionButton;
    }

    private void setAddressBarActionButton(LSByTheHourAddStopButton addressBarActionButton) {
        this.addressBarActionButton = addressBarActionButton;
    }

    public Ws_Address getLastKnownAddress() {
        return lastKnownAddress;
    }

    public void setLastKnownAddress(Ws_Address lastKnownAddress) {
        this.lastKnownAddress = lastKnownAddress;
    }

    /**
     * Applies row locks only when the status changes. LOOKING_FOR_A_DRIVER, CAR_ASSIGNED,
     * PICKED_UP and ON_LOCATION disable the pick up row. CANCELLED and DROPPED_OFF disable every
     * row and the action button. Other statuses change nothing, and nothing here re-enables a row.
     */
    private void setReservationStatus(Reservation.ReservationStatus reservationStatus) {
        if (this.reservationStatus != reservationStatus) {
            this.reservationStatus = reservationStatus;
            switch (reservationStatus) {
                case ON_LOCATION:
                case PICKED_UP:
                case CAR_ASSIGNED:
                case LOOKING_FOR_A_DRIVER:
                    //disable pick up
                    if (addressViewItems != null && addressViewItems.size() >= 1) {
                        addressViewItems.get(0).setEnabled(false);
                    }
                    break;

                case CANCELLED:
                case DROPPED_OFF:
                    disableAllItems(true);
                    break;
            }
        }
    }

    private Reservation.ReservationStatus getReservationStatus() {
        return this.reservationStatus;
    }

    public LSAddressBarState getState() {
        return addressBarState;
    }

    /**
     * Core transition. An autocomplete request for a by-the-hour row opens the hour dialog
     * instead. When the state really changes, the method toggles the list, stores the state, runs
     * the per-state layout, clears the back keeper outside edit states and refreshes every right
     * icon. Unless it was called from startup, it also notifies the listener and flushes or
     * restarts the autocomplete analytics. Repeating the current state does nothing, so callers
     * that need the side effects write another value into addressBarState first.
     */
    private void setState(LSAddressBarState state, AddressItemView item, boolean calledFromStartup) {
        // Checked before the state comparison, so it also applies when the bar is already in
        // autocomplete.
        if (state == LSAddressBarState.EDIT_WITH_AUTOCOMPLETE && item != null && item.getAddress() != null && item.getAddress().isBthAddress()) {
            mobileAddressBarListener.openByHourDialog();
            return;
        }
        if (this.addressBarState != state) {
            // Runs before the state is stored. setAutocompleteActivated returns early when the
            // list already matches.
            setAutocompleteActivated(state == LSAddressBarState.EDIT_WITH_AUTOCOMPLETE);
            this.addressBarState = state;
            switch (state) {
                case IN_ACTIVE:
                    // Shows only the first and last rows, animating. Empty stops are dropped from
                    // the row list there.
                    setAddressViewsToInActiveState(DO_NOT_SKIP_ANIMATION);
                    setAddressBarActionButtonMode();
                    setAllViewsNotEditable();
                    break;
                case SHOW_ALL:
                    setAddressBarActionButtonMode();
                    setAddressViewsToShowAllState();
                    setAllViewsNotEditable();
                    break;
                // This branch uses item without a null check, so callers must pass the row to edit
                // on the map.
                case EDIT_ON_MAP:
                    //show only item to edit
                    setAllViewsNotEditable();
                    hideAllItemsButEditable(item, DO_NOT_SKIP_ANIMATION);
                    setItemToDisplayCurrentSearch(item);
                    setSelectedItem(item);
                    // An as-directed placeholder counts as empty, so map editing starts from a
                    // blank row.
                    if (item.getAddress() == null || item.getAddress().isAsDirected()) {
                        //we start editing an empty address
                        item.setAddress(null, true);
                    }
                    if (getAddressBarActionButton() != null) {
                        getAddressBarActionButton().hideWithAnimation();
                    }
                    break;
                case EDIT_WITH_AUTOCOMPLETE:
                    if (item != null) {
                        // A previous address is kept only when there are at least two rows. With
                        // only the pick up there is nothing to go back to.
                        if (item.getAddress() != null && addressViewItems.size() > 1) { // very first time address can be null
                            addressKeeperForBackButtonActions = item.getAddress(); //if address was not empty we keep value
                        }

                        if (item.getAddress() == null || item.getAddress().isAsDirected()) {
                            //we start editing an empty address
                            item.setAddress(null, true);
                        }
                        // The other rows vanish without animation, before the list appears after
                        // its delay.
                        hideAllItemsButEditable(item, SKIP_ANIMATION);
                        setItemToDisplayCurrentSearch(item);
                        setSelectedItem(item);
                        item.setEditable();
                        if (getAddressBarActionButton() != null) {
                            getAddressBarActionButton().hideWithAnimation();
                        }
                        // With web autocomplete logic, the listener takes over input, and its
                        // picks come back through pushAddressFromExternalAutocomplete.
                        if (useAutocompleteWebLogic) {
                            mobileAddressBarListener.onAutocompleteSelected();
                        }
                    }
                    break;

            }
            //set and clean if not needed a flag that says "addressKeeperForBackButtonActions" can be used
            if (state != LSAddressBarState.EDIT_ON_MAP && state != LSAddressBarState.EDIT_WITH_AUTOCOMPLETE) {
                addressKeeperForBackButtonActions = null;
            }
            // Right icons depend on the state just stored, so every row is refreshed after the
            // switch.
            if (addressViewItems != null) {
                for (int i = 0; i < addressViewItems.size(); i++) {
                    setRightIconForAddressBarItem(addressViewItems.get(i));
                }
            }
            if (!calledFromStartup) {
                // SHOW_ALL is reported as IN_ACTIVE, matching getAddressBarState, so outside code
                // only ever sees the collapsed state.
                mobileAddressBarListener.onStateChanged(state == LSAddressBarState.SHOW_ALL ? LSAddressBarState.IN_ACTIVE : state);
                //this is log for analytics if autocomplete events
                if (state == LSAddressBarState.EDIT_WITH_AUTOCOMPLETE) {
                    // Entering autocomplete starts a new analytics window and session token.
                    cleanLogData();
                } else {
                    // When autocomplete is left after at least one counted search, one event is
                    // sent with the counts, start time and the picked address, street number and
                    // place id, and the counters are reset. Any failure while logging is
                    // swallowed, so the state change itself still completes.
                    if (keyStrokeCount > 0) {
                        try {
                            mobileAddressBarListener.logAutocompleteEvent(sessionId, keyStrokeCount, totalCharacterCount, startLoggingDtm,
                                    logAddress, logPlaceId, logStreetNum);
                            cleanLogData();
                        } catch (Throwable th) {
                            Logger.print(TAG, "can not log autocomplete event");
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new analytics window: records the current time, creates a random UUID as the
     * session id shared with searches and geocoding, zeroes the counters and forgets the picked
     * values.
     */
    private void cleanLogData() {
        startLoggingDtm = System.currentTimeMillis();
        sessionId = UUID.randomUUID().toString();
        keyStrokeCount = 0;
        totalCharacterCount = 0;
        logAddress = null;
        logStreetNum = null;
        logPlaceId = null;
    }

    /**
     * Public form of the transition. The listener and analytics run whenever the state actually
     * changes.
     */
    @Override
    public void setState(LSAddressBarState state, AddressItemView item) {
        setState(state, item, false);
    }

    /**
     * Replays a row tap for a row that belongs to this bar, so the same editability checks and
     * state choices apply. Null or unknown rows are ignored.
     */
    @Override
    public void startEditingAddressBarItem(AddressItemView item) {
        if (addressViewItems != null && addressViewItems.size() > 0) {
            if (item != null && addressViewItems.contains(item)) {
                onClickListener.onClick(item);
            }
        }
    }

    /**
     * Only meaningful while editing on the map, where back should restore the old value. Every
     * other state returns null.
     */
    @Override
    public Ws_Address getSavedItemForBackAction() {
        if (getState() != LSAddressBarState.EDIT_ON_MAP) {
            return null;
        }
        return addressKeeperForBackButtonActions;
    }

    @Override
    public void setAllViewsNotEditable() {
        if (addressViewItems != null) {
            for (AddressItemView item : addressViewItems) {
                item.setNotEditable();
            }
        }
    }

    /**
     * Stores the flag, and only when it changes, enables or disables every row and the action
     * button. If no row list exists yet, only the flag changes. The flag also blocks the button's
     * actions.
     */
    @Override
    public void disableAllItems(boolean disable) {
        if (disable != disableAddItems) {
            disableAddItems = disable;
            if (addressViewItems != null) {
                for (AddressItemView item : addressViewItems) {
                    item.setEnabled(!disable);
                }
                if (getAddressBarActionButton() != null) {
                    getAddressBarActionButton().setEnabled(!disable);
                }
            }
        }
    }

    /**
     * Type of the row being edited, or null before any edit. getCurrentItemType can differ because
     * it reads the display row instead.
     */
    @Override
    public AddressItemView.AddressItemType getAddressTypeOfCurrentSearchItem() {
        if (selectedItem != null) {
            return selectedItem.getType();
        }
        return null;
    }

    /**
     * Chooses the button mode from the row count, the drop off and the state. With PU, S, DO and
     * maxStopsAmount 2, IN_ACTIVE shows OPEN_STOPS with count 1, and SHOW_ALL shows ADD_STOP
     * because 2 > 3 − 2. With PU, S1, S2, DO, SHOW_ALL hides the button because 2 > 2 fails.
     */
    private void setAddressBarActionButtonMode() {
        // Requires the row list to exist. A null list throws here.
        assertNull(addressViewItems);
        if (getAddressBarActionButton() == null) {
            return;
        }

        // The button is never shown while a row is being edited.
        if (getState() == LSAddressBarState.EDIT_ON_MAP || getState() == LSAddressBarState.EDIT_WITH_AUTOCOMPLETE) {
            getAddressBarActionButton().hide();
            return;
        }

        // Number of stop rows, shown as the count on the OPEN_STOPS button.
        int stopsAmount = 0;
        for (AddressItemView item : addressViewItems) {
            if (item.getType() == AddressItemView.AddressItemType.STOP_ADDRESS_ITEM) {
                stopsAmount++;
            }
        }
        // calculate which mode to use and if should be used with animation
        if (addressViewItems.size() == 1) {
            //show nothing since add stop will be available after drop off adn by the hour too
            getAddressBarActionButton().hide();
        } else if (addressViewItems.size() == 2) {
            // With two rows the last one is the drop off. An as-directed drop off offers
            // by-the-hour, but only for a NEW reservation with the feature enabled. A regular drop
            // off offers ADD_STOP when stops are allowed.
            Ws_Address doAddr = addressViewItems.get(addressViewItems.size() - 1).getAddress();
            if (doAddr == null) {
                getAddressBarActionButton().hideWithAnimation();
            } else if (doAddr.isAsDirected() && AppState.getInitParameters(getContext()).isBTHEnabled() && getReservationStatus() == Reservation.ReservationStatus.NEW) {
                //0. If address is as directed => DO and no bth => show by the hour
                getAddressBarActionButton().showWithAnimation(LSByTheHourAddStopButton.LSAddressBarButtonMode.BY_THE_HOUR,0);
            } else if (!doAddr.isAsDirected() && !doAddr.isBthAddress() && AppState.getInitParameters(getContext()).getMaxStops() > 0) {
                // 1. If address is regular - no bth => show add stops button
                getAddressBarActionButton().showWithAnimation(LSByTheHourAddStopButton.LSAddressBarButtonMode.ADD_STOP, 0);
            } else {
                getAddressBarActionButton().hideWithAnimation();
            }
        } else if (addressViewItems.size() > 2) {
            // 1. show "open stops" only in collapsed state
            // 2. add stop if max stops is not reached
            if (getState() == LSAddressBarState.IN_ACTIVE) {
                getAddressBarActionButton().showWithAnimation(LSByTheHourAddStopButton.LSAddressBarButtonMode.OPEN_STOPS, stopsAmount);
            } else if (getState() == LSAddressBarState.SHOW_ALL) {
                // Here size − 2 is the current number of stops, and the configured maximum must
                // also be positive.
                if (maxStopsAmount > (addressViewItems.size() - 2) && AppState.getInitParameters(getContext()).getMaxStops() > 0) {
                    getAddressBarActionButton().showWithAnimation(LSByTheHourAddStopButton.LSAddressBarButtonMode.ADD_STOP, 0);
                } else {
                    getAddressBarActionButton().hideWithAnimation();
                }
            } else {
                getAddressBarActionButton().hideWithAnimation();
            }
        }
    }

    @Override
    public AddressItemView getSelectedItem() {
        return selectedItem;
    }

    /**
     * Falls back by position when no display row was set: the only row, the drop off of two rows,
     * or with more rows the row before the drop off (index 2 of PU, S1, S2, DO).
     */
    public AddressItemView getItemToDisplayCurrentSearch() {
        if (itemToDisplayCurrentSearch == null && addressViewItems != null) {
            if (addressViewItems.size() == 1) {
                return addressViewItems.get(0);
            } else if (addressViewItems.size() == 2) {
                return addressViewItems.get(1);
            } else if (addressViewItems.size() > 2) {
                return addressViewItems.get(addressViewItems.size() - 2);
            }
        }
        return itemToDisplayCurrentSearch;
    }

    public void setItemToDisplayCurrentSearch(AddressItemView itemToDisplayCurrentSearch) {
        this.itemToDisplayCurrentSearch = itemToDisplayCurrentSearch;
    }

    public void setSelectedItem(AddressItemView item) {
        this.selectedItem = item;
    }

    /**
     * Wraps recent addresses into the RECENT data (an empty list when there are none). On a later
     * main loop pass, it refilters with an empty query so the whole set shows.
     */
    private void setAddressesForAutoComplete(List<Ws_Address> addressList) {
        List<SearchAdapterItemWrapper> wrappersList = new ArrayList<>();

        if (addressList != null && !addressList.isEmpty()) {
            for (Ws_Address address : addressList) {
                SearchAdapterItemWrapper addressItem = new SearchAdapterItemWrapper(address);
                wrappersList.add(addressItem);
            }
        }
        searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.RECENT, wrappersList);
        // Posted so filtering and notifyDataSetChanged run after the current work on the handler's
        // thread. A doSearch before the post runs removes it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                searchAutoCompleteAdapter.getFilter().filter("");
                searchAutoCompleteAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same as for recent addresses, but it fills the AIRPORT data.
     */
    private void setAirportsForAutocomplete(List<Ws_AirportInfo> airportList) {
        List<SearchAdapterItemWrapper> wrappersList = new ArrayList<>();

        if (airportList != null && !airportList.isEmpty()) {
            for (Ws_AirportInfo airport : airportList) {
                SearchAdapterItemWrapper airportItem = new SearchAdapterItemWrapper(airport);
                wrappersList.add(airportItem);
            }
        }

        searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.AIRPORT, wrappersList);
        handler.post(new Runnable() {
            @Override
            public void run() {
                searchAutoCompleteAdapter.getFilter().filter("");
                searchAutoCompleteAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Shows or hides the filter panel and the list together. Showing waits 350 ms and then scrolls
     * to the top. Hiding is posted with no delay. Visibility is read now but changed later, so
     * another call inside the delay sees the old visibility and posts again.
     */
    private void setAutocompleteActivated(boolean activated) {
        if(autoCompleteListView==null){
            return;
        }
        if(activated && autoCompleteListView.getVisibility()==VISIBLE || (!activated && autoCompleteListView.getVisibility()==GONE)){
            return;
        }
        if (activated) {
            handler.postDelayed(() ->{
                filterView.setVisibility(View.VISIBLE);
                autoCompleteListView.setVisibility(VISIBLE);
                if (autoCompleteListView != null)
                    autoCompleteListView.smoothScrollToPosition(0);
                },350L);
        } else {
            handler.postDelayed(() ->{
                    autoCompleteListView.setVisibility(GONE);
                    filterView.setVisibility(View.GONE);
                },0);
        }
    }

    /**
     * Builds the children in order: a scroll view holding the row holder, then the filter panel,
     * then the autocomplete list. Only the rows start visible. Building the holder creates the
     * pick up row and enters EDIT_ON_MAP, notifying whatever listener is set at that point.
     */
    private void init() {
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500);
        params.rightMargin = (int) DisplayUtils.dp2pixel(getContext(), 8); // transparent space on the side of componet
        params.leftMargin = (int) DisplayUtils.dp2pixel(getContext(), 8); // transparent space on the side of componet
        // getTopMargin() already returns pixels, so it is used as is.
        params.topMargin = getTopMargin(); // initial y on the screen
        // Bottom margin reuses the gap between rows.
        params.bottomMargin = (int) DisplayUtils.dp2pixel(getContext(), WS_ADDRESS_VIEW_ITEM_TOP_MARGIN_SIZE_IN_DP);
        setLayoutParams(params);
        wsAddressesScrollView = new ScrollView(getContext());
        LinearLayout.LayoutParams scrollingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        wsAddressesScrollView.setLayoutParams(scrollingParams);
        addView(wsAddressesScrollView);
        // createWsAddressesView also creates addressViewItems and sets the first state, so it must
        // run before anything reads the rows.
        wsAddressesScrollView.addView(createWsAddressesView());
        filterView = new AutocompleteAddressViewFilterPanel(getContext());
        filterView.setCallback(new AutocompleteAddressViewFilterPanel.FilterAddressAutocompleteViewInterface() {
            @Override
            public void onAutocompleteFilterTypePicked(ItemFilter.FilterType filterType) {
                // Picking the airport tab logs an event and clears the display row's text.
                // itemToDisplayCurrentSearch is used without a check, so a display row must
                // already be set.
                if (filterType == ItemFilter.FilterType.AIRPORT) {
                    if (getContext() != null) {
                        AnalyticUtils.logEvent(getContext(), EventType.SELECT_AIRPORT_TAB);
                    }

                    itemToDisplayCurrentSearch.getTextEditView().setText("");
                }
                ((ItemFilter) searchAutoCompleteAdapter.getFilter()).setFilterType(filterType);
                ((ItemFilter) searchAutoCompleteAdapter.getFilter()).filter("");
                // After a tab switch the list refilters with an empty query, so the chosen type
                // shows in full, then scrolls to the top.
                searchAutoCompleteAdapter.notifyDataSetChanged();
                if (autoCompleteListView != null)
                    autoCompleteListView.smoothScrollToPosition(0);
            }

            @Override
            public void openMapClicked() {
                // getCurrentItemType is read after setState, which has just made the selected row
                // the display row. The drop off check therefore sees that row's type.
                if (getSelectedItem() != null) {
                    if (getContext() != null) {
                        AnalyticUtils.logEvent(getContext(), EventType.SELECT_MAP_TAB);
                    }
                    setState(LSAddressBarState.EDIT_ON_MAP, getSelectedItem());
                    if (getCurrentItemType() == AddressItemView.AddressItemType.DROP_OFF_ADDRESS_ITEM) {
                        mobileAddressBarListener.onDoMapClicked();
                    }
                }
            }
        });
        addView(filterView);
        filterView.setVisibility(View.GONE);
        autoCompleteListView = new ListView(getContext());
        DisplayUtils.getDisplaySize(getContext());
        LinearLayout.LayoutParams autocompleteParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int autocompleteSideMargins = (int) DisplayUtils.dp2pixel(getContext(), 8);
        // List height is half the screen height minus a 50 dp row, the top margin and the filter
        // panel height. For example, a 1920 px tall phone at density 3 gives 960 − (150 + 189 + 3
        // × filter height) px.
        autocompleteParams.height = (int) ((float) DisplayUtils.getDisplaySize(getContext()).y / 2) -
                ((int) DisplayUtils.dp2pixel(getContext(), 50) + getTopMargin() + (int) DisplayUtils.dp2pixel(getContext(), AutocompleteAddressViewFilterPanel.FILTER_VIEW_HEIGHT));
        autocompleteParams.setMargins(autocompleteSideMargins,autocompleteSideMargins,autocompleteSideMargins,0);
        autoCompleteListView.setLayoutParams(autocompleteParams);
        autoCompleteListView.setBackgroundResource(R.drawable.address_bar_border_radius_shape);
        autoCompleteListView.setVisibility(View.GONE);
        // Taps on suggestions go to autoCompleteOnItemClickListener, which turns the picked entry
        // into an address.
        autoCompleteListView.setOnItemClickListener(autoCompleteOnItemClickListener);
        addView(autoCompleteListView);
        // The adapter field is still null here, so it is created with an empty list. Later code
        // mostly replaces its data instead of creating a new adapter.
        if (searchAutoCompleteAdapter == null) {
            searchAutoCompleteAdapter = new SearchAutocompleteAdapter(getContext(), new ArrayList<SearchAdapterItemWrapper>(), filterListener);
        }
        autoCompleteListView.setAdapter(searchAutoCompleteAdapter);

        // The dot paint starts with the pick up color. The holder's draw recolors it for each row.
        smallCirclesForAddressViewItems = new Paint();
        smallCirclesForAddressViewItems.setColor(Color.parseColor(PU_CIRCLE_COLOR));
        smallCirclesForAddressViewItems.setStrokeWidth(3);
        smallCirclesForAddressViewItems.setStyle(Paint.Style.FILL_AND_STROKE);

        lineBetweenCircles = new Paint();
        lineBetweenCircles.setColor(Color.parseColor("#000000"));
        lineBetweenCircles.setStrokeWidth(3);
        lineBetweenCircles.setStyle(Paint.Style.STROKE);
    }


    public interface GetAllAddressesFromGoogleGeocoderCallback {
        void onSuccess(List<Ws_Address> addresses);

        void onError(String errorMsg);
    }

    /**
     * Starts sequential geocoding at index 0 with an empty result list. The candidate list must
     * hold at least one entry.
     */
    private void getAllAddressesFromGoogleGeocoder(final List<AddressAutocomplete.GooglePlaceResult> mostRecentGoogleAddresses, final GetAllAddressesFromGoogleGeocoderCallback callback) {
        getAllAddressesFromGoogleGeocoder(new ArrayList<Ws_Address>(), mostRecentGoogleAddresses, 0, callback);
    }

    /**
     * Geocodes one candidate per call, by place id when it has one and by its text otherwise, and
     * moves to the next index only when that call completes. Requests therefore run one after
     * another. Each failure reports onError but the walk continues, and onSuccess fires once after
     * the last index: five candidates with one failure give one onError and then onSuccess with
     * four addresses. Without a context the chain stops and no callback fires.
     */
    private void getAllAddressesFromGoogleGeocoder(
            final List<Ws_Address> addressResult,
            final List<AddressAutocomplete.GooglePlaceResult> mostRecentGoogleAddresses,
            final int index,
            final GetAllAddressesFromGoogleGeocoderCallback callback) {
        Context ctx = getContext();
        if (ctx != null) {
            AddressAutocomplete.GooglePlaceResult address = mostRecentGoogleAddresses.get(index);
            GeocoderTask geocoderTask = new GeocoderTask(ctx, address.googlePlaceId != null ? address.googlePlaceId : address.address,
                    address.googlePlaceId != null ? GeocoderTask.GeocoderType.BY_PLACEID : GeocoderTask.GeocoderType.BY_STR, sessionId, new GeocoderTask.Callback() {
                @Override
                public void onSuccess(Ws_Address res) {
                    addressResult.add(res);
                    nextAddress();
                }

                @Override
                public void onError(String msg) {
                    callback.onError(msg);
                    nextAddress(); //we continue to retrieve next address
                }

                private void nextAddress() {
                    // The last index has completed, so the collected addresses are handed back.
                    if (mostRecentGoogleAddresses.size() - 1 == index) {
                        callback.onSuccess(addressResult);
                    } else {
                        // Moves on only while indices remain, so the recursion ends at the last
                        // candidate.
                        if (mostRecentGoogleAddresses.size() - 1 > index) {
                            getAllAddressesFromGoogleGeocoder(addressResult, mostRecentGoogleAddresses, index + 1, callback);
                        }
                    }
                }
            });
            geocoderTask.execute();
        }
    }


    /**
     * Stamps the airport code onto the resolved address, taken from the info when given and
     * otherwise keeping the address's own value, then applies it. A pick up first opens
     * AirportInfoDialog with the reservation time. Meet-and-greet is offered only when enabled and
     * the airport does not forbid inside pickup. Nothing is applied if the dialog reports unset
     * fields. A null address or a missing context applies nothing.
     */
    private void airportOnSuccess(final Ws_AirportInfo info, final Ws_Address res, boolean isPUAddr) {
        if (res != null && getContext() != null) {
            if (info != null) {
                res.setAirport(info.getCode());
            } else {
                res.setAirport(res.getAirport());
            }

            if (isPUAddr) {
                new AirportInfoDialog(getContext()).show(res, getReservationDateTime(),
                        AppState.getInitParameters(getContext()).isMeetAndGreetEnabled() && (info == null || !info.isNoInsidePickup()),
                        new AirportInfoDialog.Callback() {
                            @Override
                            public void onOk(Ws_Address newAddr) {
                                applyResult(newAddr);
                            }

                            @Override
                            public void onAirportFieldsNotSet() { //user is not set all airport fields
                            }
                        });
            } else {
                applyResult(res);
            }
        }
    }

    /**
     * The reservation time comes from the listener and is shown in the airport dialog.
     */
    private Date getReservationDateTime() {
        return mobileAddressBarListener.getReservationDateTime();
    }

    /**
     * When isMatchAddressInJlimo is set, the address is verified through AddressUtils while
     * progress shows. On success the returned values are applied. On an error callback or a thrown
     * exception the original address is applied, so a failed check does not block the pick.
     */
    private void applyResultInt(final Ws_Address address) {
        if (AppState.getInitParameters(getContext()).isMatchAddressInJlimo()) {
            try {
                showExternalProgress(true);
                AddressUtils.verifyAddressThroughJlimo(address, new AddressUtils.VerifyAddressThroughJlimoCallback() {
                    @Override
                    public void onSuccess(Ws_Address newValues) {
                        showExternalProgress(false);
                        applyResultInternal(newValues);
                    }

                    @Override
                    public void onError(String msg) {
                        showExternalProgress(false);
                        applyResultInternal(address);
                        Logger.print(TAG, "Couldn't verify address through jlimo " + msg);
                    }
                });
            } catch (Exception e) {
                showExternalProgress(false);
                applyResultInternal(address);
                e.printStackTrace();
            }
        } else {
            applyResultInternal(address);
        }
    }

    @Override
    public void pushAddressFromExternalAutocomplete(Ws_Address address) {
        if (useAutocompleteWebLogic) {
            applyResult(address);
        }
    }

    /**
     * First stage of applying a pick. When polygon checks are enabled, AddressUtils may substitute
     * an address from internal resources and continues through onContinue. applyResultInt then
     * verifies the address and applyResultInternal writes it.
     */
    private void applyResult(final Ws_Address address) {
        if (AppState.getInitParameters(getContext()).isCheckLocationPolygonsOnAutocomplete()) {
            AddressUtils.getAddressFromInternalResources(getContext(), address, new AddressUtils.AddressFromInternalResourcesListener() {
                @Override
                public void onContinue(Ws_Address address) {
                    applyResultInt(address);
                }
            });
        } else {
            applyResultInt(address);
        }
    }

    /**
     * Final stage. Writes the address into the selected row and keeps the drop off as the display
     * row when it was the one edited. It records the address for analytics, collapses the bar and
     * logs a set event by row type. A null address changes no row but still collapses the bar.
     */
    private void applyResultInternal(Ws_Address address) {
        if (address != null) {
            if (getSelectedItem() != null) {
                getSelectedItem().setNotEditable();
                getSelectedItem().setAddress(address, true);
            }

        }
        // Only picks made from an editing state move the display row. selectedItem must be set
        // here for the comparison.
        if (getState() == LSAddressBarState.EDIT_ON_MAP || getState() == LSAddressBarState.EDIT_WITH_AUTOCOMPLETE) {
            // when the drop off was edited it stays the item that displays the current search
            if (addressViewItems != null && addressViewItems.size() >= 2 && getSelectedItem().equals(addressViewItems.get(addressViewItems.size() - 1))) {
                setItemToDisplayCurrentSearch(addressViewItems.get(addressViewItems.size() - 1));
            }
        }
        showExternalProgress(false);
        // Stores a state other than the collapsed ones, so the setState below is never skipped.
        if (useAutocompleteWebLogic) {
            addressBarState = LSAddressBarState.EDIT_WITH_AUTOCOMPLETE;
        }
        // For a null address the first getter throws, and the catch leaves the street number empty
        // so the flow continues.
        try {
            logStreetNum = address.getBuildingStreet();
            logAddress = address.getAddress();
        } catch (Throwable th) {
            logStreetNum = null;
        }
        // Two rows or fewer collapse to IN_ACTIVE. With stops the bar stays expanded in SHOW_ALL.
        if (getAddresses() != null) {
            if (getAddresses().size() <= 2) {
                setState(LSAddressBarState.IN_ACTIVE, null);
            } else {
                setState(LSAddressBarState.SHOW_ALL, null);
            }
        }

        HashMap<String, String> params1 = new HashMap<>();
        if(address!=null && address.getAddress()!=null) {
            params1.put(AnalyticUtils.ADDRESS_KEY, address.getAddress());
        }
        // The event follows the display row's type, which setState pointed at the edited row.
        switch (getCurrentItemType()) {

            case PICK_UP_ADDRESS_ITEM:
                if (getContext() != null) {
                    AnalyticUtils.logEvent(getContext(), EventType.SET_PICK_UP, params1);
                }
                break;
            case DROP_OFF_ADDRESS_ITEM:
                if (getContext() != null) {
                    AnalyticUtils.logEvent(getContext(), EventType.SET_DROP_OFF, params1);
                }
                break;
            case STOP_ADDRESS_ITEM:
                if (getContext() != null) {
                    AnalyticUtils.logEvent(getContext(), EventType.SET_STOP, params1);
                }
                break;
        }
    }


    // This method creates the layout that will contain address items
    private View createWsAddressesView() {
        // The holder draws over its children a dot beside each visible row that is not animating,
        // colored by type, 35 dp from the left and centred on the row. The radius is 5 px on
        // tablets and 10 px on phones. In IN_ACTIVE it also draws a line from 18 px below the
        // first centre to 18 px above the last: rows at top 0 and 52 with height 50 give a line
        // from y 43 to y 59.
        wsAddressesHolder = new LinearLayout(getContext()) {
            @Override
            public void draw(Canvas canvas) {
                super.draw(canvas);
                // addressViewItems is assigned after this object is created but before the holder
                // is first drawn.
                for (AddressItemView item : addressViewItems) {
                    if (item.getVisibility() != GONE && !item.isAnimationRunning()) {
                        switch (item.getType()) {
                            case PICK_UP_ADDRESS_ITEM:
                                smallCirclesForAddressViewItems.setColor(Color.parseColor(PU_CIRCLE_COLOR));
                                break;
                            case DROP_OFF_ADDRESS_ITEM:
                                smallCirclesForAddressViewItems.setColor(Color.parseColor(DO_CIRCLE_COLOR));
                                break;
                            case STOP_ADDRESS_ITEM:
                                smallCirclesForAddressViewItems.setColor(Color.parseColor(STOP_CIRCLE_COLOR));
                                break;
                        }
                        canvas.drawCircle(DisplayUtils.dp2pixel(getContext(), 35), item.getTop() + item.getHeight() / 2, DisplayUtils.isTablet(getContext()) ? 5 : 10, smallCirclesForAddressViewItems);
                    }
                }
                // drawing lines only in IN_ACTIVE state
                if (getState() == LSAddressBarState.IN_ACTIVE && addressViewItems.size() > 1 && !addressViewItems.get(0).isAnimationRunning() && !addressViewItems.get(1).isAnimationRunning()) {
                    canvas.drawLine(DisplayUtils.dp2pixel(getContext(), 35), addressViewItems.get(0).getTop() + addressViewItems.get(0).getHeight() / 2 + 18, DisplayUtils.dp2pixel(getContext(), 35), addressViewItems.get(addressViewItems.size() - 1).getTop() + addressViewItems.get(addressViewItems.size() - 1).getHeight() / 2 - 18, lineBetweenCircles);

                }
            }
        };

        wsAddressesHolder.setWillNotDraw(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        wsAddressesHolder.setOrientation(LinearLayout.VERTICAL);
        wsAddressesHolder.setLayoutParams(params);
        // The pick up row is created before the list exists and then becomes index 0. Entering
        // EDIT_ON_MAP at once means a new bar starts by choosing the pick up on the map.
        AddressItemView item = createPickUpLocation();
        wsAddressesHolder.addView(item); // creating Pick Up location view
        addressViewItems = new ArrayList<>();
        addressViewItems.add(item);
        setState(LSAddressBarState.EDIT_ON_MAP, item); //start with editing pick up on the map
        return wsAddressesHolder;
    }

    private AddressItemView createPickUpLocation() {
        return createAddressItem("Pick up location", null, AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
    }

    /**
     * Returns a new list with each row's address in trip order, including null for empty rows. It
     * returns null only when no row list exists.
     */
    @Override
    public List<Ws_Address> getAddresses() {
        if (addressViewItems != null) {
            List<Ws_Address> returningAddresses = new ArrayList<>();
            for (int i = 0; i < addressViewItems.size(); i++) {
                returningAddresses.add(addressViewItems.get(i).getAddress());
            }
            return returningAddresses;

        } else return null;
    }

    /**
     * Rebuilds the rows from outside data. Stops are removed and recreated, while the pick up and
     * drop off rows are reused. A list of a null pick up and an as-directed drop off is treated as
     * a lone empty pick up. With calledFromStartup, the state is forced through RESET so the
     * matching state runs. Without it, the state is left as is and only the icons are refreshed.
     */
    @Override
    public void setAddresses(List<Ws_Address> addresses, Reservation.ReservationStatus status, boolean calledFromStartup) {
        if (addresses == null) {
            return;
        }

        if (status != null) {
            setReservationStatus(status);
        }

        if (addressViewItems != null) {
            // Walks backwards so removing a stop does not shift the indices still to be visited.
            for (int i = addressViewItems.size() - 1; i >= 0; i--) {
                AddressItemView item = addressViewItems.get(i);
                if (item.getType() == AddressItemView.AddressItemType.STOP_ADDRESS_ITEM) {
                    wsAddressesHolder.removeView(item);
                    addressViewItems.remove(item);
                }
            }
        } else {
            addressViewItems = new ArrayList<>();
            wsAddressesHolder.removeAllViews();
        }
        // This removes from the caller's own list, so the caller sees one element afterwards.
        if (addresses.size() == 2 && addresses.get(0) == null && addresses.get(1).isAsDirected()) {
            addresses.remove(addresses.get(1));
        }
        // now create or edit views
        if (addresses.size() == 0) {
            setPickUpAddress(null);
            if (calledFromStartup) {
                // RESET makes the following setState differ from the stored state, so its
                // transition runs.
                addressBarState = LSAddressBarState.RESET;
                // Passes calledFromStartup, so no listener notification or analytics happens here.
                setState(LSAddressBarState.EDIT_ON_MAP, addressViewItems.get(0), true);

            }
        } else if (addresses.size() == 1) {
            setPickUpAddress(addresses.get(0));
            setDropOffAddress(null);
            if (calledFromStartup) {
                addressBarState = LSAddressBarState.RESET;
                // Uses the public setState, so unlike the empty case the listener is notified.
                setState(LSAddressBarState.EDIT_ON_MAP, addressViewItems.get(0));
            }
        } else if (addresses.size() == 2) {
            // For the driver app or automatic reservations, unless the pick up row was just
            // tapped, startup moves on to the drop off. It opens typing on the drop off, or
            // collapses while looking for a driver. With CAR_ASSIGNED no state is entered and
            // RESET stays stored.
            if(!isPickupInputFieldClicked && (AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation())) {
                setPickUpAddress(addresses.get(0));
                setDropOffAddress(addresses.get(1));
                if (calledFromStartup) {
                    addressBarState = LSAddressBarState.RESET;
                    if (reservationStatus == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER) {
                        setState(LSAddressBarState.IN_ACTIVE, null);
                    } else if (reservationStatus != Reservation.ReservationStatus.CAR_ASSIGNED) {
                        setState(LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, addressViewItems.get(1), true);
                    }
                }
            } else {
                setPickUpAddress(addresses.get(0));
                setDropOffAddress(addresses.get(1));
                if (calledFromStartup) {
                    addressBarState = LSAddressBarState.RESET;
                    setState(LSAddressBarState.IN_ACTIVE, null);
                }
            }
        } else {
            setPickUpAddress(addresses.get(0));
            setDropOffAddress(addresses.get(addresses.size() - 1));
            // Inner addresses become stops. All stops were removed above, so each call inserts:
            // [PU, DO] becomes [PU, S1, DO], then [PU, S1, S2, DO].
            for (int i = 1; i < addresses.size() - 1; i++) {
                addStopAddress(addresses.get(i), i);
            }
            if (calledFromStartup) {
                addressBarState = LSAddressBarState.RESET;
                setState(LSAddressBarState.SHOW_ALL, null);
            }
        }
        // Outside startup no setState runs here, so the icons are refreshed directly.
        if (!calledFromStartup && addressViewItems != null) {
            for (int i = 0; i < addressViewItems.size(); i++) {
                setRightIconForAddressBarItem(addressViewItems.get(i));
            }
        }
    }


    // replaces the address of an existing stop or adds a new hidden stop item before the drop off
    private AddressItemView addStopAddress(Ws_Address addr, int indexOfAddressThatNeedsToBeReplaced) {
        AddressItemView item;
        // Index 0 always inserts. A non-zero index inside the list that points at a stop updates
        // that row in place and returns null. Otherwise a hidden stop goes before the drop off in
        // both the list and the holder, whose last child is the button: with holder PU, DO, button
        // (3 children) it lands at 3 − 2 = 1. At least the pick up and drop off rows must exist.
        if (indexOfAddressThatNeedsToBeReplaced != 0 && addressViewItems != null && (addressViewItems.size() - 1 > indexOfAddressThatNeedsToBeReplaced) &&
                addressViewItems.get(indexOfAddressThatNeedsToBeReplaced).getType() == AddressItemView.AddressItemType.STOP_ADDRESS_ITEM) {
            addressViewItems.get(indexOfAddressThatNeedsToBeReplaced).setAddress(addr, true);
            item = null;
        } else {
            if (addressViewItems != null && addressViewItems.size() > 1) {
                item = createAddressItem("Enter stop location", addr, AddressItemView.AddressItemType.STOP_ADDRESS_ITEM);
                addressViewItems.add(addressViewItems.size() - 1, item);
                item.setVisibility(GONE);
                wsAddressesHolder.addView(item, wsAddressesHolder.getChildCount() - 2);
                // The drop off loses its right icon once a stop sits before it.
                addressViewItems.get(addressViewItems.size() - 1).setRightIcon(AddressItemView.RightIconType.NO_ICON);
            } else {
                throw new RuntimeException("Invalid state before addStopAddress");
            }
        }
        return item;
    }

    /**
     * Every row shares the text callback and click listener, so all rows go through the same state
     * handling. Addresses are written with the flag true here, as with other definite writes.
     */
    private AddressItemView createAddressItem(String hint, Ws_Address address, AddressItemView.AddressItemType type) {
        AddressItemView item = new AddressItemView(getContext(), type, hint);
        item.setAddress(address, true);
        item.setTextEditingCallback(addressItemTextChangeCallback);
        item.setOnClickListener(onClickListener);
        return item;
    }

    /**
     * Writes the pick up, using lastKnownAddress for null. The row is created only when the list
     * is empty, for example after resetAddressView. Otherwise row 0 is updated.
     */
    private void setPickUpAddress(Ws_Address address) {
        if (addressViewItems == null) {
            addressViewItems = new ArrayList<>();
        }
        if (address == null) {
            address = lastKnownAddress;
        }
        if (addressViewItems.size() == 0) { // should have created pick up by default
            AddressItemView temp = createAddressItem("Set pick up address", address, AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
            if (addressViewItems.isEmpty()) {
                addressViewItems.add(temp);
            } else {
                addressViewItems.set(0, temp);
            }
            wsAddressesHolder.addView(addressViewItems.get(0));
        } else {
            addressViewItems.get(0).setAddress(address, true);
        }
    }


    /**
     * A null address leaves the drop off untouched or absent. A pick up row must exist. With only
     * the pick up, a hidden drop off row is appended. Otherwise the last row takes the address. It
     * ends by creating or refreshing the action button, which keeps the button after the drop off
     * in the holder.
     */
    private void setDropOffAddress(Ws_Address address) {
        assertNull(addressViewItems);
        if (address == null) {
            return;
        }
        if (addressViewItems.isEmpty()) {
            throw new RuntimeException("Something wrong on setDropOff - don't have pick up");
        }
        if (addressViewItems.size() == 1) {
            AddressItemView doAddressItem = createAddressItem("Enter destination", address, AddressItemView.AddressItemType.DROP_OFF_ADDRESS_ITEM);
            addressViewItems.add(doAddressItem);
            wsAddressesHolder.addView(doAddressItem);
            doAddressItem.setVisibility(GONE);
        } else {
            addressViewItems.get(addressViewItems.size() - 1).setAddress(address, true);
        }
        createAddItemAndToggleButtons();
    }


    // slides the address bar out of the screen while editing on the map
    @Override
    public void hideAddressBar() {
        Logger.print("LSMap", "hideAddressBar was called, state = " + getState());
        // Only slides out while editing on the map. Other states keep the bar in place.
        if (getState() == LSAddressBarState.EDIT_ON_MAP) {
            setMapMoving(true);
        }
    }

    @Override
    public void showAddressBar(boolean isByUser) {
        Logger.print("LSMap", "showAddressBar was called isByUser = " + isByUser + ", state = " + getState());
        // View will appear on the screen
        if (isByUser && getState() == LSAddressBarState.SHOW_ALL) {
            // A show triggered by the user collapses the expanded list first.
            setState(LSAddressBarState.IN_ACTIVE, null);
        }
        // Always slides back to the top margin, cancelling any slide in progress.
        setMapMoving(false);
    }


    @Override
    public void setRecentAddresses(List<Ws_Address> addresses) {
        setAddressesForAutoComplete(addresses);
    }

    @Override
    public void setAirports(List<Ws_AirportInfo> airports) {
        setAirportsForAutocomplete(airports);
    }

    /**
     * Takes effect at the next mode refresh. A button already on screen keeps its current mode
     * until then.
     */
    @Override
    public void setMaxStopsAmount(int value) {
        maxStopsAmount = value;
    }

    /**
     * Reads only the stored display row, not the positional fallback of
     * getItemToDisplayCurrentSearch, so it stays null until some edit or pick has set one.
     */
    @Override
    public AddressItemView.AddressItemType getCurrentItemType() {
        if (itemToDisplayCurrentSearch != null) {
            return itemToDisplayCurrentSearch.getType();
        }
        return null;
    }

    @Override
    public void setRoundTripAvailable(boolean roundTripAvailable) {
        this.isRoundTripAvailable = roundTripAvailable;
    }

    /**
     * Drops all rows and the button and stores RESET, so the next setState to any real state runs.
     * The bar has no pick up row until setAddresses recreates one through setPickUpAddress.
     */
    @Override
    public void resetAddressView() {
        if (addressViewItems != null) {
            addressViewItems.clear();
        }
        addressViewItems = new ArrayList<>();
        wsAddressesHolder.removeAllViews();
        if (getAddressBarActionButton() != null) {
            wsAddressesHolder.removeView(getAddressBarActionButton());
            // Clearing the reference makes createAddItemAndToggleButtons build and attach a new
            // button the next time a drop off is set.
            setAddressBarActionButton(null);
        }
        addressBarState = LSAddressBarState.RESET;
    }

    @Override
    public void setLatestSearchLocation(Location currentSearchLocation) {
        this.currentSearchLocation = currentSearchLocation;
    }

    @Override
    public ILSMobileAddressBarView.LSAddressBarState getAddressBarState() {
        //we don't want to return to outer action show all because this is private and can be done only by action button
        return getState() == ILSMobileAddressBarView.LSAddressBarState.SHOW_ALL ? ILSMobileAddressBarView.LSAddressBarState.IN_ACTIVE : getState();
    }

    @Override
    public void setMobileAddressBarListener(MobileAddressBarListener listener) {
        // Null is replaced by the default listener, so the many unchecked calls on the field keep
        // working.
        if (listener == null) {
            listener = DEFAULT_EXTERNAL_AUTO_COMPLETE_LISTENER;
        }
        mobileAddressBarListener = listener;
    }

    /**
     * Shows the first and last rows and hides the ones in between. A hidden stop with no address
     * is removed from the list, but its view stays hidden in the holder. If several are empty,
     * only the last one found is removed.
     */
    private void setAddressViewsToInActiveState(boolean skipAnimation) {
        int numberOfAddressItemsToHide = addressViewItems.size();
        AddressItemView emptyUnnecessaryStopInWrapper = null;
        for (int i = 0; i < numberOfAddressItemsToHide; i++) {
            if (i == 0 || i == numberOfAddressItemsToHide - 1) {
                addressViewItems.get(i).showWithAnimation();
            } else {
                Ws_Address address = addressViewItems.get(i).getAddress();
                if (skipAnimation) {
                    addressViewItems.get(i).hide();
                } else {
                    addressViewItems.get(i).hideWithAnimation();
                }

                if (address == null && addressViewItems.get(i).getType() == AddressItemView.AddressItemType.STOP_ADDRESS_ITEM) {
                    emptyUnnecessaryStopInWrapper = addressViewItems.get(i);
                }
            }
        }
        // Removal happens after the loop so the index-based walk is not disturbed.
        if (emptyUnnecessaryStopInWrapper != null) {
            addressViewItems.remove(emptyUnnecessaryStopInWrapper);
        }
    }

    /**
     * Hides every other row. The edited row is shown only when it is not already visible, so a row
     * on screen is not animated again.
     */
    private void hideAllItemsButEditable(AddressItemView editable, boolean skipAnimation) {
        if (addressViewItems != null && editable != null) {
            for (AddressItemView item : addressViewItems) {
                if (!item.equals(editable)) {
                    if (skipAnimation) {
                        item.hide();
                    } else {
                        item.hideWithAnimation();
                    }
                }
            }
            if (editable.getVisibility() != VISIBLE) {
                editable.showWithAnimation();
            }
        }
    }

    /**
     * Expanded view: every row, stops included, is animated in.
     */
    private void setAddressViewsToShowAllState() {
        if (addressViewItems != null) {
            for (AddressItemView item : addressViewItems) {
                item.showWithAnimation();
            }

        }
    }

    // Method will put this ws address on the screen and will "show" that map is moved since marker will be left in the center of the screen
    @Override
    public void setCurrentLocationToDisplayWhileSearchingOnMap(Ws_Address ws_address) { //mostly an alias now
        // The address is always recorded as last known. It appears in the display row only in
        // editing states, written with the flag false, unlike definite writes, which pass true.
        setLastKnownAddress(ws_address);

        if (addressBarState != LSAddressBarState.IN_ACTIVE && addressBarState != LSAddressBarState.SHOW_ALL) {
            if (getItemToDisplayCurrentSearch() != null) {
                AddressItemView item = getItemToDisplayCurrentSearch();
                //setup as displaying suggested location on a map
                item.setAddress(ws_address, false);
            }
        }
    }


    /**
     * Height is computed from the row count rather than measured. IN_ACTIVE counts two rows; other
     * states count all rows. Four rows in SHOW_ALL give 4 × 52 + 2 = 210 dp, converted to pixels.
     * Without rows the measured height is returned.
     */
    @Override
    public int getViewHeight() {
        if (addressViewItems != null && addressViewItems.size() > 0) {
            int calculatedAmountOfAddressBarItems = addressViewItems.size();
            // collapsed bar shows only pick up and drop off
            if (getState() == ILSMobileAddressBarView.LSAddressBarState.IN_ACTIVE) {
                calculatedAmountOfAddressBarItems = 2;
            }
            float heightOfAddressBar = calculatedAmountOfAddressBarItems * (WS_ADDRESS_VIEW_ITEM_SIZE_IN_DP + WS_ADDRESS_VIEW_ITEM_TOP_MARGIN_SIZE_IN_DP) + WS_ADDRESS_VIEW_ITEM_TOP_MARGIN_SIZE_IN_DP;
            return (int) DisplayUtils.dp2pixel(getContext(), heightOfAddressBar);
        } else {
            return getHeight();
        }
    }

    /**
     * Dragging the map while typing moves the selected row to map editing.
     */
    @Override
    public void onMapMoved() {
        if (getState() == LSAddressBarState.EDIT_WITH_AUTOCOMPLETE && getSelectedItem() != null) {
            setState(LSAddressBarState.EDIT_ON_MAP, getSelectedItem());
        }
    }

    /**
     * Returns true when the bar consumed back. CANNOT_EDIT_ADDRESS and a lone pick up on the map
     * pass it on. SHOW_ALL collapses. Map editing of other rows clears the row and returns to
     * typing. Typing on a lone pick up goes back to the map. Other typing restores the kept
     * address, removes a stop, or writes a Ws_Address built with true, then collapses. Otherwise
     * it passes back only from IN_ACTIVE.
     */
    @Override
    public boolean onBackButtonClicked(Reservation reservation) {
        switch (getState()) {
            case CANNOT_EDIT_ADDRESS:
                return false;
            case SHOW_ALL:
                setState(LSAddressBarState.IN_ACTIVE, null);
                return true;
            case EDIT_ON_MAP:
                if(getAddresses()!= null && getAddresses().size() == 1 ){ //this is in case we are in PU edit apr u have only PU
                    return false;
                }else if(getAddresses()!= null ){
                    getSelectedItem().setAddress(null, true);
                    setState(LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, getSelectedItem());
                    return true;
                }
                break;
            case EDIT_WITH_AUTOCOMPLETE:
                if (getSelectedItem().getType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM
                        && getAddresses().size() == 1) { //it means we want to change PU and we already filled PU before
                    setState(LSAddressBarState.EDIT_ON_MAP, getSelectedItem()); //special case for PU
                    return true;
                } else {
                    if (getSelectedItem() != null) {
                        getSelectedItem().setNotEditable();
                        if (addressKeeperForBackButtonActions != null) { //when DO exists
                            getSelectedItem().setAddress(addressKeeperForBackButtonActions, true);
                        } else if (getSelectedItem().getType() == AddressItemView.AddressItemType.STOP_ADDRESS_ITEM) {
                            addressViewItems.remove(getSelectedItem());
                            wsAddressesHolder.removeView(getSelectedItem());
                        } else {
                            Ws_Address emptyAddress = new Ws_Address(true);
                            getSelectedItem().setAddress(emptyAddress, true);
                        }
                        // setState ignores the row for IN_ACTIVE. Passing it changes nothing.
                        setState(LSAddressBarState.IN_ACTIVE, getSelectedItem());
                        return true;
                    }
                }
                break;
        }
        if (getState() == LSAddressBarState.IN_ACTIVE) {
            return false;
        }
        return true;
    }

    /**
     * Chooses one row's right icon from the state, its type, the row count and its address. Rows
     * are refreshed in bulk after each transition and in setAddresses.
     */
    private void setRightIconForAddressBarItem(AddressItemView item) {
        if (item != null && addressViewItems != null) {
            switch (getState()) {
                case IN_ACTIVE:
                    switch (item.getType()) {
                        case PICK_UP_ADDRESS_ITEM:
                            item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                            break;
                        case DROP_OFF_ADDRESS_ITEM:
                            //in 2 address bar can show as directed or regular
                            //in 3 and more this is regular (since if we have 3 adresses and
                            // the last one is as directed it will be corrected once the first
                            // stop is added)
                            if (addressViewItems.size() == 2 && item.getAddress() != null) {
                                // The grouping is (not by-the-hour and destination optional) or
                                // status NEW, so a NEW reservation gets the delete icon on any
                                // two-row drop off that is not as-directed.
                                if (item.getAddress().isAsDirected()) {
                                    item.setRightIcon(AddressItemView.RightIconType.AIRPORT_ICON);
                                } else if (!item.getAddress().isBthAddress() && !AppState.getInitParameters(getContext()).isRequireDestination()
                                        || reservationStatus == Reservation.ReservationStatus.NEW) {
                                    item.setRightIcon(AddressItemView.RightIconType.DELETE_ICON);
                                } else {
                                    item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                                }
                            } else {
                                item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                            }
                            break;
                        case STOP_ADDRESS_ITEM:
                            item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                            break;
                    }
                    break;
                case SHOW_ALL:
                    //if can be removed from add stop
                    switch (item.getType()) {
                        case PICK_UP_ADDRESS_ITEM:
                            item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                            break;
                        case DROP_OFF_ADDRESS_ITEM:
                            // this used only if user clicked add stop
                            // when add stop is clicked dropoff view becomes regular dropoff so that
                            // we can set <x> icon for already added stops
                            if (addressViewItems.size() > 2) {
                                item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                            } else if (addressViewItems.size() == 2) {
                                item.setRightIcon(AddressItemView.RightIconType.DELETE_ICON);
                            }
                            break;
                        case STOP_ADDRESS_ITEM:
                            item.setRightIcon(AddressItemView.RightIconType.DELETE_ICON);
                            break;
                    }

                    break;
                // The row being edited on the map offers the airport icon, which
                // onRightIconButtonPressed turns into typing on the airport tab.
                case EDIT_ON_MAP:
                    if (item.equals(getSelectedItem())) {
                        item.setRightIcon(AddressItemView.RightIconType.AIRPORT_ICON);
                    } else {
                        item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                    }
                    break;
                case EDIT_WITH_AUTOCOMPLETE:
                    // Delete shows on the edited row when there is a kept address to restore or
                    // when it is a stop that can be removed.
                    if ((addressKeeperForBackButtonActions != null ||
                            item.getType() == AddressItemView.AddressItemType.STOP_ADDRESS_ITEM) &&
                            item.equals(getSelectedItem())) {
                        item.setRightIcon(AddressItemView.RightIconType.DELETE_ICON);
                    } else {
                        item.setRightIcon(AddressItemView.RightIconType.NO_ICON);
                    }
                    break;
            }
        }
    }

    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.ADDRESS_BAR_VIEW_NEW_UI;
    }

    @Override
    public void setSellarelApiService(SellarelApiService sellarelApiService) {
        this.sellarelApiService = sellarelApiService;
    }

    @Override
    public void setWsjsonApiService(Lazy<WsjsonApiService> apiService) {
        lazyWsjsonApiService = apiService;
    }

    /**
     * Emits whether the jlimo API is configured for places. searchAddressFromLSApi uses it only as
     * a starting emission and derives the provider again in its map.
     */
    private Observable<Boolean> osmApiObservable() {
        String key = AppState.getInitParameters(getContext()).getJlimoApiUrl();
        if (PlaceUtils.isUseJlimoApi(AppState.getInitParameters(getContext()).getPlacesOrder(), key)) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }

    @Override
    public void setUserDataSource(UserDataSource userDataSource) {
        this.userDataSource = userDataSource;
    }

    /**
     * Switches picks to an external autocomplete screen. setState, applyResultInternal and
     * pushAddressFromExternalAutocomplete read it.
     */
    private boolean useAutocompleteWebLogic = false;
    /**
     * Analytics for one autocomplete session: searches fired and summed query length. Typing "abc"
     * then "abcd" gives 2 and 7.
     */
    private int keyStrokeCount = 0;
    private int totalCharacterCount = 0;
    /**
     * Start time of the session, set by cleanLogData.
     */
    private long startLoggingDtm;
    /**
     * Picked address text, place id and street number sent with the session event, then cleared.
     */
    private String logAddress = null;
    private String logPlaceId = null;
    private String logStreetNum = null;
    /**
     * Latest raw search results, cleared and refilled by processAutoCompleteResults. Up to the
     * first five are geocoded when a non-precise address must be confirmed on screen.
     */
    private List<AddressAutocomplete.GooglePlaceResult> mostRecentGoogleAddresses = new ArrayList<>();
    /**
     * Turns a tapped suggestion into an address according to its filter type and passes it to
     * applyResult. Depending on the type, this happens directly or after geocoding, a server
     * lookup, an airport, description or building-number dialog, or an on-screen confirmation.
     */
    private AdapterView.OnItemClickListener autoCompleteOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (searchAutoCompleteAdapter.getItem(position).getFilterType()) {
                case AIRPORT:
                    Ws_AirportInfo info = searchAutoCompleteAdapter.getItem(position).getAirportInfo();

                    // A zero latitude or longitude means the airport has no usable position. It is
                    // geocoded by its code, or by its text when it has no code.
                    if (info != null && (info.getLatitude() == 0 || info.getLongitude() == 0)) {
                        showExternalProgress(true);

                        GeocoderTask task = new GeocoderTask(getContext(), info.getCode() != null ? info.getCode() : info.toString(), GeocoderTask.GeocoderType.BY_STR, new GeocoderTask.Callback() {
                            @Override
                            public void onSuccess(Ws_Address res) {
                                // Pick up airports go through the airport info dialog. Other rows
                                // apply the address directly.
                                airportOnSuccess(info, res, getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
                                showExternalProgress(false);
                            }

                            @Override
                            public void onError(String msg) {
                                Logger.print(TAG, "Geocoder error " + msg);
                                showExternalProgress(false);
                            }
                        });
                        task.execute();
                    } else if(info != null) {
                        Logger.print(TAG, "Airport " + info.getCode() + " has coorinates, using them");
                        // When coordinates exist, the address is built straight from the airport's
                        // code, area code, coordinates, zone and town, without any lookup.
                        Ws_Address airportAddr = new Ws_Address();
                        airportAddr.setAirport(info.getCode());
                        airportAddr.setAreaCode(info.getAreaCode());
                        airportAddr.setLatLng(info.getLatitude(), info.getLongitude());
                        airportAddr.setZoneId(info.getZoneId());
                        airportAddr.setCity(info.getTown());
                        airportOnSuccess(info, airportAddr, getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);

                    }
                    break;
                case JLIMO:
                    final Ws_Address jlimoAddr = searchAutoCompleteAdapter.getItem(position).getRecentAddress();
                    if (jlimoAddr != null) {
                        // When descriptions are always asked, the dialog edits city, building,
                        // street and remark and keeps the old value for any field left empty. Only
                        // its callback applies the address.
                        if (AppState.getInitParameters(getContext()).isAskDescriptionForAddressAlways()) {
                            new ConfirmAddressDlg(getContext()).show(Common.INSTANCE.getCity(jlimoAddr), jlimoAddr.getBuilding(), jlimoAddr.getStreet(),
                                    jlimoAddr.getRemark(), jlimoAddr.getOrigAddress(), (pickedCity, pickedBldg, pickedStreet, pickedRemark) -> {
                                        if (!StringUtils.isNullOrEmpty(pickedCity)) {
                                            jlimoAddr.setCity(pickedCity);
                                        }
                                        if (!StringUtils.isNullOrEmpty(pickedBldg)) {
                                            jlimoAddr.setBuilding(pickedBldg);
                                        }
                                        if (!StringUtils.isNullOrEmpty(pickedStreet)) {
                                            jlimoAddr.setStreet(pickedStreet);
                                        }
                                        if (!StringUtils.isNullOrEmpty(pickedRemark)) {
                                            jlimoAddr.setRemark(pickedRemark);
                                        }
                                        applyResult(jlimoAddr);
                                    });
                        } else {
                            // Otherwise a building number may be requested first. Cancelling that
                            // request applies nothing.
                            if (AddressUtils.isCheckBuildingNumberRequire(getContext(), jlimoAddr, getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM)) {
                                mobileAddressBarListener.askBuildingNumber(jlimoAddr, !AppState.getInitParameters(getContext()).isSkipBuildingNumber(), new ReservationMapFragment.ShowAddressCheckDialog() {
                                    @Override
                                    public void onSuccess(Ws_Address newValues) {
                                        applyResult(newValues);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else {
                                applyResult(jlimoAddr);
                            }
                        }
                    }
                    break;
                case AEROWAY:
                    final SearchAdapterItemWrapper itemWrapper = searchAutoCompleteAdapter.getItem(position);
                    String osmPlaceId = "";
                    String areaCode = "";
                    if(itemWrapper != null && itemWrapper.getOsmAddress() != null
                            && itemWrapper.getOsmAddress().getAirport() != null) {
                            // When the airport field equals the fixed marker compared here, the
                            // first word of the display text is used as the code instead.
                            osmPlaceId = itemWrapper.getOsmAddress().getAirport().equals("???") ? Common.INSTANCE.getFirstWord(itemWrapper.getAddrString())
                                    : itemWrapper.getOsmAddress().getAirport();
                        areaCode =  itemWrapper.getOsmAddress().getAreaCode();
                    }

                    // With forced flight validation, the address is built from the cached search
                    // data. Otherwise the detail is fetched first.
                    if(itemWrapper != null && initParam.isForceFlightValidation()) {
                        // The address is built from the cached search result, so the aeroway
                        // wrapper must carry an address.
                        Ws_Address a = new Ws_Address();
                        a.setAirport(osmPlaceId);
                        a.setAreaCode(areaCode);
                        a.setLatLng(itemWrapper.getOsmAddress().getLat(),itemWrapper.getOsmAddress().getLon());
                        a.setZoneId(itemWrapper.getOsmAddress().getZoneId());
                        a.setCity(itemWrapper.getOsmAddress().getCity());

                        airportOnSuccess(
                                        appLocalDataSource.getAirportInfo(a.getAirport()), a,
                                        getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
                    } else {
                        // Otherwise the detail is fetched by place id on an IO thread and handled
                        // on the main thread. Errors are only logged.
                        lazyWsjsonApiService.get()
                                .getDetail(itemWrapper.getOsmPlaceId(), AppState.getInitParameters(getContext()).getSellarelGeoApiKey(), null, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(address -> {
                                            Ws_Address a = PlaceUtils.addressToWsAddress(address);
                                            airportOnSuccess(
                                                    appLocalDataSource.getAirportInfo(a.getAirport()), a,
                                                    getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
                                        },
                                        e -> Timber.e("error from wsjson Api get detail: " + e.getLocalizedMessage()));
                    }

                    break;
                case STORED:
                case OSM: {
                    // STORED and OSM share one path. Only stored items copy their display string
                    // into the address.
                    boolean isStoredItem = searchAutoCompleteAdapter.getItem(position).getFilterType() == ItemFilter.FilterType.STORED;
                    final SearchAdapterItemWrapper itemOsm = searchAutoCompleteAdapter.getItem(position);
                    Ws_Address osmAddress = itemOsm.getOsmAddress();
                    showExternalProgress(true);

                    // A recent address with a place name is used without a lookup. It is applied
                    // when precise or when building numbers are skipped; otherwise a building
                    // number is asked first.
                    if (itemOsm.getRecentAddress() != null && !StringUtils.isNullOrEmpty(itemOsm.getRecentAddress().getNameOfPlace())) {
                        Ws_Address a = itemOsm.getRecentAddress();
                        showExternalProgress(false);
                        if (a != null && a.isPrecise() || AppState.getInitParameters(getContext()).isSkipBuildingNumber()) {
                            if (itemOsm != null && itemOsm.getDisplayString() != null && isStoredItem) {
                                a.setDisplayString(itemOsm.getDisplayString());
                            }
                            // With forced flight validation only airport addresses go on, through
                            // the airport path. Any other address is not applied here.
                            if(initParam != null && initParam.isForceFlightValidation()) {
                                if (a != null && a.isAirport()) {
                                    airportOnSuccess(
                                            appLocalDataSource.getAirportInfo(a.getAirport()), a,
                                            getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM);
                                }
                            } else {
                                applyResult(a);
                            }
                        } else {
                            mobileAddressBarListener.askBuildingNumber(a, false, new ReservationMapFragment.ShowAddressCheckDialog() {
                                @Override
                                public void onSuccess(Ws_Address newValues) {
                                    applyResult(newValues);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                        break;
                    }
                    // Otherwise the saved search result is used. When there is none, nothing is
                    // applied.
                    if (osmAddress != null) {
                        //if we have address saved from previous call we will use it
                        if(!osmAddress.isPrecise() && getContext() != null && AppState.getInitParameters(getContext()).isConfirmeNonPreciseAddressOnScreen()) {
                            // A non-precise result with on-screen confirmation enabled geocodes
                            // the first min(5, size) raw results. After switching to map editing,
                            // the listener gets them to confirm.
                            showExternalProgress(true);
                            getAllAddressesFromGoogleGeocoder(mostRecentGoogleAddresses.subList(0, Math.min(5, mostRecentGoogleAddresses.size())), new GetAllAddressesFromGoogleGeocoderCallback() {
                                @Override
                                public void onSuccess(List<Ws_Address> addresses) {
                                    showExternalProgress(false);
                                    setState(LSAddressBarState.EDIT_ON_MAP, getSelectedItem());
                                    if (addresses != null) {
                                        mobileAddressBarListener.confirmAddressOnScreen(addresses);
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    showExternalProgress(false);
                                }
                            });
                        } else {
                            if (AddressUtils.isCheckBuildingNumberRequire(getContext(), osmAddress, getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM)) {
                                mobileAddressBarListener.askBuildingNumber(osmAddress, !AppState.getInitParameters(getContext()).isSkipBuildingNumber(), new ReservationMapFragment.ShowAddressCheckDialog() {
                                    @Override
                                    public void onSuccess(Ws_Address newValues) {
                                        applyResult(newValues);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else {
                                applyResult(osmAddress);
                            }
                        }
                    }
                    break;
                }
                case RECENT:
                    final Ws_Address ws_address = searchAutoCompleteAdapter.getItem(position).getRecentAddress();
                    boolean needsGeocoding = false;
                    if (ws_address != null) {
                        // A zero latitude or longitude marks a recent address without a position.
                        // It is geocoded from its generated text before being applied.
                        needsGeocoding = ws_address.getLat() == 0 || ws_address.getLon() == 0;

                        // address needs to be geocoded since it has no location
                        if (needsGeocoding) {
                            showExternalProgress(true);
                            GeocoderTask task = new GeocoderTask(getContext(), ws_address.genAddress(), GeocoderTask.GeocoderType.BY_STR, new GeocoderTask.Callback() {
                                @Override
                                public void onSuccess(Ws_Address addr) {
                                    showExternalProgress(false);
                                    applyResult(addr);
                                }

                                @Override
                                public void onError(String msg) {
                                    showExternalProgress(false);
                                    Logger.print(TAG, "Geocoder error " + msg);
                                }
                            });
                            task.execute();
                        } else {
                            if (AppState.getInitParameters(getContext()).isAskDescriptionForAddressAlways()) {
                                new ConfirmAddressDlg(getContext()).show(Common.INSTANCE.getCity(ws_address), ws_address.getBuilding(), ws_address.getStreet(),
                                        ws_address.getRemark(), ws_address.getOrigAddress(), (pickedCity, pickedBldg, pickedStreet, pickedRemark) -> {

                                            if (!StringUtils.isNullOrEmpty(pickedBldg)) {
                                                ws_address.setBuilding(pickedBldg);
                                            }
                                            if (!StringUtils.isNullOrEmpty(pickedStreet)) {
                                                ws_address.setStreet(pickedStreet);
                                            }
                                            if (!StringUtils.isNullOrEmpty(pickedCity)) {
                                                ws_address.setCity(pickedCity);
                                            }
                                            if (!StringUtils.isNullOrEmpty(pickedRemark)) {
                                                ws_address.setRemark(pickedRemark);
                                            }
                                            // An address confirmed through the dialog is marked
                                            // precise before it is applied.
                                            ws_address.setPrecise(true);
                                            applyResult(ws_address);
                                            // For the driver app or automatic reservations, unless
                                            // the pick up is being changed, the listener is then
                                            // asked to show car class selection.
                                            if ((AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation()) && !isPickupInputFieldClicked) {
                                                mobileAddressBarListener.displayCarClassSelectionView(ws_address);
                                            }
                                        });
                            } else {
                                ws_address.setPrecise(true);
                                applyResult(ws_address);
                            }
                        }
                    }
                    break;
                case ALL: {
                    // ALL splits by provider. When the in-house place API is not in use and the LS
                    // geo API is not both ordered and enabled, suggestions are resolved by
                    // GeocoderTask. Otherwise they are resolved through placesApi.
                    if (!PlaceUtils.isUseInHousePlaceApi(AppState.getInitParameters(getContext()).getPlacesOrder()) &&
                            (!PlaceUtils.isUseLsApi(AppState.getInitParameters(getContext()).getGeocodeOrder()) ||
                                    !AppState.getInitParameters(getContext()).isMobileUseLsGeoAPI())) {
                        boolean isStored = searchAutoCompleteAdapter.getItem(position).getFilterType() == ItemFilter.FilterType.STORED;
                        final SearchAdapterItemWrapper item = searchAutoCompleteAdapter.getItem(position);
                        String address = item.getAddrString();
                        final String googlePlaceId = item.getGooglePlaceId();
                        final boolean loggingIsStored = isStored;

                        showExternalProgress(true);
                        // Kept for the analytics event sent when autocomplete is left.
                        logPlaceId = googlePlaceId;
                        // Without a named recent address the place is geocoded, by place id when
                        // present, with the session token of the search.
                        if ((item.getRecentAddress() == null || StringUtils.isNullOrEmpty(item.getRecentAddress().getNameOfPlace()))) {
                            GeocoderTask task = new GeocoderTask(getContext(),
                                    googlePlaceId != null ? googlePlaceId : address,
                                    googlePlaceId != null ? GeocoderTask.GeocoderType.BY_PLACEID : GeocoderTask.GeocoderType.BY_STR,
                                    sessionId, new GeocoderTask.Callback() {
                                @Override
                                public void onSuccess(Ws_Address addr) {
                                    showExternalProgress(false);
                                    if (AppState.getInitParameters(getContext()).isAskDescriptionForAddressAlways()) {
                                        new ConfirmAddressDlg(getContext()).show(Common.INSTANCE.getCity(addr), addr.getBuilding(), addr.getStreet(),
                                                addr.getRemark(), addr.getOrigAddress(), (pickedCity, pickedBldg, pickedStreet, pickedRemark) -> {
                                                    // The building from the dialog is taken only when a
                                                    // city was entered too.
                                                    if (!StringUtils.isNullOrEmpty(pickedBldg) && !StringUtils.isNullOrEmpty(pickedCity)) {
                                                        addr.setBuilding(pickedBldg);
                                                    }
                                                    if (!StringUtils.isNullOrEmpty(pickedStreet)) {
                                                        addr.setStreet(pickedStreet);
                                                    }
                                                    if (!StringUtils.isNullOrEmpty(pickedRemark)) {
                                                        addr.setRemark(pickedRemark);
                                                    }
                                                    applyResult(addr);
                                                    if ((AppState.isRDDriver(getContext()) || AppState.getInitParameters(getContext()).isAutomaticReservation()) && !isPickupInputFieldClicked) {
                                                        mobileAddressBarListener.displayCarClassSelectionView(addr);
                                                    }
                                                });
                                    } else if (!addr.isPrecise() && getContext() != null && AppState.getInitParameters(getContext()).isConfirmeNonPreciseAddressOnScreen()) {
                                        showExternalProgress(true);
                                        getAllAddressesFromGoogleGeocoder(mostRecentGoogleAddresses.subList(0, Math.min(5, mostRecentGoogleAddresses.size())), new GetAllAddressesFromGoogleGeocoderCallback() {
                                            @Override
                                            public void onSuccess(List<Ws_Address> addresses) {
                                                showExternalProgress(false);
                                                setState(LSAddressBarState.EDIT_ON_MAP, getSelectedItem());
                                                if (addresses != null) {
                                                    mobileAddressBarListener.confirmAddressOnScreen(addresses);
                                                }
                                            }

                                            @Override
                                            public void onError(String errorMsg) {
                                                showExternalProgress(false);
                                            }
                                        });
                                    } else if (addr != null && getContext() != null) {
                                        if (AddressUtils.isCheckBuildingNumberRequire(getContext(), addr, getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM)) {
                                            mobileAddressBarListener.askBuildingNumber(addr, !AppState.getInitParameters(getContext()).isSkipBuildingNumber(), new ReservationMapFragment.ShowAddressCheckDialog() {
                                                @Override
                                                public void onSuccess(Ws_Address newValues) {
                                                    applyResult(newValues);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                        } else {
                                            if (item != null && item.getDisplayString() != null && loggingIsStored) {
                                                addr.setDisplayString(item.getDisplayString());
                                            }
                                            applyResult(addr);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    showExternalProgress(false);
                                    Logger.print(TAG, "Geocoder error " + msg);
                                }
                            });
                            task.execute();
                        } else {
                            // A named recent address skips geocoding and goes straight to the
                            // precision checks.
                            final Ws_Address ws_address1 = item.getRecentAddress();
                            showExternalProgress(false);
                            if (ws_address1 != null && ws_address1.isPrecise() || AppState.getInitParameters(getContext()).isSkipBuildingNumber()) {
                                if (item != null && item.getDisplayString() != null && isStored) {
                                    ws_address1.setDisplayString(item.getDisplayString());
                                }
                                applyResult(ws_address1);
                            } else {
                                mobileAddressBarListener.askBuildingNumber(ws_address1, false, new ReservationMapFragment.ShowAddressCheckDialog() {
                                    @Override
                                    public void onSuccess(Ws_Address newValues) {
                                        applyResult(newValues);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        }
                    } else {
                        final boolean isStored = searchAutoCompleteAdapter.getItem(position).getFilterType() == ItemFilter.FilterType.STORED;
                        final SearchAdapterItemWrapper item = searchAutoCompleteAdapter.getItem(position);

                        final String googlePlaceId = item.getGooglePlaceId();
                        showExternalProgress(true);
                        logPlaceId = googlePlaceId;
                        if (item.getRecentAddress() != null && !StringUtils.isNullOrEmpty(item.getRecentAddress().getNameOfPlace())) {
                            final Ws_Address recentAddr = item.getRecentAddress();
                            showExternalProgress(false);
                            // When the dialog is shown, only its callback calls applyResult for
                            // this item.
                            if (AppState.getInitParameters(getContext()).isAskDescriptionForAddressAlways() &&
                                    item != null && item.getDisplayString() != null && isStored) {

                                // Only stored items with a display string get the description
                                // dialog here. Others fall through to the precision checks below.
                                recentAddr.setDisplayString(item.getDisplayString());
                                new ConfirmAddressDlg(getContext()).show(Common.INSTANCE.getCity(recentAddr), recentAddr.getBuilding(), recentAddr.getStreet(),
                                        recentAddr.getRemark(), recentAddr.getOrigAddress(), (pickedCity, pickedBldg, pickedStreet, pickedRemark) -> {
                                            if (!StringUtils.isNullOrEmpty(pickedCity)) {
                                                recentAddr.setCity(pickedCity);
                                            }
                                            if (!StringUtils.isNullOrEmpty(pickedBldg)) {
                                                recentAddr.setBuilding(pickedBldg);
                                            }
                                            if (!StringUtils.isNullOrEmpty(pickedStreet)) {
                                                recentAddr.setStreet(pickedStreet);
                                            }
                                            if (!StringUtils.isNullOrEmpty(pickedRemark)) {
                                                recentAddr.setRemark(pickedRemark);
                                            }
                                            applyResult(recentAddr);
                                        });
                            } else if (recentAddr != null && recentAddr.isPrecise() || AppState.getInitParameters(getContext()).isSkipBuildingNumber()) {
                                if (item != null && item.getDisplayString() != null && isStored) {
                                    recentAddr.setDisplayString(item.getDisplayString());
                                }
                                applyResult(recentAddr);
                            } else {
                                mobileAddressBarListener.askBuildingNumber(recentAddr, false, new ReservationMapFragment.ShowAddressCheckDialog() {
                                    @Override
                                    public void onSuccess(Ws_Address newValues) {
                                        applyResult(newValues);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        } else {
                            // Fetches details for the chosen provider on IO threads, then
                            // continues on the main thread. WS_JSON looks up by place id. LS_API
                            // looks up by place id or by text when no saved address exists, and
                            // otherwise reuses the saved one. Other providers emit nothing. The
                            // subscription goes into disposable, so detaching drops it.
                            disposable.add(Observable.just(item)
                                    .flatMap(wrapper -> {
                                        String apiKey = AppState.getInitParameters(getContext()).getSellarelGeoApiKey();
                                        // A customer id of zero or less is sent as null.
                                        String userId = userDataSource.fetchUserProfile().getCustId() > 0 ?
                                                String.valueOf(userDataSource.fetchUserProfile().getCustId()) : null;
                                        switch (placesApi) {
                                            case WS_JSON:
                                                return lazyWsjsonApiService.get()
                                                        .getDetail(wrapper.getOsmPlaceId(),
                                                                apiKey, userId, DeviceUtils.getDeviceId(getContext()))
                                                        .map(address -> PlaceUtils.addressToWsAddress(address))
                                                        .subscribeOn(Schedulers.io());
                                            case LS_API:
                                                if (wrapper.getOsmAddress() == null && wrapper.getOsmPlaceId() != null) {
                                                    return sellarelApiService.fetchPlaceDetails(wrapper.getOsmPlaceId(), apiKey)
                                                            .map(address -> PlaceUtils.addressToWsAddress(address))
                                                            .subscribeOn(Schedulers.io());
                                                }
                                                if (wrapper.getOsmAddress() == null && wrapper.getAddrString() != null) {
                                                    return sellarelApiService.fetchGeocoderByStr(apiKey, wrapper.getAddrString())
                                                            .map(address -> PlaceUtils.addressToWsAddress(address))
                                                            .subscribeOn(Schedulers.io());
                                                }
                                                return Observable.just(wrapper.getOsmAddress());
                                            default:
                                                return Observable.empty();
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(addr -> {
                                        if (AppState.getInitParameters(getContext()).isAskDescriptionForAddressAlways()) {
                                            new ConfirmAddressDlg(getContext()).show(Common.INSTANCE.getCity(addr), addr.getBuilding(), addr.getStreet(),
                                                    addr.getRemark(), addr.getOrigAddress(), (pickedCity, pickedBldg, pickedStreet, pickedRemark) -> {
                                                        if (!StringUtils.isNullOrEmpty(pickedCity)) {
                                                            addr.setCity(pickedCity);
                                                        }
                                                        if (!StringUtils.isNullOrEmpty(pickedBldg)) {
                                                            addr.setBuilding(pickedBldg);
                                                        }
                                                        if (!StringUtils.isNullOrEmpty(pickedStreet)) {
                                                            addr.setStreet(pickedStreet);
                                                        }
                                                        if (!StringUtils.isNullOrEmpty(pickedRemark)) {
                                                            addr.setRemark(pickedRemark);
                                                        }
                                                        applyResult(addr);
                                                    });
                                        } else if (!addr.isPrecise() && getContext() != null && AppState.getInitParameters(getContext()).isConfirmeNonPreciseAddressOnScreen()) {
                                            showExternalProgress(true);
                                            getAllAddressesFromGoogleGeocoder(mostRecentGoogleAddresses.subList(0, Math.min(5, mostRecentGoogleAddresses.size())), new GetAllAddressesFromGoogleGeocoderCallback() {
                                                @Override
                                                public void onSuccess(List<Ws_Address> addresses) {
                                                    showExternalProgress(false);
                                                    setState(LSAddressBarState.EDIT_ON_MAP, getSelectedItem());
                                                    if (addresses != null) {
                                                        mobileAddressBarListener.confirmAddressOnScreen(addresses);
                                                    }
                                                }

                                                @Override
                                                public void onError(String errorMsg) {
                                                    showExternalProgress(false);
                                                }
                                            });
                                        } else if (AddressUtils.isCheckBuildingNumberRequire(getContext(), addr, getCurrentItemType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM)) {
                                            mobileAddressBarListener.askBuildingNumber(addr, !AppState.getInitParameters(getContext()).isSkipBuildingNumber(), new ReservationMapFragment.ShowAddressCheckDialog() {
                                                @Override
                                                public void onSuccess(Ws_Address newValues) {
                                                    applyResult(newValues);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                        } else {
                                            applyResult(addr);
                                        }
                                    }, e -> {
                                        // On error, progress is hidden and the message logged.
                                        // Nothing is applied.
                                        showExternalProgress(false);
                                        Timber.e(e.getMessage());
                                    }));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Resting top offset in pixels: 70 dp on tablets and 63 dp on phones, which is 189 px on a
     * phone at density 3.
     */
    private int getTopMargin() {
        return (int) DisplayUtils.dp2pixel(getContext(), DisplayUtils.isTablet(getContext()) ? 70f : 63f); // initial y on the screen
    }

    /**
     * Slides the bar by animating its top margin over 200 ms. While the map moves it goes up to a
     * negative offset derived from its height; otherwise it returns to getTopMargin. Each frame
     * moves alpha by 0.01 but keeps only values strictly between 0.7 and 1.0, so a dozen frames
     * take it from 1.0 to about 0.88. The cast expects the parent to supply
     * RelativeLayout.LayoutParams.
     */
    public void setMapMoving(final boolean mapMoving) {
        Logger.print("LSMap", "setMapMoving was called for mapMoving = " + mapMoving);
        float destination = mapMoving ? -DisplayUtils.dp2pixel(getContext(), getHeight()) : getTopMargin();

        // Cancelling calls the old animator's onAnimationCancel, which restores full alpha if that
        // animation was a show.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Starts from the current top margin, so an interrupted slide continues from where it
        // stopped.
        valueAnimator = ValueAnimator.ofFloat(((RelativeLayout.LayoutParams) getLayoutParams()).topMargin, destination);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                final float unfocusGoal = getAlpha() + (mapMoving ? -0.01f : 0.01f);
                if (unfocusGoal > 0.7f && unfocusGoal < 1.0f) {
                    setAlpha(unfocusGoal);
                }
                params.setMargins(params.leftMargin, ((Float) animation.getAnimatedValue()).intValue(), params.rightMargin, params.bottomMargin);
                setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A hide keeps its faded alpha. Only a finished or cancelled show restores full
                // opacity.
                if (!mapMoving) {
                    setAlpha(1f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!mapMoving) {
                    setAlpha(1f);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    // handles clicks on address items and switches the bar state
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The action button shares this listener but has its own handling, so it is skipped. A
            // click on a row's child view is mapped to the row through its parent.
            if (!v.equals(getAddressBarActionButton())) {
                AddressItemView item = null;
                if (v instanceof AddressItemView) {
                    item = (AddressItemView) v;
                } else if (v.getParent() != null && v.getParent() instanceof AddressItemView) {
                    item = (AddressItemView) v.getParent();
                }
                // Disabled rows do nothing. The tapped row's type updates
                // isPickupInputFieldClicked before any state change.
                if (item != null && item.isEnabled()) {
                    if(item.getType() == AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM) {
                        isPickupInputFieldClicked = true;
                    } else if (item.getType() == AddressItemView.AddressItemType.DROP_OFF_ADDRESS_ITEM) {
                        isPickupInputFieldClicked = false;
                    }
                    // For a job that cannot be edited, CANNOT_EDIT_ADDRESS is entered so the
                    // listener hears it. The field is then set back to IN_ACTIVE without running
                    // that transition.
                    if (reservation != null && reservation.getJobInfo() != null && reservation.getJobInfo().getCantBeEdittedReason() != null
                            && !reservation.getJobInfo().isCanBeEditted()) {
                        item.setNotEditable();
                        setState(LSAddressBarState.CANNOT_EDIT_ADDRESS, item);
                        addressBarState = LSAddressBarState.IN_ACTIVE;
                    } else {
                        // A tap while on the map switches that row to typing. From the collapsed
                        // or expanded bar, the configuration chooses map or typing first, and
                        // map-first also calls onDoMapClicked.
                        if (getState() == LSAddressBarState.EDIT_ON_MAP) {
                            setState(LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, item);
                        } else if (getState() == LSAddressBarState.IN_ACTIVE || getState() == LSAddressBarState.SHOW_ALL) {
                            setState(AppState.getInitParameters(getContext()).isMobileShowMapFirstForDropOff() ? LSAddressBarState.EDIT_ON_MAP : LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, item);
                            if (AppState.getInitParameters(getContext()).isMobileShowMapFirstForDropOff()) {
                                mobileAddressBarListener.onDoMapClicked();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Filter completion needs no extra handling here.
     */
    private final SearchAutocompleteAdapter.FilterListener filterListener = new SearchAutocompleteAdapter.FilterListener() {
        @Override
        public void onFiltered() {
        }
    };

    // text editing listener
    private AddressItemView.LSAddressItemTextChange addressItemTextChangeCallback = new AddressItemView.LSAddressItemTextChange() {


        @Override
        public void onTextInAddressBarChange(AddressItemView addressBarItem, final String s) {
            // If the filter type cannot be read it stays null, which the length check below treats
            // as allowing a search.
            ItemFilter.FilterType filterType = null;
            try {
                filterType = ((ItemFilter) searchAutoCompleteAdapter.getFilter()).getFilterType();
            } catch (Throwable th) {
            }
            // Outside autocomplete, for null text, or for fewer than 3 characters on a tab other
            // than airport, only the airport list is refreshed. Otherwise doSearch runs.
            if (getState() != LSAddressBarState.EDIT_WITH_AUTOCOMPLETE || s == null || (s.length() < 3 && filterType != ItemFilter.FilterType.AIRPORT && filterType != null)) {
                // Posted so getAirports runs after the text change returns. Its errors are printed
                // and ignored.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getAirports(s);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                });
            } else {
                doSearch(addressBarItem, s);
            }
        }

        @Override
        public void onStartEditingAddressBar(AddressItemView addressBarItem) {
            // Starting to type resets the tab to ALL, enters autocomplete for this row and selects
            // it.
            if (filterView != null && filterView.getFilterType() != ItemFilter.FilterType.ALL) {
                filterView.setFilterType(ItemFilter.FilterType.ALL);
            }
            setState(LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, addressBarItem);
            setSelectedItem(addressBarItem);
        }

        @Override
        public void onTextStopEditingInAddressBar(AddressItemView addressBarItem) {
            // Hides the keyboard of the selected row and then hides the list and filter panel.
            if (getSelectedItem() != null && getSelectedItem().getTextEditView() != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getSelectedItem().getTextEditView().getWindowToken(), 0);
            }
            setAutocompleteActivated(false);
        }

        @Override
        public void onRightIconButtonPressed(AddressItemView sender, boolean isRightIcon) {
            // The sender must not be null. Delete first restores a kept address that is not
            // as-directed. Otherwise it acts by type: a lone pick up goes to map editing, and a
            // drop off gets a Ws_Address built with true, after leaving hour mode when the old
            // address was by-the-hour. The airport icon opens typing on the airport tab.
            assertNull(sender);
            switch (sender.getRightIconType()) {
                case DELETE_ICON:
                    //DELETE
                    if (addressKeeperForBackButtonActions != null && !addressKeeperForBackButtonActions.isAsDirected()) {
                        sender.setAddress(addressKeeperForBackButtonActions, true);
                        setState(LSAddressBarState.IN_ACTIVE, sender);
                    } else {
                        switch (sender.getType()) {
                            case PICK_UP_ADDRESS_ITEM:
                                if (addressViewItems.size() == 1) { // address can not be null
                                    setState(LSAddressBarState.EDIT_ON_MAP, sender);
                                }
                                break;
                            case DROP_OFF_ADDRESS_ITEM:
                                if (sender.getAddress() != null && sender.getAddress().isBthAddress()) {
                                    mobileAddressBarListener.cancelByHourMode();
                                }
                                setDropOffAddress(new Ws_Address(true));
                                // RESET makes the collapse below run even when the bar is already
                                // IN_ACTIVE.
                                addressBarState = LSAddressBarState.RESET;
                                setState(LSAddressBarState.IN_ACTIVE, null);
                                break;
                            case STOP_ADDRESS_ITEM:
                                // The stop leaves the list and is animated out, but its view stays
                                // in the holder.
                                addressViewItems.remove(sender);
                                sender.hideWithAnimation();
                                addressBarState = LSAddressBarState.RESET;
                                if (getAddresses().size() <= 2) {
                                    setState(LSAddressBarState.IN_ACTIVE, null);
                                } else {
                                    setState(LSAddressBarState.SHOW_ALL, null);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case AIRPORT_ICON:
                    setState(LSAddressBarState.EDIT_WITH_AUTOCOMPLETE, sender);
                    filterView.setFilterType(ItemFilter.FilterType.AIRPORT);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Throws a RuntimeException for a null argument. It guards values the following code
     * dereferences.
     */
    private void assertNull(Object object) {
        if (object == null) {
            throw new RuntimeException("Unexpected null object");
        }
    }

    /**
     * Removes every pending handler callback, including list visibility changes and filter
     * refreshes, and posts one search, so fast typing runs only the latest query. Non-empty text
     * forces the ALL tab. AIRPORT searches airports. ALL loads jlimo addresses or airports, then
     * places from the provider path or Google, each filling its own data.
     */
    private void doSearch(final AddressItemView addressBarItem, final String s) {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.print(TAG, filterView.getFilterType() + ".afterTextChanged() for s = " + s);
                if (s.length() > 0 && filterView.getFilterType() != ItemFilter.FilterType.ALL) {
                    filterView.setFilterType(ItemFilter.FilterType.ALL);
                }
                switch (filterView.getFilterType()) {
                    case AIRPORT:
                        try {
                            getAirports(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case ALL:
                        try {
                            if (getContext() != null) {
                                if(AppState.getInitParameters(getContext()).isUseJLimoDBAddressesForAutocompleteFirst()) {
                                    getAddressesFromJLimo(s);
                                } else {
                                    getAirports(s);
                                }
                                if (PlaceUtils.isUseOsmApi(AppState.getInitParameters(getContext()).getPlacesOrder())) {
                                    searchAddressFromLSApi(s);
                                } else {
                                    searchAddress(s);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Loads airports and addresses matching the text into the AIRPORT and JLIMO data, then
     * refilters with the text on a later main loop pass. The airports list is iterated without a
     * null check. When addresses is null, only airports are replaced and no refilter is posted.
     */
    private void getAddressesFromJLimo(final String s) throws JSONException {
        showExternalProgress(true);
        AddressUtils.getAddressesByAutocompleteFromJLimo(getContext(), s, new AddressUtils.GetAddressesByAutocompleteFromJLimo() {
            @Override
            public void onSuccess(List<Ws_AirportInfo> airports, List<Ws_Address> addresses) {
                showExternalProgress(false);
                if (getContext() != null) {
                    List<SearchAdapterItemWrapper> airportsWrappers = new ArrayList<>();
                    for (Ws_AirportInfo airportInfo : airports) {
                        airportsWrappers.add(new SearchAdapterItemWrapper(airportInfo));
                    }
                    searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.AIRPORT, airportsWrappers);
                    if (addresses != null) {
                        List<SearchAdapterItemWrapper> wrappers = new ArrayList<>();
                        for (Ws_Address addr : addresses) {
                            wrappers.add(
                                    new SearchAdapterItemWrapper(
                                            addr, ItemFilter.FilterType.JLIMO, addr.getAddress(), addr.getDisplayString(), addr.getAddress()));
                        }
                        if (searchAutoCompleteAdapter == null) {
                            searchAutoCompleteAdapter = new SearchAutocompleteAdapter(getContext(), wrappers, filterListener);
                            autoCompleteListView.setAdapter(searchAutoCompleteAdapter);
                        } else {
                            searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.JLIMO, wrappers);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                searchAutoCompleteAdapter.getFilter().filter(s);
                                searchAutoCompleteAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                showExternalProgress(false);
                Logger.print(TAG, "error " + errorMsg);
            }
        });
    }

    /**
     * Google path. It counts the search for analytics and runs SearchPlaces with the session
     * token, biased to the last search location and configured radius when a location is known.
     * Empty or null text skips the request and passes an empty result list on.
     */
    private void searchAddress(final String s) {
        if (s != null && !s.isEmpty()) {
            keyStrokeCount++;
            totalCharacterCount += StringUtils.isNullOrEmpty(s) ? 0 : s.length();
            showExternalProgress(true);
            SearchPlaces googleSearch = new SearchPlaces(getContext(),
                    sessionId,
                    new SearchPlaces.SearchPlacesCallback() {
                        @Override
                        public void onSuccess(List<AddressAutocomplete.GooglePlaceResult> addresses) {
                            showExternalProgress(false);
                            processAutoCompleteResults(s, addresses);
                        }

                        @Override
                        public void onError(String msg) {
                            showExternalProgress(false);
                        }
                    });
            if (getLatestSearchLocation() != null && getContext() != null) {
                googleSearch.execute(SearchPlaces.SearchPlacesType.GOOGLE_LOCAL, s, getLatestSearchLocation(),
                        AppState.getInitParameters(getContext()).getMobileAutocompleteSearchRadius());
            } else {
                googleSearch.execute(SearchPlaces.SearchPlacesType.GOOGLE_LOCAL, s);
            }

        } else {
            processAutoCompleteResults(s, new ArrayList<AddressAutocomplete.GooglePlaceResult>());
        }
    }

    /**
     * Provider path. It counts the search, takes the listener's current location, and asks LS_API
     * or WS_JSON for places. Results become GooglePlaceResult entries; detailed ones carry a
     * converted address. Empty text passes an empty result list on.
     */
    private void searchAddressFromLSApi(final String s) {
        if (s != null && !s.isEmpty()) {
            keyStrokeCount++;
            totalCharacterCount += StringUtils.isNullOrEmpty(s) ? 0 : s.length();
            showExternalProgress(true);
            Location loca = null;
            try {
                loca = mobileAddressBarListener.getCurrentLocation();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            double lat = 0;
            double lon = 0;
            if (loca != null) {
                lat = loca.getLatitude();
                lon = loca.getLongitude();
            }
            // An unknown location is sent as "0.0, 0.0", and a known one as latitude and longitude
            // joined by a comma and space.
            final String currentLocation = lat + ", " + lon;
            disposable.add(osmApiObservable()
                    .map(useJlimoApi -> PlaceUtils.getPlaceApi(AppState.getInitParameters(getContext()).getPlacesOrder()))
                    .flatMap(placeApi -> {
                        switch (placeApi) {
                            case LS_API:
                                return sellarelApiService.fetchPlaces(s,
                                        AppState.getInitParameters(getContext()).getSellarelGeoApiKey(),
                                        currentLocation);
                            case WS_JSON:
                                String userId = userDataSource.fetchUserProfile().getCustId() > 0 ?
                                        String.valueOf(userDataSource.fetchUserProfile().getCustId()) : null;
                                return lazyWsjsonApiService.get()
                                        .getPlaces(s, userId,
                                                DeviceUtils.getDeviceId(getContext()),
                                                AppState.getInitParameters(getContext()).getSellarelGeoApiKey(), "DEFAULT");

                            default:
                                return Observable.empty();
                        }
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            response -> {
                                showExternalProgress(false);
                                AnalyticUtils.logEvent(getContext(), EventType.LS_API_PLACE);
                                List<AddressAutocomplete.GooglePlaceResult> addressList = new ArrayList<>();
                                for(Address address:response) {
                                    AddressAutocomplete.GooglePlaceResult result = new AddressAutocomplete.GooglePlaceResult();
                                    result.address = address.getAddressString();
                                    result.osmPlaceId = address.getOsmPlaceId();
                                    // Only the type string equal to aeroway gets a filter type.
                                    // Other results keep null and are wrapped as general results.
                                    result.filterType = address.getType().equals("aeroway") ? ItemFilter.FilterType.AEROWAY : null;
                                    if (address.getDetails() != null && address.getDetails()) {
                                        result.osmAddress = PlaceUtils.addressToWsAddress(address);
                                        result.osmPlaceId = address.getOsmPlaceId();
                                        result.details = address.getDetails();
                                    }
                                    addressList.add(result);
                                }
                                processAutoCompleteResults(s, addressList);
                            },
                            error -> {
                                showExternalProgress(false);
                                showExternalProgress(false);
                                Timber.i("error from sellarel api: " + error.toString());
                            }));
        } else {
            processAutoCompleteResults(s, new ArrayList<AddressAutocomplete.GooglePlaceResult>());
        }
    }

    /**
     * Replaces the saved raw results and wraps each one. Results with details or a place id become
     * aeroway or osm wrappers; others become Google wrappers keyed by place id. The ALL data is
     * replaced only when there is at least one wrapper, so an empty search keeps the previous
     * data, but the filter still runs with the text.
     */
    private void processAutoCompleteResults(final String s, List<AddressAutocomplete.GooglePlaceResult> addresses) {
        mostRecentGoogleAddresses.clear();
        if (getContext() != null && addresses != null) {
            List<SearchAdapterItemWrapper> wrappers = new ArrayList<>();
            mostRecentGoogleAddresses.addAll(addresses);
            for(AddressAutocomplete.GooglePlaceResult a : addresses) {
                if(a.details || !StringUtils.isNullOrEmpty(a.osmPlaceId)) {
                    if(a.filterType == ItemFilter.FilterType.AEROWAY) {
                        // With forced flight validation the aeroway wrapper keeps the resolved
                        // address, so the click handler can build the airport without a detail
                        // request.
                        if(initParam.isForceFlightValidation()) {
                            wrappers.add(new SearchAdapterItemWrapper(a.osmAddress, a.address, a.osmPlaceId,
                                    ItemFilter.FilterType.AEROWAY));
                        } else {
                            wrappers.add(new SearchAdapterItemWrapper(a.address,
                                    a.osmPlaceId,
                                    ItemFilter.FilterType.AEROWAY));
                        }
                    } else {
                            wrappers.add(new SearchAdapterItemWrapper(a.address, a.osmPlaceId, a.osmAddress ,"osm"));
                    }
                } else {
                    wrappers.add(new SearchAdapterItemWrapper(a.address, a.googlePlaceId));
                }
            }
            if (searchAutoCompleteAdapter == null) {
                searchAutoCompleteAdapter = new SearchAutocompleteAdapter(getContext(), wrappers, filterListener);
                autoCompleteListView.setAdapter(searchAutoCompleteAdapter);
            } else {
                if (wrappers.size() > 0) {
                    searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.ALL, wrappers);
                }
            }
            ((ItemFilter) searchAutoCompleteAdapter.getFilter()).filter(s);
            searchAutoCompleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies a place Address into a new Ws_Address: the address string, coordinates, street,
     * country, building, state, zip, and the town as city.
     */
    private Ws_Address addressToWsAddress(Address address) {
        Ws_Address result = new Ws_Address();
        result.setAddress(address.getAddressString());
        result.setLat(address.getCoord().getLat());
        result.setLon(address.getCoord().getLon());
        result.setStreet(address.getStreet());
        result.setCountry(address.getCountry());
        result.setBuilding(address.getBuilding());
        result.setState(address.getState());
        result.setZip(address.getZip());
        result.setCity(address.getTown());
        return result;
    }

    /**
     * Needs the listener's current location and returns at once without one. Text of 3 or more
     * characters searches airports by text. Shorter or null text loads cached airports near the
     * location and filters them by the text. Both fill the AIRPORT data and refilter on a later
     * main loop pass.
     */
    private void getAirports(final String auto) throws JSONException {
        Location currentLocation = null;
        try {
            currentLocation = mobileAddressBarListener.getCurrentLocation();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        try {
            if (currentLocation == null) return;
            if (auto != null && auto.length() >= 3) {
                if (auto.length() >= 3) {
                    showExternalProgress(true);
                    AirportUtils.getAirportByAutoComplete(getContext(), auto, new AirportUtils.GetAirportByAutoCompleteCallback() {
                        @Override
                        public void onSuccess(Ws_AirportInfoList res) {
                            showExternalProgress(false);
                            List<Ws_AirportInfo> airports = res.getAirports();
                            List<SearchAdapterItemWrapper> dataToSend = new ArrayList<>();
                            for (Ws_AirportInfo airport : airports) {
                                dataToSend.add(new SearchAdapterItemWrapper(airport));
                            }
                            searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.AIRPORT, dataToSend);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    searchAutoCompleteAdapter.getFilter().filter(auto);
                                    searchAutoCompleteAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showExternalProgress(false);
                            Logger.print(TAG, "error " + errorMsg);
                        }
                    });
                }
                return;
            }
            double lat = currentLocation == null ? 0 : currentLocation.getLatitude();
            double lon = currentLocation == null ? 0 : currentLocation.getLongitude();
            Logger.print(TAG, "currentLocation = " + (currentLocation == null ? "null" : currentLocation.toString()));
            showExternalProgress(true);
            AirportUtils.getAirportByCoordCached(getContext(), lat, lon, new AirportUtils.GetAirportByCoordCallback() {
                @Override
                public void onSuccess(Ws_AirportInfoList res) {
                    showExternalProgress(false);
                    List<Ws_AirportInfo> airports = res.getAirports();
                    List<SearchAdapterItemWrapper> dataToSend = new ArrayList<>();
                    for (Ws_AirportInfo airport : airports) {
                        dataToSend.add(new SearchAdapterItemWrapper(airport));
                    }
                    searchAutoCompleteAdapter.replaceData(ItemFilter.FilterType.AIRPORT, dataToSend);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            searchAutoCompleteAdapter.getFilter().filter(auto == null ? "" : auto);
                            searchAutoCompleteAdapter.notifyDataSetChanged();
                        }
                    });

                }

                @Override
                public void onError(String errorMsg) {
                    showExternalProgress(false);
                    Logger.print(TAG, "error " + errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards show or hide to the listener. No count of nested requests is kept here, so one hide
     * call reaches the listener regardless of how many shows came before it.
     */
    private synchronized void showExternalProgress(boolean show) {
        if (mobileAddressBarListener == null) {
            return;
        }
        Logger.print(TAG, "showExternalProgress " + show);
        if (show) {
            mobileAddressBarListener.showProgress();
        } else {
            mobileAddressBarListener.hideProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear() disposes pending searches so their callbacks stop, while the container stays
        // usable for later adds.
        super.onDetachedFromWindow();
        disposable.clear();
    }

    @Override
    public View getView() {
        return this;
    }
}
