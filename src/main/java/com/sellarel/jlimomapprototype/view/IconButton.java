package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clickable {@link IconView}: the icon is dimmed while the button is pressed.
 */
public class IconButton extends IconView {
    private static final float PRESSED_ALPHA = 0.5f;

    public IconButton(Context context) {
        super(context);
        init();
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
    }
}
