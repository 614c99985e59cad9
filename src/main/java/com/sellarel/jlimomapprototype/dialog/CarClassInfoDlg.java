/*
 * Builds one reusable dialog in the constructor and fills it on each call to show with a car
 * class: its description becomes the title, followed by its summary row and the list of its
 * optional charge items. fillOptions rebuilds the option rows every time. After showing, the
 * window is widened to the display width. The OK button only dismisses, so nothing is reported
 * back to the caller.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.CarListItemView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.car.Ws_CarClass;

import java.util.List;

/**
 * Shows one car class: its list row (icon, description, capacities) and the optional items it
 * takes, closed with OK.
 */
public class CarClassInfoDlg {
    private final Context context;
    /**
     * Created once in init. show returns early if it is missing.
     */
    private Dialog dialog;
    private TrRobotoTextView titleTv;
    private CarListItemView carClassBrief;
    private TrRobotoTextView detailsTv;
    private LinearLayout optionsContainer;

    public CarClassInfoDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_carclass_info, null);
        titleTv = (TrRobotoTextView) layout.findViewById(R.id.cci_dlg_title);
        carClassBrief = (CarListItemView) layout.findViewById(R.id.cci_dlg_carclass_brief);
        detailsTv = (TrRobotoTextView) layout.findViewById(R.id.cci_dlg_carclass_details_tv);
        optionsContainer = (LinearLayout) layout.findViewById(R.id.cci_dlg_carclass_options_container_ll);
        TrButton okButton = (TrButton) layout.findViewById(R.id.cci_dlg_ok_btn);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        okButton.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Lists the class's optional items by code; a countable ("INT") item also shows how many the
     * class takes, e.g. "CHILD SEAT (up to 2)". With no items the header and list are hidden.
     */
    private void fillOptions(List<Ws_MiscChargeLkupItem> items) {
        // Rows from the previous class are removed first; otherwise every show would append to
        // them.
        optionsContainer.removeAllViews();
        // Null and empty lists are treated alike.
        boolean hasOptions = items != null && !items.isEmpty();
        detailsTv.setVisibility(hasOptions ? View.VISIBLE : View.GONE);
        optionsContainer.setVisibility(hasOptions ? View.VISIBLE : View.GONE);
        if (!hasOptions) return;
        detailsTv.setTrText("Available options");
        for (Ws_MiscChargeLkupItem item : items) {
            TrTextView optionTv = new TrTextView(context);
            // Calling "INT".equals on the literal keeps a null type from throwing. An item with
            // any other type, or with no type, shows only its code.
            optionTv.setTrText("INT".equals(item.getType()) ? item.getCode() + " (up to " + item.getMax() + ")" : item.getCode());
            optionsContainer.addView(optionTv);
        }
    }

    /**
     * A null car class shows nothing.
     */
    public void show(Ws_CarClass carClass) {
        if (dialog == null || carClass == null) {
            return;
        }
        titleTv.setTrText(carClass.getCarClassDesc());
        // The summary row is handed the whole class object and takes what it displays from it.
        carClassBrief.setCarClassData(carClass);
        fillOptions(carClass.getMiscChargeList());

        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        // Set after show(), which would otherwise reset the window size.
        dialog.getWindow().setLayout(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
