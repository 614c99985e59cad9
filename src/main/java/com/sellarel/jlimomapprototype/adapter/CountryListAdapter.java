package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.List;
import java.util.Locale;

/**
 * Lists country dialing codes with name and flag, recycling rows through a tag-stored ViewHolder.
 */
public class CountryListAdapter extends BaseAdapter {
    private final Context context;
    private final List<PhoneNumberView.CountryCodeItem> values;

    protected Context getContext() {
        return context;
    }

    class ViewHolder {
        public ViewHolder(TrTextView mTextView, ImageView mImageView, TextView mCountryNameView) {
            textView = mTextView;
            imageView = mImageView;
            countryTextView = mCountryNameView;
        }

        TrTextView textView;
        ImageView imageView;
        TextView countryTextView;

    }

    public CountryListAdapter(Context context, List<PhoneNumberView.CountryCodeItem> values) {
        this.context = context;
        this.values = values;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TrTextView mTextView;
        TextView mCountryNameView;
        ImageView pngView;
        final ViewHolder holder;
        // New rows store their views in the tag; recycled rows read them back, skipping
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_country_list, parent, false);
            mTextView = (TrTextView) convertView.findViewById(R.id.li_cl_code_tv);
            mCountryNameView = (TextView) convertView.findViewById(R.id.li_cl_country_name);
            pngView =  (ImageView) convertView.findViewById(R.id.li_cl_flag_iv);

            convertView.setTag(new ViewHolder(mTextView, pngView, mCountryNameView));
        } else {
            holder = (ViewHolder) convertView.getTag();
            mTextView = holder.textView;
            pngView = holder.imageView;
            mCountryNameView = holder.countryTextView;

        }
        // Zero or negative codes show an empty code label instead of "+0".
        int code = values.get(position).getCountryCodeNum();

        mCountryNameView.setText(values.get(position).getCountryName());
        // Both branches set the text so a recycled row never keeps the previous country's code.
        if (code > 0) {
            mTextView.setText("+" + String.valueOf(code));
        }
        else{
            mTextView.setText("");
        }

        String pngName = values.get(position).getPngName();
        // Flag image is looked up as a drawable resource by name
        if (pngName != null && !pngName.trim().isEmpty()){
            // Names are lowercased because drawable resource names are lowercase; Locale.US keeps
            // this the same on every device locale.
            String uri = "@drawable/"+pngName.toLowerCase(Locale.US);
            // getIdentifier returns 0 when no drawable matches; setImageResource(0) clears the
            // image.
            int imageResource = getContext().getResources().getIdentifier(uri, null, getContext().getPackageName());

            pngView.setImageResource(imageResource);
        }
        else{
            // Clears the flag so a recycled row does not show the previous country's flag.
            pngView.setImageDrawable(null);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the numeric code, not the CountryCodeItem, so callers reading getItem get an
        // Integer.
        return values.get(position).getCountryCodeNum();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
