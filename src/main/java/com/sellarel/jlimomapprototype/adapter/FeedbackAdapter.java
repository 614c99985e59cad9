package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_MobileFeedback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Lists feedback entries with date, number, text, and a reply section shown only when a reply
 * exists.
 */
public class FeedbackAdapter extends ArrayAdapter<Ws_MobileFeedback> {

    private Calendar currentDtm = Calendar.getInstance();
    private LayoutInflater mInflater;
    SimpleDateFormat dateFormat;

    public FeedbackAdapter(Context context, List<Ws_MobileFeedback> objects) {
        super(context, 0, objects);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class ViewHolder {
        TrTextView tvDate;
        TrTextView tvFeedbackId;
        TrTextView tvFeedbackText;
        TrTextView tvFeedbackReply;
        View replySeperator;
        RelativeLayout replyContainer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Ws_MobileFeedback feedback = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_feedback, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvDate = (TrTextView) convertView.findViewById(R.id.li_feedback_date_tv);
            viewHolder.tvFeedbackId = (TrTextView) convertView.findViewById(R.id.li_feedback_number_view_tv);
            viewHolder.tvFeedbackText = (TrTextView) convertView.findViewById(R.id.li_feedback_feedback_text_tv);
            viewHolder.tvFeedbackReply = (TrTextView) convertView.findViewById(R.id.li_feedback_feedback_reply_tv);
            viewHolder.replySeperator = convertView.findViewById(R.id.li_feedback_separator_view_2);
            viewHolder.replyContainer = (RelativeLayout) convertView.findViewById(R.id.li_feedback_reply_container);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Populate the data into the template view using the data object
        if (feedback != null && getCount()>0) {
            if (feedback.getFeedback_time() != null) {
                // A new formatter is made for each row; hh and aa give a 12-hour clock with an
                // AM/PM marker in the default locale.
                dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
                // With no feedback time the date is left untouched, so a recycled row may keep a
                // previous date.
                viewHolder.tvDate.setTrText(dateFormat.format(feedback.getFeedback_time()));

            }
            viewHolder.tvFeedbackId.setTrText(String.valueOf(feedback.getFeedbackId()));
            viewHolder.tvFeedbackText.setTrText(feedback.getFeedback());
            // An empty reply is treated like a missing one and hides the reply area.
            if (feedback.getFeedback_reply() != null && !feedback.getFeedback_reply().equals("")) {
                viewHolder.tvFeedbackReply.setTrText(feedback.getFeedback_reply());
                viewHolder.replySeperator.setVisibility(View.VISIBLE);
                viewHolder.replyContainer.setVisibility(View.VISIBLE);
            }
            else {
                // Both the separator and the container are hidden together so no stray line
                // remains above an empty reply.
                viewHolder.replySeperator.setVisibility(View.GONE);
                viewHolder.replyContainer.setVisibility(View.GONE);
            }
        }
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public Ws_MobileFeedback getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
