/*
 * Builds and shows a dialog listing the car classes the user can pick for a reservation. The
 * classes come from the locally stored visible classes and are filtered by passenger and luggage
 * counts, selected misc options, payment-account restrictions and a few app-mode rules. The
 * constructor inflates and binds the layout, wires the dialog listeners and registers with the
 * payment panel as a price observer. show then sizes the wheels, restores earlier amounts and
 * opens the dialog. Scrolling a wheel refilters the list the adapter displays, and an Rx chain
 * refreshes the hint. Tapping a row or pressing OK reports through Callback and dismisses, which
 * clears subscriptions and unregisters the observer.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.CarClassAdapter;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.ICarPriceObserver;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PaymentOptionsMovingPanelView;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Wraps the caller's context so getBaseContext supplies the context for inflation, database access
 * and icons. Implementing ICarPriceObserver lets the payment panel refilter or close the dialog.
 */
public class CarClassDlg_v1 extends ContextWrapper implements ICarPriceObserver {

    public static String TAG = CarClassDlg_v1.class.getName();
    /**
     * Filtered classes that the adapter displays. The adapter is built on this same list, so the
     * filter pass clears and refills it in place and then only needs to notify the adapter.
     */
    private List<CarClassObj> finalCarClassList;
    /**
     * Every visible class for the reservation's company, reloaded at the start of each filter
     * pass.
     */
    private List<CarClassObj> carClassList;
    /**
     * Class chosen before the dialog opened, set by show. OK reports it, and the adapter marks it
     * as selected on open.
     */
    private CarClassObj currentCarClass;
    private CarClassAdapter adapter;
    private Dialog dialog;

    @BindView(R.id.cc_dlg_description)
    TrRobotoTextView tvDescription;

    @BindView(R.id.cc_dlg_title)
    TrRobotoTextView tvTitle;

    @BindView(R.id.dt_dlg_ok_btn)
    TrButton confirmButton;

    @BindView(R.id.cc_dialog_select_car_class_msg)
    TrRobotoTextView msgSelectCarClass;

    @BindView(R.id.cc_dlg_list_view)
    ListView carClassLV;

    @BindView(R.id.passenger_scroll_view)
    WheelView passengerView;

    @BindView(R.id.luggage_scroll_view)
    WheelView luggageView;

    @BindView(R.id.icon_luggage_car_class_dialog)
    IconView luggageIv;

    @BindView(R.id.icon_passengers_car_class_dialog)
    IconView passengerIv;

    /**
     * Wheel labels indexed by wheel position, with a blank entry at index 0 meaning nothing
     * chosen. Luggage starts at 0 and passengers at 1, so a stored amount n sits at passenger
     * index n but at luggage index n + 1. show replaces both arrays with ones sized to the visible
     * classes.
     */
    public String[] arrayOfStrLuggageNums = {" ", "0", "1", "2", "3", "4", "5", "6", "7", "8"};
    public String[] arrayOfStrPassengerNums = {" ", "1", "2", "3", "4", "5", "6", "7", "8"};

    private final CompositeDisposable disposables = new CompositeDisposable();

    private boolean forceHidePrices = false;

    private Callback callback;

    /**
     * Set by show; when true the hint stays visible even without misc options or amount prompts.
     */
    private Boolean showDescription = false;

    /**
     * Class last reported through the callback, taken from a list tap or from currentCarClass on
     * OK.
     */
    private CarClassObj finalCarClassObj = null;


    /**
     * -1 means no amount chosen. When amounts are not asked it stays -1, which makes every class
     * with non-negative capacity pass the capacity check.
     */
    private int passengerAmount = -1;
    private int luggageAmount = -1;


    /**
     * Any wheel position change recomputes the hint text; the list itself is refiltered only when
     * scrolling stops.
     */
    private OnWheelChangedListener wheelChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            observeUiChanges();
        }
    };

    /**
     * True between scroll start and finish, while the stored amounts may not match the wheel yet.
     * Validation refuses to proceed during that window.
     */
    private boolean isScroling = false;

    private OnWheelScrollListener onWhealScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
            isScroling = true;
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            isScroling = false;
            if (wheel != null) {
                if (passengerView != null && luggageView != null) {
                    if (wheel.equals(passengerView)) {
                        // Only positions inside the current label array are read; outside it the
                        // amount is left unchanged.
                        if (arrayOfStrPassengerNums.length > wheel.getCurrentItem()) {
                            String selectedPassengerNumber = arrayOfStrPassengerNums[wheel.getCurrentItem()];
                            if (!" ".equals(selectedPassengerNumber)) {
                                // Moving from blank to a number restores the normal icon,
                                // replacing the red one that validation may have set.
                                if (passengerAmount == -1 && getBaseContext() != null) {
                                    passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.icon, (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                                }
                                // Example: position 3 in {blank,1,2,3,...} yields 3 passengers.
                                passengerAmount  = Integer.valueOf(selectedPassengerNumber);
                            }
                            else {
                                passengerAmount = -1;
                            }
                        }
                    }
                    else if (wheel.equals(luggageView)) {
                        if (arrayOfStrLuggageNums.length > wheel.getCurrentItem()) {
                            String selectedLuggageNumber = arrayOfStrLuggageNums[wheel.getCurrentItem()];
                            // Position 1 in {blank,0,1,...} yields 0 bags, which counts as a real
                            // choice unlike the blank.
                            if (!" ".equals(selectedLuggageNumber)) {
                                if (luggageAmount == -1 && getBaseContext() != null) {
                                    luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.icon, (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                                }
                                luggageAmount = Integer.valueOf(selectedLuggageNumber);
                            }
                            else {
                                luggageAmount = -1;
                            }
                        }
                    }
                    // Refilter after either wheel settles so the list matches the new counts.
                    populateCarClassListPassengerNLuggageNMiscCharges();
                }
            }
        }
    };

    /**
     * Misc options chosen elsewhere; set through setMiscChargeFilter and read on each filter pass.
     */
    private List<Ws_MiscCharge> miscChargeFilter;
    /**
     * Prices keyed by car class id, used by the adapter and by the TXI rule in the filter.
     */
    private final Map<String, Ws_CarPrice> carPriceMap;
    private final boolean isBTH;
    private final double bthHours;
    private final boolean isFOPCompanyAccount;
    private final String accountDisplayId;
    private Reservation reservation;
    private final Ws_Payment payment;
    private PaymentOptionsMovingPanelView paymentOptionsMovingPanelView;


    /**
     * All setup happens here: init inflates and wires the dialog, then the instance registers with
     * the payment panel, whose view must be a PaymentOptionsMovingPanelView or the cast throws.
     * Nothing appears until show is called.
     */
    public CarClassDlg_v1(Context context, Map<String, Ws_CarPrice> carPriceMap, boolean isBTH, double bthHours, boolean fopOption, String accountDisplayId, Ws_Payment payment, View paymentOptionsMovingPanelView, boolean forceHidePrices) {
        super(context);
        this.carPriceMap = carPriceMap;
        this.isBTH = isBTH;
        this.bthHours = bthHours;
        this.isFOPCompanyAccount = fopOption;
        this.accountDisplayId = accountDisplayId;
        this.payment = payment;
        this.paymentOptionsMovingPanelView = (PaymentOptionsMovingPanelView) paymentOptionsMovingPanelView;
        this.forceHidePrices = forceHidePrices;
        init();
        setObservable();
    }

    /**
     * Receives the chosen class with passenger and luggage counts, which are 0 and 0 when amounts
     * are not asked, or a cancel.
     */
    public interface Callback {
        void onOk(CarClassObj carClass, int amountPassengars, int amountLuggage);

        void onCancel();
    }

    /**
     * Only a non-null current class lets this close the dialog. It reports the current class
     * through finalCarClassObj.
     */
    @OnClick(R.id.dt_dlg_ok_btn)
    void onConfirmButtonClicked(View view) {
        // When amounts are asked, OK does nothing until both are chosen and no wheel is scrolling.
        if (isAskForAmountOfPassengersAndLuggage()) {
            if (!checkPassengersAndLuggage()) {
                return;
            }
        }
        if (currentCarClass != null) {
            finalCarClassObj = currentCarClass;
            // When amounts are not asked, the stored -1 values are not passed on; 0 and 0 are
            // reported instead.
            if (isAskForAmountOfPassengersAndLuggage()) {
                callback.onOk(finalCarClassObj, this.passengerAmount, this.luggageAmount);
            } else {
                callback.onOk(finalCarClassObj, 0, 0);
            }
            dialog.dismiss();
        }
    }

    /**
     * Passengers are checked before luggage, so at most one red icon and one toast appear per
     * attempt. While a wheel is still moving it returns false without feedback, because the
     * amounts update only when scrolling stops.
     */
    private boolean checkPassengersAndLuggage() {
        if (isScroling) {
            return false;
        }
        if (passengerAmount == -1) {
            if (getBaseContext() != null && passengerIv != null) {
                passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.redIcon, (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                ToastUtils.showError(getBaseContext(), "Please select amount of passengers", Gravity.NO_GRAVITY);
            }
            return false;
        }
        else if (luggageAmount == -1) {
            if (getBaseContext() != null && luggageIv != null) {
                luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.redIcon, (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                ToastUtils.showError(getBaseContext(), "Please select amount of luggage", Gravity.NO_GRAVITY);
            }
            return false;
        }
        return true;
    }

    private void init() {
        View view = LayoutInflater.from(this.getBaseContext()).inflate(R.layout.dialog_car_class, null);
        // Views must be bound before any field below is touched. The cast requires the layout root
        // to be a RelativeLayout.
        ButterKnife.bind(this, (RelativeLayout) view);

        tvDescription.setVisibility(View.GONE);
        // Tapping a row reports that row's class directly, independent of currentCarClass, after
        // the same amount validation as OK.
        carClassLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isAskForAmountOfPassengersAndLuggage()) {
                    if (!checkPassengersAndLuggage()) {
                        return;
                    }
                }
                if (adapter != null) {
                    finalCarClassObj = adapter.getItem(position);
                    if (callback != null) {
                        if (isAskForAmountOfPassengersAndLuggage()) {
                            callback.onOk(finalCarClassObj, passengerAmount, luggageAmount);
                        }
                        else {
                            callback.onOk(finalCarClassObj, 0, 0);
                        }
                    }
                }
                // The dialog closes even when the adapter or callback was null and nothing was
                // reported.
                dialog.dismiss();
            }
        });

        finalCarClassList = new ArrayList<>();
        carClassList = new ArrayList<>();
        // BTH trips build the adapter with the hour count, a known current class gives it a
        // preselection, and otherwise a plain adapter is used.
        if (isBTH) {
            adapter = new CarClassAdapter(getBaseContext(), finalCarClassList, carPriceMap, bthHours);
        } else if (isAskForAmountOfPassengersAndLuggage() && currentCarClass != null) {
            adapter = new CarClassAdapter(getBaseContext(), finalCarClassList, carPriceMap, currentCarClass);
        } else {
            adapter = new CarClassAdapter(getBaseContext(), finalCarClassList, carPriceMap);
        }

        // Prices are hidden only when the app is in legend mode and the account is a company form
        // of payment. forceHidePrices then hides them regardless.
        adapter.setShowCarPrice(!AppState.getInitParameters(getBaseContext()).isLegend() || !isFOPCompanyAccount);

        if (forceHidePrices) {
            adapter.setShowCarPrice(false);
        }
        carClassLV.setAdapter(adapter);

        dialog = new Dialog(this.getBaseContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Dismissal ends pending UI-change subscriptions and stops price updates from reaching
        // this instance.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                disposables.clear();
                paymentOptionsMovingPanelView.removeObserver(CarClassDlg_v1.this);
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                paymentOptionsMovingPanelView.removeObserver(CarClassDlg_v1.this);
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The hint is visible whenever amounts are asked or a description was requested.
                // Otherwise it appears only to say the list is limited by the selected misc
                // options.
                if (!showDescription && !isAskForAmountOfPassengersAndLuggage()) {
                    if(doesSelectedMiscOptionsExist()) {
                        tvDescription.setVisibility(View.VISIBLE);
                        String msg = "Available Car Classes for Selected Options";
                        tvDescription.setTrText(msg);
                    }
                    else {
                        tvDescription.setVisibility(View.GONE);
                    }
                } else {
                    tvDescription.setVisibility(View.VISIBLE);
                }

                if (isAskForAmountOfPassengersAndLuggage()) {
                    if (luggageView != null
                            && passengerView != null
                            && currentCarClass != null
                            && luggageView.getViewAdapter() != null
                            && luggageView.getViewAdapter().getItemsCount() >= 1
                            && passengerView.getViewAdapter() != null
                            && passengerView.getViewAdapter().getItemsCount() >= 1) {

                        // Restores the amounts from show: passenger n sits at index n and luggage
                        // n at index n + 1, while -1 maps to index 0, the blank. Example: 2
                        // passengers and 0 bags give indices 2 and 1.
                        passengerView.setCurrentItem(Math.max(passengerAmount, 0));
                        luggageView.setCurrentItem(Math.max(luggageAmount + 1, 0));
                    }
                }

                // Marks the preselected class in the list before the first filter pass.
                if (adapter != null && currentCarClass != null) {
                    adapter.setSelectedCarClass(currentCarClass);
                    adapter.notifyDataSetChanged();
                }
                // Filtering once on open makes the list reflect the restored amounts before any
                // scrolling.
                populateCarClassListPassengerNLuggageNMiscCharges();

                // Change listeners are added only after the wheels are positioned, and the hint is
                // then computed once explicitly.
                if (isAskForAmountOfPassengersAndLuggage()) {
                    passengerView.addChangingListener(wheelChangeListener);
                    luggageView.addChangingListener(wheelChangeListener);

                    observeUiChanges();
                }
            }
        });

        // Android's Dialog keeps one cancel listener, so this one replaces the one set above.
        // Cancelling reports onCancel to the callback, and the dismiss that follows a cancel
        // removes the observer.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
            }
        });

        // The wheel adapters are built from the default arrays here; show rebuilds them from the
        // arrays sized to the real capacities.
        if (isAskForAmountOfPassengersAndLuggage()) {
            setTipText("Please select amount of passengers");
            tvDescription.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
            view.findViewById(R.id.luggage_and_passengers_wrapper).setVisibility(View.VISIBLE);
            passengerView.setViewAdapter(wheelAdapter(arrayOfStrPassengerNums));
            luggageView.setViewAdapter(wheelAdapter(arrayOfStrLuggageNums));
            luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.icon, (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
            passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.icon, (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
            // Scroll listeners update the stored amounts and refilter whenever a wheel stops.
            passengerView.addScrollingListener(onWhealScrollListener);
            luggageView.addScrollingListener(onWhealScrollListener);
        }
    }

    /** A wheel adapter over the given amounts, in the passenger and luggage wheels' item layout. */
    private ArrayWheelAdapter wheelAdapter(String[] amounts) {
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(getBaseContext(), amounts);
        adapter.setItemResource(R.layout.wheel_text_item_luggage_passenger);
        adapter.setItemTextResource(R.id.wheel_text_item_textview);
        return adapter;
    }

    /**
     * A false signal from the payment panel closes the dialog; a true signal refilters against the
     * updated state.
     */
    @Override
    public void update(boolean show) {
        if (!show) {
            dialog.dismiss();
        } else {
            populateCarClassListPassengerNLuggageNMiscCharges();
        }
    }

    /**
     * Registers with the payment panel, which then drives update.
     */
    public void setObservable() {
        paymentOptionsMovingPanelView.registerObserver(this);
    }

    /**
     * Each call adds another subscription to the composite, and all are cleared on dismiss. The
     * state is computed on an io thread and the hint is set on the main thread; errors are
     * ignored.
     */
    private void observeUiChanges() {
        disposables.add(uiChangesObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UiChangeObj>() {
                    @Override
                    public void onNext(UiChangeObj result) {
                        // An empty result list outranks every selection prompt.
                        if (!result.isCarClassesAvailableForCurrentConfiguration) {
                            CarClassDlg_v1.this.setTipText("Can not find car class which can handle selected trip parameters");
                            return;
                        }
                        if (result.isLuggageSelected && result.isPassengersSelected) {
                            CarClassDlg_v1.this.setTipText("Please select car class");
                        }
                        else if (result.isPassengersSelected) {
                            CarClassDlg_v1.this.setTipText("Please select amount of luggage");
                        }
                        else {
                            CarClassDlg_v1.this.setTipText("Please select amount of passengers");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * defer postpones reading the list and the wheels until subscription, so each call reflects
     * the state at that moment. A wheel index above 0 means a non-blank entry is selected.
     */
    private Observable<UiChangeObj> uiChangesObservable() {
        return Observable.defer(() -> {
            boolean isCarClassesAvailableForCurrentConfiguration;
            if (this.finalCarClassList == null || this.finalCarClassList.size() <= 0) {
                isCarClassesAvailableForCurrentConfiguration = false;
            }
            else {
                isCarClassesAvailableForCurrentConfiguration = true;
            }
            boolean arePassengersSelected;
            if (passengerView.getCurrentItem() > 0) {
                arePassengersSelected = true;
            }
            else {
                arePassengersSelected = false;
            }
            boolean isLuggageSelected;
            if (luggageView.getCurrentItem() > 0) {
                isLuggageSelected = true;
            }
            else {
                isLuggageSelected = false;
            }
            return Observable.just(new UiChangeObj(isLuggageSelected, arePassengersSelected, isCarClassesAvailableForCurrentConfiguration));
        });
    }

    /**
     * Sizes the wheels to the largest capacities among the classes visible for the reservation's
     * company. Example: maxima of 4 passengers and 3 bags give {blank,1,2,3,4} and
     * {blank,0,1,2,3}. With no visible classes both maxima stay 0, giving {blank} and {blank,0}; a
     * null list keeps the previous arrays.
     */
    private void createLuggageAndPassengerArrays() {
        if (getBaseContext() != null) {
            DbProvider dbp = new DbProvider(getBaseContext());
            List<CarClassObj> visibleCarClasses = dbp.getVisibleCarClasses(ReservationUtils.getCompId(getBaseContext(), reservation));

            if (visibleCarClasses != null) {
                int maxPassengersCount = 0;
                int maxLuggageCount = 0;
                for (CarClassObj carClassObj : visibleCarClasses) {
                    if (carClassObj != null && carClassObj.getCarClass() != null) {
                        if (carClassObj.getCarClass().getLuggageQty() > maxLuggageCount) {
                            maxLuggageCount = carClassObj.getCarClass().getLuggageQty();
                        }
                        if (carClassObj.getCarClass().getPassangerQty() > maxPassengersCount) {
                            maxPassengersCount = carClassObj.getCarClass().getPassangerQty();
                        }
                    }
                }

                List<String> passengerAmounts = new ArrayList<>();
                List<String> luggageAmounts = new ArrayList<>();

                passengerAmounts.add(" ");
                luggageAmounts.add(" ");
                for (int passenger = 1; passenger <= maxPassengersCount; passenger++) {
                    passengerAmounts.add(String.valueOf(passenger));
                }

                // The blank entry keeps the list non-empty, so the array is always replaced here.
                if (passengerAmounts.size() > 0) {
                    arrayOfStrPassengerNums = passengerAmounts.toArray(new String[passengerAmounts.size()]);
                }
                for (int luggage = 0; luggage <= maxLuggageCount; luggage++) {
                    luggageAmounts.add(String.valueOf(luggage));
                }

                if (luggageAmounts.size() > 0) {
                    arrayOfStrLuggageNums = luggageAmounts.toArray(new String[luggageAmounts.size()]);
                }

            }
        }
    }

    private void setTipText(String text) {
        tvDescription.setTrText(text);
    }

    /**
     * The reservation must be set before the arrays are built, because the company id comes from
     * it. Wheels get fresh adapters over the resized arrays, and a null callback becomes
     * SimpleCallback. The window is stretched to the display width only after show, once the
     * window is displayed.
     */
    public void show(CarClassObj currentCarClass, boolean showDescription, int passengersAmount, int luggageAmount, boolean canceledOnTouchOutside, Reservation reservation, Callback callback) {
        if (dialog != null) {
            this.reservation = reservation;
            createLuggageAndPassengerArrays();
            if (isAskForAmountOfPassengersAndLuggage() && passengerView != null && luggageView != null) {
                passengerView.setViewAdapter(wheelAdapter(arrayOfStrPassengerNums));
                luggageView.setViewAdapter(wheelAdapter(arrayOfStrLuggageNums));
            }
            this.callback = callback == null ? new SimpleCallback() : callback;
            this.showDescription = showDescription;

            if (isAskForAmountOfPassengersAndLuggage()) {
                this.passengerAmount = passengersAmount;
                this.luggageAmount = luggageAmount;
            }
            // true leaves the dialog cancelable but ignores outside touches; false blocks
            // cancelling by back and by outside touch.
            if (canceledOnTouchOutside) {
                dialog.setCanceledOnTouchOutside(false);
            }else {
                dialog.setCancelable(false);
            }

            this.currentCarClass = currentCarClass;

            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Fallback when show receives no callback: any outcome just closes the dialog.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(CarClassObj carClass, int amountPassengars, int amountLuggage) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onCancel() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Account data resolved during each filter pass. It is kept between passes and overwritten
     * only when an account record is found.
     */
    private Ws_MobileAccount mobileAccount = null;
    private PaymentObj paymentObj = null;

    /**
     * A class is restricted when its id appears in the account's restricted list; with no account,
     * nothing is restricted.
     */
    private Boolean isCarClassRestrictedWithPayment(CarClassObj carClass) {
        if (mobileAccount != null) {
            if (mobileAccount.getRestrictedCarClasses().contains(carClass.getCarClass().getCarClassId())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean doesSelectedMiscOptionsExist() {
        boolean selectedMiscOptionsExist = miscChargeFilter != null && !miscChargeFilter.isEmpty();
        return selectedMiscOptionsExist;
    }

    /**
     * Rebuilds finalCarClassList from scratch on every call. It resolves the paying account, loads
     * the visible classes and builds the selected misc counts. It then keeps each class that
     * passes the TXI price rule, the capacity check, the misc match and the account restriction,
     * and finally drops the class with id WC in Access-A-Ride mode unless it is needed.
     */
    private void populateCarClassListPassengerNLuggageNMiscCharges() {
        DbProvider dbProvider = new DbProvider(getBaseContext());

        // In Access-A-Ride mode the WC class stays only if a WC lookup item has a positive default
        // count or the reservation has companions. The companion check runs only when the lookup
        // list is present.
        boolean ariWC = false;
        if (AppState.isAccessARide(getBaseContext())) {
            List<Ws_MiscChargeLkupItem> miscChargeLkupItemsList = dbProvider.getMiscChargeLkupItems();
            if (miscChargeLkupItemsList != null) {
                for (Ws_MiscChargeLkupItem item : miscChargeLkupItemsList) {
                    if ("WC".equalsIgnoreCase(item.getCode())) {
                        if (item.getDfltCount() != null && item.getDfltCount() > 0) {
                            ariWC = true;
                        }
                    }
                }
                if (reservation.getCompanionCount() > 0) {
                    ariWC = true;
                }
            }
        }


        // A given account display id takes precedence. Otherwise an account-type payment is looked
        // up by name, falling back to its details.
        if (accountDisplayId != null && !accountDisplayId.isEmpty()) {
            paymentObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getBaseContext(), false).getCustId(), accountDisplayId, null);
            if (paymentObj != null) {
                mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
            }
        } else if (payment != null && PaymentUtils.isAccount(payment.getType())) {
            if (payment.getName() != null && !payment.getName().isEmpty()) {
                paymentObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getBaseContext(), false).getCustId(), payment.getName(), payment.getType());
            } else if (payment.getDetails() != null && !payment.getDetails().isEmpty()) {
                paymentObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getBaseContext(), false).getCustId(), payment.getDetails(), payment.getType());
            }

            if (paymentObj != null) {
                mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
            }
        }

        finalCarClassList.clear();

        carClassList.clear();
        carClassList.addAll(dbProvider.getVisibleCarClasses(ReservationUtils.getCompId(getBaseContext(), reservation)));
        // Maps each selected code to a count: INT options carry their count and all others 0.
        HashMap<String, Integer> selectedMiscChargesMap = new HashMap<>();
        if (doesSelectedMiscOptionsExist()) {
            for (Ws_MiscCharge charge : miscChargeFilter) {
                if (!StringUtils.isNullOrEmpty(charge.getCode())) {
                    selectedMiscChargesMap.put(charge.getCode(), "INT".equals(charge.getData_type()) ? charge.getCount() : 0);
                }
            }
        }
        for (CarClassObj carClass : carClassList) {

            // In delux mode, if any price in the map is nonzero, TXI stays only when it is priced
            // at or below the company minimum fare. Example: prices {SED:50, TXI:30} with a
            // minimum of 25 drop TXI; when all prices are 0 the rule is skipped.
            if (AppState.getInitParameters(getBaseContext()).isDelux()) {
                int numCarPricesGreaterThanZero = carPriceMap.size();
                for (Ws_CarPrice carPrice : carPriceMap.values()) {
                    if (carPrice.getPrice() == 0) {
                        numCarPricesGreaterThanZero--;
                    }
                }
                boolean numCarPricesGreaterThanZeroIsZero = numCarPricesGreaterThanZero == 0;
                if (carPriceMap.size() > 0 && !numCarPricesGreaterThanZeroIsZero && carClass.getCarClass().getCarClassId().equals("TXI")) {
                    if (!carPriceMap.containsKey(carClass.getCarClass().getCarClassId())
                            || carPriceMap.get(carClass.getCarClass().getCarClassId()).getPrice() > AppState.getInitParameters(getBaseContext()).getDispCompMinFare()) {
                        continue;
                    }
                }
            }

            // Misc matching applies only when options were selected; in both branches,
            // account-restricted classes are left out.
            if (doesPassengerAndLuggageWorkWithCarClass(carClass)) {
                if (doesSelectedMiscOptionsExist()) {
                    if (doesMiscChargeListsMatch(selectedMiscChargesMap, carClass.getCarClass().getMiscChargeList()) && !isCarClassRestrictedWithPayment(carClass)) {
                        finalCarClassList.add(carClass);
                    }
                } else if (!isCarClassRestrictedWithPayment(carClass)) {
                    finalCarClassList.add(carClass);
                }
            }
            // Any exception in the WC removal is swallowed, so filtering of later classes
            // continues.
            try {
                if (AppState.isAccessARide(getBaseContext())) {
                    if (!ariWC) {
                        if (carClass != null &&
                                carClass.getCarClass() != null &&
                                "WC".equalsIgnoreCase(carClass.getCarClass().getCarClassId())) {
                            finalCarClassList.remove(carClass);
                        }
                    }
                }
            }
            catch (Throwable ex) {
            }
        }
        // The adapter reads finalCarClassList directly, so a notify is all it needs.
        adapter.notifyDataSetChanged();

        if (finalCarClassList == null || finalCarClassList.isEmpty()) {
            setTipText("Can not find car class which can handle selected trip parameters");
        } else {
            uiChangesObservable();
        }

        // With amounts asked and a preselected class, OK is offered only while that class still
        // fits. Otherwise a prompt to pick from the list takes its place.
        if (currentCarClass != null) {
            if (isAskForAmountOfPassengersAndLuggage()) {
                if (finalCarClassList != null) {
                    if (finalCarClassList.contains(currentCarClass)) {
                        confirmButton.setVisibility(View.VISIBLE);
                        msgSelectCarClass.setVisibility(View.GONE);
                    } else {
                        confirmButton.setVisibility(View.GONE);
                        msgSelectCarClass.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Each selected code must exist on the class with a capacity at least its own count and at
     * least the total count of all selected items. Example: selected {A:2} gives a total of 2; a
     * class with A max 3 passes and one with A max 1 fails. Non-INT class options count as 0, so
     * they fail whenever the total is above 0.
     */
    private boolean doesMiscChargeListsMatch(HashMap<String, Integer> selectedMiscChargesMap, List<Ws_MiscChargeLkupItem> miscChargeList) {
        if (miscChargeList == null && (selectedMiscChargesMap == null || selectedMiscChargesMap.isEmpty())) {
            return true;
        } else if (miscChargeList == null && (selectedMiscChargesMap != null && !selectedMiscChargesMap.isEmpty())) {
            return false;
        }

        int numOfMiscItemsSelected = 0;
        for (Integer count : selectedMiscChargesMap.values()) {
            numOfMiscItemsSelected += count;
        }

        HashMap<String, Integer> carClassMiscOptions = new HashMap<>();
        for (Ws_MiscChargeLkupItem miscChargeItem : miscChargeList) {
            carClassMiscOptions.put(miscChargeItem.getCode(), "INT".equals(miscChargeItem.getType()) ? miscChargeItem.getMax() : 0);
        }

        // When both sides have SLIM JIM and the total exceeds 1, the total drops by one and the
        // class's SLIM JIM capacity becomes that reduced total. Example: selected {SLIM JIM:1,
        // A:2} gives a total of 3, reduced to 2; SLIM JIM then passes, and A needs a max of at
        // least 2.
        if (selectedMiscChargesMap.containsKey("SLIM JIM") && carClassMiscOptions.containsKey("SLIM JIM") && numOfMiscItemsSelected > 1) {
            numOfMiscItemsSelected--;
            carClassMiscOptions.put("SLIM JIM", numOfMiscItemsSelected);
        }

        for (String miscOption : selectedMiscChargesMap.keySet()) {
            if (!"".equals(miscOption)) {
                if (!carClassMiscOptions.containsKey(miscOption)
                        || carClassMiscOptions.get(miscOption) < selectedMiscChargesMap.get(miscOption)
                        || carClassMiscOptions.get(miscOption) < numOfMiscItemsSelected) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Unused passenger seats add to luggage capacity. Example: 4 seats, 2 bag spaces and 2
     * passengers give room for 4 bags, so 3 bags fit. With both amounts at -1, any class with
     * non-negative capacities fits.
     */
    private boolean doesPassengerAndLuggageWorkWithCarClass(CarClassObj carClass) {
        final int carClassPassengers = carClass.getCarClass().getPassangerQty();
        final int carClassLuggage = carClass.getCarClass().getLuggageQty();

        boolean passengerWorks = false;
        boolean luggageWorks = false;

        // unused passenger seats can take extra luggage
        int workingLuggage = carClassLuggage;
        if (passengerAmount < carClassPassengers) {
            workingLuggage = carClassLuggage + (carClassPassengers - passengerAmount);
        }

        if (passengerAmount <= carClassPassengers) {
            passengerWorks = true;
        }

        if (luggageAmount <= workingLuggage) {
            luggageWorks = true;
        }

        boolean isWorking = (passengerWorks && luggageWorks);

        return isWorking;
    }

    /**
     * Read from the init parameters on every call. True when either ask-on-new-reservation flag is
     * set; false without a base context.
     */
    private boolean isAskForAmountOfPassengersAndLuggage() {
        if (getBaseContext() == null) {
            return false;
        }
        if (AppState.getInitParameters(getBaseContext()).isAskPassangersAndLuggageOnNewReservation()
                || AppState.getInitParameters(getBaseContext()).isAskPassangersAndLuggageOnNewReservationOnApAndOtOnly()) {
            return true;
        }
        return false;
    }

    /**
     * Snapshot passed from the io thread to the main thread to choose the hint text.
     */
    static class UiChangeObj {
        final boolean isLuggageSelected;
        final boolean isPassengersSelected;
        final boolean isCarClassesAvailableForCurrentConfiguration;

        public UiChangeObj(boolean isLuggageSelected, boolean isPassengersSelected, boolean isCarClassesAvailableForCurrentConfiguration) {
            this.isLuggageSelected = isLuggageSelected;
            this.isPassengersSelected = isPassengersSelected;
            this.isCarClassesAvailableForCurrentConfiguration = isCarClassesAvailableForCurrentConfiguration;
        }
    }

    /**
     * Icon asset names in normal and red form; the red form marks a missing amount.
     */
    private enum CarClassDialogIcon {
        LUGGAGE_ICON("luggage_icon.png", "luggage_icon_red.png"),
        PASSENGER_ICON("people_icon.png", "people_icon_red.png");

        String icon;
        String redIcon;

        CarClassDialogIcon(String icon, String redIcon) {
            this.icon = icon;
            this.redIcon = redIcon;
        }
    }

    /**
     * Must be called before show to affect the first filter pass and the hint shown on open.
     */
    public void setMiscChargeFilter(List<Ws_MiscCharge> miscChargeFilter) {
        this.miscChargeFilter = miscChargeFilter;
    }
}
