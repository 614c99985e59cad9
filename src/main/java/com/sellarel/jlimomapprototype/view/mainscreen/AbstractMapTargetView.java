/*
 * Base view for a map target marker that keeps the ETA text, the current ViewState and two
 * listeners; subclasses draw from getEtaStr and getViewState. The ETA is stored as display text,
 * so setEta maps the number to a string and getEta parses it back. The listener setters replace
 * null with shared no-op listeners, so callbacks can be invoked without null checks.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class AbstractMapTargetView extends View implements IMapTargetView {

    private String eta = "-";
    private ViewState state = ViewState.PU;

    private TouchListener listener = EMPTY_TOUCH_LISTENER;
    private TargetViewStateListener targetViewStateListener = EMPTY_TARGET_VIEW_STATE_LISTENER;

    public AbstractMapTargetView(Context context) {
        super(context);
    }

    public AbstractMapTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractMapTargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEta(int eta) {
        // Mapping: -3 gives "-", 0 gives "1", 61 gives "NA" and 25 gives "25"; only 1 to 60 are
        // shown as given.
        if (eta < 0) {
            this.eta = "-";
        } else if (eta == 0) {
            this.eta = "1";
        } else if (eta > 60) {
            this.eta = "NA";
        } else {
            this.eta = String.valueOf(eta);
        }

        invalidate();
    }

    @Override
    public int getEta() {
        try {
            // Parsing "-" or "NA" throws and yields -1; after setEta(0) this returns 1, not 0.
            return Integer.valueOf(eta);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public ViewState getViewState() {
        return state;
    }

    @Override
    public void setViewState(ViewState state) {
        ViewState oldValue = this.state;
        this.state = state;

        // The listener is told even when the new state equals the old one. This method does not
        // invalidate, so redrawing is left to subclasses.
        this.targetViewStateListener.onViewStateChanged(oldValue, this.state);
    }

    @Override
    public void setTouchListener(TouchListener l) {
        listener = l == null ? EMPTY_TOUCH_LISTENER : l;
    }

    protected TouchListener getTouchListener() {
        return listener;
    }

    @Override
    public void setTargetViewStateListener(TargetViewStateListener l) {
        targetViewStateListener = l == null ? EMPTY_TARGET_VIEW_STATE_LISTENER : l;
    }

    protected TargetViewStateListener getTargetViewStateListener() {
        return targetViewStateListener;
    }

    protected String getEtaStr() {
        return eta;
    }

    @Override
    public View getView() {
        return this;
    }
}
