/*
 * Overrides performClick so that each tap on the spinner builds a new dialog holding a search box,
 * a list and a cancel button. The adapter's items are turned into text labels once per dialog. On
 * every change of the query, filter recomputes which labels are shown and which spinner positions
 * they stand for. Choosing a row translates it back to its spinner position before selecting it,
 * while cancel leaves the selection untouched.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Spinner that opens a searchable list instead of its drop-down: typing filters the entries by
 * the text they contain, and picking one selects it in the spinner as a normal selection would.
 */
public class SearchableSpinner extends Spinner {

    /**
     * Used as the dialog heading. It stays empty unless set, and setTitle maps null to empty.
     */
    private String title = "";

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter or no items there is nothing to search, so the stock spinner behaviour
        // runs.
        if (adapter == null || adapter.getCount() == 0) {
            return super.performClick();
        }
        showSearchDialog(adapter);
        // Returning true reports the click as handled, so the default drop-down does not also
        // open.
        return true;
    }

    private void showSearchDialog(SpinnerAdapter adapter) {
        final List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf turns each item into its text, so a null item becomes "null" and can
            // be searched as such.
            labels.add(String.valueOf(adapter.getItem(i)));
        }
        // positions of the shown entries in the spinner's own adapter
        final List<Integer> shownPositions = new ArrayList<>();
        final List<String> shownLabels = new ArrayList<>();
        // The adapter wraps shownLabels itself, so filter refills that list in place and
        // notifyDataSetChanged redraws it. Assigning a new list object would leave the adapter on
        // the old one.
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shownLabels);

        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.searchable_list_dialog, null);
        ((TrRobotoTextView) root.findViewById(R.id.searchable_list_dialog_title)).setTrText(title);
        SearchView searchView = (SearchView) root.findViewById(R.id.search);
        ListView listView = (ListView) root.findViewById(R.id.listItems);
        TrButton cancelButton = (TrButton) root.findViewById(R.id.cancel_pick_town_button_dialog);
        listView.setAdapter(listAdapter);
        // An empty query matches every label, so the list opens complete.
        filter(labels, "", shownPositions, shownLabels);
        listAdapter.notifyDataSetChanged();

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only takes focus away from the search box, since the list already
                // follows each keystroke.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(labels, newText, shownPositions, shownLabels);
                listAdapter.notifyDataSetChanged();
                return true;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position counts rows among the filtered entries, and shownPositions maps it to the
            // spinner's own index. For example, labels [Boston, Austin, Bosnia] with query "bos"
            // show two rows standing for positions 0 and 2, so tapping the second row selects
            // position 2.
            setSelection(shownPositions.get(position));
            dialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        dialog.getWindow().setLayout(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private static void filter(List<String> labels, String query, List<Integer> shownPositions, List<String> shownLabels) {
        // Matching is a case-insensitive substring test on the trimmed query, with both sides
        // lowercased in the default locale, so " BOS" finds Boston. Labels themselves are not
        // trimmed.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        // Both lists are cleared and refilled together, keeping index i of shownLabels paired with
        // index i of shownPositions.
        shownPositions.clear();
        shownLabels.clear();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).toLowerCase(Locale.getDefault()).contains(q)) {
                shownPositions.add(i);
                shownLabels.add(labels.get(i));
            }
        }
    }
}
