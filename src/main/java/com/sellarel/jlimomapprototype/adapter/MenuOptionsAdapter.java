/*
 * Binds menu options into rows showing text, an icon recolored to a fixed gray, and an optional
 * separator. getView inflates a row once, caches its child views in a ViewHolder on the row's tag,
 * and on every bind copies text, icon and separator state from the MenuOption at that position.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.List;

/**
 * The menu options adapter.
 */
public class MenuOptionsAdapter extends ArrayAdapter<MenuOption> {

    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param context    The current context.
     * @param optionList The objects to represent in the ListView.
     */
    public MenuOptionsAdapter(Context context, List<MenuOption> optionList) {
        // Gives the base adapter the row layout and the text view id. Rows are still built in
        // getView.
        super(context, R.layout.menu_option_layout, R.id.menu_option_text_view, optionList);
        inflater = LayoutInflater.from(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        TrRobotoTextView optionText;
        ImageView optionImage;
        View itemView;
        View menuSeparatorView;

        if (convertView == null) {
            // Fresh row: the three children are found once and kept in the holder. The else branch
            // reads them back from the tag.
            itemView = inflater.inflate(R.layout.menu_option_layout, null);

            // Find the child views.
            optionText = (TrRobotoTextView) itemView.findViewById(R.id.menu_option_text_view);
            optionImage = (ImageView) itemView.findViewById(R.id.menu_option_image_view);
            menuSeparatorView = itemView.findViewById(R.id.menu_option_separator_view);

            // Create the view holder.
            ViewHolder holder = new ViewHolder(optionText, optionImage, menuSeparatorView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            // Get the view holder.
            ViewHolder holder = (ViewHolder) itemView.getTag();
            optionText = holder.getOptionText();
            optionImage = holder.getOptionImage();
            menuSeparatorView = holder.getMenuSeparatorView();
        }
        MenuOption option = getItem(position);
        optionText.setTrText(option.getOptionText());
        // A resource id above 0 is recolored and shown. Options built from a file name carry id
        // -1, so they fall through to the file-name branch. When neither applies, the ImageView is
        // left unchanged and keeps whatever a recycled row showed before.
        if(option.getOptionImageId() > 0) {
            optionImage.setImageDrawable(IconUtils.recolorIcon(getContext(), option.getOptionImageId(), Color.parseColor("#5d5d5d")));
        } else if (option.getImageFileName() != null) {
            optionImage.setImageDrawable(IconUtils.recolorIcon(getContext(), option.getImageFileName(), Color.parseColor("#5d5d5d")));
        }
        // Set on each bind so a recycled row does not keep the previous option's separator state.
        menuSeparatorView.setVisibility(option.isShowMenuSeparatorView() ? View.VISIBLE : View.GONE);
        return itemView;
    }

    /**
     * View holder.
     */
    class ViewHolder {
        /**
         * Holds the three child views of one row; getters expose them to getView.
         */
        private TrRobotoTextView optionText;
        private View menuSeparatorView;
        private ImageView imageView;

        /**
         * Constructor.
         *
         * @param optionText The TextView contain the option name.
         * @param imageView  The ImageView contain the option image.
         */
        public ViewHolder(TrRobotoTextView optionText, ImageView imageView, View menuSeparatorView) {
            this.optionText = optionText;
            this.imageView = imageView;
            this.menuSeparatorView = menuSeparatorView;
        }

        /**
         * text option getter.
         *
         * @return The option text TextView.
         */
        TrRobotoTextView getOptionText() {
            return optionText;
        }

        /**
         * imageView getter.
         *
         * @return The option image ImageView.
         */
        ImageView getOptionImage() {
            return imageView;
        }

        View getMenuSeparatorView() {
            return menuSeparatorView;
        }
    }
}
