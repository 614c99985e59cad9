/*
 * Gives typed access to the widgets of the dialog_create_username_password layout. inflate builds
 * the tree from that layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up 17 required children by id and stops at the first one it can't find, throwing an
 * exception that names it. Only when all are found does it fill a new instance through the private
 * constructor. The final fields keep the views found at bind time.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Only bind creates instances, so every public field is non-null once you hold one.
 */
public final class DialogCreateUsernamePasswordBinding implements ViewBinding {
    /**
     * This holds the view given to bind, cast to RelativeLayout, and getRoot returns it. A layout
     * whose top view is another class fails that cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its id is cc_dlg_description, unlike the cup_ prefix of the other views, and bind looks it
     * up under exactly that id.
     */
    @NonNull
    public final TrRobotoTextView ccDlgDescription;

    @NonNull
    public final TrEditText cupConfirmPasswordEt;

    @NonNull
    public final ImageView cupConfirmPasswordImageview;

    @NonNull
    public final LinearLayout cupConfirmPasswordLayout;

    @NonNull
    public final LinearLayout cupDlgBody;

    @NonNull
    public final LinearLayout cupDlgBodySub1;

    @NonNull
    public final LinearLayout cupDlgDivider2;

    @NonNull
    public final TrButton cupDlgNoBtn;

    @NonNull
    public final TrRobotoTextView cupDlgTitle;

    @NonNull
    public final TrTextView cupDlgTitleSeparator;

    @NonNull
    public final TrButton cupDlgYesBtn;

    @NonNull
    public final TrEditText cupPasswordEt;

    @NonNull
    public final ImageView cupPasswordImageview;

    @NonNull
    public final LinearLayout cupPasswordLayout;

    @NonNull
    public final TrEditText cupUsernameEt;

    @NonNull
    public final ImageView cupUsernameImageview;

    @NonNull
    public final LinearLayout cupUsernameLayout;

    /**
     * Parameters follow the field order. Several share a type (LinearLayout, TrEditText,
     * ImageView, TrButton), so a swapped argument in bind would still compile but bind the wrong
     * view. For example, trading cupDlgNoBtn with cupDlgYesBtn would compile silently.
     */
    private DialogCreateUsernamePasswordBinding(@NonNull RelativeLayout rootView,
                                                @NonNull TrRobotoTextView ccDlgDescription,
                                                @NonNull TrEditText cupConfirmPasswordEt,
                                                @NonNull ImageView cupConfirmPasswordImageview,
                                                @NonNull LinearLayout cupConfirmPasswordLayout,
                                                @NonNull LinearLayout cupDlgBody,
                                                @NonNull LinearLayout cupDlgBodySub1,
                                                @NonNull LinearLayout cupDlgDivider2,
                                                @NonNull TrButton cupDlgNoBtn,
                                                @NonNull TrRobotoTextView cupDlgTitle,
                                                @NonNull TrTextView cupDlgTitleSeparator,
                                                @NonNull TrButton cupDlgYesBtn,
                                                @NonNull TrEditText cupPasswordEt,
                                                @NonNull ImageView cupPasswordImageview,
                                                @NonNull LinearLayout cupPasswordLayout,
                                                @NonNull TrEditText cupUsernameEt,
                                                @NonNull ImageView cupUsernameImageview,
                                                @NonNull LinearLayout cupUsernameLayout) {
        this.rootView = rootView;
        this.ccDlgDescription = ccDlgDescription;
        this.cupConfirmPasswordEt = cupConfirmPasswordEt;
        this.cupConfirmPasswordImageview = cupConfirmPasswordImageview;
        this.cupConfirmPasswordLayout = cupConfirmPasswordLayout;
        this.cupDlgBody = cupDlgBody;
        this.cupDlgBodySub1 = cupDlgBodySub1;
        this.cupDlgDivider2 = cupDlgDivider2;
        this.cupDlgNoBtn = cupDlgNoBtn;
        this.cupDlgTitle = cupDlgTitle;
        this.cupDlgTitleSeparator = cupDlgTitleSeparator;
        this.cupDlgYesBtn = cupDlgYesBtn;
        this.cupPasswordEt = cupPasswordEt;
        this.cupPasswordImageview = cupPasswordImageview;
        this.cupPasswordLayout = cupPasswordLayout;
        this.cupUsernameEt = cupUsernameEt;
        this.cupUsernameImageview = cupUsernameImageview;
        this.cupUsernameLayout = cupUsernameLayout;
    }

    /**
     * Declared as RelativeLayout instead of View, so callers get the layout type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater can't build layout params for the root, so its layout_
     * attributes apply only after it is added to a container.
     */
    @NonNull
    public static DialogCreateUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static DialogCreateUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating with false and attaching manually makes the result the layout's own root. With
        // true, the inflater would hand back the parent instead.
        View root = inflater.inflate(R.layout.dialog_create_username_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree rooted at a RelativeLayout, not only one made by inflate. Lookups run in a
     * fixed order, so only the first absent id is reported.
     */
    @NonNull
    public static DialogCreateUsernamePasswordBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id still set.
        int id;
        // Success returns inside this block. A break skips to the throw with id still naming the
        // failed lookup.
        missingId: {
            // Being the first lookup, this one also fails when rootView has no children to search.
            // findChildViewById looks only below rootView and returns null for a non-ViewGroup
            // root, so the error would then name cc_dlg_description.
            id = R.id.cc_dlg_description;
            TrRobotoTextView ccDlgDescription = ViewBindings.findChildViewById(rootView, id);
            if (ccDlgDescription == null) {
                break missingId;
            }

            id = R.id.cup_confirm_password_et;
            TrEditText cupConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (cupConfirmPasswordEt == null) {
                break missingId;
            }

            id = R.id.cup_confirm_password_imageview;
            ImageView cupConfirmPasswordImageview = ViewBindings.findChildViewById(rootView, id);
            if (cupConfirmPasswordImageview == null) {
                break missingId;
            }

            id = R.id.cup_confirm_password_layout;
            LinearLayout cupConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (cupConfirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.cup_dlg_body;
            LinearLayout cupDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgBody == null) {
                break missingId;
            }

            id = R.id.cup_dlg_body_sub1;
            LinearLayout cupDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgBodySub1 == null) {
                break missingId;
            }

            id = R.id.cup_dlg_divider2;
            LinearLayout cupDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgDivider2 == null) {
                break missingId;
            }

            id = R.id.cup_dlg_no_btn;
            TrButton cupDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgNoBtn == null) {
                break missingId;
            }

            id = R.id.cup_dlg_title;
            TrRobotoTextView cupDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgTitle == null) {
                break missingId;
            }

            id = R.id.cup_dlg_title_separator;
            TrTextView cupDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgTitleSeparator == null) {
                break missingId;
            }

            // Worked example: if cup_dlg_yes_btn is absent, the ten earlier lookups pass. id keeps
            // R.id.cup_dlg_yes_btn, and the message ends with package:id/cup_dlg_yes_btn.
            id = R.id.cup_dlg_yes_btn;
            TrButton cupDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (cupDlgYesBtn == null) {
                break missingId;
            }

            id = R.id.cup_password_et;
            TrEditText cupPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (cupPasswordEt == null) {
                break missingId;
            }

            id = R.id.cup_password_imageview;
            ImageView cupPasswordImageview = ViewBindings.findChildViewById(rootView, id);
            if (cupPasswordImageview == null) {
                break missingId;
            }

            id = R.id.cup_password_layout;
            LinearLayout cupPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (cupPasswordLayout == null) {
                break missingId;
            }

            id = R.id.cup_username_et;
            TrEditText cupUsernameEt = ViewBindings.findChildViewById(rootView, id);
            if (cupUsernameEt == null) {
                break missingId;
            }

            id = R.id.cup_username_imageview;
            ImageView cupUsernameImageview = ViewBindings.findChildViewById(rootView, id);
            if (cupUsernameImageview == null) {
                break missingId;
            }

            // This is the last of 17 lookups. Passing it guarantees every constructor argument is
            // non-null.
            id = R.id.cup_username_layout;
            LinearLayout cupUsernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (cupUsernameLayout == null) {
                break missingId;
            }

            // The RelativeLayout cast here is what sets the root-type rule, and the argument order
            // must match the constructor's parameters.
            return new DialogCreateUsernamePasswordBinding((RelativeLayout) rootView,
                    ccDlgDescription, cupConfirmPasswordEt, cupConfirmPasswordImageview,
                    cupConfirmPasswordLayout, cupDlgBody, cupDlgBodySub1, cupDlgDivider2,
                    cupDlgNoBtn, cupDlgTitle, cupDlgTitleSeparator, cupDlgYesBtn, cupPasswordEt,
                    cupPasswordImageview, cupPasswordLayout, cupUsernameEt, cupUsernameImageview,
                    cupUsernameLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as a NullPointerException whose message carries that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
