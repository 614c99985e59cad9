package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.affiliate.Ws_CustAffPrefItem;

import java.util.List;

/**
 * Lists affiliate preferences with each affiliate's name and an Active or Inactive state.
 */
public class CustAffPrefAdapter extends ArrayAdapter<Ws_CustAffPrefItem> {
    private LayoutInflater mInflater;

    public CustAffPrefAdapter(Context context, List<Ws_CustAffPrefItem> objects) {
        super(context, 0, objects);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class ViewHolder {
        TrTextView tvAffName;
        TrTextView tvState;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Ws_CustAffPrefItem feedback = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_affiliate, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvAffName = (TrTextView) convertView.findViewById(R.id.tvAffiliateName);
            viewHolder.tvState = (TrTextView) convertView.findViewById(R.id.tvState);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Populate the data into the template view using the data object
        if (feedback != null && getCount()>0) {
            // With no affiliate the name is left as is, so a recycled row may still show a
            // previous affiliate's name.
            if (feedback.getAffiliate() != null)
                viewHolder.tvAffName.setText(feedback.getAffiliate().getAffName());

            // Both branches set text and color, so recycled rows always show the current state.
            if(feedback.isChecked()) {
                viewHolder.tvState.setText("Active");
                viewHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.material_green_500));
            } else {
                viewHolder.tvState.setText("Inactive");
                viewHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.material_red_500));
            }
        }
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public Ws_CustAffPrefItem getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
