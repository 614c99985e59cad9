// Stand-in for RadioRealButtonGroup (co.ceryle.radiorealbutton): a row of RadioRealButtons of which one is selected.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RadioRealButtonGroup extends LinearLayout {
    public interface OnClickedButtonListener {
        void onClickedButton(RadioRealButton button, int position);
    }

    private final List<RadioRealButton> buttons = new ArrayList<>();
    private OnClickedButtonListener onClickedButtonListener;
    private int position;

    public RadioRealButtonGroup(Context context) {
        this(context, null);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        onClickedButtonListener = listener;
    }

    /** Selects the button at position without telling the listener. */
    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < buttons.size(); i++) buttons.get(i).setSelected(i == position);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof RadioRealButton)) return;
        final RadioRealButton button = (RadioRealButton) child;
        buttons.add(button);
        button.setSelected(buttons.size() - 1 == position);
        button.setOnClickListener(v -> {
            if (!button.isEnabled()) return;
            int clicked = buttons.indexOf(button);
            setPosition(clicked);
            if (onClickedButtonListener != null) onClickedButtonListener.onClickedButton(button, clicked);
        });
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        buttons.remove(child);
    }
}
