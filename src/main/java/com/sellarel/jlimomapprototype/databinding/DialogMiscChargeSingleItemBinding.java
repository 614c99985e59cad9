/*
 * Gives typed access to the eight views of the dialog_misc_charge_single_item layout: a title with
 * separator, a body, a divider, an option title and description, and action and cancel buttons.
 * inflate turns the layout into a view tree and passes its root to bind. bind resolves each child
 * by id and throws a NullPointerException naming the first missing one. Only a fully resolved set
 * of views reaches the private constructor, so none of the fields is null.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Four of its ids (mc_dlg_body, mc_dlg_divider2, mc_dlg_title, mc_dlg_title_separator) also appear
 * in DialogMiscChargeBinding, but each binding searches only beneath its own root, so the shared
 * names never pick up views from another dialog's tree.
 */
public final class DialogMiscChargeSingleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mcDlgBody;

    @NonNull
    public final LinearLayout mcDlgDivider2;

    @NonNull
    public final TrRobotoTextView mcDlgTitle;

    @NonNull
    public final TrTextView mcDlgTitleSeparator;

    @NonNull
    public final TrButton miscChargeActionButton;

    @NonNull
    public final TrButton miscChargeCancelButton;

    @NonNull
    public final TrTextView miscChargeFragmentOptionDescription;

    @NonNull
    public final TrTextView miscChargeFragmentOptionTitle;

    /**
     * Arguments arrive from bind in the same order the lookups run.
     */
    private DialogMiscChargeSingleItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mcDlgBody,
                                              @NonNull LinearLayout mcDlgDivider2, @NonNull TrRobotoTextView mcDlgTitle,
                                              @NonNull TrTextView mcDlgTitleSeparator,
                                              @NonNull TrButton miscChargeActionButton,
                                              @NonNull TrButton miscChargeCancelButton,
                                              @NonNull TrTextView miscChargeFragmentOptionDescription,
                                              @NonNull TrTextView miscChargeFragmentOptionTitle) {
        this.rootView = rootView;
        this.mcDlgBody = mcDlgBody;
        this.mcDlgDivider2 = mcDlgDivider2;
        this.mcDlgTitle = mcDlgTitle;
        this.mcDlgTitleSeparator = mcDlgTitleSeparator;
        this.miscChargeActionButton = miscChargeActionButton;
        this.miscChargeCancelButton = miscChargeCancelButton;
        this.miscChargeFragmentOptionDescription = miscChargeFragmentOptionDescription;
        this.miscChargeFragmentOptionTitle = miscChargeFragmentOptionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMiscChargeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no container layout params; the caller attaches getRoot()
        // where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMiscChargeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind
        // needs; attaching, if asked, happens on the next line.
        View root = inflater.inflate(R.layout.dialog_misc_charge_single_item, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMiscChargeSingleItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mc_dlg_body;
            LinearLayout mcDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgBody == null) {
                break missingId;
            }

            id = R.id.mc_dlg_divider2;
            LinearLayout mcDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgDivider2 == null) {
                break missingId;
            }

            id = R.id.mc_dlg_title;
            TrRobotoTextView mcDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgTitle == null) {
                break missingId;
            }

            id = R.id.mc_dlg_title_separator;
            TrTextView mcDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgTitleSeparator == null) {
                break missingId;
            }

            // From here the ids switch from the mc_dlg prefix to misc_charge ones; the exception
            // still reports whichever id was recorded last before the break.
            id = R.id.misc_charge_action_button;
            TrButton miscChargeActionButton = ViewBindings.findChildViewById(rootView, id);
            if (miscChargeActionButton == null) {
                break missingId;
            }

            id = R.id.misc_charge_cancel_button;
            TrButton miscChargeCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (miscChargeCancelButton == null) {
                break missingId;
            }

            id = R.id.misc_charge_fragment_option_description;
            // The declared field type fixes what the generic lookup returns, so a view of a
            // different class under this id throws ClassCastException at this assignment rather
            // than failing the null check.
            TrTextView miscChargeFragmentOptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (miscChargeFragmentOptionDescription == null) {
                break missingId;
            }

            id = R.id.misc_charge_fragment_option_title;
            TrTextView miscChargeFragmentOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (miscChargeFragmentOptionTitle == null) {
                break missingId;
            }

            // All eight views are non-null at this point; the cast to RelativeLayout is the one
            // remaining way bind can fail before returning.
            return new DialogMiscChargeSingleItemBinding((RelativeLayout) rootView, mcDlgBody, mcDlgDivider2,
                    mcDlgTitle, mcDlgTitleSeparator, miscChargeActionButton, miscChargeCancelButton,
                    miscChargeFragmentOptionDescription, miscChargeFragmentOptionTitle);
        }
        // Example: if only misc_charge_cancel_button is absent, the first five lookups pass, id
        // holds its value, and the message ends with the resource name for
        // misc_charge_cancel_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
