/*
 * Inflates a layout holding a main action button and a secondary button into this RelativeLayout,
 * then lets callers configure them. addNewMainButton sets the listener, title, font and background
 * and marks the main button as set, then reapplies the stored enabled flag. Because of that last
 * step, an earlier setMainButtonEnable(false) still takes effect once the button is configured.
 * setMainButtonEnable swaps between a flat disabled color and the company selector background
 * while toggling clickability. The on-screen flag and the action button type are stored state that
 * the shown code only sets and returns.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;

public class MainActionButtonContainer extends RelativeLayout {

	private RelativeLayout rootView;
	private TrButton mainButton;
    private TrButton secondaryButton;

    public boolean isMainButtonSet() {
        return mainButtonSetted;
    }

    public void setMainButtonSet(boolean mainButtonSet) {
        mainButtonSetted = mainButtonSet;
    }

    /**
     * Becomes true in addNewMainButton; only setMainButtonSet can change it afterwards.
     */
    private boolean mainButtonSetted = false;
	/**
	 * Kept so addNewMainButton can reapply it after it overwrites the background with the enabled
	 * selector.
	 */
	private boolean isMainButtonEnabled = true;
	private LSReservationActionButton.ActionButtonType actionButtonType;
	/**
	 * used to determine the visibility state of the whole view
	 */
	private boolean isOnScreen = false;

	public MainActionButtonContainer(Context context) {
		super(context);
		init();
	}

	public MainActionButtonContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

    /**
     * A disabled button gets a solid color background and is made neither clickable nor enabled;
     * re-enabling restores the selector drawable.
     */
    public void setMainButtonEnable(boolean isEnabled){
        isMainButtonEnabled = isEnabled;
        if (!isEnabled){
            mainButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disabled_button_color));
        } else {
            mainButton.setBackgroundResource(R.drawable.selector_button_background_company);
        }
        mainButton.setClickable(isEnabled);
        mainButton.setEnabled(isEnabled);
    }

	public boolean isOnScreen() {
		return isOnScreen;
	}

	public void setOnScreen(boolean onScreen) {
		isOnScreen = onScreen;
	}

	private void init() {
		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout's children to this container, so the
		// lookups below search inside this view.
		rootView = (RelativeLayout) layoutInflater.inflate(R.layout.main_action_button_container,
				this);

		mainButton = (TrButton) rootView.findViewById(R.id.main_action_button);
        secondaryButton = (TrButton) rootView.findViewById(R.id.show_secondary_view_button);

	}

	public void addNewMainButton(LSReservationActionButton.ActionButtonType type, OnClickListener listener, boolean largeText) {
		mainButton.setOnClickListener(listener);
		mainButton.setTrText(type.title);

        Typeface typeface = RobotoTypefaceManager.obtainTypeface(getContext(), 6);
        mainButton.setTypeface(typeface);
        mainButton.setTextAppearance(getContext(), R.style.ButtonStyle_ActionButton_Text);
        mainButton.setBackgroundResource(R.drawable.selector_button_background_company);
		setMainButtonSet(true);

        // Must run after the background is set above, so that a disabled state can replace that
        // selector with the disabled color.
        setMainButtonEnable(isMainButtonEnabled);
	}

    public void showSecondaryButton(boolean showSecondaryButton) {
        if (showSecondaryButton) {
            secondaryButton.setVisibility(VISIBLE);
        } else {
            secondaryButton.setVisibility(GONE);
        }
    }

    public void setSecondaryButtonOnClickListener(View.OnClickListener listenere) {
        // A null listener is replaced by the no-op one, so the button still reacts to taps but
        // nothing happens.
        secondaryButton.setOnClickListener(listenere == null ? DEFAULT_ON_CLICK_LISTENER : listenere);
    }

    public LSReservationActionButton.ActionButtonType getActionButtonType() {
        return actionButtonType;
    }

    public void setActionButtonType(LSReservationActionButton.ActionButtonType actionButtonType) {
        this.actionButtonType = actionButtonType;
    }

    /**
     * Shared do-nothing listener used in place of null.
     */
    private OnClickListener DEFAULT_ON_CLICK_LISTENER = new OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

}
