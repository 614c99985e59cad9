/*
 * Declares a View subclass whose three constructors only forward to View, so it measures and draws
 * exactly like a plain View.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ETAOnCarView extends View {
    public ETAOnCarView(Context context) {
        super(context);
    }

    public ETAOnCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ETAOnCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
