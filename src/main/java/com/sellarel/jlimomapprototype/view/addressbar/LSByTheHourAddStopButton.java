package com.sellarel.jlimomapprototype.view.addressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrCheckBox;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Last row of the address bar: one action that depends on the addresses (book by the hour, add a
 * stop, or open the list of stops) and, where round trips are allowed, a round trip check box.
 */
public class LSByTheHourAddStopButton extends LinearLayout {
    private static final long ANIMATION_DURATION_MS = 250;

    public enum LSAddressBarButtonMode {
        BY_THE_HOUR,
        ADD_STOP,
        OPEN_STOPS
    }

    public interface LSByTheHourAddStopButtonListener {
        void onActionButtonClicked(LSAddressBarButtonMode buttonMode);

        void onRoundTripClicked(boolean checked);
    }

    private LSAddressBarButtonMode mode = LSAddressBarButtonMode.ADD_STOP;
    private LSByTheHourAddStopButtonListener listener;
    private boolean roundTripAllowed = false;
    private TrTextView actionTv;
    private TrCheckBox roundTripCb;

    public LSByTheHourAddStopButton(Context context) {
        super(context);
        init();
    }

    public LSByTheHourAddStopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) DisplayUtils.dp2pixel(getContext(), 40));
        int padding = (int) DisplayUtils.dp2pixel(getContext(), 8);
        setPadding(padding, 0, padding, 0);
        setBackgroundResource(R.drawable.address_bar_border_radius_shape);

        actionTv = new TrTextView(getContext());
        actionTv.setGravity(Gravity.CENTER_VERTICAL);
        actionTv.setTextColor(getContext().getResources().getColor(R.color.company_primary));
        addView(actionTv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        actionTv.setOnClickListener(v -> {
            if (listener != null) listener.onActionButtonClicked(mode);
        });

        roundTripCb = new TrCheckBox(getContext());
        roundTripCb.setTrText("Round trip");
        addView(roundTripCb, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        roundTripCb.setOnClickListener(v -> {
            if (listener != null) listener.onRoundTripClicked(roundTripCb.isChecked());
        });
        setMode(mode, 0);
    }

    public void setListener(LSByTheHourAddStopButtonListener listener) {
        this.listener = listener;
    }

    public void setRoundTripAllowed(boolean roundTripAllowed) {
        this.roundTripAllowed = roundTripAllowed;
        setMode(mode, 0);
    }

    /**
     * stopsAmount is shown only in OPEN_STOPS mode, e.g. "Stops: 2".
     */
    private void setMode(LSAddressBarButtonMode mode, int stopsAmount) {
        this.mode = mode;
        switch (mode) {
            case BY_THE_HOUR:
                actionTv.setTrText("By the hour");
                break;
            case ADD_STOP:
                actionTv.setTrText("+ Add stop");
                break;
            case OPEN_STOPS:
                actionTv.setFormatTrText("Stops: %d", stopsAmount);
                break;
        }
        // A round trip only makes sense for a ride to an address, not for a booking by the hour.
        roundTripCb.setVisibility(roundTripAllowed && mode != LSAddressBarButtonMode.BY_THE_HOUR ? VISIBLE : GONE);
    }

    public void showWithAnimation(LSAddressBarButtonMode mode, int stopsAmount) {
        setMode(mode, stopsAmount);
        if (getVisibility() == VISIBLE && getAlpha() == 1f) {
            return;
        }
        animate().cancel();
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start();
    }

    public void hideWithAnimation() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().cancel();
        animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction(this::hide).start();
    }

    public void hide() {
        animate().cancel();
        setVisibility(GONE);
        setAlpha(1f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        actionTv.setEnabled(enabled);
        roundTripCb.setEnabled(enabled);
    }
}
