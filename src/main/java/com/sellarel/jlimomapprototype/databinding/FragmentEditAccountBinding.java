/*
 * Binds the views of the fragment_edit_account layout to typed, final fields. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find; otherwise it hands all the views to the private constructor. The root must be a
 * RelativeLayout.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentEditAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by id under the root, so, unlike fecParentLayout, it is a different view from the
     * root.
     */
    @NonNull
    public final RelativeLayout entireEditAccountLayout;

    @NonNull
    public final TrTextView fecAccEditRequireText;

    @NonNull
    public final LinearLayout fecButtonContainer;

    @NonNull
    public final TrButton fecDlgOkBtn;

    /**
     * Filled by bind with the root view itself, so it is the same object getRoot() returns.
     */
    @NonNull
    public final RelativeLayout fecParentLayout;

    @NonNull
    public final ScrollView fecScrollview;

    @NonNull
    public final LinearLayout fecViewContainer;

    @NonNull
    public final ProgressBar fopListProgress;

    private FragmentEditAccountBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout entireEditAccountLayout,
                                       @NonNull TrTextView fecAccEditRequireText,
                                       @NonNull LinearLayout fecButtonContainer,
                                       @NonNull TrButton fecDlgOkBtn,
                                       @NonNull RelativeLayout fecParentLayout,
                                       @NonNull ScrollView fecScrollview,
                                       @NonNull LinearLayout fecViewContainer,
                                       @NonNull ProgressBar fopListProgress) {
        this.rootView = rootView;
        this.entireEditAccountLayout = entireEditAccountLayout;
        this.fecAccEditRequireText = fecAccEditRequireText;
        this.fecButtonContainer = fecButtonContainer;
        this.fecDlgOkBtn = fecDlgOkBtn;
        this.fecParentLayout = fecParentLayout;
        this.fecScrollview = fecScrollview;
        this.fecViewContainer = fecViewContainer;
        this.fopListProgress = fopListProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the inflater gets parent only to build
     * the root's layout params, and the add is done by hand so that the returned binding wraps the
     * layout rather than the parent.
     */
    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if all seven looked-up views exist under rootView and rootView is a
     * RelativeLayout; otherwise it throws without building anything.
     */
    @NonNull
    public static FragmentEditAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Each break jumps past the return to the error code below, with id still set to the id
        // whose lookup failed.
        missingId: {
            id = R.id.entire_edit_account_layout;
            RelativeLayout entireEditAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (entireEditAccountLayout == null) {
                break missingId;
            }

            id = R.id.fec_acc_edit_require_text;
            TrTextView fecAccEditRequireText = ViewBindings.findChildViewById(rootView, id);
            if (fecAccEditRequireText == null) {
                break missingId;
            }

            id = R.id.fec_button_container;
            LinearLayout fecButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (fecButtonContainer == null) {
                break missingId;
            }

            id = R.id.fec_dlg_ok_btn;
            TrButton fecDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (fecDlgOkBtn == null) {
                break missingId;
            }

            // No id lookup: the root is cast directly, so id keeps the value of
            // R.id.fec_dlg_ok_btn, and a root of another class throws a ClassCastException here.
            RelativeLayout fecParentLayout = (RelativeLayout) rootView;

            id = R.id.fec_scrollview;
            ScrollView fecScrollview = ViewBindings.findChildViewById(rootView, id);
            if (fecScrollview == null) {
                break missingId;
            }

            id = R.id.fec_view_container;
            LinearLayout fecViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (fecViewContainer == null) {
                break missingId;
            }

            id = R.id.fop_list_progress;
            ProgressBar fopListProgress = ViewBindings.findChildViewById(rootView, id);
            if (fopListProgress == null) {
                break missingId;
            }

            // Reached only if every lookup found its view, so each argument is non-null.
            return new FragmentEditAccountBinding((RelativeLayout) rootView, entireEditAccountLayout,
                    fecAccEditRequireText, fecButtonContainer, fecDlgOkBtn, fecParentLayout,
                    fecScrollview, fecViewContainer, fopListProgress);
        }
        // For example, if fec_scrollview is missing, id holds R.id.fec_scrollview and
        // getResourceName yields a name ending in id/fec_scrollview, which the message below
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
