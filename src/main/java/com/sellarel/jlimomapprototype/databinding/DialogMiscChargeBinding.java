/*
 * Gives typed access to the twelve views of the dialog_misc_charge layout, including a
 * HorizontalPicker and three buttons. inflate builds the tree and hands the root to bind. bind
 * checks the children one by one in a fixed order and builds an instance only when all twelve are
 * found; otherwise it throws a NullPointerException that names the first id that failed. Every
 * public field of an instance therefore holds a non-null view that lies under getRoot().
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
import com.wefika.horizontalpicker.HorizontalPicker;

/**
 * Holds only final view references, set once in the constructor and never reassigned here.
 */
public final class DialogMiscChargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mcDlgBody;

    @NonNull
    public final LinearLayout mcDlgBodySub1;

    @NonNull
    public final TrRobotoTextView mcDlgDescription;

    @NonNull
    public final LinearLayout mcDlgDivider;

    @NonNull
    public final LinearLayout mcDlgDivider2;

    @NonNull
    public final TrButton mcDlgNoBtn;

    @NonNull
    public final HorizontalPicker mcDlgPicker;

    @NonNull
    public final TrButton mcDlgRemoveBtn;

    @NonNull
    public final TrRobotoTextView mcDlgTitle;

    @NonNull
    public final TrTextView mcDlgTitleSeparator;

    @NonNull
    public final TrRobotoTextView mcDlgValueDescription;

    @NonNull
    public final TrButton mcDlgYesBtn;

    /**
     * Reachable only through bind, which supplies the views in this parameter order after
     * confirming none is null.
     */
    private DialogMiscChargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mcDlgBody,
                                    @NonNull LinearLayout mcDlgBodySub1, @NonNull TrRobotoTextView mcDlgDescription,
                                    @NonNull LinearLayout mcDlgDivider, @NonNull LinearLayout mcDlgDivider2,
                                    @NonNull TrButton mcDlgNoBtn, @NonNull HorizontalPicker mcDlgPicker,
                                    @NonNull TrButton mcDlgRemoveBtn, @NonNull TrRobotoTextView mcDlgTitle,
                                    @NonNull TrTextView mcDlgTitleSeparator,
                                    @NonNull TrRobotoTextView mcDlgValueDescription, @NonNull TrButton mcDlgYesBtn) {
        this.rootView = rootView;
        this.mcDlgBody = mcDlgBody;
        this.mcDlgBodySub1 = mcDlgBodySub1;
        this.mcDlgDescription = mcDlgDescription;
        this.mcDlgDivider = mcDlgDivider;
        this.mcDlgDivider2 = mcDlgDivider2;
        this.mcDlgNoBtn = mcDlgNoBtn;
        this.mcDlgPicker = mcDlgPicker;
        this.mcDlgRemoveBtn = mcDlgRemoveBtn;
        this.mcDlgTitle = mcDlgTitle;
        this.mcDlgTitleSeparator = mcDlgTitleSeparator;
        this.mcDlgValueDescription = mcDlgValueDescription;
        this.mcDlgYesBtn = mcDlgYesBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMiscChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, leaving the caller to place
        // getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMiscChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // casts, not the parent; parent, when given, still decides the root's layout params.
        View root = inflater.inflate(R.layout.dialog_misc_charge, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMiscChargeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order, and the order decides which id is reported: with both
            // mc_dlg_description and mc_dlg_yes_btn absent, only mc_dlg_description appears in the
            // message.
            id = R.id.mc_dlg_body;
            LinearLayout mcDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgBody == null) {
                break missingId;
            }

            id = R.id.mc_dlg_body_sub1;
            LinearLayout mcDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgBodySub1 == null) {
                break missingId;
            }

            id = R.id.mc_dlg_description;
            TrRobotoTextView mcDlgDescription = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgDescription == null) {
                break missingId;
            }

            id = R.id.mc_dlg_divider;
            LinearLayout mcDlgDivider = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgDivider == null) {
                break missingId;
            }

            id = R.id.mc_dlg_divider2;
            LinearLayout mcDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgDivider2 == null) {
                break missingId;
            }

            id = R.id.mc_dlg_no_btn;
            TrButton mcDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgNoBtn == null) {
                break missingId;
            }

            id = R.id.mc_dlg_picker;
            // The variable's declared type fixes the generic result, so a view of another class
            // under this id fails with ClassCastException here instead of reaching the null check.
            HorizontalPicker mcDlgPicker = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgPicker == null) {
                break missingId;
            }

            id = R.id.mc_dlg_remove_btn;
            TrButton mcDlgRemoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgRemoveBtn == null) {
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

            id = R.id.mc_dlg_value_description;
            TrRobotoTextView mcDlgValueDescription = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgValueDescription == null) {
                break missingId;
            }

            // Last check; getting past it means all twelve children were found.
            id = R.id.mc_dlg_yes_btn;
            TrButton mcDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgYesBtn == null) {
                break missingId;
            }

            // bind also requires rootView itself to be a RelativeLayout, else this cast throws
            // ClassCastException.
            return new DialogMiscChargeBinding((RelativeLayout) rootView, mcDlgBody, mcDlgBodySub1, mcDlgDescription,
                    mcDlgDivider, mcDlgDivider2, mcDlgNoBtn, mcDlgPicker, mcDlgRemoveBtn, mcDlgTitle,
                    mcDlgTitleSeparator, mcDlgValueDescription, mcDlgYesBtn);
        }
        // getResourceName turns the recorded int id back into a readable name, such as one ending
        // in id/mc_dlg_picker, which points straight at the failing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
