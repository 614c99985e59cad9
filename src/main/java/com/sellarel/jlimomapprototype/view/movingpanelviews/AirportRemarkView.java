/*
 * Shows a remark banner that sizes itself by how many lines the remark wraps to. setRemarkText
 * hides the banner for null or empty text and ignores text equal to the current text ignoring
 * case. Otherwise it posts work that first lays the text out at normal size, then reads the line
 * count. From that count it picks one of three heights (33, 46 or 58 dp) and a font size, and
 * applies the height through new RelativeLayout layout params. getCurrentSize returns the chosen
 * dp height, and isRemarkVisible requires both visibility and non-empty text.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class AirportRemarkView extends LinearLayout {

    @BindView(R.id.remark_text_view)
    TrRobotoTextView remarkTV;
    /**
     * Sizes passed to TextView.setTextSize(float), which reads them as sp.
     */
    private float NORMAL_TEXT_FONT_SIZE = 19f;
    private float SMALL_TEXT_FONT_SIZE = 13f;
    /**
     * Remains the one-line height (33 dp) until a layout pass picks another, so getCurrentSize
     * returns 33 before any remark is measured.
     */
    private AirportRemarkViewSizeDP airportRemarkViewSizeDP = AirportRemarkViewSizeDP._1_LINE_SIZE_DP;
    /**
     * Created with no looper argument, so it runs work on the looper of the thread that constructs
     * the view.
     */
    private final Handler handler = new Handler();

    /**
     * Banner height in dp for one, two, or three or more wrapped lines.
     */
    private enum AirportRemarkViewSizeDP {
        _3_LINES_SIZE_DP(58), _2_LINES_SIZE_DP(46), _1_LINE_SIZE_DP(33);
        public int sizeDP;

        AirportRemarkViewSizeDP(int sizeInDp) {
            sizeDP = sizeInDp;
        }
    }

    public AirportRemarkView(Context context) {
        super(context);

        init();
    }

    public AirportRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(infService);
        LinearLayout airportRemarkView = (LinearLayout) inflater.inflate(R.layout.airport_remark_view, this);

        ButterKnife.bind(this, airportRemarkView);
    }



    public void setRemarkText(final String remarkText) {

        // Clearing the text here matters: if the old text stayed, a later call with that same
        // remark would match the equality check below and return while the banner stays hidden.
        if (remarkText == null || remarkText.isEmpty()) {
            setVisibility(GONE);
            remarkTV.setTrText("");
            return;
        }

        String currText = remarkTV.getText().toString();
        // The comparison ignores case, so "Gate 5" followed by "GATE 5" keeps the first casing on
        // screen.
        if (currText != null && currText.equalsIgnoreCase(remarkText)) {
            return; //same text is already shown, nothing to update
        }
        handler.post(() -> {
            // The size and ellipsis are reset before the text is set, so the line count measured
            // next reflects wrapping at normal size and not a previous three-line, small-font
            // state.
            remarkTV.setTextSize(NORMAL_TEXT_FONT_SIZE);
            remarkTV.setEllipsize(null);
            remarkTV.setTrText(remarkText);
            setVisibility(VISIBLE);

            // Deferred to the text view's queue so it runs after the new text has had a chance to
            // lay out; if it has not, getLineCount is 0 and the height stays unchanged.
            remarkTV.post(() -> {
                int linesCount = remarkTV.getLineCount();
                if (linesCount == 0) {
                    return;//if there is no text, we do not need to check anything
                }
                switch (linesCount) {
                    case 1:
                        remarkTV.setTextSize(NORMAL_TEXT_FONT_SIZE);
                        airportRemarkViewSizeDP = AirportRemarkViewSizeDP._1_LINE_SIZE_DP;
                        break;
                    case 2:
                        remarkTV.setTextSize(NORMAL_TEXT_FONT_SIZE);
                        airportRemarkViewSizeDP = AirportRemarkViewSizeDP._2_LINES_SIZE_DP;
                        break;
                    // Three or more lines switch to the small font and cap the text at three lines
                    // ending in an ellipsis; a remark that wraps to five lines shows three lines
                    // at 13 sp in a 58 dp banner.
                    default:
                        airportRemarkViewSizeDP = AirportRemarkViewSizeDP._3_LINES_SIZE_DP;
                        remarkTV.setTextSize(SMALL_TEXT_FONT_SIZE);
                        remarkTV.setHorizontallyScrolling(true);
                        remarkTV.setSingleLine(false);
                        remarkTV.setMaxLines(3);
                        remarkTV.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                }

                // Replaces the banner's layout params with full width and the chosen height
                // converted from dp to pixels, then sets the text and shows the banner again.
                int heightInPixelsForASpecificSize = (int) DisplayUtils.dp2pixel(getContext(), airportRemarkViewSizeDP.sizeDP);
                setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPixelsForASpecificSize));
                remarkTV.setTrText(remarkText);
                setVisibility(VISIBLE);

            });
        });
    }

    /**
     * True only when the banner is VISIBLE and its text is non-null and non-empty.
     */
    public boolean isRemarkVisible() {
        return getVisibility() == VISIBLE && remarkTV.getText() != null && !remarkTV.getText().toString().isEmpty();
    }

    public int getCurrentSize(){
        return airportRemarkViewSizeDP.sizeDP;
    }
}
