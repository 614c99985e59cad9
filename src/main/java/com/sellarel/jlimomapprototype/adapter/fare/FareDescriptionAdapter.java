/*
 * Fills fare breakdown rows, each with a description and a value. MONEY values get a dollar sign
 * with a sign-aware prefix, and the value is always printed with two decimals. Each row's views
 * are kept in a `ViewHolder` tag so that recycled rows are reused.
 */
package com.sellarel.jlimomapprototype.adapter.fare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.List;

public class FareDescriptionAdapter extends ArrayAdapter<FareDescriptionItem> {

    private LayoutInflater inflater;

    /**
     * Stored as the row tag so that a recycled row reuses its two text views.
     */
    class ViewHolder {
        TrTextView descTV;
        TrTextView valueTV;
        ViewHolder(TrTextView descTV, TrTextView valueTV) {
            this.descTV= descTV;
            this.valueTV = valueTV;
        }
    }

    public FareDescriptionAdapter(Context context, List<FareDescriptionItem> fareDescItemList) {
        // The layout and text view id given to the superclass are unused by `getView`, which
        // inflates and fills its own rows.
        super(context, R.layout.list_item_fare_description, R.id.li_fd_description, fareDescItemList);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;
        TrTextView desc;
        TrTextView value;

        if (convertView == null) {

            v = inflater.inflate(R.layout.list_item_fare_description, null);
            desc = (TrTextView) v.findViewById(R.id.li_fd_description);
            value = (TrTextView) v.findViewById(R.id.li_fd_value);

            v.setTag(new ViewHolder(desc, value));
        }
        else {

            v = convertView;
            ViewHolder holder = (ViewHolder) v.getTag();
            desc = holder.descTV;
            value = holder.valueTV;
        }

        FareDescriptionItem item = getItem(position);
        // A null item blanks both fields, so a recycled row does not keep the previous item's
        // text.
        if (item != null) {
            desc.setTrText(item.getFareDesc());

            // `-3.5` as MONEY gives "-$3.50", `2` of another type gives "2.00"; `String.format`
            // uses the default locale, so the decimal separator may be a comma.
            value.setTrText(
                    (item.getType() == FareDescriptionItem.Type.MONEY ? (item.getValue() >= 0d ? "$" : "-$") : "") +
                            String.format("%.2f", Math.abs(item.getValue()))
            );
        }
        else {
            desc.setTrText("");
            value.setTrText("");
        }

        return v;
    }
}
