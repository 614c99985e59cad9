/*
 * Gives typed access to the shuttle dialog layout: a LinearLayout root holding one required
 * TextView for error text. inflate builds the view tree and hands it to bind. bind looks up the
 * TextView by id, then either returns a binding holding both views or throws a
 * NullPointerException naming the missing id. The fields are final and set only by the private
 * constructor, so a binding exists only when the required view was found.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class FragmentShuttleDialogListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView shuttleDialogErrorText;

    private FragmentShuttleDialogListDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView shuttleDialogErrorText) {
        this.rootView = rootView;
        this.shuttleDialogErrorText = shuttleDialogErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShuttleDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShuttleDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so a given parent only shapes the layout params;
        // attaching happens in the next step. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_shuttle_dialog_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShuttleDialogListDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.shuttle_dialog_error_text;
            TextView shuttleDialogErrorText = ViewBindings.findChildViewById(rootView, id);
            if (shuttleDialogErrorText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, even though the text view was found.
            return new FragmentShuttleDialogListDialogBinding((LinearLayout) rootView,
                    shuttleDialogErrorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
