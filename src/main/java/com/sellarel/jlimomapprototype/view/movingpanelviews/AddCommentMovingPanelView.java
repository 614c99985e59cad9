/*
 * Shows the comment for the driver as a row in a reservation panel. The view inflates its own
 * layout into itself, shows a recolored comments icon, and displays either the comment or a
 * placeholder hint. setTextComment writes the text and getCommentText reads back whatever the text
 * view currently holds. Through IReservationOptionChangeView the row reports itself as
 * COMMENT_FOR_DRIVER.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.TrTextView;

@SuppressWarnings("ConstantConditions")
public class AddCommentMovingPanelView extends LinearLayout implements IReservationOptionChangeView {

    private static final int ICON_SIZE_DP = 18;
    private ImageView addCommentIcon;
    private TrTextView commentTextView;

    public AddCommentMovingPanelView(Context context) {
        super(context);

        init();
    }

    public AddCommentMovingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Both constructors end here. Inflating with this as the root attaches the layout's children
     * directly to this LinearLayout and returns this, so the cast and the findViewById lookups
     * both work on this view.
     */
    private void init() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(infService);
        LinearLayout addCommentMovingPanel = (LinearLayout) inflater.inflate(R.layout.add_comment_moving_panel_view, this);
        commentTextView = (TrTextView) addCommentMovingPanel.findViewById(R.id.edit_text_comment_moving_panel);
        addCommentIcon = (ImageView) addCommentMovingPanel.findViewById(R.id.add_comment_moving_panel_icon);
        addCommentIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "comments_icon.png"));

        // Starts empty, showing the hint, with fully opaque black text.
        commentTextView.setTrHint("Add comment here");
        commentTextView.setTextColor(Color.BLACK);
        commentTextView.setAlpha(1);
    }

    public void setTextComment(String text) {

        // Null and "" are handled alike: the text is cleared and the hint is restored, so
        // getCommentText then returns "".
        if (text == null || "".equals(text)) {
            commentTextView.setTrText("");
            commentTextView.setTrHint("Add comment here");
        } else {
            commentTextView.setTrText(text);
        }
    }

    /**
     * Reads the text view rather than a stored field, so the result is whatever the view shows at
     * the moment of the call.
     */
    public String getCommentText() {
        return commentTextView.getText().toString();
    }


    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.COMMENT_FOR_DRIVER;
    }

}
