/*
 * Binds misc charge settings into rows, each showing a name and a SettingView that holds an icon
 * and a value. getView inflates a row once and caches its two child views in a ViewHolder on the
 * row's tag. On every bind it reapplies all text, icons, colors and the value from the setting at
 * that position, so a recycled row carries nothing over.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.misccharges.MiscChargeSettingDetails;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.List;

/**
 * The misc charge options adapter.
 */
public class MiscChargeOptionsAdapter extends ArrayAdapter<MiscChargeSettingDetails> {

    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param context    The current context.
     * @param settingList The objects to represent in the ListView.
     */
    public MiscChargeOptionsAdapter(Context context, List<MiscChargeSettingDetails> settingList) {
        // The base adapter is given the row layout and the name's text view id. getView still
        // inflates the rows itself.
        super(context, R.layout.misc_charge_option_layout, R.id.option_grid_option_text, settingList);
        inflater = LayoutInflater.from(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        TrTextView optionText;
        SettingView settingView;
        View itemView;

        // The item is fetched before the view is chosen; it is only used after both branches.
        MiscChargeSettingDetails setting = getItem(position);

        if (convertView == null) {
            itemView = inflater.inflate(R.layout.misc_charge_option_layout, null);

            // Find the child views.
            optionText = (TrTextView) itemView.findViewById(R.id.option_grid_option_text);
            // New row: both children are found once and cached in the holder set on the tag.
            settingView = (SettingView) itemView.findViewById(R.id.option_grid_option_icon);

            // Create the view holder.
            ViewHolder holder = new ViewHolder(optionText, settingView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            // Get the view holder.
            ViewHolder holder = (ViewHolder) itemView.getTag();
            optionText = holder.getOptionText();
            settingView = holder.getSettingView();
        }

        optionText.setTrText(setting.getName());
        // The same icon is loaded for both the normal and the selected state, so only the
        // background colors below tell them apart.
        settingView.setIcon(IconUtils.loadIcon(getContext(), setting.getIcon()));
        settingView.setIconSelected(IconUtils.loadIcon(getContext(), setting.getIcon()));
        // Light gray normal background and darker gray selected background. The amount background
        // has alpha 00, making it fully transparent.
        settingView.setViewBackgroundColor(Color.parseColor("#ffd4d4d4"));
        settingView.setBackgroundColorSelected(Color.parseColor("#ff616161"));
        settingView.setAmountBackgroundColor(Color.parseColor("#00ffffff"));
        settingView.setAmountTextColor(getContext().getResources().getColor(R.color.company_primary));
        settingView.setValue(setting.getValue());
        settingView.setIgnoreSetState(true);
        // Schedules a redraw, since the property setters above may not redraw the view themselves.
        settingView.postInvalidate();

        return itemView;
    }

    /**
     * View holder.
     */
    class ViewHolder {
        /**
         * Caches the name view and the SettingView of one row.
         */
        private TrTextView optionText;
        private SettingView settingView;

        /**
         * Constructor.
         *
         * @param optionText The TextView contain the option name.
         * @param settingView  The SettingView showing the option icon and value.
         */
        public ViewHolder(TrTextView optionText, SettingView settingView) {
            this.optionText = optionText;
            this.settingView = settingView;
        }

        /**
         * text option getter.
         *
         * @return The option text TextView.
         */
        public TrTextView getOptionText() {
            return optionText;
        }

        /**
         * settingView getter.
         *
         * @return The option SettingView.
         */
        public SettingView getSettingView() {
            return settingView;
        }
    }
}
