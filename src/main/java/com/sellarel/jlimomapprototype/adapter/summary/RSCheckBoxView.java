/*
 * Summary row with two checkboxes, meet-and-greet and curbside, kept in opposite states, plus an
 * optional caption below them. ccListener flips the other box whenever one changes, and only
 * meet-and-greet changes reach ActionCallback, along with the tag set by setCheckBoxTag. init
 * inflates the layout and reads AppState's isLegend flag. When the flag is false the curbside box
 * is hidden; when it is true the caption can never be shown. The callback defaults to a shared
 * no-op, so it is never null.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.view.TrCheckBox;
import com.sellarel.jlimomapprototype.view.TrTextView;

//
// Summary View -- checkbox
//
public class RSCheckBoxView extends RelativeLayout {

    private TrCheckBox cbMeetAndGreet;
    private TrCheckBox cbCurbside;
    private TrTextView checkBoxUnderText;
    /**
     * Cleared in legend mode; setUnderTextVisible requires it to be true.
     */
    private boolean showUnderText = true;

    /**
     * Flipping the other box re-enters this listener, and the inequality check ends the recursion.
     * For example, when curbside is checked, meet-and-greet is set false. That re-entry leaves
     * curbside unchanged because it is already true, then reports false to the callback. So the
     * callback fires whenever meet-and-greet flips, whichever box the user touched.
     */
    private CompoundButton.OnCheckedChangeListener ccListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(buttonView != null) {
                if(buttonView == cbMeetAndGreet) {
                    if(cbCurbside.isChecked() != !isChecked) {
                        cbCurbside.setChecked(!isChecked);
                    }
                    callback.onCheckBoxCheckChanged(cbMeetAndGreet != null ? cbMeetAndGreet.getTag() : null, isChecked);
                } else if(buttonView == cbCurbside) {
                    if(cbMeetAndGreet.isChecked() != !isChecked) {
                        cbMeetAndGreet.setChecked(!isChecked);
                    }
                }
            }
        }
    };

    /**
     * Shared no-op instance, so callback can be used without a null check.
     */
    private static final ActionCallback DEFAULT_ACTION_CALLBACK = new SimpleActionCallback();
    private ActionCallback callback = DEFAULT_ACTION_CALLBACK;

    public RSCheckBoxView(Context context) {
        super(context);
        init();
    }

    public RSCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSCheckBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.rs_checkbox_layout, this);

        cbMeetAndGreet = (TrCheckBox) layout.findViewById(R.id.rs_checkbox);
        cbCurbside = (TrCheckBox) layout.findViewById(R.id.rs_checkbox_curbside);
        checkBoxUnderText = (TrTextView) layout.findViewById(R.id.rs_checkbox_under_text);
        cbMeetAndGreet.setOnCheckedChangeListener(ccListener);
        cbCurbside.setOnCheckedChangeListener(ccListener);
        // Outside legend mode only the meet-and-greet box is visible.
        if (!AppState.getInitParameters(getContext()).isLegend()){
            cbCurbside.setVisibility(GONE);
        } else {
            showUnderText = false;
        }
    }

    public void setCheckBoxTag(Object tag) {
        if(cbMeetAndGreet != null) {
            cbMeetAndGreet.setTag(tag);
        }
    }

    /**
     * Setting meet-and-greet first fires ccListener when its state changes. That firing sets
     * curbside itself and reports to the callback, and then the direct curbside call finds nothing
     * to change.
     */
    public void setCheckBoxChecked(boolean meetAndGret) {
        if(cbMeetAndGreet != null) {
            cbMeetAndGreet.setChecked(meetAndGret);
        }
        if(cbCurbside != null) {
            cbCurbside.setChecked(!meetAndGret);
        }
    }

    public void setCheckBoxText(String text) {
        if(cbMeetAndGreet != null) {
            cbMeetAndGreet.setTrText(text);
        }
    }

    public void setCheckBoxCurbsideText(String text) {
        if(cbCurbside != null) {
            cbCurbside.setTrText(text);
        }
    }

    public void setCheckBoxUnderText(String text) {
        if(checkBoxUnderText != null) {
            checkBoxUnderText.setTrText(text);
        }
    }

    public void setActionCallback(ActionCallback callback){
    	// Passing null restores the no-op default instead of storing null.
    	this.callback = callback == null ? DEFAULT_ACTION_CALLBACK : callback;
    }

    public void setCheckBoxTextColor(int color) {
        if(cbMeetAndGreet != null) {
            cbMeetAndGreet.setTextColor(color);
        }
        if(cbCurbside != null) {
            cbCurbside.setTextColor(color);
        }
    }

    /**
     * Blocking disables both boxes together so the pair stays consistent.
     */
    public void setCheckBoxBlocked(boolean checkBoxBlocked) {
        if(cbMeetAndGreet != null) {
            cbMeetAndGreet.setEnabled(!checkBoxBlocked);
        }
        if(cbCurbside != null) {
            cbCurbside.setEnabled(!checkBoxBlocked);
        }
    }

    public void setUnderTextVisible(boolean visible) {
        if(checkBoxUnderText != null) {
            // The caption shows only when requested and not in legend mode.
            checkBoxUnderText.setVisibility(visible && showUnderText ? VISIBLE : GONE);
        }
    }

    /**
     * Both getters assume init found the boxes in the layout.
     */
    public boolean getCurbSideCBValue() {
        return cbCurbside.isChecked();
    }
    public boolean getGretAndMeetCBValue() {
        return cbMeetAndGreet.isChecked();
    }

    public interface ActionCallback{
        void onCheckBoxCheckChanged(Object tag, boolean checked);
    }

    public static class SimpleActionCallback implements ActionCallback {

		@Override
		public void onCheckBoxCheckChanged(Object tag, boolean checked) {
		}
    }
}
