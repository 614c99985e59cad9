/*
 * Inflates a fixed layout into itself from each of its three constructors and adds no state or
 * methods of its own.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellarel.jlimomapprototype.R;

/**
 * Row of the sliding job details panel that opens the preferred driver choice; the panel wires
 * its click and shows it only when the init parameters allow a preferred driver.
 */
public class PreferredDriverMovingpanelView extends FrameLayout {

    public PreferredDriverMovingpanelView(Context context) {
        super(context);
        init();
    }

    public PreferredDriverMovingpanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PreferredDriverMovingpanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the parent attaches the inflated views as children of this FrameLayout
        // during construction, so they exist before the panel wires its click.
        LayoutInflater.from(getContext()).inflate(R.layout.preferred_driver_moving_panel_view, this);
    }
}
