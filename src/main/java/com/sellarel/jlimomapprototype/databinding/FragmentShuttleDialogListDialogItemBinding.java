/*
 * Binds the shuttle dialog list item layout, whose root is itself a single TextView, so no child
 * lookup is needed. inflate creates the view and bind wraps it, and rootView and text end up as
 * the same object.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellarel.jlimomapprototype.R;

public final class FragmentShuttleDialogListDialogItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private FragmentShuttleDialogListDialogItemBinding(@NonNull TextView rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShuttleDialogListDialogItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShuttleDialogListDialogItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while attaching waits for
        // addView below. parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shuttle_dialog_list_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShuttleDialogListDialogItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the text view, so this one cast serves both fields. A root that is not
        // a TextView throws ClassCastException.
        TextView text = (TextView) rootView;

        return new FragmentShuttleDialogListDialogItemBinding((TextView) rootView, text);
    }
}
