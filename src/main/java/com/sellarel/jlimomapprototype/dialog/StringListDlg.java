/*
 * Builds one reusable dialog holding a list view. Each show call copies the items, sets the title
 * stored by setTitle and installs a fresh click handler bound to that copy. A tap closes the
 * dialog before the callback runs, so setTitle only takes effect on the next show.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one text from a list; the pick reports its position, text and the caller's
 * id for it, then the dialog closes.
 */
public class StringListDlg {

    public interface Callback {
        void onOk(int position, String item, int id);
    }

    /**
     * A list entry: the text shown and an id of the caller's choosing.
     */
    public static class DialogItem {
        /**
         * Passed back unchanged as the id argument of onOk.
         */
        public final int id;
        public final String text;

        public DialogItem(int id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows each item's toString, so a row displays this text.
            return text;
        }
    }

    private final Context context;
    private Dialog dialog;
    private TrRobotoTextView titleTv;
    private ListView listView;
    /**
     * Title used by show unless setTitle replaced it.
     */
    private String title = "Please select";

    public StringListDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_string_list, null);
        titleTv = (TrRobotoTextView) root.findViewById(R.id.sl_dlg_title);
        listView = (ListView) root.findViewById(R.id.sl_dlg_list_view);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(List<DialogItem> items, final Callback callback) {
        if (dialog == null) {
            return;
        }
        // Copying keeps later changes to the caller's list from shifting the positions the click
        // handler reads; a null list gives an empty dialog.
        final List<DialogItem> list = items == null ? new ArrayList<DialogItem>() : new ArrayList<>(items);
        titleTv.setTrText(title);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.simple_list_item, R.id.simple_list_item_tv, list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (callback != null) {
                // The position indexes the same copy the adapter displays, so text and id belong
                // to the tapped row.
                DialogItem item = list.get(position);
                callback.onOk(position, item.text, item.id);
            }
        });
        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        // Resized after show to the full display width found by DisplayUtils; the height follows
        // the content.
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
