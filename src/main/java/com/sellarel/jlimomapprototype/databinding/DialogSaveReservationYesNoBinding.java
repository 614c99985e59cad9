/*
 * Wraps the dialog_save_reservation_yes_no layout in one object that holds typed references to
 * eight of its views and to its RelativeLayout root. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up every required view by id and only then calls the private constructor. A layout
 * that lacks any of these ids fails in bind, not later when a field is first used.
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

public final class DialogSaveReservationYesNoBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is private and handed out only through getRoot, and bind casts it
     * to RelativeLayout, so a layout with any other root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is final and non-null because the constructor runs only after all
     * eight lookups have succeeded.
     */
    @NonNull
    public final LinearLayout srDlgBody;

    @NonNull
    public final LinearLayout srDlgBodySub1;

    @NonNull
    public final TrRobotoTextView srDlgDescription;

    @NonNull
    public final LinearLayout srDlgDivider2;

    @NonNull
    public final TrButton srDlgNoBtn;

    @NonNull
    public final TrRobotoTextView srDlgTitle;

    @NonNull
    public final TrTextView srDlgTitleSeparator;

    @NonNull
    public final TrButton srDlgYesBtn;

    private DialogSaveReservationYesNoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout srDlgBody, @NonNull LinearLayout srDlgBodySub1,
            @NonNull TrRobotoTextView srDlgDescription, @NonNull LinearLayout srDlgDivider2,
            @NonNull TrButton srDlgNoBtn, @NonNull TrRobotoTextView srDlgTitle,
            @NonNull TrTextView srDlgTitleSeparator, @NonNull TrButton srDlgYesBtn) {
        this.rootView = rootView;
        this.srDlgBody = srDlgBody;
        this.srDlgBodySub1 = srDlgBodySub1;
        this.srDlgDescription = srDlgDescription;
        this.srDlgDivider2 = srDlgDivider2;
        this.srDlgNoBtn = srDlgNoBtn;
        this.srDlgTitle = srDlgTitle;
        this.srDlgTitleSeparator = srDlgTitleSeparator;
        this.srDlgYesBtn = srDlgYesBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveReservationYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveReservationYesNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false matters because attaching here would make inflate return the parent
        // instead of the layout's own root. The parent is used only for layout params, and the
        // view is attached by hand below.
        View root = inflater.inflate(R.layout.dialog_save_reservation_yes_no, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveReservationYesNoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order, and the first miss breaks out while id still holds that
        // view's id. Reaching the return therefore means all eight views were found.
        missingId: {
            id = R.id.sr_dlg_body;
            LinearLayout srDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (srDlgBody == null) {
                break missingId;
            }

            id = R.id.sr_dlg_body_sub1;
            LinearLayout srDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
            if (srDlgBodySub1 == null) {
                break missingId;
            }

            id = R.id.sr_dlg_description;
            TrRobotoTextView srDlgDescription = ViewBindings.findChildViewById(rootView, id);
            if (srDlgDescription == null) {
                break missingId;
            }

            id = R.id.sr_dlg_divider2;
            LinearLayout srDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (srDlgDivider2 == null) {
                break missingId;
            }

            id = R.id.sr_dlg_no_btn;
            TrButton srDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (srDlgNoBtn == null) {
                break missingId;
            }

            id = R.id.sr_dlg_title;
            TrRobotoTextView srDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (srDlgTitle == null) {
                break missingId;
            }

            id = R.id.sr_dlg_title_separator;
            TrTextView srDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (srDlgTitleSeparator == null) {
                break missingId;
            }

            id = R.id.sr_dlg_yes_btn;
            TrButton srDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (srDlgYesBtn == null) {
                break missingId;
            }

            return new DialogSaveReservationYesNoBinding((RelativeLayout) rootView, srDlgBody,
                    srDlgBodySub1, srDlgDescription, srDlgDivider2, srDlgNoBtn, srDlgTitle,
                    srDlgTitleSeparator, srDlgYesBtn);
        }
        // Example: if sr_dlg_no_btn is absent, the four earlier lookups succeed and id is set to
        // R.id.sr_dlg_no_btn. The break then lands here, and getResourceName gives a full
        // package:id/sr_dlg_no_btn style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
