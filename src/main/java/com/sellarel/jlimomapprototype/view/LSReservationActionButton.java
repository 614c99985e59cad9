/*
 * Styles a TrButton as a reservation action. ActionButtonType pairs each action with its title and
 * icon asset name. When attached to a window, the button applies that title with left-aligned
 * text, a 25dp left icon from IconUtils.recolorIcon, company-colour text and a white background.
 * The type must be in place before attachment, through the two-argument constructor or
 * setActionButtonType, because styling happens only in onAttachedToWindow.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.app.ActivityCompat;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;

public class LSReservationActionButton extends TrButton {

    /**
     * Some actions share an icon: REQUEST_A_CAR with SEND_MESSAGE_TO_DRIVER, and
     * ARRIVED_AND_GOT_LUGGAGE with READY_TO_GO.
     */
    public enum ActionButtonType {
        CREATE_RESERVATION ("CREATE RESERVATION", "ic_save_24dp.png"),
        REQUEST_A_CAR ("REQUEST A CAR", "ic_send_24dp.png"),
        ARRIVED_AND_GOT_LUGGAGE ("Arrived and got luggage", "ic_luggage_24dp.png"),
        READY_TO_GO ("Ready To go", "ic_luggage_24dp.png"),

        REORDER_RIDE ("REORDER RIDE", "ic_reodrer_24dp.png"),
        ORDER_A_RIDE_BACK ("ORDER A RIDE BACK", "ic_reorder_back_24dp.png"),
        CANCEL_RIDE ("CANCEL RIDE", "ic_cancel_24dp.png"),
        SHOW_PLACE_HOLDER ("OPTIONS", ""),
        SEND_MESSAGE_TO_DRIVER("SEND MESSAGE", "ic_send_24dp.png");



        public final String title;
        public final String iconName;

        ActionButtonType(String title, String iconName) {
            this.title = title;
            this.iconName = iconName;
        }
    }


    /**
     * Needed in onAttachedToWindow for the typeface, dp conversion, text colour and icon loading.
     */
    private Context context;
    private ActionButtonType actionButtonType;

    public ActionButtonType getActionButtonType() {
        return actionButtonType;
    }

    /**
     * A change made while attached shows only after the view is attached again.
     */
    public void setActionButtonType(ActionButtonType actionButtonType) {
        this.actionButtonType = actionButtonType;
    }

    public LSReservationActionButton(Context context, ActionButtonType vActionButtonType) {
        super(context);
        // Only this constructor sets the type; with the others it stays null until
        // setActionButtonType is called, and onAttachedToWindow skips styling while it is null.
        this.context = context;
        this.actionButtonType = vActionButtonType;
    }

    public LSReservationActionButton(Context context) {
        super(context);
        this.context = context;
    }

    public LSReservationActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LSReservationActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Runs on every attach, so a detached and re-attached button is restyled from the current
     * type.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (this.actionButtonType == null) {
            return;
        }

        this.actionButtonType  = this.actionButtonType;
        Typeface typeface = RobotoTypefaceManager.obtainTypeface(this.context, 6);

        setTrText(this.actionButtonType.title);

        setGravity( Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Sets a 24dp gap, converted to pixels, between the left icon and the text.
        setCompoundDrawablePadding((int) DisplayUtils.dp2pixel(this.context, 24 ));

        // setTextSize(float) reads 12 as scaled pixels (sp).
        setTextSize(12);
        setTextColor(ActivityCompat.getColor(this.context, R.color.company_primary));
        setTypeface ( typeface );

        // The ARGB int -1 is 0xFFFFFFFF, opaque white.
        setBackgroundColor(-1);

        // Only the left drawable is set and the other three are cleared; the icon is requested at
        // 25dp by 25dp, scaled by height.
        setCompoundDrawablesWithIntrinsicBounds( IconUtils.recolorIcon (
                this.context,
                this.actionButtonType.iconName,
                (int) DisplayUtils.dp2pixel(this.context, 25),
                (int) DisplayUtils.dp2pixel(this.context, 25),
                IconUtils.ScaleMode.BY_HEIGHT ), null, null, null );





    }

}
