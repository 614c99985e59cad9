/*
 * Presents a dialog for booking a car by the hour, where the user picks a city or area, a car
 * class from a horizontal strip, and a number of hours, and sees the total price. The constructor
 * inflates the views and wires listeners, and show() must be called next: it loads visible car
 * classes from the database, starts loading the city or area list, stores the state and opens the
 * window. When the dialog opens, and on each spinner selection, the current city or area is turned
 * into a BTH drop-off address, prices are recalculated on a new Reservation, and the car strip is
 * rebuilt from the result. Car clicks and counter changes update the shared fields hours,
 * selectedCarClass and hrRateOfSelectedCarClass, which drive the price labels and are returned
 * through Callback.onOk on confirm.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.summary.RSCounterView;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.CarListItemView;
import com.sellarel.jlimomapprototype.view.CarSelectorHorizontalScrollView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_BTHTownList;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_CarPrices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarByHoursDlg2 {
    public static final String TAG = CarByHoursDlg2.class.getName();
    /**
     * Created once in init() and reused by every later show() call; also dismissed from
     * SimpleCallback.onOk.
     */
    private Dialog dialog;

    public interface Callback {
        void onOk(double hrRate, int hours, Ws_CarClass carClass, BTHItemWrapper bthItemWrapper);

        void onCancel();
    }

    /**
     * Fallback callback that show() uses when the caller passes null. Its onOk dismisses the
     * dialog, and its onCancel does nothing.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onOk(double hrRate, int hours, Ws_CarClass carClass, BTHItemWrapper bthItemWrapper) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * City or area chosen in the spinner. type is set whenever the town list has loaded; town is
     * filled only for TOWN lists and area only for AREA lists, and either stays null when the
     * spinner position is out of range.
     */
    public class BTHItemWrapper {
        public Ws_BTHTownList.ListType type;
        public Ws_BTHTownList.TownItem town;
        public Ws_BTHTownList.PuDoLocType area;
    }

    private Ws_CarClass selectedCarClass = null;
    /**
     * Default and starting hour count; show() overwrites it, and it is raised to a car class's
     * hourly minimum when that minimum is higher.
     */
    private int hours = 3;
    /**
     * Hourly rate of the selected class; 0 makes setTotalPriceToDisplay() hide the price and show
     * the select prompt.
     */
    private double hrRateOfSelectedCarClass = 0;
    private Context context;
    private List<CarClassObj> carClassesData;
    private TrButton confirmButton;
    private TrButton cancelButton;
    private TrTextView priceTv;
    private TrTextView descriptionTv;
    private RSCounterView counterView;
    /**
     * Prices from the last recalculation, keyed by the price's car type and looked up with car
     * class ids; null until the first successful price fetch.
     */
    private HashMap<String, Ws_CarPrice> mapWithCarPrices;
    private Callback callback;
    private SearchableSpinner citySpinner;
    private TrTextView selectCityTextView;
    private CarSelectorHorizontalScrollView carHorizontalScrollingView;
    private LinearLayout carClassScrollingContainer;
    private ProgressBar carClassViewsProgress;
    private RelativeLayout progressBarCarViewsWrapper;
    private Ws_Address pickUpAddress;
    private Ws_BTHTownList townList;
    /**
     * These two lists are parallel to the spinner adapter's items, so a spinner position indexes
     * straight into them; only one is filled, according to the list type.
     */
    private List<Ws_BTHTownList.TownItem> shownTowns = new ArrayList<>();
    private List<Ws_BTHTownList.PuDoLocType> shownAreas = new ArrayList<>();
    private Ws_Address doAddress;

    private Reservation reservation;

    protected Context getContext() {
        return context;
    }

    public CarByHoursDlg2(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_cars_by_hours_2, null);

        confirmButton = (TrButton) dialogLayout.findViewById(R.id.cp_dlg_yes_btn);
        cancelButton = (TrButton) dialogLayout.findViewById(R.id.cp_dlg_no_btn);
        counterView = (RSCounterView) dialogLayout.findViewById(R.id.by_hours_picker_view);
        // Starts the counter at 3 to 15 hours with 3 selected; the same call is later made with
        // the selected class's hourly minimum and the app's maximum hours.
        counterView.setData(3, 15, 3);
        counterView.setRSCounterViewListener(new RSCounterView.RSCounterViewListener() {
            @Override
            public void onValueChanged(int val) {
                // Every counter change is stored, even with no class selected, so the hour count
                // survives until a class is picked and priced.
                hours = val;
                if (selectedCarClass == null) {
                    descriptionTv.setVisibility(View.VISIBLE);
                    descriptionTv.setTrText("Please select car class.");
                }else{
                    setTotalPriceToDisplay();
                }
            }
        });

        citySpinner = (SearchableSpinner) dialogLayout.findViewById(R.id.city_spinner_by_the_hour_2_dialog_view);
        selectCityTextView = (TrTextView) dialogLayout.findViewById(R.id.select_city_by_the_hour_dialog);
        citySpinner.setOnItemSelectedListener(cityItemSelectedListener);
        selectCityTextView.setVisibility(View.GONE);
        citySpinner.setVisibility(View.GONE);

        progressBarCarViewsWrapper = (RelativeLayout) dialogLayout.findViewById(R.id.progress_bar_car_view_wrapper);
        carClassViewsProgress = (ProgressBar) dialogLayout.findViewById(R.id.car_class_views_progress_bar);
        carHorizontalScrollingView = (CarSelectorHorizontalScrollView) dialogLayout.findViewById(R.id.car_horizontal_scrolling_view);
        carClassScrollingContainer = (LinearLayout) dialogLayout.findViewById(R.id.slider_car_class_container);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);

        // A transparent window background lets the inflated layout draw its own background and
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both the cancel button and setCarClassesToView() end in dialog.cancel(), so they reach
        // the caller's onCancel through this listener; callback is non-null once show() has run.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
            }
        });
        priceTv = (TrTextView) dialogLayout.findViewById(R.id.price_text_view_by_hours_dialog);
        descriptionTv = (TrTextView) dialogLayout.findViewById(R.id.description_text_view_by_hour_dialog);
        descriptionTv.setVisibility(View.VISIBLE);
        descriptionTv.setTrText("Please select car class.");
        // Prices are first requested when the window opens; if the town list has not loaded yet,
        // getPriceFromServer() returns early and the spinner selection triggers the fetch later.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                getPriceFromServer();
            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCarClass == null) {
                    descriptionTv.setVisibility(View.VISIBLE);
                    descriptionTv.setTrText("Please select car class.");
                } else {
                    // The car class object and rate handed back are the ones last set by a click
                    // or restored by setCarClassesToView(), together with the current spinner
                    // choice.
                    BTHItemWrapper bthCityItem = getBTHCityWrapper();
                    callback.onOk(hrRateOfSelectedCarClass, hours, selectedCarClass, bthCityItem);
                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    private BTHItemWrapper getBTHCityWrapper() {
        BTHItemWrapper bthCityWrapper = new BTHItemWrapper();
        if (townList != null) {
            // The bounds check uses size >= position + 1, which is the same as position < size. A
            // position of -1, meaning nothing is selected, is rejected before get().
            if (townList.getListType() == Ws_BTHTownList.ListType.TOWN &&
                    citySpinner.getSelectedItemPosition() >= 0 && shownTowns.size() >= citySpinner.getSelectedItemPosition() + 1) {
                bthCityWrapper.town = shownTowns.get(citySpinner.getSelectedItemPosition());
            } else if (townList.getListType() == Ws_BTHTownList.ListType.AREA &&
                    citySpinner.getSelectedItemPosition() >= 0 && shownAreas.size() >= citySpinner.getSelectedItemPosition() + 1) {
                bthCityWrapper.area = shownAreas.get(citySpinner.getSelectedItemPosition());
            }
            bthCityWrapper.type = townList.getListType();
        }
        return bthCityWrapper;
    }

    /**
     * Shows the progress indicator and hides the car strip, or the reverse.
     */
    private void showCarViewProgressBar(boolean show) {
        carClassViewsProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        progressBarCarViewsWrapper.setVisibility(show ? View.VISIBLE : View.GONE);
        carHorizontalScrollingView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * selectedCarCalss preselects a class only if the coming price fetch gives it a positive
     * hourly rate; otherwise setCarClassesToView() clears it.
     */
    public void show(Ws_CarClass selectedCarCalss, Ws_Address pickUpAddress, Ws_Address doAddress, int amountOfHours, Reservation reservation, Callback callback) {
        if (dialog != null) {
            DbProvider db = new DbProvider(getContext());
            this.reservation = reservation;
            // Car classes come from the local database filtered by the company id derived from the
            // given reservation; this list decides which classes can appear, while the price map
            // decides which of them do.
            carClassesData = db.getVisibleCarClasses(ReservationUtils.getCompId(getContext(), reservation));
            this.doAddress = doAddress;
            // Started before hours, selection and callback are assigned, so a cached town list can
            // fire spinner events while those fields still hold values from a previous show().
            setCitiesForSpinner();
            hours = amountOfHours;
            selectedCarClass = selectedCarCalss;
            // Replacing null with SimpleCallback lets every later onOk and onCancel call skip a
            // null check.
            this.callback = (callback == null ? new SimpleCallback() : callback);
            this.pickUpAddress = pickUpAddress;

            dialog.show();
            Point screenSize = new Point();
            // The width is set after dialog.show() so it applies to the shown window: full screen
            // width, with height wrapping the content.
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), screenSize);
            dialog.getWindow().setLayout(screenSize.x, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Prices are calculated on a reservation from createNewReservation() rather than the one
     * passed to show(), carrying only the pickup address and a drop-off made from the chosen city
     * or area. With no pickup address nothing is requested and the progress indicator is not
     * shown.
     */
    private void getCarPricesFromServer(Ws_Address pickUpAddress, String townName, String areaCd, Integer zoneId) {
        if (pickUpAddress == null) return;
        Reservation reservation = Reservation.createNewReservation(context);
        reservation.setPUAddress(pickUpAddress);
        Ws_Address formedDoAddress = new Ws_Address();
        // Marks the drop-off as a by-the-hour address; the town, area code and zone are copied
        // only when given, so a TOWN choice sends no zone id.
        formedDoAddress.setBthAddress(true);
        if (townName != null) {
            formedDoAddress.setApTown(townName);
        }
        if (areaCd != null)
            formedDoAddress.setAreaCode(areaCd);
        if (zoneId != null) {
            formedDoAddress.setZoneId(zoneId);
            formedDoAddress.setDispZoneId(zoneId);
        }
        reservation.setDOAddress(formedDoAddress);
        // The progress indicator is hidden again in both callbacks; on error the strip shows
        // whatever car views were built by the last successful fetch.
        showCarViewProgressBar(true);
        reservation.recalculatePrices(getContext(), new Reservation.CalcPriceCallback() {
            @Override
            public void onSuccess(Ws_CarPrices carPrices) {
                setCarClassesToView(carPrices);
                showCarViewProgressBar(false);
            }

            @Override
            public void onError(Ws_Base.ErrorType errorType, String msg) {
                showCarViewProgressBar(false);
            }

        });

    }

    /**
     * Rebuilds the car strip from a fresh price list: only classes that appear in both the local
     * car class list and the price map with an hourly rate above 0 get a view. If the previous
     * selection is still offered, it is re-highlighted, its rate and hour minimum are applied and
     * the strip scrolls to it.
     */
    private void setCarClassesToView(Ws_CarPrices carPrices) {
        // Cancelling here also runs the cancel listener, so the caller's onCancel is called.
        if(carClassesData == null && carPrices == null) {
            dialog.cancel();
            return;
        }

        mapWithCarPrices = new HashMap<String, Ws_CarPrice>();
        for (Ws_CarPrice carPrice : carPrices.getCarPrices()) {
            // A later price with the same car type replaces an earlier one.
            mapWithCarPrices.put(carPrice.getCarType(), carPrice);
        }

        if (mapWithCarPrices != null && selectedCarClass != null) {
            if (!mapWithCarPrices.containsKey(selectedCarClass.getCarClassId()) ||
                    mapWithCarPrices.get(selectedCarClass.getCarClassId()).getHourlyRate() <= 0) {
                //if selectedCarClass is not contained in mapWithCarPrices or
                //selected car class has hr rate <= 0
                //set selectedCarClass to null
                selectedCarClass = null;
            }

        }

        CarListItemView selectedView = null;
        carClassScrollingContainer.removeAllViews();

        for (CarClassObj carClass : carClassesData) {
            /**
             * take into consideration only car classes are in mapWithCarPrices
             * and that car make sense (have hr rate > 0).
             * */
            if (carClass != null && carClass.getCarClass() != null && mapWithCarPrices.containsKey(carClass.getCarClass().getCarClassId()) && !(mapWithCarPrices.get(carClass.getCarClass().getCarClassId()).getHourlyRate() <= 0)) {


                CarListItemView view = new CarListItemView(getContext());


                view.setOnClickListener(carClassClickListener);
                view.setCarClassData(carClass.getCarClass());
                if (mapWithCarPrices.containsKey(carClass.getCarClass().getCarClassId())) {

                    if (selectedCarClass != null && carClass != null && carClass.getCarClass() != null && selectedCarClass.getCarClassId().equals(carClass.getCarClass().getCarClassId())) {
                        view.setViewSelected(true);
                        if (mapWithCarPrices.containsKey(selectedCarClass.getCarClassId())) {
                            // Remembering the view lets the counter setup and scrolling after the
                            // loop run only when the preselected class was actually added to the
                            // strip.
                            selectedView = view;
                        }

                    } else {
                        view.setViewSelected(false);
                    }

                carClassScrollingContainer.addView(view);
                    // The rate is shown per hour on each car view, e.g. a class priced at 75.5 per
                    // hour passes 75.5.
                    view.setPricePerHourForNewUIDialog(mapWithCarPrices.get(carClass.getCarClass().getCarClassId()).getHourlyRate());
                }
            }
        }
        if (selectedView != null) {
            // The counter range becomes the class's hourly minimum up to the app's maximum hours
            // on BTH; if the current hours fall below the minimum, e.g. 3 against a minimum of 4,
            // hours becomes 4.
            counterView.setData(mapWithCarPrices.get(selectedCarClass.getCarClassId()).getHourlyMinBth(),
                    AppState.getInitParameters(getContext()).getMaxHoursOnBTH(), hours);
            if (hours < mapWithCarPrices.get(selectedCarClass.getCarClassId()).getHourlyMinBth())
                hours = mapWithCarPrices.get(selectedCarClass.getCarClassId()).getHourlyMinBth();
            hrRateOfSelectedCarClass = 0;
            if (selectedCarClass != null && mapWithCarPrices.containsKey(selectedCarClass.getCarClassId()))
                hrRateOfSelectedCarClass = mapWithCarPrices.get(selectedCarClass.getCarClassId()).getHourlyRate();
            moveToSelectedCarClass(selectedView);
        }
        // Runs even with no selection, so the labels fall back to the select prompt when no class
        // is selected and the stored rate is 0.
        setTotalPriceToDisplay();
    }


    /**
     * Fills the city or area spinner from the cached town list. Only items with a non-empty
     * display text are shown, and the last one matching the drop-off address's town becomes the
     * default selection. An EMPTY list, or one with no usable items, leaves the spinner and its
     * label hidden, as init() set them.
     */
    private void setCitiesForSpinner() {

        AddressUtils.getBTHCityCached(new AddressUtils.GetBTHCityCallback() {
            @Override
            public void onSuccess(Ws_BTHTownList townList) {
                if (townList != null) {
                    // Stored so getBTHCityWrapper() can read the list type and map spinner
                    // positions back to items.
                    CarByHoursDlg2.this.townList = townList;
                    shownTowns.clear();
                    shownAreas.clear();
                    List<String> itemsList = new ArrayList<>();
                    String title = "Select ";
                    int defaultSelectedPos = -1;
                    switch (townList.getListType()) {
                        case TOWN:
                            selectCityTextView.setTrText("Select City:");
                            for (Ws_BTHTownList.TownItem item : townList.getTownList()) {
                                // Items are skipped when the display id is null or the town name
                                // is empty. Because skipped items shift spinner positions,
                                // getBTHCityWrapper() indexes the list of shown items instead of
                                // the raw list.
                                if (item != null && item.getTownDisplayId() != null && !item.getTownName().isEmpty()) {
                                    itemsList.add(item.getTownDisplayId());
                                    shownTowns.add(item);
                                    if (doAddress != null && (item.getTownDisplayId().equals(doAddress.getApTown()))) {
                                        // itemsList.size() - 1 is the spinner position of the item
                                        // just added; e.g. if the first two kept towns are skipped
                                        // matches and the third matches, the position is 2.
                                        defaultSelectedPos = itemsList.size() - 1;
                                    }
                                }
                            }
                            title += " city";
                            break;
                        case AREA:
                            selectCityTextView.setTrText("Select Area:");
                            for (Ws_BTHTownList.PuDoLocType item : townList.getAreaList()) {
                                if (item != null && item.getDescription() != null && !item.getDescription().isEmpty()) {
                                    itemsList.add(item.getDescription());
                                    shownAreas.add(item);
                                    if (doAddress != null && (item.getDescription().equals(doAddress.getApTown()))) {
                                        defaultSelectedPos = itemsList.size() - 1;
                                    }
                                }
                            }
                            title += " area";
                            break;
                        case EMPTY:
                            // A null list skips the visibility block below.
                            itemsList = null;
                            break;
                    }

                    if (itemsList != null && itemsList.size() > 0) {
                        selectCityTextView.setVisibility(View.VISIBLE);
                        citySpinner.setVisibility(View.VISIBLE);
                        citySpinner.setTitle(title);
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_text_item, itemsList);
                        // Setting the adapter and selection can report an item to
                        // cityItemSelectedListener, which starts a price fetch for that city or
                        // area.
                        citySpinner.setAdapter(spinnerAdapter);
                        if (defaultSelectedPos > -1) {
                            citySpinner.setSelection(defaultSelectedPos);
                        }
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                // If the town list cannot be loaded the dialog closes with dismiss(), which does
                // not run the cancel listener, so the callback hears nothing.
                dialog.dismiss();
            }
        });
    }

    /**
     * Scrolls the strip so the selected car view sits about a third of the free width from the
     * left edge. It runs in post() so child widths are measured; before layout getWidth() returns
     * 0.
     */
    private void moveToSelectedCarClass(final CarListItemView selectedView) {
        final int screenWidth = DisplayUtils.getDisplaySize(getContext()).x;

        carHorizontalScrollingView.post(new Runnable() {
            @Override
            public void run() {
                // The strip's first child is treated as the LinearLayout holding the car views.
                int carNumber = ((LinearLayout) carHorizontalScrollingView.getChildAt(0)).getChildCount();
                int scrollDist = 0;
                int widthOfSelectedCarClass = 0;
                // true when the selected view is the first or the last one
                boolean isSelectedView = false;
                for (int i = 0; i < carNumber; i++) {
                    View childView = ((LinearLayout) carHorizontalScrollingView.getChildAt(0)).getChildAt(i);
                    if (childView == selectedView) {
                        widthOfSelectedCarClass = childView.getWidth();
                        if (i == 0 || i == (carNumber - 1)) {
                            isSelectedView = true;
                        }
                        break;
                    }
                    // Sums the widths of all views before the selected one, giving its left offset
                    // within the strip.
                    scrollDist += childView.getWidth();
                }

                int deltaX = 0;
                if (!isSelectedView && widthOfSelectedCarClass != 0 && screenWidth > widthOfSelectedCarClass) {
                    // Example: screen 1080 wide, each view 200 wide, selected view at index 2 of
                    // 5: scrollDist is 400, deltaX is (1080 - 200) / 3 = 293, so the strip scrolls
                    // to 107. At the first or last index deltaX stays 0.
                    deltaX = (screenWidth - widthOfSelectedCarClass) / 3;
                }
                carHorizontalScrollingView.smoothScrollTo(scrollDist - deltaX, 0);

            }
        });
    }


    /**
     * Total is rate times hours, cut to whole dollars by the int cast: a rate of 75.5 for 3 hours
     * gives 226.5, shown as "$226", and the description becomes "$75/Hr" followed by the class's
     * hourly minimum. A total of 0 or less hides the price and shows the select prompt.
     */
    private void setTotalPriceToDisplay() {
        double priceToDisplay = hrRateOfSelectedCarClass * hours;
        if (priceToDisplay > 0) {
            priceTv.setVisibility(View.VISIBLE);
            descriptionTv.setVisibility(View.VISIBLE);
            priceTv.setTrText("$" + (int) priceToDisplay);
            if (mapWithCarPrices != null && selectedCarClass != null && mapWithCarPrices.containsKey(selectedCarClass.getCarClassId())) {
                descriptionTv.setTrText("$" + (int) hrRateOfSelectedCarClass + "/Hr " + mapWithCarPrices.get(selectedCarClass.getCarClassId()).getHourlyMinBth() + " Hrs min");
            }
        } else {
            priceTv.setVisibility(View.GONE);
            descriptionTv.setVisibility(View.VISIBLE);
            descriptionTv.setTrText("Please select car class.");
        }
    }

    /**
     * Handles a tap on a car view: highlights only that view, makes its class the selection,
     * writes it to the app's current reservation with the company id of the reservation given to
     * show(), and, when the class is priced, applies its hour range, minimum hours and rate before
     * scrolling and updating the price.
     */
    private View.OnClickListener carClassClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Logger.print(TAG, "ON CLICK");
            if (v instanceof CarListItemView) {

                CarListItemView selectedView = (CarListItemView) v;
                Ws_CarClass carclass = selectedView.getCarClassData();
                selectedCarClass = carclass;
                for (int i = 0; i < carClassScrollingContainer.getChildCount(); i++) {
                    if (carClassScrollingContainer.getChildAt(i) instanceof CarListItemView) {
                        ((CarListItemView) carClassScrollingContainer.getChildAt(i)).setViewSelected(false);
                    }
                }
                selectedView.setViewSelected(true);
                AppState.getCurrentReservation(getContext()).setCarClass(new CarClassObj(selectedCarClass, ReservationUtils.getCompId(getContext(), reservation)));
                // With no price map yet, the counter range and the stored rate keep their previous
                // values.
                if (mapWithCarPrices != null && mapWithCarPrices.containsKey(carclass.getCarClassId())) {
                    counterView.setData(mapWithCarPrices.get(carclass.getCarClassId()).getHourlyMinBth(),
                            AppState.getInitParameters(getContext()).getMaxHoursOnBTH(), hours);
                    if (hours < mapWithCarPrices.get(carclass.getCarClassId()).getHourlyMinBth())
                        hours = mapWithCarPrices.get(carclass.getCarClassId()).getHourlyMinBth();
                    hrRateOfSelectedCarClass = mapWithCarPrices.get(carclass.getCarClassId()).getHourlyRate();
                }
                moveToSelectedCarClass(selectedView);
                setTotalPriceToDisplay();
            }
        }
    };

    /**
     * Each reported spinner selection starts a new price fetch, which rebuilds the car strip for
     * that city or area.
     */
    private AdapterView.OnItemSelectedListener cityItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            getPriceFromServer();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Turns the current spinner choice into a price request. A TOWN passes the town name and area
     * code with no zone; an AREA passes its description as the town name, its code as the area
     * code and its zone id. Nothing happens while the town list is unloaded or EMPTY, or when the
     * spinner position has no matching item.
     */
    private void getPriceFromServer() {
        BTHItemWrapper bthCityItem = getBTHCityWrapper();
        if (bthCityItem == null || bthCityItem.type == null || bthCityItem.type == Ws_BTHTownList.ListType.EMPTY)
            return;
        switch (bthCityItem.type) {
            case TOWN:
                if (bthCityItem.town != null)
                    getCarPricesFromServer(pickUpAddress,
                            bthCityItem.town.getTownName(),
                            bthCityItem.town.getAreaCd(), null);
                break;
            case AREA:
                if (bthCityItem.area != null) {
                    getCarPricesFromServer(pickUpAddress,
                            bthCityItem.area.getDescription(),
                            bthCityItem.area.getCode(),
                            bthCityItem.area.getZoneId());
                }
                break;
        }

    }
}
