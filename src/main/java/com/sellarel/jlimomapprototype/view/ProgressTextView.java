/*
 * Shows an address line with two clickable icons and passes taps to a listener. The main icon and
 * the text report an address search, and the airport icon reports an airport search.
 * setProgressVisible swaps in a fixed "Looking for address" message while saving the previous
 * text. On hide it restores that text only if the message is still showing. With no listener set,
 * or null passed, a shared no-op listener takes the calls, so the click handler never checks for
 * null.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.Logger;

public class ProgressTextView extends RelativeLayout {
    /**
     * Holds no state, so one static instance can serve every view.
     */
    private static final ProgressTextViewListener EMPTY_CALLBACK = new SimpleProgressTextViewListener();

    private IconView iconView;
    private IconView airportIconView;
    private TrTextView textTV;
    private ProgressTextViewListener callback = EMPTY_CALLBACK;
    private String prevText;

    public ProgressTextView(Context context) {
        super(context);
        init();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.progress_text_view_layout, this);
        iconView = (IconView) layout.findViewById(R.id.ptv_icon);
        iconView.setOnClickListener(viewOnClickListener);
        airportIconView = (IconView) layout.findViewById(R.id.ptv_airport_icon);
        airportIconView.setOnClickListener(viewOnClickListener);
        textTV = (TrTextView) layout.findViewById(R.id.ptv_text);
        textTV.setOnClickListener(viewOnClickListener);
    }

    /**
     * This field initializer runs before the constructor body calls init, so the listener exists
     * when init attaches it.
     */
    private View.OnClickListener viewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v != null) {
                if (v == iconView || v == textTV) {
                    callback.onAddressSearchClicked();
                } else if (v == airportIconView) {
                    callback.onAirportSearchClicked();
                }
            }
        }
    };

    public void setText(String text) {
        textTV.setTrText(text);
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            Logger.print("SRCH", "SRCH");
            // The current text is saved so that hiding the progress can put it back.
            prevText = textTV.getText().toString();
            textTV.setTrText("Looking for address");
        } else {
            // If setText replaced the message while progress showed, the new text is kept instead
            // of the saved one.
            if (textTV.getText().toString().equals("Looking for address")) {
                textTV.setTrText(prevText);
            }
        }
    }

    public void setIcon(Bitmap icon) {
        iconView.setIcon(icon);
    }

    public void setAirportIcon(Bitmap icon) {
        airportIconView.setIcon(icon);
    }

    public void setProgressTextViewListener(ProgressTextViewListener listener) {
        // Null maps to the no-op listener, keeping callback non-null.
        callback = (listener == null) ? EMPTY_CALLBACK : listener;
    }

    public interface ProgressTextViewListener {
        void onAddressSearchClicked();

        void onAirportSearchClicked();
    }

    private static class SimpleProgressTextViewListener implements ProgressTextViewListener {
        @Override
        public void onAddressSearchClicked() {

        }

        @Override
        public void onAirportSearchClicked() {

        }
    }
}
