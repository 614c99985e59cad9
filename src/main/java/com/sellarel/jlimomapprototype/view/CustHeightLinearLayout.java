/*
 * Declares a LinearLayout subclass that adds only a TAG constant holding its class name; each
 * constructor just forwards to LinearLayout, so it lays out exactly like one.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustHeightLinearLayout extends LinearLayout {

    public static final String TAG = CustHeightLinearLayout.class.getName();



    public CustHeightLinearLayout(Context context) {
        super(context);


    }

    public CustHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
