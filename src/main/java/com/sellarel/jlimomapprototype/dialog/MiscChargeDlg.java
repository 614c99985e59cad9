/*
 * Lets the user pick a numeric quantity for a misc charge on a horizontal picker, then confirm it,
 * close the dialog or remove the charge. show stores the callback, the setting details and a flag.
 * initPicker then fills the picker from the setting's min, max and step before the dialog appears.
 * The show listener uses the flag and the number of values to choose which buttons are visible,
 * and it sets the two description texts. Yes reports the picked number through onOk, or through
 * onRemove when the number is zero or less. Remove reports onRemove, No only dismisses, and all
 * three close the dialog.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.misccharges.MiscChargeSettingDetails;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.wefika.horizontalpicker.HorizontalPicker;

import java.util.ArrayList;
import java.util.List;

public class MiscChargeDlg {
    public static final String TAG = MiscChargeDlg.class.getCanonicalName();

    protected Context getContext() {
        return context;
    }

    private final Context context;
    private TrButton yesButton;
    private TrButton noButton;
    private TrButton removeButton;
    private Dialog dialog;

    private Callback callback;
    private HorizontalPicker picker;
    /**
     * Holds each selectable number as a string, in the same order as the picker items. The Yes
     * handler parses the entry at the picker's selected index.
     */
    private final List<String> values = new ArrayList<>();
    private TrRobotoTextView tvDescription;
    private TrRobotoTextView tvValueDesc;
    private MiscChargeSettingDetails settingDetails;
    /**
     * Receives the isSelected argument of show. When it is true, the remove button and its divider
     * are hidden.
     */
    private Boolean isUnselected;

    private LinearLayout removeBtnNoBtnDivider;

    public MiscChargeDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        //:::: SUBVIEWS ::::
        final RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_misc_charge, null);
        yesButton = contentView.findViewById(R.id.mc_dlg_yes_btn);
        noButton = contentView.findViewById(R.id.mc_dlg_no_btn);
        removeButton = contentView.findViewById(R.id.mc_dlg_remove_btn);
        tvDescription = contentView.findViewById(R.id.mc_dlg_description);
        tvValueDesc = contentView.findViewById(R.id.mc_dlg_value_description);
        removeBtnNoBtnDivider = contentView.findViewById(R.id.mc_dlg_divider);
        picker = contentView.findViewById(R.id.mc_dlg_picker);
        picker.setSideItems(1);

        //:::: DIALOG ::::
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // When the flag from show is true, only Yes and No remain and No takes the
                // left-edge background. Otherwise No takes the centre background between the other
                // buttons.
                if (isUnselected) {
                    Logger.print(TAG, "IS SELECTED:" + isUnselected.toString());
                    removeButton.setVisibility(View.GONE);
                    removeBtnNoBtnDivider.setVisibility(View.GONE);
                    DisplayUtils.setBackground(noButton, getContext().getResources().getDrawable(R.drawable.selector_button_background_left_company));

                } else {
                    DisplayUtils.setBackground(noButton, getContext().getResources().getDrawable(R.drawable.selector_button_background_center_company));
                    removeBtnNoBtnDivider.setVisibility(View.VISIBLE);
                    removeButton.setVisibility(View.VISIBLE);
                    // With a single possible value, No is hidden and only Yes and Remove remain.
                    // initPicker makes No visible again on the next show.
                    if (values.size() == 1) {
                        noButton.setVisibility(View.GONE);
                    }
                }
                tvValueDesc.setTrText(settingDetails.getValueDescription());
                tvDescription.setTrText(settingDetails.getDescription());
            }
        });

        //:::: LISTENERS ::::
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The bound check skips the callback when the selected index lies past the end of
                // values.
                if (picker != null && picker.getSelectedItem() < values.size()) {
                    final int value = Integer.parseInt(values.get(picker.getSelectedItem()));
                    // A picked value of 0 or below counts as removal. For example, a range 0..3
                    // with "0" selected calls onRemove rather than onOk(0).
                    if (value > 0) {
                        callback.onOk(value);
                    } else {
                        callback.onRemove();
                    }
                }
                // The dialog closes whether or not a callback was made.
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                callback.onRemove();
                dialog.dismiss();
            }
        });
    }

    public void show(Callback callback, MiscChargeSettingDetails settingDetails, Boolean isSelected) {
        if (dialog == null) return;

        this.callback = (callback == null) ? new SimpleCallback() : callback;
        this.settingDetails = settingDetails;
        this.isUnselected = isSelected;
        // initPicker must run before dialog.show, because the show listener reads values.size()
        // and settingDetails.
        initPicker();
        dialog.show();

        //:::: SET DIALOG SIZE ::::
        final Point dimension = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), dimension);
        dialog.getWindow().setLayout(dimension.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    private void initPicker() {
        values.clear();
        int i = 0, selectedIndex = 0;
        // Adds one entry per step from min to max inclusive. For example, min 1, max 5 and step 2
        // give "1", "3", "5", and a stored INT value of 3 selects index 1. With no matching value,
        // index 0 stays selected.
        for (int value = settingDetails.getMin(); value <= settingDetails.getMax(); value += settingDetails.getStep(), i++) {
            values.add(String.valueOf(value));
            if ("INT".equals(settingDetails.getType()) && settingDetails.getValue() != null && settingDetails.getValue().getInt() == value) {
                selectedIndex = i;
            }
        }
        final List<String> xCanvasMenuItems = new ArrayList<>();
        noButton.setVisibility(View.VISIBLE);
        xCanvasMenuItems.add("");
        // With a single value the picker shows one blank item, but values still holds the number,
        // so Yes reports it. For example, min = max = 2 shows a blank and Yes calls onOk(2).
        if (values.size() == 1) {
            this.picker.setValues(xCanvasMenuItems.toArray(new String[xCanvasMenuItems.size()]));
        } else {
            this.picker.setValues(values.toArray(new String[values.size()]));
        }
        picker.setSelectedItem(selectedIndex);
    }

    public interface Callback {
        void onOk(int result);

        void onRemove();
    }

    public class SimpleCallback implements Callback {
        @Override
        public void onOk(final int result) {
            if (dialog != null) dialog.dismiss();
        }

        @Override
        public void onRemove() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
