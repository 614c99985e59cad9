/*
 * Renders car classes as list rows showing an icon, a description, passenger and luggage counts,
 * an optional price and optional misc charge icons, and it highlights the row that matches a
 * selected car class. The passenger and luggage SettingViews are built once per inflated row and
 * kept in the ViewHolder. On every bind the options container is emptied, those two views are
 * added back, and new views are created for each misc charge. Prices are looked up by car class id
 * and shown only after setShowCarPrice(true); a positive hours value from the second constructor
 * switches the price to hourly rate times hours. The selected class is set at construction or
 * through setSelectedCarClass, and each row reads it when it is bound.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.Ws_Value;
import com.sellarel.ws.obj.car.Ws_CarPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarClassAdapter extends ArrayAdapter<CarClassObj> {

    private String TAG = CarClassAdapter.class.getCanonicalName();

    private LayoutInflater inflater;
    /**
     * Stays off until setShowCarPrice(true) is called; while it is off, every bind hides the price
     * view.
     */
    private boolean showCarPrice = false;
    /**
     * Keyed by car class id. When it is null, no price is shown.
     */
    private Map<String, Ws_CarPrice> carPriceMap;
    /**
     * Compared with each row's item through equals. While this is null, getView does not touch the
     * row background.
     */
    private CarClassObj selectedCarClass;
    /**
     * -1 means no hours were given. Only the constructor that takes hours sets it, and any value
     * above zero selects the hourly price.
     */
    private double hours = -1;

    public CarClassAdapter(Context context, List<CarClassObj> objects, Map<String, Ws_CarPrice> carPriceList) {
        // The layout and text view id are kept by ArrayAdapter for the views it builds itself,
        // such as the default drop-down rows; getView inflates the same layout on its own.
        super(context, R.layout.list_item_carclass, R.id.li_carclass_name_textview, objects);
        this.inflater = LayoutInflater.from(context);
        this.carPriceMap = carPriceList;
    }

    public CarClassAdapter(Context context, List<CarClassObj> objects, Map<String, Ws_CarPrice> carPriceList, double hours) {
        super(context, R.layout.list_item_carclass, R.id.li_carclass_name_textview, objects);
        this.hours = hours;
        this.inflater = LayoutInflater.from(context);
        this.carPriceMap = carPriceList;
    }

    public CarClassAdapter(Context context, List<CarClassObj> objects, Map<String, Ws_CarPrice> carPriceList, CarClassObj selectedCarClass) {
        super(context, R.layout.list_item_carclass, R.id.li_carclass_name_textview, objects);
        this.selectedCarClass = selectedCarClass;
        this.inflater = LayoutInflater.from(context);
        this.carPriceMap = carPriceList;
    }

    public CarClassObj getSelectedCarClass() {
        return this.selectedCarClass;
    }

    /**
     * This only stores the value; visible rows show the new highlight when the list binds them
     * again.
     */
    public void setSelectedCarClass(CarClassObj carClass) {
        this.selectedCarClass = carClass;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;
        IconView carClassIcon;
        TrRobotoTextView carClasstText;
        TrRobotoTextView carPriceTV;
        SettingView passSettingView;
        SettingView luggageSettingView;
        LinearLayout optionsContainer;

        // On the first use of a row, the layout is inflated, its child views are found, and the
        // two 35dp capacity views are built; all of these are cached in the tag.
        if (convertView == null) {
            // The parent is null here, so the layout_ attributes on the XML root are not applied;
            // the list supplies the layout params when it adds the row.
            rowView = this.inflater.inflate(R.layout.list_item_carclass, null);
            carClassIcon = (IconView) rowView.findViewById(R.id.li_carclass_icon_iconview);
            carClasstText = (TrRobotoTextView) rowView.findViewById(R.id.li_carclass_name_textview);
            optionsContainer = (LinearLayout) rowView.findViewById(R.id.li_carclass_options_container_ll);
            carPriceTV = (TrRobotoTextView) rowView.findViewById(R.id.li_carprice_textview);
            passSettingView = new SettingView(getContext());
            // dp2pixel converts 35dp into pixels for the screen density, which gives a square view
            // of the same physical size on any screen.
            passSettingView.setLayoutParams(new ViewGroup.LayoutParams((int)DisplayUtils.dp2pixel(getContext(), 35), (int)DisplayUtils.dp2pixel(getContext(), 35)));
            luggageSettingView = new SettingView(getContext());
            luggageSettingView.setLayoutParams(new ViewGroup.LayoutParams((int)DisplayUtils.dp2pixel(getContext(), 35), (int)DisplayUtils.dp2pixel(getContext(), 35)));
            holder = new ViewHolder(carClassIcon, carClasstText, optionsContainer, carPriceTV);
            // The order matters: index 0 is the passenger view and index 1 is the luggage view,
            // and recycled rows read them back in that order.
            holder.optionList.add(passSettingView);
            holder.optionList.add(luggageSettingView);

            rowView.setTag(holder);

        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
            carClassIcon = holder.carClassIcon;
            carClasstText = holder.carClassText;
            optionsContainer = holder.optionsContainer;
            carPriceTV = holder.carPriceTV;
            passSettingView = holder.optionList.get(0);
            luggageSettingView = holder.optionList.get(1);
        }

        CarClassObj carClass = getItem(position);

        if (carClass.getCarClass().getIcon() != null) {
            carClassIcon.setIcon(carClass.getCarClass().getIcon().getName());
        }
        else {
            //set default icon if none specified
            carClassIcon.setIcon("cc_default.png");
        }
        // The colour has an alpha of 00, so the icon's back paint is fully transparent.
        carClassIcon.setBackPaintColor(Color.parseColor("#00ffffff"));
        carClasstText.setTrText(carClass.getCarClass().getCarClassDesc());
        // A recycled row still holds the previous item's capacity and misc charge views, so the
        // container is cleared before the new item's views are added; otherwise the views would
        // pile up.
        optionsContainer.removeAllViews();

        passSettingView.setIcon(IconUtils.loadIcon(getContext(), "setting_passengers.png"));
        passSettingView.setIconSelected(IconUtils.loadIcon(getContext(), "setting_passengers_selected.png"));
        passSettingView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
        passSettingView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
        passSettingView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
        passSettingView.setAmountTextColor(getContext().getResources().getColor(R.color.company_primary));
        passSettingView.setValue(Ws_Value.fromInt(carClass.getCarClass().getPassangerQty()));
        passSettingView.setIgnoreSetState(true);

        luggageSettingView.setIcon(IconUtils.loadIcon(getContext(), "setting_luggage.png"));
        luggageSettingView.setIconSelected(IconUtils.loadIcon(getContext(), "setting_luggage_selected.png"));
        luggageSettingView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
        luggageSettingView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
        luggageSettingView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
        luggageSettingView.setAmountTextColor(getContext().getResources().getColor(R.color.company_primary));
        luggageSettingView.setValue(Ws_Value.fromInt(carClass.getCarClass().getLuggageQty()));
        luggageSettingView.setIgnoreSetState(true);

        // The cached capacity views are added first, so they always come before any misc charge
        // icons in the container.
        optionsContainer.addView(passSettingView);
        optionsContainer.addView(luggageSettingView);

        // Example: with hours 2.5 and an hourly rate of 40, the text is "$100.0". Without hours,
        // the text is "$" followed by the price plus the stops amount. If the entry is missing or
        // the price is 0 or less, the view is hidden.
        if (showCarPrice) {
            if (carPriceMap != null) {
                Ws_CarPrice ws_carPrice = carPriceMap.get(carClass.getCarClass().getCarClassId());
                // The positive-price check also applies in hourly mode, so a class whose price is
                // not above zero shows no price even if it has an hourly rate.
                if (ws_carPrice != null && ws_carPrice.getPrice() > 0) {
                    if(this.hours > 0){
                        carPriceTV.setTrText("$" + String.valueOf((ws_carPrice.getHourlyRate() * this.hours)));
                    } else {
                        carPriceTV.setTrText("$" + String.valueOf(ws_carPrice.getPrice() + ws_carPrice.getStopsAmt()));
                    }
                    carPriceTV.setVisibility(View.VISIBLE);
                } else {
                    // The text is set to N/A, but the view is GONE, so the text is not shown.
                    carPriceTV.setTrText("N/A");
                    carPriceTV.setVisibility(View.GONE);
                }
            } else {
                carPriceTV.setVisibility(View.GONE);
            }
        } else {
            carPriceTV.setVisibility(View.GONE);
        }

        // Misc charge icons appear only when both init parameters are on.
        if (AppState.getInitParameters(getContext()).isUseMiscJobOptions()
                && AppState.getInitParameters(getContext()).isShowMiscChargesInCarClassList()) {
            // An exception here is logged and swallowed, so the row is still returned, keeping any
            // charge icons that were added before the failure.
            try {
                if (carClass.getCarClass().getMiscChargeList() != null) {
                    SettingView settingView;
                    for (Ws_MiscChargeLkupItem ws_miscCharge : carClass.getCarClass().getMiscChargeList()) {
                        // A new view is made for each charge on every bind and is not cached; the
                        // next bind's removeAllViews drops it.
                        settingView = new SettingView(getContext());
                        settingView.setLayoutParams(new ViewGroup.LayoutParams((int)DisplayUtils.dp2pixel(getContext(), 35), (int)DisplayUtils.dp2pixel(getContext(), 35)));
                        // The same icon file is used for both the normal and the selected state.
                        settingView.setIcon(IconUtils.loadIcon(getContext(), ws_miscCharge.getIcon()));
                        settingView.setIconSelected(IconUtils.loadIcon(getContext(), ws_miscCharge.getIcon()));
                        settingView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
                        settingView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
                        settingView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
                        settingView.setIgnoreSetState(true);

                        optionsContainer.addView(settingView);
                    }
                }
            } catch (Exception ex) {
                Logger.print(TAG, ex.getMessage());
            }
        }

        if (selectedCarClass != null) {
            RelativeLayout listItemCarClass = (RelativeLayout) rowView.findViewById(R.id.car_class_dialog_wrapper);
            // Whether a row is highlighted depends on CarClassObj.equals.
            if (carClass != null && carClass.equals(selectedCarClass) && getContext() != null) {
                if (listItemCarClass != null) {
                    int carClassItemColor = ContextCompat.getColor(getContext(), R.color.company_primary);
                    listItemCarClass.setBackgroundColor(carClassItemColor);
                    // On the 0 to 255 alpha scale, 51 gives the primary colour about 20% opacity.
                    int opacity = 51;
                    listItemCarClass.getBackground().setAlpha(opacity);
                }
            } else {
                listItemCarClass.setBackgroundColor(Color.WHITE);
                // Alpha 255 restores a white background at full opacity, which covers a recycled
                // row that was highlighted earlier.
                listItemCarClass.getBackground().setAlpha(255);
            }

        }

        return rowView;
    }

    /**
     * This takes effect the next time each row is bound.
     */
    public void setShowCarPrice(boolean showCarPrice) {
        this.showCarPrice = showCarPrice;
    }

    /**
     * Holds a row's child views. optionList holds only the passenger and luggage views, in that
     * order.
     */
    class ViewHolder{
        IconView carClassIcon;
        TrRobotoTextView carClassText;
        TrRobotoTextView carPriceTV;
        LinearLayout optionsContainer;
        List<SettingView> optionList = new ArrayList<>();

        public ViewHolder(IconView carClassIcon, TrRobotoTextView carClassTextTV, LinearLayout optionsContainer, TrRobotoTextView carPriceTV){
            this.carClassIcon = carClassIcon;
            this.carClassText = carClassTextTV;
            this.optionsContainer = optionsContainer;
            this.carPriceTV = carPriceTV;
        }
    }

}
