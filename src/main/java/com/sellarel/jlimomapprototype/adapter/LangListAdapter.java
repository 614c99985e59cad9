package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Language;

import java.util.List;

/**
 * Adapter that shows each language's name in a list row.
 */
public class LangListAdapter extends ArrayAdapter<Ws_Language> {
    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param context  The current context.
     * @param langList The objects to represent in the ListView.
     */
    public LangListAdapter(Context context, List<Ws_Language> langList) {
        // The layout and text view ids are given to the base class as well, though this class
        // inflates the row itself.
        super(context, R.layout.list_item_lang_layout, R.id.lang_list_item_lang_text_view,
                langList);
        inflater = LayoutInflater.from(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        TrTextView langName;
        View itemView;

        // New rows find their text view once and store it in a holder; recycled rows read it back
        // from the tag.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.list_item_lang_layout, null);

            // Find the child views.
            langName = (TrTextView) itemView.findViewById(R.id.lang_list_item_lang_text_view);

            // Create the view holder.
            ViewHolder holder = new ViewHolder(langName);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            // Get the view holder.
            ViewHolder holder = (ViewHolder) itemView.getTag();
            langName = holder.getLangName();
        }
        // The item comes from the base adapter's list, so a null element would throw here.
        Ws_Language lang = getItem(position);
        langName.setTrText(lang.getName());
        return itemView;
    }

    /**
     * View holder.
     */
    class ViewHolder {
        private TrTextView langName;

        /**
         * Constructor.
         *
         * @param langName The TextView contain the lang name.
         *
         */
        public ViewHolder(TrTextView langName ) {
            this.langName = langName;
        }

        /**
         * LangName getter.
         * @return The lang name TextView.
         */
        public TrTextView getLangName() {
            return langName;
        }
    }
}
