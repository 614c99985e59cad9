package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class RSTextView extends RelativeLayout {

    /**
     * Receives the object last passed to setStopButtonTag, or null if none was set.
     */
    public interface ActionCallback {
        public void onStopButton(Object tag);
    }

    public static class SimpleActionCallback implements ActionCallback {
        @Override
        public void onStopButton(Object tag) {
            // EMPTY METHOD
        }
    }

    /**
     * Shared no-op used whenever no callback is supplied.
     */
    private final static ActionCallback DEFAULT_ACTION_CALLBACK = new SimpleActionCallback();

    private ActionCallback callback;

    private TrRobotoTextView line1TV;

    private TrRobotoTextView line2TV;

    private IconView stopIV;

    public RSTextView(Context context) {
        super(context);
        callback = DEFAULT_ACTION_CALLBACK;
        init();
    }

    public RSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callback = DEFAULT_ACTION_CALLBACK;
        init();
    }

    public RSTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        callback = DEFAULT_ACTION_CALLBACK;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout rootView =
                (RelativeLayout) layoutInflater.inflate(R.layout.rs_text_layout, this);

        line1TV = (TrRobotoTextView) rootView.findViewById(R.id.rs_line1_tv);
        line2TV = (TrRobotoTextView) rootView.findViewById(R.id.rs_line2_tv);

        stopIV = (IconView) rootView.findViewById(R.id.rs_delete_button);

        // The delete icon is loaded once, when the view is built.
        Bitmap drawable = IconUtils.loadIcon(getContext(), "rs_delete_stop.png");
        stopIV.setIcon(drawable);

        stopIV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tag is read when the click happens, so a tag set after init still reaches
                // the callback.
                callback.onStopButton(view.getTag());
            }
        });
    }

    public void setLine1Text(String text) {
        line1TV.setTrText(text);
    }

    public void setLine2Text(String text) {
        line2TV.setTrText(text);
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    public void setLine2Visibility(int visibility) {
        line2TV.setVisibility(visibility);
    }

    /**
     * Passes the type straight to RobotoTypefaceManager as a typeface id.
     */
    public void setLine1Typeface(int type) {
        line1TV.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), type));
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon frees its space in the layout.
     */
    public void setStopButtonVisible(boolean vis) {
        if (vis) {
            stopIV.setVisibility(View.VISIBLE);
        } else {
            stopIV.setVisibility(View.GONE);
        }
    }

    public void setStopButtonTag(Object tag) {
        stopIV.setTag(tag);
    }

    public void setActionCallback(ActionCallback callback) {
        // Passing null restores the no-op callback.
        this.callback = (null != callback) ? callback : DEFAULT_ACTION_CALLBACK;
    }

    public void setLine1TextColor(int color) {
        if (null != line1TV) {
            line1TV.setTextColor(color);
        }
    }

    public void setLine2TextColor(int color) {
        if (null != line2TV) {
            line2TV.setTextColor(color);
        }
    }
}
