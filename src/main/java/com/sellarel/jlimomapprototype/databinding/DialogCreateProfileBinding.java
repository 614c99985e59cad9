/*
 * Gives typed access to the widgets of the dialog_create_profile layout, so callers can reach each
 * one without looking it up themselves. The inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and pass the root to bind. bind finds each required child
 * by id and throws as soon as one is absent; otherwise it hands every view to the private
 * constructor. The fields are final and filled once, so a binding always points at the views
 * present when bind ran, and never at views swapped in later.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Instances come only from bind, because the constructor is private. After bind succeeds, each
 * public field holds a view that was found under the root, so callers need no null checks.
 */
public final class DialogCreateProfileBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout, and getRoot returns it. Because of
     * that cast, the layout's top view must be a RelativeLayout, or bind fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cpDlgBody;

    @NonNull
    public final RelativeLayout cpDlgBodyRoot;

    @NonNull
    public final LinearLayout cpDlgBodyUsername;

    @NonNull
    public final TrTextView cpDlgChargesAgreementTv;

    @NonNull
    public final TrButton cpDlgOkBtn;

    @NonNull
    public final TrEditText cpDlgPasswordEt;

    @NonNull
    public final RelativeLayout cpDlgProgress;

    @NonNull
    public final ProgressBar cpDlgProgressbar;

    @NonNull
    public final TrRobotoTextView cpDlgTitle;

    @NonNull
    public final TrTextView cpDlgTitleSeparator;

    @NonNull
    public final TrEditText cpDlgUsernameEt;

    @NonNull
    public final TrEditText cpEmailEt;

    @NonNull
    public final ImageView cpEmailImageview;

    @NonNull
    public final LinearLayout cpEmailLayout;

    @NonNull
    public final TrEditText cpFirstNameEt;

    @NonNull
    public final LinearLayout cpFirstNameLayout;

    @NonNull
    public final ImageView cpFirstnameImageview;

    @NonNull
    public final TrEditText cpLastNameEt;

    @NonNull
    public final ImageView cpLastNameImageview;

    @NonNull
    public final LinearLayout cpLastNameLayout;

    @NonNull
    public final ImageView cpPasswordImageview;

    @NonNull
    public final LinearLayout cpPasswordLayout;

    @NonNull
    public final CheckBox cpPhoneNumCb;

    /**
     * Unlike cpEmailEt and the other text-entry fields, this one is typed as PhoneNumberView, so
     * the view with id cp_phone_num_et must be of that class for bind to succeed.
     */
    @NonNull
    public final PhoneNumberView cpPhoneNumEt;

    @NonNull
    public final ImageView cpPhoneNumImageview;

    @NonNull
    public final LinearLayout cpPhoneNumLayout;

    @NonNull
    public final RadioButton cpRadioCreateProfile;

    @NonNull
    public final RadioGroup cpRadioGroup;

    @NonNull
    public final RadioButton cpRadioSignIn;

    @NonNull
    public final ImageView cpUsernameImageview;

    @NonNull
    public final LinearLayout cpUsernameLayout;

    /**
     * The arguments come in the same order as the fields, after the root. Many share a type
     * (LinearLayout, ImageView, TrEditText), so swapping two in the call from bind would still
     * compile but would wire the wrong views into the fields.
     */
    private DialogCreateProfileBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LinearLayout cpDlgBody, @NonNull RelativeLayout cpDlgBodyRoot,
                                       @NonNull LinearLayout cpDlgBodyUsername, @NonNull TrTextView cpDlgChargesAgreementTv,
                                       @NonNull TrButton cpDlgOkBtn, @NonNull TrEditText cpDlgPasswordEt,
                                       @NonNull RelativeLayout cpDlgProgress, @NonNull ProgressBar cpDlgProgressbar,
                                       @NonNull TrRobotoTextView cpDlgTitle, @NonNull TrTextView cpDlgTitleSeparator,
                                       @NonNull TrEditText cpDlgUsernameEt, @NonNull TrEditText cpEmailEt,
                                       @NonNull ImageView cpEmailImageview, @NonNull LinearLayout cpEmailLayout,
                                       @NonNull TrEditText cpFirstNameEt, @NonNull LinearLayout cpFirstNameLayout,
                                       @NonNull ImageView cpFirstnameImageview, @NonNull TrEditText cpLastNameEt,
                                       @NonNull ImageView cpLastNameImageview, @NonNull LinearLayout cpLastNameLayout,
                                       @NonNull ImageView cpPasswordImageview, @NonNull LinearLayout cpPasswordLayout,
                                       @NonNull CheckBox cpPhoneNumCb, @NonNull PhoneNumberView cpPhoneNumEt,
                                       @NonNull ImageView cpPhoneNumImageview, @NonNull LinearLayout cpPhoneNumLayout,
                                       @NonNull RadioButton cpRadioCreateProfile, @NonNull RadioGroup cpRadioGroup,
                                       @NonNull RadioButton cpRadioSignIn, @NonNull ImageView cpUsernameImageview,
                                       @NonNull LinearLayout cpUsernameLayout) {
        this.rootView = rootView;
        this.cpDlgBody = cpDlgBody;
        this.cpDlgBodyRoot = cpDlgBodyRoot;
        this.cpDlgBodyUsername = cpDlgBodyUsername;
        this.cpDlgChargesAgreementTv = cpDlgChargesAgreementTv;
        this.cpDlgOkBtn = cpDlgOkBtn;
        this.cpDlgPasswordEt = cpDlgPasswordEt;
        this.cpDlgProgress = cpDlgProgress;
        this.cpDlgProgressbar = cpDlgProgressbar;
        this.cpDlgTitle = cpDlgTitle;
        this.cpDlgTitleSeparator = cpDlgTitleSeparator;
        this.cpDlgUsernameEt = cpDlgUsernameEt;
        this.cpEmailEt = cpEmailEt;
        this.cpEmailImageview = cpEmailImageview;
        this.cpEmailLayout = cpEmailLayout;
        this.cpFirstNameEt = cpFirstNameEt;
        this.cpFirstNameLayout = cpFirstNameLayout;
        this.cpFirstnameImageview = cpFirstnameImageview;
        this.cpLastNameEt = cpLastNameEt;
        this.cpLastNameImageview = cpLastNameImageview;
        this.cpLastNameLayout = cpLastNameLayout;
        this.cpPasswordImageview = cpPasswordImageview;
        this.cpPasswordLayout = cpPasswordLayout;
        this.cpPhoneNumCb = cpPhoneNumCb;
        this.cpPhoneNumEt = cpPhoneNumEt;
        this.cpPhoneNumImageview = cpPhoneNumImageview;
        this.cpPhoneNumLayout = cpPhoneNumLayout;
        this.cpRadioCreateProfile = cpRadioCreateProfile;
        this.cpRadioGroup = cpRadioGroup;
        this.cpRadioSignIn = cpRadioSignIn;
        this.cpUsernameImageview = cpUsernameImageview;
        this.cpUsernameLayout = cpUsernameLayout;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The inflater then has no container from which to
     * build layout params for the root, so the root's layout_ attributes take effect only once it
     * is added to a parent.
     */
    @NonNull
    public static DialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lets the inflater build layout params for the root. attachToParent may be true
     * only when parent is non-null, because addView is called on it directly.
     */
    @NonNull
    public static DialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the return value as the inflated root.
        // With true, the inflater would return the parent instead, and bind would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.dialog_create_profile, parent, false);
        if (attachToParent) {
            // addView places root after any existing children of parent.
            parent.addView(root);
        }
        // bind runs after the attach. If a required view is missing, root is already inside parent
        // when the exception leaves this method.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout holding all required ids, not only
     * trees built by inflate. The lookups run in a fixed order, and only the first id that is
     * absent gets reported. For example, if both cp_email_et and cp_phone_num_et are missing, the
     * message names cp_email_et.
     */
    @NonNull
    public static DialogCreateProfileBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id still set.
        int id;
        // A successful run returns from inside this block. Leaving it through break is the only
        // way to reach the throw below, and id then holds the lookup that failed.
        missingId: {
            id = R.id.cp_dlg_body;
            // findChildViewById searches only below rootView, not rootView itself, and returns
            // null when rootView is not a ViewGroup. In that case this first check fails and the
            // error names cp_dlg_body. The result is assigned to a typed local, so a view of the
            // wrong class causes ClassCastException rather than taking this path.
            LinearLayout cpDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgBody == null) {
                break missingId;
            }

            id = R.id.cp_dlg_body_root;
            RelativeLayout cpDlgBodyRoot = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgBodyRoot == null) {
                break missingId;
            }

            id = R.id.cp_dlg_body_username;
            LinearLayout cpDlgBodyUsername = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgBodyUsername == null) {
                break missingId;
            }

            id = R.id.cp_dlg_charges_agreement_tv;
            TrTextView cpDlgChargesAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgChargesAgreementTv == null) {
                break missingId;
            }

            // Worked example: if the layout lacks cp_dlg_ok_btn, the four earlier lookups succeed,
            // and this one breaks with id still set to R.id.cp_dlg_ok_btn. The message then ends
            // with a name of the form package:id/cp_dlg_ok_btn.
            id = R.id.cp_dlg_ok_btn;
            TrButton cpDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgOkBtn == null) {
                break missingId;
            }

            id = R.id.cp_dlg_password_et;
            TrEditText cpDlgPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgPasswordEt == null) {
                break missingId;
            }

            id = R.id.cp_dlg_progress;
            RelativeLayout cpDlgProgress = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgProgress == null) {
                break missingId;
            }

            id = R.id.cp_dlg_progressbar;
            ProgressBar cpDlgProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgProgressbar == null) {
                break missingId;
            }

            id = R.id.cp_dlg_title;
            TrRobotoTextView cpDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgTitle == null) {
                break missingId;
            }

            id = R.id.cp_dlg_title_separator;
            TrTextView cpDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgTitleSeparator == null) {
                break missingId;
            }

            id = R.id.cp_dlg_username_et;
            TrEditText cpDlgUsernameEt = ViewBindings.findChildViewById(rootView, id);
            if (cpDlgUsernameEt == null) {
                break missingId;
            }

            id = R.id.cp_email_et;
            TrEditText cpEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (cpEmailEt == null) {
                break missingId;
            }

            id = R.id.cp_email_imageview;
            ImageView cpEmailImageview = ViewBindings.findChildViewById(rootView, id);
            if (cpEmailImageview == null) {
                break missingId;
            }

            id = R.id.cp_email_layout;
            LinearLayout cpEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpEmailLayout == null) {
                break missingId;
            }

            id = R.id.cp_first_name_et;
            TrEditText cpFirstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (cpFirstNameEt == null) {
                break missingId;
            }

            id = R.id.cp_first_name_layout;
            LinearLayout cpFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpFirstNameLayout == null) {
                break missingId;
            }

            id = R.id.cp_firstname_imageview;
            ImageView cpFirstnameImageview = ViewBindings.findChildViewById(rootView, id);
            if (cpFirstnameImageview == null) {
                break missingId;
            }

            id = R.id.cp_last_name_et;
            TrEditText cpLastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (cpLastNameEt == null) {
                break missingId;
            }

            id = R.id.cp_last_name_imageview;
            ImageView cpLastNameImageview = ViewBindings.findChildViewById(rootView, id);
            if (cpLastNameImageview == null) {
                break missingId;
            }

            id = R.id.cp_last_name_layout;
            LinearLayout cpLastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpLastNameLayout == null) {
                break missingId;
            }

            id = R.id.cp_password_imageview;
            ImageView cpPasswordImageview = ViewBindings.findChildViewById(rootView, id);
            if (cpPasswordImageview == null) {
                break missingId;
            }

            id = R.id.cp_password_layout;
            LinearLayout cpPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpPasswordLayout == null) {
                break missingId;
            }

            id = R.id.cp_phone_num_cb;
            CheckBox cpPhoneNumCb = ViewBindings.findChildViewById(rootView, id);
            if (cpPhoneNumCb == null) {
                break missingId;
            }

            // The declared type here is PhoneNumberView, so a plain EditText under this id would
            // be rejected with ClassCastException at this assignment.
            id = R.id.cp_phone_num_et;
            PhoneNumberView cpPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
            if (cpPhoneNumEt == null) {
                break missingId;
            }

            id = R.id.cp_phone_num_imageview;
            ImageView cpPhoneNumImageview = ViewBindings.findChildViewById(rootView, id);
            if (cpPhoneNumImageview == null) {
                break missingId;
            }

            id = R.id.cp_phone_num_layout;
            LinearLayout cpPhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpPhoneNumLayout == null) {
                break missingId;
            }

            id = R.id.cp_radio_create_profile;
            RadioButton cpRadioCreateProfile = ViewBindings.findChildViewById(rootView, id);
            if (cpRadioCreateProfile == null) {
                break missingId;
            }

            id = R.id.cp_radio_group;
            RadioGroup cpRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (cpRadioGroup == null) {
                break missingId;
            }

            id = R.id.cp_radio_sign_in;
            RadioButton cpRadioSignIn = ViewBindings.findChildViewById(rootView, id);
            if (cpRadioSignIn == null) {
                break missingId;
            }

            id = R.id.cp_username_imageview;
            ImageView cpUsernameImageview = ViewBindings.findChildViewById(rootView, id);
            if (cpUsernameImageview == null) {
                break missingId;
            }

            // This is the last of 31 lookups. Reaching the return means every field has a non-null
            // view.
            id = R.id.cp_username_layout;
            LinearLayout cpUsernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpUsernameLayout == null) {
                break missingId;
            }

            // The cast to RelativeLayout is what enforces the root type described on rootView. The
            // argument order must track the constructor's parameter list exactly.
            return new DialogCreateProfileBinding((RelativeLayout) rootView, cpDlgBody, cpDlgBodyRoot,
                    cpDlgBodyUsername, cpDlgChargesAgreementTv, cpDlgOkBtn, cpDlgPasswordEt,
                    cpDlgProgress, cpDlgProgressbar, cpDlgTitle, cpDlgTitleSeparator,
                    cpDlgUsernameEt, cpEmailEt, cpEmailImageview, cpEmailLayout, cpFirstNameEt,
                    cpFirstNameLayout, cpFirstnameImageview, cpLastNameEt, cpLastNameImageview,
                    cpLastNameLayout, cpPasswordImageview, cpPasswordLayout, cpPhoneNumCb,
                    cpPhoneNumEt, cpPhoneNumImageview, cpPhoneNumLayout, cpRadioCreateProfile,
                    cpRadioGroup, cpRadioSignIn, cpUsernameImageview, cpUsernameLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view rather than a number. It throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is what callers see for any absent view, with the resource name
        // attached to its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
