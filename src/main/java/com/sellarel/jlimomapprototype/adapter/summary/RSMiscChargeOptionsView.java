/*
 * Shows the extra options chosen on a reservation as a horizontal strip of icon tiles, or an
 * add-option prompt when none are chosen. setReservation stores the reservation and calls
 * buildMiscChargeOptionUI, which picks between the two. createSettingViews loads the car classes
 * for the reservation's company from the local database, indexes the matching class's lookup items
 * by code, and builds one SettingView for each selected charge. Taps on the prompt, the root row
 * and the strip container all reach the same listener callback. The disable methods change only
 * click state and prompt text, and a later setReservation does not undo them.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.Ws_Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RSMiscChargeOptionsView extends RelativeLayout {


    private TrRobotoTextView tvAddOption;

    //Default Listener
    private static final RSMiscChargeOptionsViewListener DEFAULT_LISTENER = new SimpleRSMiscChargeOptionsViewListener();
    /**
     * Never null, because the setter substitutes DEFAULT_LISTENER for null.
     */
    private RSMiscChargeOptionsViewListener listener = DEFAULT_LISTENER;

    private HorizontalScrollView hscrollviewSetting;
    private LinearLayout settingViewLayout;

    /**
     * Reloaded from the database on every createSettingViews call.
     */
    private List<CarClassObj> carClassObjList;
    private List<Ws_MiscChargeLkupItem> miscChargeLkupItemList;
    /**
     * Lookup items keyed by code, used to supply the icon or data type that a selected charge
     * lacks. It is cleared only when a matching car class is found, so if none matches it keeps
     * the entries from the previous reservation.
     */
    private HashMap<String, Ws_MiscChargeLkupItem> initMiscChargeLkupItemHashMap;
    private Reservation reservation;
    /**
     * Per-tile scratch value in createSettingViews; afterwards it holds the data type of the last
     * tile built.
     */
    String type;
    private String TAG = RSMiscChargeOptionsView.class.getCanonicalName();

    public RSMiscChargeOptionsView(Context context) {
        super(context);
        init();
    }

    public RSMiscChargeOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSMiscChargeOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.rs_misc_charge_options_layout, this);

        hscrollviewSetting = rootView.findViewById(R.id.rs_misc_charge_horizontal_scrollview);
        settingViewLayout = rootView.findViewById(R.id.rs_misc_charge_settingview_layout);
        miscChargeLkupItemList = new ArrayList<>();
        initMiscChargeLkupItemHashMap = new HashMap<>();

        tvAddOption = rootView.findViewById(R.id.rs_car_class_add);
        // Passing null keeps the default font family and applies only the italic style.
        tvAddOption.setTypeface(null, Typeface.ITALIC);

        // The prompt text is replaced only when the system company from the init parameters equals
        // this exact string; otherwise the layout's own text stays.
        if ("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany())) {
            tvAddOption.setTrText("Car seats");
        }
        // The prompt, the root row and the strip container each call onAddMiscChargePressed, so a
        // tap reaches the listener whichever of them is visible.
        tvAddOption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddMiscChargePressed();
            }
        });
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddMiscChargePressed();
            }
        });
        settingViewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddMiscChargePressed();
            }
        });
    }

    /**
     * Assigns RSMiscChargeOptionsViewListener interface. If this method is not called, SimpleRSMiscChargeOptionsViewListener is assigned as a default listener.
     * @param l RSMiscChargeOptionsViewListener interface.
     */
    public void setRSMiscChargeOptionsViewListener(RSMiscChargeOptionsViewListener l){
        listener = (l != null) ? l : DEFAULT_LISTENER;
    }


    private void buildMiscChargeOptionUI() {
        // Needs a non-null reservation, because doesSelectedMiscOptionsExist reads its list
        // directly.
        if (doesSelectedMiscOptionsExist()) {
            tvAddOption.setVisibility(GONE);
            hscrollviewSetting.setVisibility(VISIBLE);
            // The strip is rebuilt only here, so with no selected charges the old tiles stay
            // inside the hidden scroll view.
            createSettingViews();
        } else {
            tvAddOption.setVisibility(VISIBLE);
            hscrollviewSetting.setVisibility(GONE);
        }
    }


    private void createSettingViews() {
        // Any exception from the database, the lookups or icon loading is logged with its message
        // and ends the loop, leaving the tiles added before it in place.
        try {
            //Initialize
            carClassObjList = new DbProvider(getContext()).getCarClasses(ReservationUtils.getCompId(getContext(), reservation));
            // Without a car class on the reservation, the lookup map is not refreshed and keeps
            // its earlier entries.
            if (reservation.getCarClass() != null) {
                for (CarClassObj carClassObj : carClassObjList) {
                    // Classes are matched by car class id. Each match clears and refills the map,
                    // so if several classes share the id the last one wins; within one list, a
                    // later item with a duplicate code replaces the earlier one.
                    if (carClassObj.getCarClass().getCarClassId().equals(reservation.getCarClass().getCarClass().getCarClassId())) {
                        miscChargeLkupItemList = carClassObj.getCarClass().getMiscChargeList();
                        initMiscChargeLkupItemHashMap.clear();
                        for (Ws_MiscChargeLkupItem item : miscChargeLkupItemList) {
                            initMiscChargeLkupItemHashMap.put(item.getCode(), item);
                        }
                    }
                }
            }

            //OK, now create the views
            settingViewLayout.removeAllViews(); //Make sure to remove any old views

            for (Ws_MiscCharge miscCharge : reservation.getSelectedMiscChargeList()) {

                SettingView settingView = new SettingView(getContext());

                // Each tile is a square of getSettingsViewItemSize() dp converted to pixels,
                // centred vertically in the horizontal row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        (int) DisplayUtils.dp2pixel(getContext(), getSettingsViewItemSize()),
                        (int) DisplayUtils.dp2pixel(getContext(), getSettingsViewItemSize()));

                lp.gravity = Gravity.CENTER_VERTICAL;
                settingView.setLayoutParams(lp);

                // The icon comes first from the charge itself, then from the lookup item with the
                // same code, then from setting_default.png. The same image is used for both the
                // normal and the selected state.
                if (miscCharge.getIcon() != null && !miscCharge.getIcon().equals("")) {
                    settingView.setIcon(IconUtils.loadIcon(getContext(), miscCharge.getIcon()));
                    settingView.setIconSelected(IconUtils.loadIcon(getContext(), miscCharge.getIcon()));
                } else {
                    if (initMiscChargeLkupItemHashMap.containsKey(miscCharge.getCode())) {
                        settingView.setIcon(IconUtils.loadIcon(getContext(), initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getIcon()));
                        settingView.setIconSelected(IconUtils.loadIcon(getContext(), initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getIcon()));
                    } else {
                        settingView.setIcon(IconUtils.loadIcon(getContext(), "setting_default.png"));
                        settingView.setIconSelected(IconUtils.loadIcon(getContext(), "setting_default.png"));
                    }
                }

                settingView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
                settingView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
                settingView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
                settingView.setAmountTextColor(getResources().getColor(R.color.company_primary));

                // The data type also comes from the charge first and falls back to the lookup item
                // with the same code.
                if (miscCharge.getData_type() != null && !miscCharge.getData_type().equals(""))
                    type = miscCharge.getData_type();
                else
                    type = initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getType();
                // INT tiles show the charge count as their value, and BOOL tiles get a null value;
                // any other type leaves the value as the new SettingView has it.
                if (type.equals("INT")) {
                    settingView.setValue(Ws_Value.fromInt(miscCharge.getCount()));
                } else {
                    if (type.equals("BOOL") == true) {
                        settingView.setValue(null);
                    }
                }
                settingView.setIgnoreSetState(true);
                settingViewLayout.addView(settingView);

            }
        } catch (Exception ex) {
            Logger.print(TAG, ex.getMessage());
        }
    }


    /**
     * Sets reservation object.
     * @param r Reservation.
     */
    public void setReservation(Reservation r){
        reservation = r;
        buildMiscChargeOptionUI();
    }


    /**
     * Disables misc charge by not responding any click event.
     */
    public void disableMiscChargeText(){

        // Affects only the prompt; the tiles already in the strip are handled by
        // disableMiscChargeSettingView.
        tvAddOption.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
        tvAddOption.setTrText("No Car Options Selected");
        // Keeps the prompt clickable with no listener so its touches are consumed and do not reach the row.
        tvAddOption.setOnClickListener(null);
        tvAddOption.setClickable(true);

    }

    /**
     * Disables existing settings view by not responding any click event.
     */
    public void disableMiscChargeSettingView(){
        // Only the container's own click state changes; the root row keeps its listener.
        settingViewLayout.setClickable(false);
    }

    /**
     * Checks reservation contains selected caroptions.
     * @return Whether or not has
     */
    private Boolean doesSelectedMiscOptionsExist() {
        // A null list and an empty list both count as no selection.
        if (reservation.getSelectedMiscChargeList() != null && reservation.getSelectedMiscChargeList().size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * Width and height of each tile in dp, converted to pixels when the tiles are built.
     */
    private int getSettingsViewItemSize() {
        return 40;
    }

    /**
     * Listener for the view.
     */
    public interface RSMiscChargeOptionsViewListener {

        void onAddMiscChargePressed();
    }

    /**
     * Simple implementation for RSMiscChargeOptionsViewListener where every callback is empty.
     */
    public static class SimpleRSMiscChargeOptionsViewListener implements RSMiscChargeOptionsViewListener {

        @Override
        public void onAddMiscChargePressed() {

        }
    }

}
