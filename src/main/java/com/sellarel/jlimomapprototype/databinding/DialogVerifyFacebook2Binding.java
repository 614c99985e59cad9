/*
 * Binds a verification dialog layout to typed, final references: body and divider rows, yes and no
 * buttons, title and separator, the email, first-name and last-name rows with their edit texts and
 * images, a checkbox and a PhoneNumberView. inflate builds the tree from
 * R.layout.dialog_verify_facebook2 and passes the root to bind, which looks up eighteen child
 * views by id in a fixed order and hands them with the root to the private constructor. An
 * instance exists only when every lookup succeeded; the first missing id stops the work and is
 * named in a NullPointerException.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogVerifyFacebook2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the same view
     * that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout vfDlgBody;

    @NonNull
    public final LinearLayout vfDlgDivider2;

    @NonNull
    public final TrButton vfDlgNoBtn;

    @NonNull
    public final TrRobotoTextView vfDlgTitle;

    @NonNull
    public final TrTextView vfDlgTitleSeparator;

    @NonNull
    public final TrButton vfDlgYesBtn;

    @NonNull
    public final TrEditText vfEmailEt;

    @NonNull
    public final ImageView vfEmailImageview;

    @NonNull
    public final LinearLayout vfEmailLayout;

    @NonNull
    public final LinearLayout vfFieldsLinearlayout;

    @NonNull
    public final TrEditText vfFirstNameEt;

    @NonNull
    public final LinearLayout vfFirstNameLayout;

    @NonNull
    public final ImageView vfFirstnameImageview;

    @NonNull
    public final CheckBox vfFutureChargesCb;

    @NonNull
    public final TrEditText vfLastNameEt;

    @NonNull
    public final LinearLayout vfLastNameLayout;

    @NonNull
    public final ImageView vfLastnameImageview;

    /**
     * A single custom view covers phone entry here, where the other verify binding in this package
     * holds an edit text, an image and a row layout; code shared between the two dialogs must
     * handle both shapes.
     */
    @NonNull
    public final PhoneNumberView vfPhoneNumberView;

    private DialogVerifyFacebook2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout vfDlgBody,
            @NonNull LinearLayout vfDlgDivider2, @NonNull TrButton vfDlgNoBtn,
            @NonNull TrRobotoTextView vfDlgTitle, @NonNull TrTextView vfDlgTitleSeparator,
            @NonNull TrButton vfDlgYesBtn, @NonNull TrEditText vfEmailEt, @NonNull ImageView vfEmailImageview,
            @NonNull LinearLayout vfEmailLayout, @NonNull LinearLayout vfFieldsLinearlayout,
            @NonNull TrEditText vfFirstNameEt, @NonNull LinearLayout vfFirstNameLayout,
            @NonNull ImageView vfFirstnameImageview, @NonNull CheckBox vfFutureChargesCb,
            @NonNull TrEditText vfLastNameEt, @NonNull LinearLayout vfLastNameLayout,
            @NonNull ImageView vfLastnameImageview, @NonNull PhoneNumberView vfPhoneNumberView) {
        this.rootView = rootView;
        this.vfDlgBody = vfDlgBody;
        this.vfDlgDivider2 = vfDlgDivider2;
        this.vfDlgNoBtn = vfDlgNoBtn;
        this.vfDlgTitle = vfDlgTitle;
        this.vfDlgTitleSeparator = vfDlgTitleSeparator;
        this.vfDlgYesBtn = vfDlgYesBtn;
        this.vfEmailEt = vfEmailEt;
        this.vfEmailImageview = vfEmailImageview;
        this.vfEmailLayout = vfEmailLayout;
        this.vfFieldsLinearlayout = vfFieldsLinearlayout;
        this.vfFirstNameEt = vfFirstNameEt;
        this.vfFirstNameLayout = vfFirstNameLayout;
        this.vfFirstnameImageview = vfFirstnameImageview;
        this.vfFutureChargesCb = vfFutureChargesCb;
        this.vfLastNameEt = vfLastNameEt;
        this.vfLastNameLayout = vfLastNameLayout;
        this.vfLastnameImageview = vfLastnameImageview;
        this.vfPhoneNumberView = vfPhoneNumberView;
    }

    /**
     * Returns the view given to bind, whether it came from inflate or from an existing tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent, so the root gets no layout params from a container and is
     * added nowhere.
     */
    @NonNull
    public static DialogVerifyFacebook2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyFacebook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params; attach stays false here so adding is
        // a separate step under the caller's flag.
        View root = inflater.inflate(R.layout.dialog_verify_facebook2, parent, false);
        // With true, the caller must supply a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so inflating a layout that lacks a required id fails the
        // same way as binding an existing tree.
        return bind(root);
    }

    @NonNull
    public static DialogVerifyFacebook2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labeled block gives every failed lookup one shared exit: each null breaks to the error
        // path below, and reaching the return means all ids were found.
        missingId: {
            id = R.id.vf_dlg_body;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view with this id but a different class throws ClassCastException
            // instead of breaking out.
            LinearLayout vfDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (vfDlgBody == null) {
                break missingId;
            }

            id = R.id.vf_dlg_divider2;
            LinearLayout vfDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vfDlgDivider2 == null) {
                break missingId;
            }

            id = R.id.vf_dlg_no_btn;
            TrButton vfDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (vfDlgNoBtn == null) {
                break missingId;
            }

            id = R.id.vf_dlg_title;
            TrRobotoTextView vfDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (vfDlgTitle == null) {
                break missingId;
            }

            id = R.id.vf_dlg_title_separator;
            TrTextView vfDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vfDlgTitleSeparator == null) {
                break missingId;
            }

            id = R.id.vf_dlg_yes_btn;
            TrButton vfDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (vfDlgYesBtn == null) {
                break missingId;
            }

            id = R.id.vf_email_et;
            TrEditText vfEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (vfEmailEt == null) {
                break missingId;
            }

            id = R.id.vf_email_imageview;
            ImageView vfEmailImageview = ViewBindings.findChildViewById(rootView, id);
            if (vfEmailImageview == null) {
                break missingId;
            }

            id = R.id.vf_email_layout;
            LinearLayout vfEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (vfEmailLayout == null) {
                break missingId;
            }

            id = R.id.vf_fields_linearlayout;
            LinearLayout vfFieldsLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (vfFieldsLinearlayout == null) {
                break missingId;
            }

            id = R.id.vf_first_name_et;
            TrEditText vfFirstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (vfFirstNameEt == null) {
                break missingId;
            }

            id = R.id.vf_first_name_layout;
            LinearLayout vfFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vfFirstNameLayout == null) {
                break missingId;
            }

            id = R.id.vf_firstname_imageview;
            ImageView vfFirstnameImageview = ViewBindings.findChildViewById(rootView, id);
            if (vfFirstnameImageview == null) {
                break missingId;
            }

            // Only the reference to the checkbox is stored; its checked state is not read or set
            // here.
            id = R.id.vf_future_charges_cb;
            CheckBox vfFutureChargesCb = ViewBindings.findChildViewById(rootView, id);
            if (vfFutureChargesCb == null) {
                break missingId;
            }

            id = R.id.vf_last_name_et;
            TrEditText vfLastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (vfLastNameEt == null) {
                break missingId;
            }

            id = R.id.vf_last_name_layout;
            LinearLayout vfLastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vfLastNameLayout == null) {
                break missingId;
            }

            id = R.id.vf_lastname_imageview;
            ImageView vfLastnameImageview = ViewBindings.findChildViewById(rootView, id);
            if (vfLastnameImageview == null) {
                break missingId;
            }

            // Last lookup; a layout carrying the separate phone edit text, image and row of the
            // other verify dialog instead returns null here, and the error names
            // vf_phone_number_view.
            id = R.id.vf_phone_number_view;
            PhoneNumberView vfPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
            if (vfPhoneNumberView == null) {
                break missingId;
            }

            // The cast assumes the root view is a RelativeLayout; any other root class throws
            // ClassCastException even after every child was found.
            return new DialogVerifyFacebook2Binding((RelativeLayout) rootView, vfDlgBody, vfDlgDivider2, vfDlgNoBtn,
                    vfDlgTitle, vfDlgTitleSeparator, vfDlgYesBtn, vfEmailEt, vfEmailImageview, vfEmailLayout,
                    vfFieldsLinearlayout, vfFirstNameEt, vfFirstNameLayout, vfFirstnameImageview, vfFutureChargesCb,
                    vfLastNameEt, vfLastNameLayout, vfLastnameImageview, vfPhoneNumberView);
        }
        // id still holds the value set just before the failed lookup; e.g. a missing vf_dlg_no_btn
        // after the body and divider were found yields its name in the package:type/entry form
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know, so that exception can surface in place of this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
