/*
 * Shows the pickup instructions as a row in a reservation panel. It inflates its layout into
 * itself, shows a recolored icon and an instructions field with an example hint. setPickupOn also
 * toggles a title line: when there are no instructions the title is visible and the field shows
 * the hint; once instructions are set the title is hidden. getPickupOn reads the field back, and
 * the row reports itself as PICKUP_ON_INSTRUCTIONS.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class AddPickupOnMovingPanelView extends LinearLayout implements IReservationOptionChangeView {

    private TrTextView pickupOnTextView;
    private TrTextView pickupOnTitleTextView;

    public AddPickupOnMovingPanelView(Context context) {
        super(context);

        init();
    }

    public AddPickupOnMovingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Both constructors end here; inflating with this as the root makes this view the parent of
     * the layout's children.
     */
    private void init() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(infService);
        LinearLayout addPickupOnMovingPanel = (LinearLayout) inflater.inflate(R.layout.add_pickup_on_moving_panel_view, this);
        pickupOnTextView = (TrTextView) addPickupOnMovingPanel.findViewById(R.id.add_pickup_on_moving_panel_text);
        // The instructions field starts with a label string as its text, before any setPickupOn
        // call replaces it.
        pickupOnTextView.setTrText("PICKUP ON : ");
        pickupOnTitleTextView = (TrTextView) addPickupOnMovingPanel.findViewById(R.id.add_pickup_on_moving_panel_title);
        ImageView addCommentIcon = (ImageView) addPickupOnMovingPanel.findViewById(R.id.add_pickup_on_moving_panel_icon);
        // Uses the same recolored comments icon file as the comment row.
        addCommentIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "comments_icon.png"));

        pickupOnTextView.setTrHint("e.g. main entrance or by the coffee shop");
        pickupOnTextView.setTextColor(Color.BLACK);
        pickupOnTextView.setAlpha(1);
    }

    public void setPickupOn(String text) {

        // Absent text clears the field, restores the example hint and shows the title; any other
        // text fills the field and removes the title with GONE, so it takes no space.
        if (StringUtils.isNullOrEmpty(text)) {
            pickupOnTextView.setTrText("");
            pickupOnTextView.setTrHint("e.g. main entrance or by the coffee shop");
            pickupOnTitleTextView.setVisibility(View.VISIBLE);
        } else {
            pickupOnTextView.setTrText(text);
            pickupOnTitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the field's current text, so after setPickupOn(null) the result is "".
     */
    public String getPickupOn() {
        return pickupOnTextView.getText().toString();
    }


    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.PICKUP_ON_INSTRUCTIONS;
    }

}
