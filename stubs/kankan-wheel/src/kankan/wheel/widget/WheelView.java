// Stand-in for the android-wheel (kankan.wheel) widget: a vertical picker showing its adapter's items around the current one.
package kankan.wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Stacks the adapter's item views as child rows; the android-wheel WheelView extends View and
 * draws its items on a canvas.
 */
public class WheelView extends LinearLayout {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean scrolling;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        adapter = viewAdapter;
        int n = count();
        currentItem = n == 0 ? 0 : Math.min(Math.max(currentItem, 0), n - 1);
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise; animated moves report a scroll. */
    public void setCurrentItem(int index, boolean animated) {
        int n = count();
        if (n == 0) return;
        if (index < 0 || index >= n) {
            if (!cyclic) return;
            index = (index % n + n) % n;
        }
        if (!animated) {
            select(index);
            return;
        }
        // Jumps to the item at once and reports the scroll's end on the next main-loop turn; the
        // library scrolls there smoothly.
        scrollStarted();
        select(index);
        handler.post(this::scrollFinished);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void select(int index) {
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
    }

    private boolean step(int delta) {
        int n = count(), i = currentItem + delta;
        if (i < 0 || i >= n) {
            if (!cyclic) return false;
            i = (i % n + n) % n;
        }
        select(i);
        return true;
    }

    private void scrollStarted() {
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
    }

    private void scrollFinished() {
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
    }

    /** Lays out visibleItems rows with the current item in the middle row; rows past a non-cyclic end stay blank. */
    private void rebuild() {
        removeAllViews();
        int n = count();
        if (n == 0) return;
        int above = visibleItems / 2;
        for (int row = -above; row < visibleItems - above; row++) {
            int index = currentItem + row;
            if (cyclic) index = (index % n + n) % n;
            boolean inRange = index >= 0 && index < n;
            View v = adapter.getItem(inRange ? index : 0, null, this);
            if (v == null) continue;
            if (!inRange) v.setVisibility(INVISIBLE);
            // Half alpha marks the side rows; the library draws top and bottom shadows and a
            // centre highlight instead.
            v.setAlpha(row == 0 ? 1f : 0.5f);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int itemHeight() {
        View middle = getChildAt(getChildCount() / 2);
        int h = middle != null ? middle.getHeight() : 0;
        return h > 0 ? h : Math.max(touchSlop, getHeight() / visibleItems);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /** Dragging up by one row height moves to the next item, dragging down to the previous one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                if (!scrolling && Math.abs(dragged) > touchSlop) {
                    scrolling = true;
                    scrollStarted();
                }
                if (scrolling) {
                    int h = itemHeight();
                    // Moves by whole items only, with no fling or settling on release as the
                    // library has.
                    while (Math.abs(dragged) >= h) {
                        int dir = dragged > 0 ? 1 : -1;
                        dragged -= dir * h;
                        if (!step(dir)) dragged = 0;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    scrollFinished();
                }
                break;
        }
        return true;
    }
}
