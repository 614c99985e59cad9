/*
 * Shows integer counts in a spinner, both in the closed field and in the drop-down list. Both
 * views inflate the same text row and cache its text view in a ViewHolder on the tag. A value of
 * -1 shows as empty text. After setReadOnly, the closed field's text is drawn gray.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.List;

public class PassengerLuggageAdapter extends ArrayAdapter<Integer> {

    private LayoutInflater mInflater;
    private boolean isReadOnly = false;

    public PassengerLuggageAdapter(Context context, List<Integer> data) {
        // Resource 0 is passed because getView and getDropDownView inflate their own layout.
        super(context, 0, data);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Integer item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching lets the parent's layout params apply
            // to the row.
            convertView = mInflater.inflate(R.layout.spinner_text_item, parent, false);
            holder = new ViewHolder();
            holder.tvAmount = (TrRobotoTextView) convertView.findViewById(R.id.spinner_text_item_textview);

            convertView.setTag(holder);
        }
        else {

            holder = (ViewHolder) convertView.getTag();
        }

        // -1 is rendered as an empty string, so it shows a blank entry; any other value shows its
        // digits, for example 3 becomes "3".
        holder.tvAmount.setTrText(item==-1?"":String.valueOf(item));

        // The gray color is only ever applied, never reverted, and only in the closed view;
        // drop-down rows keep their default color.
        if(isReadOnly) {

            holder.tvAmount.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        Integer item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spinner_text_item, parent, false);
            holder = new ViewHolder();
            holder.tvAmount = (TrRobotoTextView) convertView.findViewById(R.id.spinner_text_item_textview);
            convertView.setTag(holder);
        }
        else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvAmount.setTrText(item==-1?"":String.valueOf(item));
        return convertView;
    }

    @Override
    public Integer getItem(int position) {

        return super.getItem(position);
    }

    @Override
    public int getCount() {

        return super.getCount();
    }

    /**
     * One-way switch with no method to undo it.
     */
    public void setReadOnly() {

        this.isReadOnly = true;
    }

    public class ViewHolder {

        TrRobotoTextView tvAmount;
    }
}
