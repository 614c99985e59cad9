package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal strip of car class views; its only child is the LinearLayout that holds them, and
 * the dialogs scroll it to the selected car.
 */
public class CarSelectorHorizontalScrollView extends HorizontalScrollView {

    public CarSelectorHorizontalScrollView(Context context) {
        super(context);
    }

    public CarSelectorHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarSelectorHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
