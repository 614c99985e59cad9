/*
 * Contract for the map target marker: an ETA value, a ViewState chosen from PU, DO, ST or
 * ADDRESS_SEARCH, visibility, and listeners for touches and state changes. The empty listener
 * constants serve as no-op defaults that implementations use in place of null. ViewState carries
 * the texts and flags that decide what the marker shows.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

import android.view.View;

public interface IMapTargetView {

    /**
     * Change ETA time value.
     *
     * @param eta int value, negative for '-', 0 shown as '1', over 60 for 'NA'
     */
    void setEta(int eta);

    /**
     * In AbstractMapTargetView this returns -1 when no number is shown, as with '-' or 'NA'.
     */
    int getEta();

    /**
     * Show current ETA, pickup or dropoff
     */
    void setViewState(ViewState type);

    ViewState getViewState();

    void setTouchListener(TouchListener listener);

    void setTargetViewStateListener(TargetViewStateListener listener);

    void setVisibility(int visibility);

    int getVisibility();

    View getView();

    interface TouchListener {
        /**
         * The state at touch time is passed along, so the handler need not query the view for it.
         */
        void onTouch(IMapTargetView view, ViewState type);
    }

    interface TargetViewStateListener {
        void onViewStateChanged(ViewState oldValue, ViewState newValue);
    }

    TouchListener EMPTY_TOUCH_LISTENER = new TouchListener() {
        @Override
        public void onTouch(IMapTargetView view, ViewState type) {
        }
    };

    TargetViewStateListener EMPTY_TARGET_VIEW_STATE_LISTENER = new TargetViewStateListener() {
        @Override
        public void onViewStateChanged(ViewState oldValue, ViewState newValue) {
        }
    };

    /**
     * Each constant holds a label, a short code, a prompt message and two flags. Only PU has
     * showEta true. Only ADDRESS_SEARCH has showFullView false, and it also has an empty
     * description and message.
     */
    enum ViewState {
        PU("Pick up", "PU", "Set Pickup", true, true),
        DO("Drop off", "DO", "Set Dropoff", false, true),
        ST("Stop", "ST", "Set Stop", false, true),
        ADDRESS_SEARCH("", "AS", "", false, false);

        private String description;
        private String showCode;
        private String message;
        private boolean showEta;
        private boolean showFullView;

        ViewState(String description, String showCode, String message, boolean showEta, boolean showFullView) {
            this.description = description;
            this.showCode = showCode;
            this.message = message;
            this.showEta = showEta;
            this.showFullView = showFullView;
        }

        public String getDescription() {
            return description;
        }

        public String getShowCode() {
            return showCode;
        }

        public String getMessage() {
            return message;
        }

        public boolean isShowEta() {
            return showEta;
        }

        public boolean isShowFullView() {
            return showFullView;
        }
    }
}
