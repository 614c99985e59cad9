/*
 * Gives typed access to the five views of the dialog_one_button_view_body_question layout: a
 * title, its separator, a body container, a button container and a single button. inflate creates
 * the tree and passes its root to bind. bind fetches each child by id and throws a
 * NullPointerException naming the first missing one, so a returned instance holds no null field.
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
 * Two RelativeLayouts are involved: the private root, obtained by casting the view handed to bind,
 * and oneButtonViewBodyQuestionDlgBodyRl, found by id beneath that root.
 */
public final class DialogOneButtonViewBodyQuestionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout oneButtonViewBodyButtonContainerLl;

    @NonNull
    public final RelativeLayout oneButtonViewBodyQuestionDlgBodyRl;

    @NonNull
    public final TrRobotoTextView oneButtonViewBodyQuestionDlgTitle;

    @NonNull
    public final TrTextView oneButtonViewBodyQuestionDlgTitleSeparator;

    @NonNull
    public final TrButton oneButtonViewBodyQuestionDlgYesBtn;

    /**
     * Only bind calls this, passing views in the same order as its lookups.
     */
    private DialogOneButtonViewBodyQuestionBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull LinearLayout oneButtonViewBodyButtonContainerLl,
                                                   @NonNull RelativeLayout oneButtonViewBodyQuestionDlgBodyRl,
                                                   @NonNull TrRobotoTextView oneButtonViewBodyQuestionDlgTitle,
                                                   @NonNull TrTextView oneButtonViewBodyQuestionDlgTitleSeparator,
                                                   @NonNull TrButton oneButtonViewBodyQuestionDlgYesBtn) {
        this.rootView = rootView;
        this.oneButtonViewBodyButtonContainerLl = oneButtonViewBodyButtonContainerLl;
        this.oneButtonViewBodyQuestionDlgBodyRl = oneButtonViewBodyQuestionDlgBodyRl;
        this.oneButtonViewBodyQuestionDlgTitle = oneButtonViewBodyQuestionDlgTitle;
        this.oneButtonViewBodyQuestionDlgTitleSeparator = oneButtonViewBodyQuestionDlgTitleSeparator;
        this.oneButtonViewBodyQuestionDlgYesBtn = oneButtonViewBodyQuestionDlgYesBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOneButtonViewBodyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root has no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneButtonViewBodyQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned view is the layout root that bind casts; when
        // attachToParent is set, the root is added by hand on the next line instead.
        View root = inflater.inflate(R.layout.dialog_one_button_view_body_question, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException, so attachToParent true needs a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneButtonViewBodyQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups go in this fixed order and stop at the first miss, so later ids are not
            // checked once one is absent.
            id = R.id.one_button_view_body_button_container_ll;
            LinearLayout oneButtonViewBodyButtonContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonViewBodyButtonContainerLl == null) {
                break missingId;
            }

            id = R.id.one_button_view_body_question_dlg_body_rl;
            // The declared type decides the generic return type, so a view of another class under
            // this id throws ClassCastException at this assignment rather than failing the null
            // test.
            RelativeLayout oneButtonViewBodyQuestionDlgBodyRl = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonViewBodyQuestionDlgBodyRl == null) {
                break missingId;
            }

            id = R.id.one_button_view_body_question_dlg_title;
            TrRobotoTextView oneButtonViewBodyQuestionDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonViewBodyQuestionDlgTitle == null) {
                break missingId;
            }

            id = R.id.one_button_view_body_question_dlg_title_separator;
            TrTextView oneButtonViewBodyQuestionDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonViewBodyQuestionDlgTitleSeparator == null) {
                break missingId;
            }

            id = R.id.one_button_view_body_question_dlg_yes_btn;
            TrButton oneButtonViewBodyQuestionDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonViewBodyQuestionDlgYesBtn == null) {
                break missingId;
            }

            // Needs rootView to be a RelativeLayout; the cast throws ClassCastException otherwise,
            // even though all five lookups have already succeeded.
            return new DialogOneButtonViewBodyQuestionBinding((RelativeLayout) rootView,
                    oneButtonViewBodyButtonContainerLl, oneButtonViewBodyQuestionDlgBodyRl,
                    oneButtonViewBodyQuestionDlgTitle, oneButtonViewBodyQuestionDlgTitleSeparator,
                    oneButtonViewBodyQuestionDlgYesBtn);
        }
        // For example, a layout lacking only the yes button passes four lookups, leaves id at
        // R.id.one_button_view_body_question_dlg_yes_btn, and the exception message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
