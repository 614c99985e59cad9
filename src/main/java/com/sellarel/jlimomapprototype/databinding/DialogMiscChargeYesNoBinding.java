/*
 * Gives typed access to the eight views of the dialog_misc_charge_yes_no layout: title, separator,
 * body with a sub-section, description, divider, and yes and no buttons. inflate builds the tree
 * and passes its root to bind. bind checks each child in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first absent id.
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
 * Its ids are a subset of DialogMiscChargeBinding's, lacking mc_dlg_divider, mc_dlg_picker,
 * mc_dlg_remove_btn and mc_dlg_value_description, and each shared id is expected with the same
 * view type, so bind here also succeeds on any tree that DialogMiscChargeBinding.bind accepts.
 */
public final class DialogMiscChargeYesNoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mcDlgBody;

    @NonNull
    public final LinearLayout mcDlgBodySub1;

    @NonNull
    public final TrRobotoTextView mcDlgDescription;

    @NonNull
    public final LinearLayout mcDlgDivider2;

    @NonNull
    public final TrButton mcDlgNoBtn;

    @NonNull
    public final TrRobotoTextView mcDlgTitle;

    @NonNull
    public final TrTextView mcDlgTitleSeparator;

    @NonNull
    public final TrButton mcDlgYesBtn;

    /**
     * Private; instances come only from bind, after every view has passed its null check.
     */
    private DialogMiscChargeYesNoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mcDlgBody,
                                         @NonNull LinearLayout mcDlgBodySub1, @NonNull TrRobotoTextView mcDlgDescription,
                                         @NonNull LinearLayout mcDlgDivider2, @NonNull TrButton mcDlgNoBtn,
                                         @NonNull TrRobotoTextView mcDlgTitle, @NonNull TrTextView mcDlgTitleSeparator,
                                         @NonNull TrButton mcDlgYesBtn) {
        this.rootView = rootView;
        this.mcDlgBody = mcDlgBody;
        this.mcDlgBodySub1 = mcDlgBodySub1;
        this.mcDlgDescription = mcDlgDescription;
        this.mcDlgDivider2 = mcDlgDivider2;
        this.mcDlgNoBtn = mcDlgNoBtn;
        this.mcDlgTitle = mcDlgTitle;
        this.mcDlgTitleSeparator = mcDlgTitleSeparator;
        this.mcDlgYesBtn = mcDlgYesBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMiscChargeYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no container layout params and stays detached until the
        // caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMiscChargeYesNoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than the
        // parent, and bind can cast that root.
        View root = inflater.inflate(R.layout.dialog_misc_charge_yes_no, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMiscChargeYesNoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The labeled block lets any failed check jump straight to the exception code below,
            // skipping the constructor call.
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

            id = R.id.mc_dlg_yes_btn;
            TrButton mcDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (mcDlgYesBtn == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views; a root that is not a
            // RelativeLayout makes this cast throw ClassCastException.
            return new DialogMiscChargeYesNoBinding((RelativeLayout) rootView, mcDlgBody, mcDlgBodySub1,
                    mcDlgDescription, mcDlgDivider2, mcDlgNoBtn, mcDlgTitle, mcDlgTitleSeparator, mcDlgYesBtn);
        }
        // If mc_dlg_body is missing, the very first check breaks out with id still holding
        // R.id.mc_dlg_body, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
