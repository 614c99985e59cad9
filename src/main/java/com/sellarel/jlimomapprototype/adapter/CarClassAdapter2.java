/*
 * Renders car classes as rows with an icon, a description, passenger and luggage counts drawn as
 * text with icons above them, a more-info icon and an optional price. Child views are looked up
 * once per inflated row and cached in a ViewHolder stored as the row's tag. Each getView rebinds
 * every view from the item at that position. Prices are looked up by car class id and shown only
 * after setShowCarPrice(true), as the price plus the stops amount, with no hourly mode.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.car.Ws_CarPrice;

import java.util.List;
import java.util.Map;

public class CarClassAdapter2 extends ArrayAdapter<CarClassObj> {

    private String TAG = CarClassAdapter2.class.getCanonicalName();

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

    public CarClassAdapter2(Context context, List<CarClassObj> objects, Map<String, Ws_CarPrice> carPriceList) {
        // ArrayAdapter keeps this layout and text view id for its own default views; getView
        // inflates the layout directly.
        super(context, R.layout.list_item_carclass_2, R.id.li_carclass_2_name_textview, objects);
        this.inflater = LayoutInflater.from(context);
        this.carPriceMap = carPriceList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView;
        IconView carClassIcon;
        TrRobotoTextView carClasstText;
        TrRobotoTextView carPriceTV;
        TrRobotoTextView passCapcityTV;
        TrRobotoTextView luggCapacityTV;
        IconView moreInfoIcon;

        // Child views are found only when a row is first inflated; a recycled row gets them back
        // from its tag.
        if (convertView == null) {

            // The parent is null here, so the root's XML layout_ attributes are ignored and the
            // list supplies the layout params.
            rowView = this.inflater.inflate(R.layout.list_item_carclass_2, null);
            carClassIcon = (IconView) rowView.findViewById(R.id.li_carclass_2_icon_iconview);
            carClasstText = (TrRobotoTextView) rowView.findViewById(R.id.li_carclass_2_name_textview);
            carPriceTV = (TrRobotoTextView) rowView.findViewById(R.id.li_carclass_2_carprice_textview);
            passCapcityTV = (TrRobotoTextView) rowView.findViewById(R.id.li_carclass_2_pass_capacity_tv);
            luggCapacityTV = (TrRobotoTextView) rowView.findViewById(R.id.li_carclass_2_lugg_capacity_tv);
            moreInfoIcon = (IconView) rowView.findViewById(R.id.li_carclass_2_more_info);

            ViewHolder holder = new ViewHolder(carClassIcon, carClasstText, carPriceTV, passCapcityTV, luggCapacityTV, moreInfoIcon);

            rowView.setTag(holder);

        } else {
            rowView = convertView;
            ViewHolder holder = (ViewHolder) rowView.getTag();
            carClassIcon = holder.carClassIcon;
            carClasstText = holder.carClassText;
            carPriceTV = holder.carPriceTV;
            passCapcityTV = holder.passCapcityTV;
            luggCapacityTV = holder.luggCapacityTV;
            moreInfoIcon = holder.moreInfoIcon;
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
        // The count is written as plain decimal text, for example 4 becomes "4".
        passCapcityTV.setTrText(String.valueOf(carClass.getCarClass().getPassangerQty()));
        // The passenger icon is placed above the count at a size of 50dp, converted to pixels for
        // the screen density.
        IconUtils.setTextViewIcon(getContext(), passCapcityTV, "setting_passengers.png", IconUtils.loadIcon(getContext(), "setting_passengers.png"),
                (int)DisplayUtils.dp2pixel(getContext(), 50), IconUtils.ButtonIconPlace.TOP);
        luggCapacityTV.setTrText(String.valueOf(carClass.getCarClass().getLuggageQty()));
        IconUtils.setTextViewIcon(getContext(), luggCapacityTV, "setting_luggage.png", IconUtils.loadIcon(getContext(), "setting_luggage.png"),
                (int)DisplayUtils.dp2pixel(getContext(), 50), IconUtils.ButtonIconPlace.TOP);
        // The same more-info icon is set on every row, whatever the item.
        moreInfoIcon.setIcon("rs_more_info.png");

        // Example: with showCarPrice on, a price of 80 and a stops amount of 15 show "$" followed
        // by their sum. A missing entry or a price of 0 or less hides the view.
        if (showCarPrice) {
            if (carPriceMap != null) {
                Ws_CarPrice ws_carPrice = carPriceMap.get(carClass.getCarClass().getCarClassId());
                if (ws_carPrice != null && ws_carPrice.getPrice() > 0) {
                    carPriceTV.setTrText("$" + String.valueOf(ws_carPrice.getPrice() + ws_carPrice.getStopsAmt()));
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

        return rowView;

    }

    /**
     * This takes effect the next time each row is bound.
     */
    public void setShowCarPrice(boolean showCarPrice) {
        this.showCarPrice = showCarPrice;
    }

    /**
     * Caches the six child views of a row, so a recycled row is rebound without calling
     * findViewById.
     */
    class ViewHolder {
        IconView carClassIcon;
        TrRobotoTextView carClassText;
        TrRobotoTextView carPriceTV;
        TrRobotoTextView passCapcityTV;
        TrRobotoTextView luggCapacityTV;
        IconView moreInfoIcon;

        public ViewHolder(IconView carClassIcon, TrRobotoTextView carClassTextTV, TrRobotoTextView carPriceTV,
                          TrRobotoTextView passCapacityTV, TrRobotoTextView luggCapacityTV, IconView moreInfoIcon) {
            this.carClassIcon = carClassIcon;
            this.carClassText = carClassTextTV;
            this.carPriceTV = carPriceTV;
            this.passCapcityTV = passCapacityTV;
            this.luggCapacityTV = luggCapacityTV;
            this.moreInfoIcon = moreInfoIcon;
        }
    }

}
