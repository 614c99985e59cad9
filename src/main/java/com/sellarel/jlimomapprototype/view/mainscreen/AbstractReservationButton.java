/*
 * Base view for reservation buttons that turns a press and release inside the view's bounds into
 * one TouchListener callback. onTouchEvent claims an ACTION_DOWN inside the bounds so that the
 * matching ACTION_UP reaches it, and it fires the listener on that ACTION_UP. All other events go
 * to the default View handling.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class AbstractReservationButton extends View implements IReservationButton {

    /**
     * Default used when no listener, or null, is set, so onTouchEvent can call the listener
     * unconditionally.
     */
    private static final TouchListener EMPTY_TOUCH_LISTENER = new TouchListener() {
        @Override
        public void onTouch(IReservationButton view) {
        }
    };

    private TouchListener listener = EMPTY_TOUCH_LISTENER;

    public AbstractReservationButton(Context context) {
        super(context);
    }

    public AbstractReservationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractReservationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTouchListener(TouchListener l) {
        listener = l == null ? EMPTY_TOUCH_LISTENER : l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = getWidth();
        int h = getHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Before layout the size is zero and no hit test is possible, so the default
                // handling is used.
                if (w == 0 || h == 0) {
                    return super.onTouchEvent(event);
                }

                int x = (int) event.getX();
                int y = (int) event.getY();

                // The bounds test is strict: a touch exactly at x 0 or y 0, or at the width or
                // height, counts as outside.
                if (x > 0 && x < w && y > 0 && y < h) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (w == 0 || h == 0) {
                    return super.onTouchEvent(event);
                }

                x = (int) event.getX();
                y = (int) event.getY();

                if (x > 0 && x < w && y > 0 && y < h) {
                    // The callback fires on release, not on press, so a finger dragged outside
                    // before lifting produces no callback.
                    listener.onTouch(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }

        return super.onTouchEvent(event);
    }
}
