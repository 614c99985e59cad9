/*
 * Shows a row for changing customer info. The view inflates its layout into itself and shows one
 * icon, loaded as a square of ICON_SIZE_IN_DP on each side and scaled by height.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.IconView;

public class ChangeCustomerInfoMovingPanelView extends RelativeLayout {

    private IconView changeCustInfoIcon;
    /**
     * Used as both the width and height of the icon; it is converted to pixels during init.
     */
    private int ICON_SIZE_IN_DP = 30;

    public ChangeCustomerInfoMovingPanelView(Context context) {
        super(context);
        init();
    }

    public ChangeCustomerInfoMovingPanelView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private void init(){
        // Inflating with this as the root attaches the layout's children to this RelativeLayout
        // and returns this, which the cast relies on.
        RelativeLayout changeClientInfo = (RelativeLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.change_cust_info_moving_panel_view, this);
        changeCustInfoIcon = (IconView) changeClientInfo.findViewById(R.id.change_cust_info_moving_panel_view_icon);
        // Width and height are converted from dp and cast to int, which drops any fractional
        // pixel, so 52.5 becomes 52.
        changeCustInfoIcon.setIcon(IconUtils.loadIcon(getContext(), "ic_change_cust_info.png",
                        (int)DisplayUtils.dp2pixel(getContext(), ICON_SIZE_IN_DP),
                        (int)DisplayUtils.dp2pixel(getContext(), ICON_SIZE_IN_DP),
                        IconUtils.ScaleMode.BY_HEIGHT)
        );
    }
}
