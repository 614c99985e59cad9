/*
 * Every constructor ends in init, which swaps in the cached Roboto regular face while keeping the
 * bold or italic style already applied from attributes.
 */
package com.sellarel.jlimomapprototype.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in Roboto regular; a bold or italic text style from the layout is kept on top of it.
 */
public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context) {
        super(context);
        init();
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Skipped in the layout editor preview, where the view keeps its default face.
        if (isInEditMode()) return;
        Typeface current = getTypeface();
        // A view with no typeface yet counts as normal style.
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), RobotoTypefaceManager.ROBOTO_REGULAR), style);
    }
}
