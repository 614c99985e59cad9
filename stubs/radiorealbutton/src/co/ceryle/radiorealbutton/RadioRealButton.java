// Stand-in for RadioRealButton (co.ceryle.radiorealbutton): a text button of a RadioRealButtonGroup.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RadioRealButton extends TextView {
    public RadioRealButton(Context context) {
        this(context, null);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only TextView reads attrs here, so the library button's own attributes are ignored, and its
     * colours are fixed in showSelected.
     */
    public RadioRealButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        showSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showSelected(selected);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    private void showSelected(boolean selected) {
        setBackgroundColor(selected ? Color.DKGRAY : Color.TRANSPARENT);
        setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }
}
