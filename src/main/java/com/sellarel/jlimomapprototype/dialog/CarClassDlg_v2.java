/*
 * Shows a car-class picker dialog that filters the visible car classes by passenger and luggage
 * counts, selected misc-charge options and payment-account restrictions, then reports the chosen
 * class through a Callback. The constructor inflates and binds the layout, builds the Dialog and
 * registers with the payment options panel. show() loads reservation data, sizes the spinners and
 * opens the dialog; its show listener runs the first filtering pass. Spinner changes, panel
 * updates and the show listener all call populateCarClassListPassengerNLuggageNMiscCharges, which
 * refills finalCarClassList and the adapter. Dismissal clears the UI subscriptions and unregisters
 * from the panel.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.CarClassRecyclerAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class CarClassDlg_v2 extends ContextWrapper  implements ICarPriceObserver {
    public static String TAG = CarClassDlg_v2.class.getCanonicalName();


    @BindView(R.id.car_class_dialog_recycler_view)
    RecyclerView carClassRecyclerView;
    @BindView(R.id.dt_dlg_ok_btn)
    TrButton confirmButton;
    @BindView(R.id.horizontal_rule)
    View horizontalRule;
    @BindView(R.id.luggage_num_description)
    TrRobotoTextView luggageTvDescription;
    @BindView(R.id.icon_luggage_car_class_dialog)
    IconView luggageIv;
    @BindView(R.id.passenger_num_description)
    TrRobotoTextView passengerTvDescription;
    @BindView(R.id.icon_passengers_car_class_dialog)
    IconView passengerIv;
    @BindView(R.id.luggage_spinner)
    Spinner luggageSpinner;
    @BindView(R.id.passenger_spinner)
    Spinner passengerSpinner;
    @BindView(R.id.select_car_class_description)
    TrRobotoTextView selectCarClassDescription;
    @BindView(R.id.cc_dialog_select_car_class_msg)
    TrRobotoTextView msgSelectCarClass;
    @BindView(R.id.cc_dlg_description)
    TrRobotoTextView tvDescription;

    private Callback callback;
    /**
     * Index 0 is a blank meaning "not selected", so the luggage value n sits at index n + 1 (for
     * example, "2" is at index 3). createLuggageAndPassengerArrays replaces this default when
     * show() runs.
     */
    public String[] arrayOfStrLuggageNums = {" ", "0", "1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * Passenger values start at 1 after the blank, so the value n sits at index n. The show
     * listener relies on this when it restores a selection.
     */
    public String[] arrayOfStrPassengerNums = {" ", "1", "2", "3", "4", "5", "6", "7", "8"};

    private Dialog dialog;
    private CarClassRecyclerAdapter carClassRecyclerAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Prices keyed for the adapter; the dialog only passes this map on and never reads it itself.
     */
    private final Map<String, Ws_CarPrice> carPriceMap;
    private final boolean isBTH;
    private final double bthHours;
    /**
     * The class passed to show(). The show listener marks it as selected, and the confirm button
     * appears only while this class survives filtering.
     */
    private CarClassObj currentCarClass;
    private boolean forceHidePrices = false;
    private final boolean isFOPCompanyAccount;
    /**
     * Filtered result handed to the adapter. It is cleared and refilled on every populate pass
     * rather than replaced.
     */
    private List<CarClassObj> finalCarClassList;
    /**
     * Working copy of the visible classes for companyId, reloaded at the start of each populate
     * pass.
     */
    private List<CarClassObj> carClassList;

    /**
     * When true, the show listener does not set the misc-options description text.
     */
    private Boolean showDescription = false;

    private CarClassObj finalCarClassObj = null;

    private int passengerAmount = -1;  // "-1"  means there is no selected value
    private int luggageAmount = -1;

    /**
     * Options set through setMiscChargeFilter; a null or empty list turns off misc-charge
     * matching.
     */
    private List<Ws_MiscCharge> miscChargeFilter;
    private PaymentOptionsMovingPanelView paymentOptionsMovingPanelView;
    /**
     * Payment record resolved during population; mobileAccount is parsed from its JSON and used
     * for car-class restrictions.
     */
    private PaymentObj paymentObj = null;
    private final Ws_Payment payment;
    private Ws_MobileAccount mobileAccount = null;
    /**
     * Company whose visible car classes are loaded. show() overwrites it from the reservation
     * before any query runs.
     */
    private String companyId = "P";
    private final String accountDisplayId;
    /**
     * Taken from the reservation in show(). In Access-A-Ride mode, a positive value keeps the "WC"
     * class available.
     */
    private int companionCount = 0;
    /**
     * Only ever holds false here. While it is true, checkPassengersAndLuggage rejects input
     * without any prompt.
     */
    private boolean isScroling = false;


    /**
     * Shared by both spinners. It tells them apart by comparing the parent view, turns the
     * selected position into the matching array entry, refilters the list and refreshes the
     * prompts.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long idDB) {
            if (passengerSpinner != null && luggageSpinner != null) {
                if (parent.equals(passengerSpinner)) {
                    // The position is re-read from the spinner itself instead of trusting the
                    // callback argument. The length check guards against an array that was
                    // replaced by a shorter one.
                    position = parent.getSelectedItemPosition();
                    if (arrayOfStrPassengerNums.length > position) {
                        String item = arrayOfStrPassengerNums[position];
                        if (!" ".equals(item)) {
                            // The -1 to value transition means the icon may be red from an earlier
                            // warning, so the normal icon is restored on the first real choice.
                            if (passengerAmount == -1 && getBaseContext() != null) {
                                passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.getIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                            }
                            // For example, passenger position 3 gives "3" and passengerAmount 3,
                            // while luggage position 3 gives "2". The blank entry resets the
                            // amount to -1.
                            passengerAmount = Integer.valueOf(item);
                        } else {
                            passengerAmount = -1;
                        }
                    }
                } else if (parent.equals(luggageSpinner)) {
                    position = parent.getSelectedItemPosition();
                    if (arrayOfStrLuggageNums.length > position) {
                        String item = arrayOfStrLuggageNums[position];
                        if (!" ".equals(item)) {
                            if (luggageAmount == -1 && getBaseContext() != null) {
                                luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.getIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                            }
                            luggageAmount = Integer.valueOf(item);
                        } else {
                            luggageAmount = -1;
                        }
                    }
                }
                // Refiltering happens only when both spinners are bound. observeUiChanges runs
                // regardless and updates the prompt texts from the new selections.
                populateCarClassListPassengerNLuggageNMiscCharges();
            }
            observeUiChanges();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Builds the whole dialog at once, but nothing shows until show(). The panel view passed in
     * must be a PaymentOptionsMovingPanelView or the cast fails; this object registers itself with
     * that panel as a price observer.
     */
    public CarClassDlg_v2(Context context, Map<String, Ws_CarPrice> carPriceMap, boolean isBTH, double bthHours, boolean isFOPCompanyAccount, String acctDispId, Ws_Payment payment, View paymentOptionsMovingPanelView, boolean forceHidePrices) {
        super(context);
        this.carPriceMap = carPriceMap;
        this.isBTH = isBTH;
        this.bthHours = bthHours;
        this.isFOPCompanyAccount = isFOPCompanyAccount;
        this.accountDisplayId = acctDispId;
        this.payment = payment;
        this.paymentOptionsMovingPanelView = (PaymentOptionsMovingPanelView) paymentOptionsMovingPanelView;
        this.forceHidePrices = forceHidePrices;
        // init() must run first because setObservable and later callbacks use the dialog and bound
        // views it creates.
        init();
        setObservable();
    }

    /**
     * In ask mode the confirm button first checks that both counts are chosen. It then passes them
     * along, or zeros when the counts are not requested. Nothing happens until a current class
     * exists.
     */
    @OnClick(R.id.dt_dlg_ok_btn)
    void onConfirmButtonClicked(View v) {
        if (isAskForAmountOfPassengersAndLuggage()) {
            if (!checkPassengersAndLuggage()) return;
        }
        if (currentCarClass != null) {
            if (isAskForAmountOfPassengersAndLuggage()) {
                callback.onOk(currentCarClass, passengerAmount, luggageAmount);
            } else {
                callback.onOk(currentCarClass, 0, 0);
            }
            dialog.dismiss();
        }
    }

    /**
     * Tapping the label opens the spinner dropdown, so the text acts as part of the control; the
     * luggage label below works the same way.
     */
    @OnClick(R.id.passenger_num_description)
    void onPassengerNumDescriptionClicked(View v) {
        passengerSpinner.performClick();
    }

    @OnClick(R.id.luggage_num_description)
    void onLuggageNumDescriptionClicked(View v) {
        luggageSpinner.performClick();
    }

    /**
     * Inflates the layout with no parent and binds the annotated fields, so every bound view is
     * usable from here on. It then configures the adapter, the Dialog and its listeners, and in
     * ask mode the spinners and icons.
     */
    private void init() {
        RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_car_class_v2, null);
        ButterKnife.bind(this, dialogLayout);

        tvDescription.setVisibility(View.GONE);

        finalCarClassList = new ArrayList<>();
        carClassList = new ArrayList<>();
        carClassRecyclerAdapter = new CarClassRecyclerAdapter();

        // Only the by-the-hour mode passes the hour count to the adapter; every branch starts from
        // the same empty finalCarClassList.
        if (isBTH) {
            carClassRecyclerAdapter.setData(finalCarClassList);
            carClassRecyclerAdapter.setPriceMap(carPriceMap);
            carClassRecyclerAdapter.setHours(bthHours);
        } else {
            if (isAskForAmountOfPassengersAndLuggage() && currentCarClass != null) {
                carClassRecyclerAdapter.setData(finalCarClassList);
                carClassRecyclerAdapter.setPriceMap(carPriceMap);
                carClassRecyclerAdapter.setSelectedDataObj(currentCarClass);
            } else {
                carClassRecyclerAdapter.setData(finalCarClassList);
                carClassRecyclerAdapter.setPriceMap(carPriceMap);
            }
        }
        // Prices are hidden only when both the Legend init flag and the company-account flag are
        // true. forceHidePrices then overrides this to hidden.
        carClassRecyclerAdapter.setShowCarPrice(!AppState.getInitParameters(getBaseContext()).isLegend() || !isFOPCompanyAccount);
        if (forceHidePrices) {
            carClassRecyclerAdapter.setShowCarPrice(false);
        }

        carClassRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        carClassRecyclerView.setAdapter(carClassRecyclerAdapter);

        // Tapping a row picks that class directly. This path does the same count validation as the
        // confirm button, and the dialog closes even when the row object is null.
        carClassRecyclerAdapter.setCarClassSelectionConsumer(carClassObj -> {
            if (isAskForAmountOfPassengersAndLuggage()) {
                if (!checkPassengersAndLuggage()) return;
            }

            if (carClassObj != null) {
                finalCarClassObj = carClassObj;
                if (callback != null) {
                    if (isAskForAmountOfPassengersAndLuggage()) {
                        callback.onOk(finalCarClassObj, passengerAmount, luggageAmount);
                    } else {
                        callback.onOk(finalCarClassObj, 0, 0);
                    }
                }
            }
            dialog.dismiss();
        });

        carClassRecyclerAdapter.notifyDataSetChanged();
        carClassRecyclerView.invalidate();

        dialog = new Dialog(getBaseContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
        // background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Dismissal is the single teardown point: it drops all UI subscriptions and unregisters
        // from the panel so update() no longer reaches this dialog.
        dialog.setOnDismissListener(dialogInterface -> {
            disposables.clear();
            paymentOptionsMovingPanelView.removeObserver(this);
        });

        dialog.setOnCancelListener(dialog -> {//not called !!
            paymentOptionsMovingPanelView.removeObserver(this);
        });

        // Runs after show() has set the reservation data, callback, amounts and currentCarClass.
        // Work that needs those values is done here instead of in init().
        dialog.setOnShowListener(dialogInterface -> {
            if (!showDescription && !this.isAskForAmountOfPassengersAndLuggage()) {
                if (doesSelectedMiscOptionsExist()) {
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setTrText("Available Car Classes for Selected Options");
                } else {
                    tvDescription.setVisibility(View.GONE);
                }
            }
            if (isAskForAmountOfPassengersAndLuggage()) {
                if (luggageSpinner != null && passengerSpinner != null) {
                    if (currentCarClass != null && luggageSpinner.getAdapter() != null && passengerSpinner.getAdapter() != null) {
                        // Turns stored amounts back into spinner positions: 3 passengers goes to
                        // position 3, and 2 luggage goes to position 3. A -1 in either case goes
                        // to position 0, the blank.
                        passengerSpinner.setSelection(Math.max(passengerAmount, 0));
                        luggageSpinner.setSelection(Math.max(luggageAmount + 1, 0));
                    }
                }
            }
            // First filtering pass. It must come after the spinner positions are restored so the
            // stored counts are used.
            populateCarClassListPassengerNLuggageNMiscCharges();
            if (isAskForAmountOfPassengersAndLuggage()) {
                horizontalRule.setVisibility(View.VISIBLE);
                // Listeners are attached again after setSelection. The spinners then fire with the
                // restored values and refilter.
                passengerSpinner.setOnItemSelectedListener(itemSelectedListener);
                luggageSpinner.setOnItemSelectedListener(itemSelectedListener);
                observeUiChanges();
            }
            if (carClassRecyclerAdapter != null && currentCarClass != null) {

                carClassRecyclerAdapter.setSelectedDataObj(currentCarClass);
                carClassRecyclerAdapter.notifyDataSetChanged();
            }
        });

        dialog.setOnCancelListener(dialog -> {
            callback.onCancel();
        });

        // In ask mode the counts row is shown, the spinners get their default arrays and normal
        // icons, and both spinners share one selection listener.
        if (isAskForAmountOfPassengersAndLuggage()) {
            dialog.setCancelable(true);

            dialogLayout.findViewById(
                    R.id.luggage_and_passengers_wrapper).setVisibility(View.VISIBLE);

            ArrayWheelAdapter adapter = new ArrayWheelAdapter(getBaseContext(), arrayOfStrPassengerNums);

            adapter.setItemResource(R.layout.wheel_text_item_luggage_passenger);
            adapter.setItemTextResource(R.id.wheel_text_item_textview);

            ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(getBaseContext(), arrayOfStrLuggageNums);
            adapter2.setItemResource(R.layout.wheel_text_item_luggage_passenger);
            adapter2.setItemTextResource(R.id.wheel_text_item_textview);

            setPassengerLuggageAdapter(arrayOfStrPassengerNums, passengerSpinner);
            setPassengerLuggageAdapter(arrayOfStrLuggageNums, luggageSpinner);

            luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.getIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
            passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.getIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));

            passengerSpinner.setOnItemSelectedListener(itemSelectedListener);
            luggageSpinner.setOnItemSelectedListener(itemSelectedListener);
        }
    }

    /**
     * Called by the payment options panel. A false value closes the dialog; otherwise the list is
     * refiltered, since payment-based restrictions may have changed.
     */
    @Override
    public void update(boolean isDismissable) {
        if (!isDismissable) {
            dialog.dismiss();
        } else {
            populateCarClassListPassengerNLuggageNMiscCharges();
        }
    }

    /**
     * Public, but the constructor already calls it once. The dismiss listener undoes the
     * registration.
     */
    public void setObservable() {
        paymentOptionsMovingPanelView.registerObserver(this);
    }


    /**
     * Each call adds one more subscription to disposables, and the dismiss listener clears them
     * all. The branches give a tip when no class fits, neutral labels when both counts are set, a
     * red luggage prompt when only passengers are set, and otherwise a red passenger prompt.
     */
    private void observeUiChanges() {
        disposables.add(uiChangesObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(uiChangeObj -> {
            if (!uiChangeObj.isCarClassesAvailableForCurrentConfiguration) {
                setTipText("Can not find car class which can handle selected trip parameters");
                return;
            }
            if (uiChangeObj.isLuggageSelected && uiChangeObj.isPassengersSelected) {
                selectCarClassDescription.setVisibility(View.VISIBLE);

                luggageTvDescription.setTrText("# of pieces of luggage");
                luggageTvDescription.setTextColor(ContextCompat.getColor(this, R.color.material_grey_700));

                passengerTvDescription.setTrText("# of passengers");
                passengerTvDescription.setTextColor(ContextCompat.getColor(this, R.color.material_grey_700));
            } else {
                if (uiChangeObj.isPassengersSelected) {
                    luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.getRedIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                    selectCarClassDescription.setVisibility(View.INVISIBLE);

                    luggageTvDescription.setTrText("Select # of pieces of\nluggage");
                    luggageTvDescription.setTextColor(Color.RED);

                    passengerTvDescription.setTrText("# of passengers");
                    passengerTvDescription.setTextColor(ContextCompat.getColor(this, R.color.material_grey_700));
                } else {
                    passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.getRedIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                    selectCarClassDescription.setVisibility(View.INVISIBLE);
                    luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.getIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));

                    passengerTvDescription.setTrText("Select # of passengers");
                    passengerTvDescription.setTextColor(Color.RED);

                    luggageTvDescription.setTrText("# of pieces of luggage");
                    luggageTvDescription.setTextColor(ContextCompat.getColor(this, R.color.material_grey_700));
                }
            }
        }, e -> {
        }));
    }

    /**
     * Deferred, so the list size and spinner positions are read when the observable is subscribed,
     * not when it is created. Position 0 is the blank entry, so only a position above 0 counts as
     * selected.
     */
    private Observable<UiChangeObj> uiChangesObservable() {
        return Observable.defer(() -> {
            boolean isCarClassesAvailableForCurrentOptions = finalCarClassList != null && finalCarClassList.size() > 0;
            boolean isPassengersSelected = passengerSpinner.getSelectedItemPosition() > 0;
            boolean isLuggageSelected = luggageSpinner.getSelectedItemPosition() > 0;

            return Observable.just(new UiChangeObj(isLuggageSelected, isPassengersSelected, isCarClassesAvailableForCurrentOptions));
        });
    }

    /**
     * Sizes both spinners to the largest capacities among the visible classes for companyId. For
     * example, maximums of 3 passengers and 2 luggage give {" ","1","2","3"} and {"
     * ","0","1","2"}. It depends on show() setting companyId first.
     */
    private void createLuggageAndPassengerArrays() {
        if (getBaseContext() != null) {
            // This local list shadows the carClassList field, so the filtering state stays as it
            // was.
            List<CarClassObj> carClassList = new DbProvider(getBaseContext()).getVisibleCarClasses(companyId);
            if (carClassList != null) {
                int lugMax = 0;
                int passMax = 0;

                for (CarClassObj carClassObj : carClassList) {
                    if (carClassObj != null && carClassObj.getCarClass() != null) {
                        if (carClassObj.getCarClass().getLuggageQty() > lugMax) {
                            lugMax = carClassObj.getCarClass().getLuggageQty();
                        }
                        if (carClassObj.getCarClass().getPassangerQty() > passMax) {
                            passMax = carClassObj.getCarClass().getPassangerQty();
                        }
                    }
                }

                List<String> passengers = new ArrayList<>();
                List<String> luggage = new ArrayList<>();

                passengers.add(" ");
                luggage.add(" ");

                for (int i = 1; i <= passMax; i++) {
                    passengers.add(String.valueOf(i));
                }

                if (passengers.size() > 0) {
                    arrayOfStrPassengerNums = passengers.toArray(new String[passengers.size()]);
                    setPassengerLuggageAdapter(arrayOfStrPassengerNums, passengerSpinner);
                }

                // Luggage starts at 0 because zero bags is a valid answer, while passengers start
                // at 1.
                for (int i = 0; i <= lugMax; i++) {
                    luggage.add(String.valueOf(i));
                }

                if (luggage.size() > 0) {
                    arrayOfStrLuggageNums = luggage.toArray(new String[luggage.size()]);
                    setPassengerLuggageAdapter(arrayOfStrLuggageNums, luggageSpinner);
                }
            }
        }
    }

    private void setPassengerLuggageAdapter(String[] array, Spinner spinner) {
        // Each call builds a new adapter, so any earlier selection position on that spinner is
        // lost.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_selected, array);
        spinner.setAdapter(adapter);
    }

    private void setTipText(String tipText) {
        tvDescription.setVisibility(View.VISIBLE);
        tvDescription.setTrText(tipText);
    }

    /**
     * Call order matters: reservation data, arrays and callback are set before dialog.show()
     * triggers the show listener. oldReservation is dereferenced, so it must not be null. A null
     * callback becomes SimpleCallback, which just closes the dialog.
     */
    public void show(CarClassObj carClassObj, boolean isDescriptionShown, int selectedPasNumber, int selectedLugNumber, boolean isDialogCancelable, Reservation oldReservation, @Nullable Callback callback) {
        if (dialog != null) {
            companionCount = oldReservation.getCompanionCount();
            companyId = ReservationUtils.getCompId(getBaseContext(), oldReservation);
            createLuggageAndPassengerArrays();
            this.callback = callback == null ? new SimpleCallback() : callback;
            this.showDescription = isDescriptionShown;

            // Preset counts are kept only when the counts are requested; otherwise they stay -1
            // and the capacity check accepts any class.
            if (isAskForAmountOfPassengersAndLuggage()) {
                this.passengerAmount = selectedPasNumber;
                this.luggageAmount = selectedLugNumber;
            }

            if (isDialogCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCancelable(false);
            }

            currentCarClass = carClassObj;
            dialog.show();

            // The width is set after show() so the window exists. It fills the full display width,
            // while the height wraps the content.
            Point point = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
            dialog.getWindow().setLayout(point.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A class is restricted only when an account was resolved and its restricted list holds this
     * class id. Without an account, nothing is restricted.
     */
    private Boolean isCarClassRestrictedWithPayment(CarClassObj carClassObj) {
        Boolean isRestricted = false;
        if (mobileAccount != null && mobileAccount.getRestrictedCarClasses().contains(carClassObj.getCarClass().getCarClassId())) {
            isRestricted = true;
        }
        return isRestricted;
    }

    private boolean doesSelectedMiscOptionsExist() {
        return miscChargeFilter != null && !miscChargeFilter.isEmpty();
    }

    /**
     * Resolves payment context, reloads the visible classes, and keeps each one that fits the
     * counts, matches the misc options when any are set, and is not restricted by the account. In
     * Access-A-Ride mode it then drops "WC" unless the flag set above allows it, and it updates
     * the confirm button and adapter.
     */
    private void populateCarClassListPassengerNLuggageNMiscCharges() {
        DbProvider dbProvider = new DbProvider(getBaseContext());
        boolean isTaxiDevice = false;

        // The flag becomes true when any stored account payment allows wheelchairs, or, in
        // Access-A-Ride mode, when lookup items exist and there are companions.
        for (PaymentObj paymentObj : dbProvider.getPaymentObjList(AppState.getCurrentProfile(false).getCustId())) {
            if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
                Ws_MobileAccount account = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
                if (account != null && account.isAllowWheelChair()) {
                    isTaxiDevice = true;
                }
            }
        }
        if (AppState.isAccessARide(getBaseContext())) {
            if (dbProvider.getMiscChargeLkupItems() != null && companionCount > 0) {
                isTaxiDevice = true;
            }
        }
        // An explicit account display id wins. Otherwise an account-type payment is looked up by
        // its name, or by its details when the name is empty.
        if (accountDisplayId != null && !accountDisplayId.isEmpty()) {
            paymentObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getBaseContext(), false).getCustId(), accountDisplayId, null);
            if (paymentObj != null) {
                mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
            }
        } else if (payment != null) {
            if (PaymentUtils.isAccount(payment.getType())) {
                if (payment.getName() != null && !payment.getName().isEmpty()) {
                    paymentObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getBaseContext(), false).getCustId(), payment.getName(), payment.getType());
                } else if (payment.getDetails() != null && !payment.getDetails().isEmpty()) {
                    paymentObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getBaseContext(), false).getCustId(), payment.getDetails(), payment.getType());
                }
                if (paymentObj != null) {
                    mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
                }
            }
        }

        finalCarClassList.clear();
        carClassList.clear();
        carClassList.addAll(dbProvider.getVisibleCarClasses(companyId));

        HashMap<String, Integer> miscChargesMap = new HashMap<>();

        if (doesSelectedMiscOptionsExist()) {
            for (Ws_MiscCharge miscCharge : miscChargeFilter) {
                if (!StringUtils.isNullOrEmpty(miscCharge.getCode())) {
                    // INT options keep their requested count; all other types are recorded with 0,
                    // which any class offering the code can satisfy on that key.
                    miscChargesMap.put(miscCharge.getCode(), "INT".equals(miscCharge.getData_type()) ? miscCharge.getCount() : 0);
                }
            }
        }
        for (CarClassObj carClassObj : carClassList) {
            if (doesPassengerAndLuggageWorkWithCarClass(carClassObj)) {
                if (doesSelectedMiscOptionsExist()) {
                    if (doesMiscChargeListsMatch(miscChargesMap, carClassObj.getCarClass().getMiscChargeList()) && !isCarClassRestrictedWithPayment(carClassObj)) {
                        finalCarClassList.add(carClassObj);
                    }
                } else {
                    if (!isCarClassRestrictedWithPayment(carClassObj)) {
                        finalCarClassList.add(carClassObj);
                    }
                }
            }
            try {
                if (AppState.isAccessARide(getBaseContext()) && !isTaxiDevice && carClassObj != null && carClassObj.getCarClass() != null) {
                    if ("WC".equalsIgnoreCase(carClassObj.getCarClass().getCarClassId())) {
                        // remove() does nothing if the class was never added, so this runs for
                        // every class whether or not it passed the filters.
                        finalCarClassList.remove(carClassObj);
                    }
                }

            } catch (Throwable e) {
            }
        }
        if (finalCarClassList == null || finalCarClassList.isEmpty()) {
            setTipText("Can not find car class which can handle selected trip parameters");
        } else {
            uiChangesObservable();
        }
        // In ask mode the confirm button appears only while the preselected class is still in the
        // filtered list; otherwise the message asks the user to pick a class.
        if (currentCarClass != null && isAskForAmountOfPassengersAndLuggage() && finalCarClassList != null) {
            if (finalCarClassList.contains(currentCarClass)) {
                confirmButton.setVisibility(View.VISIBLE);
                msgSelectCarClass.setVisibility(View.GONE);
            } else {
                confirmButton.setVisibility(View.GONE);
                msgSelectCarClass.setVisibility(View.VISIBLE);
            }
        }

        carClassRecyclerAdapter.setData(finalCarClassList);
        carClassRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Each non-empty requested code must exist on the class, and the class's value for it must
     * cover both that code's count and the sum of all requested counts. For example, a request of
     * {A:2} fits a class with A max 3 and fails with max 1 or without A.
     */
    private boolean doesMiscChargeListsMatch(HashMap<String, Integer> miscChargesMap, List<Ws_MiscChargeLkupItem> microChargeList) {
        Integer miscChargesNumberToCompare = 0;

        if (microChargeList == null) {
            // A class with no misc list fits only when nothing is requested.
            return miscChargesMap == null || miscChargesMap.isEmpty();
        }
        for (Integer caption : miscChargesMap.values()) {
            miscChargesNumberToCompare += caption;
        }

        HashMap<String, Integer> carClassMiscCharges = new HashMap<>();
        for (Ws_MiscChargeLkupItem lkupItem : microChargeList) {
            if ("INT".equals(lkupItem.getType())) {
                carClassMiscCharges.put(lkupItem.getCode(), lkupItem.getMax());
            } else {
                carClassMiscCharges.put(lkupItem.getCode(), 0);
            }
        }
        // For example, a request of {SLIM JIM:1, A:2} sums to 3, which is lowered to 2 and also
        // becomes the class's SLIM JIM value. SLIM JIM then passes with 2 ≥ 1 and 2 ≥ 2, and A
        // needs a max of at least 2.
        if (miscChargesMap.containsKey("SLIM JIM") && carClassMiscCharges.containsKey("SLIM JIM") && miscChargesNumberToCompare > 1) {
            miscChargesNumberToCompare -= 1;
            carClassMiscCharges.put("SLIM JIM", miscChargesNumberToCompare);
        }
        for (String key : miscChargesMap.keySet()) {
            if ("".equals(key)) {
                continue;
            } else {
                if (carClassMiscCharges.containsKey(key)) {
                    if (carClassMiscCharges.get(key) >= miscChargesMap.get(key) && carClassMiscCharges.get(key) >= miscChargesNumberToCompare) {
                        continue;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A value of -1 (not selected) passes, given non-negative capacities. For example, a class
     * with 4 seats and 2 bags and a request of 2 passengers gives a luggage capacity of 2 + 2 = 4,
     * so 4 bags fit and 5 do not.
     */
    private boolean doesPassengerAndLuggageWorkWithCarClass(CarClassObj carClassObj) {
        int carClassPasNumber = carClassObj.getCarClass().getPassangerQty();
        int carClassLugNumber = carClassObj.getCarClass().getLuggageQty();

        // free passenger seats can also hold luggage
        if (passengerAmount < carClassPasNumber)
            carClassLugNumber += carClassPasNumber - passengerAmount;
        if (passengerAmount <= carClassPasNumber && luggageAmount <= carClassLugNumber)
            return true;
        else return false;
    }

    /**
     * True when either init flag asks for counts. This one test switches on validation, the
     * spinners, the confirm button logic and passing counts to the callback.
     */
    private boolean isAskForAmountOfPassengersAndLuggage() {
        return (getBaseContext() != null && (AppState.getInitParameters(getBaseContext()).isAskPassangersAndLuggageOnNewReservation() || AppState.getInitParameters(getBaseContext()).isAskPassangersAndLuggageOnNewReservationOnApAndOtOnly()));
    }

    /**
     * Only read during population, so it must be called before show() for the first pass to use
     * the filter.
     */
    public void setMiscChargeFilter(List<Ws_MiscCharge> list) {
        miscChargeFilter = list;
    }

    /**
     * onOk receives the chosen class and the counts, or zeros when counts are not requested.
     * onCancel is called from the dialog's cancel listener.
     */
    public interface Callback {
        void onOk(CarClassObj carClassObj, int passangers, int luggage);

        void onCancel();
    }

    /**
     * An immutable snapshot of selection state that uiChangesObservable produces and
     * observeUiChanges reads.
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
     * The default used when show() gets no callback; both events simply close the dialog.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(CarClassObj carClassObj, int passangers, int luggage) {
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
     * Asset names for the normal icon and the red warning icon, loaded through IconUtils at 30dp
     * height.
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

        public String getIcon() {
            return icon;
        }

        public String getRedIcon() {
            return redIcon;
        }
    }

    /**
     * Checks passengers before luggage, so at most one warning appears per attempt. The missing
     * value's icon turns red and an error toast is shown. Returns true only when both counts are
     * set.
     */
    private boolean checkPassengersAndLuggage() {
        if (!isScroling) {
            if (passengerAmount == -1) {
                if (getBaseContext() != null && passengerIv != null) {
                    passengerIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.PASSENGER_ICON.getRedIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                    ToastUtils.showError(getBaseContext(), "Please select amount of passengers", Toast.LENGTH_SHORT);
                }
                return false;
            } else if (luggageAmount == -1) {
                if (getBaseContext() != null && luggageIv != null) {
                    luggageIv.setIcon(IconUtils.loadIcon(getBaseContext(), CarClassDialogIcon.LUGGAGE_ICON.getRedIcon(), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), (int) DisplayUtils.dp2pixel(getBaseContext(), 30), IconUtils.ScaleMode.BY_HEIGHT));
                    ToastUtils.showError(getBaseContext(), "Please select amount of luggage", Toast.LENGTH_SHORT);
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
