/*
 * Binds the add-account layout, a RelativeLayout root holding a dialog body, account number and
 * password entries, a default checkbox, icons, buttons and a progress bar, to typed fields.
 * inflate builds the tree and passes it to bind, which finds each view by id in a fixed order and
 * throws NullPointerException naming the first missing id. facParentLayout is not looked up at
 * all: bind assigns it the root itself, so it and getRoot refer to one object. Only complete,
 * non-null sets of views reach the private constructor.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentAddAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; the public facParentLayout field holds this same
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TrTextView accountPasswordTextView;

    @NonNull
    public final TrEditText facAccountNumberEt;

    @NonNull
    public final LinearLayout facDlgBody;

    @NonNull
    public final CheckBox facDlgIsdefaultCb;

    @NonNull
    public final TrButton facDlgOkBtn;

    /**
     * Not a separate child view: bind stores the root here, so changes made through this field and
     * through getRoot affect the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout facParentLayout;

    @NonNull
    public final RelativeLayout fapAddAccountPasswordInfoWrapper;

    @NonNull
    public final IconView fopAccountIconView;

    @NonNull
    public final TrButton fopAddAccountFragmentValidatePasswordBtn;

    @NonNull
    public final IconView fopAddAccountPasswordIcon;

    @NonNull
    public final TrEditText fopAddAcctPasswordEt;

    /**
     * Bound like the other views and required to exist in the layout; bind only looks it up and
     * sets nothing on it.
     */
    @NonNull
    public final ProgressBar fopListProgress;

    /**
     * Receives the root twice, as rootView and as facParentLayout; bind has already checked every
     * looked-up argument, so nothing is checked here.
     */
    private FragmentAddAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull TrTextView accountPasswordTextView, @NonNull TrEditText facAccountNumberEt,
            @NonNull LinearLayout facDlgBody, @NonNull CheckBox facDlgIsdefaultCb,
            @NonNull TrButton facDlgOkBtn, @NonNull RelativeLayout facParentLayout,
            @NonNull RelativeLayout fapAddAccountPasswordInfoWrapper,
            @NonNull IconView fopAccountIconView,
            @NonNull TrButton fopAddAccountFragmentValidatePasswordBtn,
            @NonNull IconView fopAddAccountPasswordIcon, @NonNull TrEditText fopAddAcctPasswordEt,
            @NonNull ProgressBar fopListProgress) {
        this.rootView = rootView;
        this.accountPasswordTextView = accountPasswordTextView;
        this.facAccountNumberEt = facAccountNumberEt;
        this.facDlgBody = facDlgBody;
        this.facDlgIsdefaultCb = facDlgIsdefaultCb;
        this.facDlgOkBtn = facDlgOkBtn;
        this.facParentLayout = facParentLayout;
        this.fapAddAccountPasswordInfoWrapper = fapAddAccountPasswordInfoWrapper;
        this.fopAccountIconView = fopAccountIconView;
        this.fopAddAccountFragmentValidatePasswordBtn = fopAddAccountFragmentValidatePasswordBtn;
        this.fopAddAccountPasswordIcon = fopAddAccountPasswordIcon;
        this.fopAddAcctPasswordEt = fopAddAcctPasswordEt;
        this.fopListProgress = fopListProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, so the view returned is this
        // layout's own root; attaching follows through addView and needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout; the cast for facParentLayout fails with
     * ClassCastException as soon as the first five lookups have succeeded, before the remaining
     * views are searched for.
     */
    @NonNull
    public static FragmentAddAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The order matters for the message: if both the account number field and the progress bar
        // are missing, id still holds fac_account_number_et at the break, and that is the name
        // reported.
        missingId: {
            id = R.id.account_password_text_view;
            TrTextView accountPasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountPasswordTextView == null) {
                break missingId;
            }

            id = R.id.fac_account_number_et;
            TrEditText facAccountNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (facAccountNumberEt == null) {
                break missingId;
            }

            id = R.id.fac_dlg_body;
            LinearLayout facDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (facDlgBody == null) {
                break missingId;
            }

            id = R.id.fac_dlg_isdefault_cb;
            CheckBox facDlgIsdefaultCb = ViewBindings.findChildViewById(rootView, id);
            if (facDlgIsdefaultCb == null) {
                break missingId;
            }

            id = R.id.fac_dlg_ok_btn;
            TrButton facDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (facDlgOkBtn == null) {
                break missingId;
            }

            // Uses the root directly instead of a lookup, so id is not updated here and no null
            // check is needed; the root given to bind cannot fail this step for being absent.
            RelativeLayout facParentLayout = (RelativeLayout) rootView;

            // id now moves on from fac_dlg_ok_btn; a miss here reports
            // fap_add_account_password_info_wrapper, since the step before set no id.
            id = R.id.fap_add_account_password_info_wrapper;
            RelativeLayout fapAddAccountPasswordInfoWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fapAddAccountPasswordInfoWrapper == null) {
                break missingId;
            }

            id = R.id.fop_account_icon_view;
            IconView fopAccountIconView = ViewBindings.findChildViewById(rootView, id);
            if (fopAccountIconView == null) {
                break missingId;
            }

            id = R.id.fop_add_account_fragment_validate_password_btn;
            TrButton fopAddAccountFragmentValidatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
            if (fopAddAccountFragmentValidatePasswordBtn == null) {
                break missingId;
            }

            id = R.id.fop_add_account_password_icon;
            IconView fopAddAccountPasswordIcon = ViewBindings.findChildViewById(rootView, id);
            if (fopAddAccountPasswordIcon == null) {
                break missingId;
            }

            id = R.id.fop_add_acct_password_et;
            TrEditText fopAddAcctPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (fopAddAcctPasswordEt == null) {
                break missingId;
            }

            id = R.id.fop_list_progress;
            // The last lookup; once it succeeds, all eleven looked-up views and the root are known
            // to be present.
            ProgressBar fopListProgress = ViewBindings.findChildViewById(rootView, id);
            if (fopListProgress == null) {
                break missingId;
            }

            // The first two arguments are the same object, cast once here and once at
            // facParentLayout, so both fields of the binding point to the root.
            return new FragmentAddAccountBinding((RelativeLayout) rootView, accountPasswordTextView,
                    facAccountNumberEt, facDlgBody, facDlgIsdefaultCb, facDlgOkBtn,
                    facParentLayout, fapAddAccountPasswordInfoWrapper, fopAccountIconView,
                    fopAddAccountFragmentValidatePasswordBtn, fopAddAccountPasswordIcon,
                    fopAddAcctPasswordEt, fopListProgress);
        }
        // Reached only through a break; id names the first view the lookups failed to find, shown
        // in its readable package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
