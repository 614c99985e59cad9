package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists car classes for picking one; each row shows icon, name, passenger and luggage counts,
 * optional misc charge icons and an optional price.
 */
public class CarClassRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = CarClassRecyclerAdapter.class.getName();
    private Map<String, Ws_CarPrice> priceMap;
    private List<CarClassObj> data = new ArrayList<>();
    private boolean isShowPrice = false;
    /**
     * A value of zero or below means no hourly pricing, so bindView shows the flat price instead.
     */
    private Double hours = -1.0;
    private CarClassObj selectedCarObj;
    private Consumer<CarClassObj> carClassConsumer;


    public CarClassRecyclerAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_carclass, parent, false);

        return new CarClassItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The price lookup runs only when isShowPrice is true, so priceMap must be set before
        // prices are turned on or this throws on a null map.
        CarClassObj carObj = data.get(position);
        ((CarClassItemViewHolder) holder).bindView(data.get(position), isShowPrice ? priceMap.get(carObj.getCarClass().getCarClassId()) : null, data.get(position).equals(selectedCarObj), hours);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list is kept as given, not copied, and nothing here calls notifyDataSetChanged; the
     * caller must refresh the adapter after any setter.
     */
    public void setData(List<CarClassObj> data) {
        this.data = data;
    }

    public void setPriceMap(Map<String, Ws_CarPrice> priceMap) {
        this.priceMap = priceMap;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setSelectedDataObj(CarClassObj carObj) {
        selectedCarObj = carObj;
    }

    public void setCarClassSelectionConsumer(Consumer<CarClassObj> consumer) {
        this.carClassConsumer = consumer;
    }

    public void setShowCarPrice(boolean showCarPrice){
        this.isShowPrice = showCarPrice;
    }

    public class CarClassItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.li_carclass_icon_iconview)
        IconView carClassIcon;
        @BindView(R.id.li_carclass_name_textview)
        TrRobotoTextView carClassText;
        @BindView(R.id.li_carprice_textview)
        TrRobotoTextView carPriceTV;
        @BindView(R.id.li_carclass_options_container_ll)
        LinearLayout optionsContainer;

        @BindDimen(R.dimen.luggage_passenger_view_size_on_car_class_list_dialog)
        int passengerLuggageSize;
        @BindView(R.id.car_class_dialog_wrapper)
        RelativeLayout wrapper;

        /**
         * Emits the row's item to the consumer; errors from the consumer are logged and any other
         * throwable is dropped, so a tap never crashes the list.
         */
        @OnClick(R.id.car_class_dialog_wrapper)
        void onItemClicked(View v) {
            if (carClassConsumer != null) {
                try {
                    // getAdapterPosition can be NO_POSITION during layout changes; the resulting
                    // index error lands in the catch below.
                    Observable.just(data.get(getAdapterPosition()))
                            .subscribe(carClassConsumer, e -> Logger.print(TAG, "can not select car class"));
                } catch (Throwable ignored) {

                }
            }
        }

        /**
         * Taken from the item view so icons, colors and new SettingViews use the same theme as the
         * row.
         */
        private final Context context;

        public CarClassItemViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            ButterKnife.bind(this, itemView);

        }

        /**
         * Rebuilds the whole row from scratch each bind because holders are recycled; every view
         * state set on one branch is reset on the other.
         */
        public void bindView(CarClassObj item, Ws_CarPrice carPriceObj, boolean isSelected, Double hours) {
            // Recycled rows still hold the option views of their last item; clearing first keeps
            // them from piling up.
            optionsContainer.removeAllViews();
            if (item.getCarClass().getIcon() != null) {
                carClassIcon.setIcon(item.getCarClass().getIcon().getName());
            } else {
                carClassIcon.setIcon("cc_default.png");
            }

            // Despite its name this view shows the passenger count; the next one shows luggage.
            SettingView amountLuggageViewCustom = new SettingView(context);
            amountLuggageViewCustom.setLayoutParams(new ViewGroup.LayoutParams(passengerLuggageSize, passengerLuggageSize));
            amountLuggageViewCustom.setIcon(IconUtils.loadIcon(context, "setting_passengers.png"));
            amountLuggageViewCustom.setIconSelected(IconUtils.loadIcon(context, "setting_passengers_selected.png"));
            amountLuggageViewCustom.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
            amountLuggageViewCustom.setBackgroundColorSelected(Color.parseColor("#ff616161"));
            amountLuggageViewCustom.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
            amountLuggageViewCustom.setAmountTextColor(context.getResources().getColor(R.color.company_primary));
            // Keeps the view from switching to its selected look, so it acts only as a display.
            amountLuggageViewCustom.setIgnoreSetState(true);

            SettingView amountLuggageView = new SettingView(context);
            amountLuggageView.setLayoutParams(new ViewGroup.LayoutParams(passengerLuggageSize, passengerLuggageSize));
            amountLuggageView.setIcon(IconUtils.loadIcon(context, "setting_luggage.png"));
            amountLuggageView.setIconSelected(IconUtils.loadIcon(context, "setting_luggage_selected.png"));
            amountLuggageView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
            amountLuggageView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
            amountLuggageView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
            amountLuggageView.setAmountTextColor(context.getResources().getColor(R.color.company_primary));
            amountLuggageView.setIgnoreSetState(true);

            amountLuggageViewCustom.setValue(Ws_Value.fromInt(item.getCarClass().getPassangerQty()));
            amountLuggageView.setValue(Ws_Value.fromInt(item.getCarClass().getLuggageQty()));

            optionsContainer.addView(amountLuggageViewCustom);
            optionsContainer.addView(amountLuggageView);
            carClassIcon.setBackPaintColor(Color.parseColor("#00ffffff"));

            carClassText.setTrText(item.getCarClass().getCarClassDesc());

            if (carPriceObj != null) {
                Ws_CarPrice carPrice = carPriceObj;
                // A price of zero or less counts as no price; the label is hidden rather than
                // showing "$0".
                if (carPrice != null && carPrice.getPrice() > 0) {
                    // Hourly trips price as rate times hours, e.g. 45.0 per hour for 3.0 hours
                    // shows "$135.0".
                    if (hours > 0) {
                        carPriceTV.setTrText("$" + carPrice.getHourlyRate() * hours);
                    } else {
                        String priceText;
                        if ( AppState.isMedi(context) ) {
                            priceText = String.valueOf(carPrice.getCollectAmt().doubleValue());
                        } else {
                            // Non-hourly price is base plus stops, e.g. 80.0 + 10.0 shows "$90.0";
                            // no currency formatting is applied.
                            priceText = String.valueOf(carPrice.getPrice() + carPrice.getStopsAmt());
                        }
                        carPriceTV.setTrText("$" + priceText);
                    }
                    carPriceTV.setVisibility(View.VISIBLE);
                } else {
                    carPriceTV.setTrText("N/A");
                    carPriceTV.setVisibility(View.GONE);
                }
            } else {
                carPriceTV.setVisibility(View.GONE);
            }

            // Misc charge icons appear only when both init settings are on.
            if (AppState.getInitParameters(context).isUseMiscJobOptions()
                    && AppState.getInitParameters(context).isShowMiscChargesInCarClassList()) {
                try {
                    List<Ws_MiscChargeLkupItem> miscList = item.getCarClass().getMiscChargeList();
                    if (miscList != null) {
                        for (Ws_MiscChargeLkupItem miscItem : miscList) {
                            SettingView miscChargeView = new SettingView(context);
                            miscChargeView.setLayoutParams(new ViewGroup.LayoutParams((int) DisplayUtils.dp2pixel(context, 35), (int) DisplayUtils.dp2pixel(context, 35)));
                            miscChargeView.setIcon(IconUtils.loadIcon(context, miscItem.getIcon()));
                            miscChargeView.setIconSelected(IconUtils.loadIcon(context, miscItem.getIcon()));
                            miscChargeView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
                            miscChargeView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
                            miscChargeView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
                            miscChargeView.setIgnoreSetState(true);

                            optionsContainer.addView(miscChargeView);
                        }
                    }
                }catch (Exception ignored){

                }
            }

            if (isSelected) {
                wrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.company_primary));
                // Alpha 51 of 255 is about 20%, giving a light tint of the primary color for the
                // selected row.
                wrapper.getBackground().setAlpha(51);
            } else {
                wrapper.setBackgroundColor(Color.WHITE);
                // Alpha must be reset to full because the same background may have been tinted
                // when this holder showed the selected row.
                wrapper.getBackground().setAlpha(255);
            }
        }
    }
}
