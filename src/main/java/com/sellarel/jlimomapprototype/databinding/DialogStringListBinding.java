/*
 * Binds a dialog layout with a list, a title and a title separator to typed references. inflate
 * builds the view tree from R.layout.dialog_string_list and hands the root to bind, which finds
 * the three child views by id and passes them with the root to the private constructor. A binding
 * object exists only when all three were found; the first missing one ends construction with an
 * exception.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogStringListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView slDlgListView;

    @NonNull
    public final TrRobotoTextView slDlgTitle;

    @NonNull
    public final TrTextView slDlgTitleSeparator;

    /**
     * Only bind calls this, and only after each lookup returned non-null, so the public final
     * fields are never null.
     */
    private DialogStringListBinding(@NonNull RelativeLayout rootView, @NonNull ListView slDlgListView,
            @NonNull TrRobotoTextView slDlgTitle, @NonNull TrTextView slDlgTitleSeparator) {
        this.rootView = rootView;
        this.slDlgListView = slDlgListView;
        this.slDlgTitle = slDlgTitle;
        this.slDlgTitleSeparator = slDlgTitleSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attach false lets the parent supply layout params without
        // adding the view yet; the add below happens only when asked, so a caller passing true
        // must give a non-null parent.
        View root = inflater.inflate(R.layout.dialog_string_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStringListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching, so on break id holds the first id not found; e.g. if
        // the list is found but the title is not, the message names sl_dlg_title.
        missingId: {
            id = R.id.sl_dlg_list_view;
            ListView slDlgListView = ViewBindings.findChildViewById(rootView, id);
            if (slDlgListView == null) {
                break missingId;
            }

            id = R.id.sl_dlg_title;
            TrRobotoTextView slDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (slDlgTitle == null) {
                break missingId;
            }

            id = R.id.sl_dlg_title_separator;
            TrTextView slDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (slDlgTitleSeparator == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; a root of another class throws
            // ClassCastException here.
            return new DialogStringListBinding((RelativeLayout) rootView, slDlgListView, slDlgTitle,
                    slDlgTitleSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
