/*
 * Binds the account question wizard page layout to seven typed view fields under a LinearLayout
 * root. inflate builds the tree from the layout resource and hands it to bind, which finds each
 * view by id in a fixed order and stops at the first id it cannot find, throwing
 * NullPointerException with that id's resource name. Only a complete set of non-null views reaches
 * the private constructor, so the fields never hold null.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentAccountQuestionWizardPageBinding implements ViewBinding {
    /**
     * The bound tree's top view, returned by getRoot and never looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TrButton accountQuestionFragmentContinueButton;

    @NonNull
    public final TrEditText accountQuestionFragmentEt;

    /**
     * A TextInputLayout from the Material library, looked up under its own id, separate from the
     * edit text field.
     */
    @NonNull
    public final TextInputLayout accountQuestionFragmentEtWrapper;

    @NonNull
    public final TrButton accountQuestionFragmentForgetAcctNumButton;

    @NonNull
    public final TrTextView accountQuestionFragmentQuestionText;

    @NonNull
    public final IconView corporateAccountIcon;

    /**
     * The scroll container is bound by its own id like the other views, so bind fails if the
     * layout drops it, even though it is not the root.
     */
    @NonNull
    public final ScrollView fragmentPasswordValidationWizardScrollContainer;

    /**
     * Only bind calls this, after every argument has passed its null check; nothing is validated
     * here.
     */
    private FragmentAccountQuestionWizardPageBinding(@NonNull LinearLayout rootView,
            @NonNull TrButton accountQuestionFragmentContinueButton,
            @NonNull TrEditText accountQuestionFragmentEt,
            @NonNull TextInputLayout accountQuestionFragmentEtWrapper,
            @NonNull TrButton accountQuestionFragmentForgetAcctNumButton,
            @NonNull TrTextView accountQuestionFragmentQuestionText,
            @NonNull IconView corporateAccountIcon,
            @NonNull ScrollView fragmentPasswordValidationWizardScrollContainer) {
        this.rootView = rootView;
        this.accountQuestionFragmentContinueButton = accountQuestionFragmentContinueButton;
        this.accountQuestionFragmentEt = accountQuestionFragmentEt;
        this.accountQuestionFragmentEtWrapper = accountQuestionFragmentEtWrapper;
        this.accountQuestionFragmentForgetAcctNumButton = accountQuestionFragmentForgetAcctNumButton;
        this.accountQuestionFragmentQuestionText = accountQuestionFragmentQuestionText;
        this.corporateAccountIcon = corporateAccountIcon;
        this.fragmentPasswordValidationWizardScrollContainer = fragmentPasswordValidationWizardScrollContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountQuestionWizardPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, but attach stays false so that the
     * returned root is this layout's own LinearLayout; attaching is done separately just below.
     */
    @NonNull
    public static FragmentAccountQuestionWizardPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_question_wizard_page, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must not be null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; any other class fails at the cast in the return statement
     * after all seven lookups succeed.
     */
    @NonNull
    public static FragmentAccountQuestionWizardPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The first miss in this sequence decides the message; for example, with both the question
        // text and the scroll container absent, id holds account_question_fragment_question_text
        // when the break happens.
        missingId: {
            id = R.id.account_question_fragment_continue_button;
            TrButton accountQuestionFragmentContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (accountQuestionFragmentContinueButton == null) {
                break missingId;
            }

            id = R.id.account_question_fragment_et;
            TrEditText accountQuestionFragmentEt = ViewBindings.findChildViewById(rootView, id);
            if (accountQuestionFragmentEt == null) {
                break missingId;
            }

            id = R.id.account_question_fragment_et_wrapper;
            // The declared type sets the cast applied to the lookup result, so a view of another
            // class under this id throws ClassCastException rather than breaking out.
            TextInputLayout accountQuestionFragmentEtWrapper = ViewBindings.findChildViewById(rootView, id);
            if (accountQuestionFragmentEtWrapper == null) {
                break missingId;
            }

            id = R.id.account_question_fragment_forget_acct_num_button;
            TrButton accountQuestionFragmentForgetAcctNumButton = ViewBindings.findChildViewById(rootView, id);
            if (accountQuestionFragmentForgetAcctNumButton == null) {
                break missingId;
            }

            id = R.id.account_question_fragment_question_text;
            TrTextView accountQuestionFragmentQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (accountQuestionFragmentQuestionText == null) {
                break missingId;
            }

            id = R.id.corporate_account_icon;
            IconView corporateAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (corporateAccountIcon == null) {
                break missingId;
            }

            id = R.id.fragment_password_validation_wizard_scroll_container;
            ScrollView fragmentPasswordValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPasswordValidationWizardScrollContainer == null) {
                break missingId;
            }

            return new FragmentAccountQuestionWizardPageBinding((LinearLayout) rootView,
                    accountQuestionFragmentContinueButton, accountQuestionFragmentEt,
                    accountQuestionFragmentEtWrapper, accountQuestionFragmentForgetAcctNumButton,
                    accountQuestionFragmentQuestionText, corporateAccountIcon,
                    fragmentPasswordValidationWizardScrollContainer);
        }
        // Reached only by a break, with id holding the view that failed; getResourceName turns it
        // into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
