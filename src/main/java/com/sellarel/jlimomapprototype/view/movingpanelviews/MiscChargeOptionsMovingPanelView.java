/*
 * Draws the misc charge options picked on a reservation as a horizontal row of square icon views,
 * or shows an "add options" text when none are picked. setMta decides whether the reservation's
 * access misc charge list or its ordinary misc charge list is used, so it must be called before
 * setReservation, which triggers the build. The build loads the company's car classes from the
 * database and fills a code-to-lookup-item map from the reservation's car class. In MTA mode it
 * also adds the database's misc charge lookup items to that map. Each selected charge then becomes
 * a SettingView whose icon and value type come from the charge itself or, failing that, from the
 * map.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.Ws_Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiscChargeOptionsMovingPanelView extends RelativeLayout implements IReservationOptionChangeView{
	private String TAG = MiscChargeOptionsMovingPanelView.class.getCanonicalName();
	private List<CarClassObj> carClassObjList;
	private List<Ws_MiscChargeLkupItem>miscChargeLkupItemList ;
	/**
	 * Keyed by charge code; used only as a fallback source of icon and type for selected charges.
	 * It is cleared when the reservation's car class is matched, then refilled.
	 */
	private HashMap<String, Ws_MiscChargeLkupItem> initMiscChargeLkupItemHashMap;
	private LinearLayout settingViewLayout;
	private ImageView miscChergeIcon;
	private Reservation reservation;
	private HorizontalScrollView hscrollviewSetting;
	private TrTextView tvAddOption;
	/**
	 * False by default; selects the access misc charge list and adds database lookup items to the
	 * map when true.
	 */
	private boolean isMta = false;
	@Override
	public ReservationSummaryItemType getReservationType() {
		return ReservationSummaryItemType.MISC_CHARGE_OPTIONS;
	}

	public MiscChargeOptionsMovingPanelView(Context context) {
		super(context);
		init();

	}
	public MiscChargeOptionsMovingPanelView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public MiscChargeOptionsMovingPanelView(Context context,
			AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	private void init(){
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.misc_charge_options_moving_panel_layout, this);
		hscrollviewSetting = (HorizontalScrollView)layout.findViewById(R.id.rs_misc_charge_horizontal_scrollview);
		settingViewLayout = (LinearLayout)layout.findViewById(R.id.rs_misc_charge_settingview_layout);
		// Taps on the icon row are passed on as a click on the whole panel, so a listener set on
		// this panel also handles the row.
		settingViewLayout.setOnClickListener((View v)->MiscChargeOptionsMovingPanelView.this.callOnClick());
		miscChargeLkupItemList= new ArrayList<>();
		initMiscChargeLkupItemHashMap =  new HashMap<>();
		tvAddOption = (TrTextView)layout.findViewById(R.id.rs_car_class_add);
		tvAddOption.setTypeface(null, Typeface.ITALIC);
		// The company code from the init parameters picks a fixed label for two companies. Any
		// other company gets a hint instead, which shows only while the text is empty.
		if("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany()))
		{
			tvAddOption.setTrText("Car seats");
		}
		else if ("DELUX".equals(AppState.getInitParameters(getContext()).getSystemCompany())) {
			tvAddOption.setTrText("Car Seats Options");
		}
		else {
			tvAddOption.setTrHint("Add Car Options");
		}

		miscChergeIcon = (ImageView) layout.findViewById(R.id.misc_charges_options_icon_image_view);
		miscChergeIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "more_icon.png"));
	}

	/**
	 * A non-empty title replaces the label. Otherwise LEGEND gets its fixed text and all other
	 * companies, including DELUX, get the hint.
	 */
	public void setTitle(String title){
		if(!StringUtils.isNullOrEmpty(title))
		{
			tvAddOption.setTrText(title);
		}else{
			if("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany()))
			{
				tvAddOption.setTrText("Car seats");
			}else{
				tvAddOption.setTrHint("Add Car Options");
			}
		}
	}

	private void buildMiscChargeOptionUI() {
		// Either the icon row or the add text is visible, never both; the row is built only when
		// there is something to show.
		if (doesSelectedMiscOptionsExist()==true) {
			tvAddOption.setVisibility(View.GONE);
			hscrollviewSetting.setVisibility(View.VISIBLE);
			createSettingViews();
		} else {
			tvAddOption.setVisibility(View.VISIBLE);
			hscrollviewSetting.setVisibility(View.GONE);
		}
}

	private int getSettingsViewItemSize(){
		// Side length in dp of each square SettingView, converted to pixels in createSettingViews.
		return 40;
	}
	/**
	 * Holds the value type of the charge currently being drawn in createSettingViews; it is
	 * reassigned for each charge.
	 */
	String type;

	private void createSettingViews() {
		try {
			DbProvider provider = new DbProvider( getContext());
            // Car classes are loaded for the company id ReservationUtils derives from the
            // reservation; with no car class on the reservation the map is not cleared here.
            carClassObjList = provider.getCarClasses(ReservationUtils.getCompId(getContext(), reservation));
            if(reservation.getCarClass()!=null) {
                for (CarClassObj obj : carClassObjList) {
                    // Only the car class whose id equals the reservation's car class id supplies
                    // lookup items.
                    if (obj.getCarClass().getCarClassId().equals(reservation.getCarClass().getCarClass().getCarClassId())) {
                        miscChargeLkupItemList = obj.getCarClass().getMiscChargeList();
                        initMiscChargeLkupItemHashMap.clear();
                        if (miscChargeLkupItemList != null) {
                            for (Ws_MiscChargeLkupItem item : miscChargeLkupItemList) {
                                initMiscChargeLkupItemHashMap.put(item.getCode(), item);
                            }
                        }
                        else if (isMta == false) {
                            // If the matched class has no misc charge list and MTA mode is off,
                            // the method stops before clearing the row, so views from an earlier
                            // build stay.
                            return;
                        }
                    }
                }
            }
			if (isMta == true) {
				// This local list shadows the field, so the field keeps the car class list while
				// these items are only merged into the map, overwriting entries with the same
				// code.
				List<Ws_MiscChargeLkupItem> miscChargeLkupItemList = provider.getMiscChargeLkupItems();
				if (miscChargeLkupItemList != null) {
					for (Ws_MiscChargeLkupItem item : miscChargeLkupItemList) {
						initMiscChargeLkupItemHashMap.put(item.getCode(), item);
					}
				}
			}
			// Cleared before adding, so repeated setReservation calls do not stack icons.
			settingViewLayout.removeAllViews();
			List<Ws_MiscCharge> selectedMiscChargeLkupItem;
			if(isMta == true){
				selectedMiscChargeLkupItem = reservation.getSelectedAccessMiscChargeList();
			}else{
				selectedMiscChargeLkupItem = reservation.getSelectedMiscChargeList();
			}
			 for (Ws_MiscCharge charge : selectedMiscChargeLkupItem) {
				 // Null charges and charges with an empty code are skipped and produce no view.
				 if (charge != null && !charge.getCode().isEmpty()) {
					 SettingView settingView = new SettingView(getContext());
					 LinearLayout.LayoutParams settingsviewLayoutParam = new	LinearLayout.LayoutParams(
							 (int) DisplayUtils.dp2pixel(getContext(), getSettingsViewItemSize()),
							 (int) DisplayUtils.dp2pixel(getContext(), getSettingsViewItemSize()));
					 settingsviewLayoutParam.gravity = Gravity.CENTER_VERTICAL;
					 settingView.setLayoutParams(settingsviewLayoutParam);
					 // Icon precedence: the charge's own icon, then the lookup item's icon for its
					 // code, then setting_default.png; the same bitmap is used for normal and
					 // selected states.
					 if (charge != null && charge.getIcon() != null && !charge.getIcon().equals("")) {
						 settingView.setIcon(IconUtils.loadIcon(getContext(), charge.getIcon()));
						 settingView.setIconSelected(IconUtils.loadIcon(getContext(), charge.getIcon()));
					 } else if (initMiscChargeLkupItemHashMap.containsKey(charge.getCode())) {
						 settingView.setIcon(IconUtils.loadIcon(getContext(), initMiscChargeLkupItemHashMap.get(charge.getCode()).getIcon()));
						 settingView.setIconSelected(IconUtils.loadIcon(getContext(), initMiscChargeLkupItemHashMap.get(charge.getCode()).getIcon()));
					 }else {
						 settingView.setIcon(IconUtils.loadIcon(getContext(), "setting_default.png"));
						 settingView.setIconSelected(IconUtils.loadIcon(getContext(),"setting_default.png"));
					 }
					 settingView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
					 settingView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
					 settingView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
					 settingView.setAmountTextColor(getResources().getColor(R.color.company_primary));
					 // When the charge has no data type, its code must be in the map; otherwise
					 // the lookup throws, the catch below logs it and the remaining charges are
					 // not added.
					 if (charge.getData_type() != null && !charge.getData_type().equals("")) {
						 type = charge.getData_type();
					 }
					 else {
						 type = initMiscChargeLkupItemHashMap.get(charge.getCode()).getType();
					 }
					 // INT charges show their count as the value; BOOL charges get a null value;
					 // any other type leaves the value unset.
					 if (type.equals("INT")) {
						 settingView.setValue(Ws_Value.fromInt(charge.getCount()));
					 }else if (type.equals("BOOL")){
						 settingView.setValue(null);
					 }
					 settingView.setIgnoreSetState(true);
					 settingViewLayout.addView(settingView);
				 }
			}
		}catch (Exception ex){
			// Any failure, including database access, only logs its message; views already added
			// stay in the row.
			Logger.print(TAG,ex.getMessage());
		}
	}

	/**
	 * The reservation must be non-null, since the existence check reads its lists directly.
	 */
	public void setReservation(Reservation r) {
		reservation = r;
		buildMiscChargeOptionUI();
	}

	public void disableMiscChargeText(){
		tvAddOption.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
		tvAddOption.setTrText("No Car Options Selected");
		tvAddOption.setClickable(false);
	}

	public void disableMiscChargeSettingView(){
		settingViewLayout.setClickable(false);
	}

	/**
	 * A null or empty list counts as nothing selected, whichever list MTA mode picks.
	 */
	private Boolean doesSelectedMiscOptionsExist(){
		List<Ws_MiscCharge> selectedMiscChargeLkupItem;
		if(isMta == true) {
			selectedMiscChargeLkupItem = reservation.getSelectedAccessMiscChargeList();
		}else{
			selectedMiscChargeLkupItem = reservation.getSelectedMiscChargeList();
		}
		if ((selectedMiscChargeLkupItem == null) || (selectedMiscChargeLkupItem.size() <= 0))
			return false;
		else
			return true;
	}

	/**
	 * Takes effect at the next setReservation call; it does not rebuild the row itself.
	 */
	public void setMta(boolean mta){
		isMta = mta;
	}

}
