/*
 * Binds the views of the fragment_email_domain_validation_wizard_page layout to typed fields, so
 * callers can use them without their own findViewById calls. Callers can inflate the layout
 * through either inflate overload, and both end in bind. They can also pass a root that is already
 * inflated straight to bind. bind looks up each required child by resource id in a fixed order and
 * builds an instance only if every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. The result holds the root and twelve child views in final fields that never
 * change after construction.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Instances come only from bind, because the constructor is private. All view fields point into
 * the same inflated tree that getRoot returns.
 */
public final class FragmentEmailDomainValidationWizardPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout fragmentAcountDomainWizardActivationCodeInputLayout;

  @NonNull
  public final TrEditText fragmentEmailDomainValidationWizardAccountEmailEt;

  @NonNull
  public final TrTextView fragmentEmailDomainValidationWizardAccountIdTv;

  @NonNull
  public final TrButton fragmentEmailDomainValidationWizardDontHaveEmailButton;

  @NonNull
  public final LinearLayout fragmentEmailDomainValidationWizardEnterEmailWrapper;

  @NonNull
  public final TrEditText fragmentEmailDomainValidationWizardEnterValidationCodeEditText;

  @NonNull
  public final LinearLayout fragmentEmailDomainValidationWizardEnterValidationCodeWrapper;

  @NonNull
  public final TrTextView fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv;

  @NonNull
  public final TrButton fragmentEmailDomainValidationWizardResendCode;

  @NonNull
  public final ScrollView fragmentEmailDomainValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentEmailDomainValidationWizardSendValidationCode;

  @NonNull
  public final TrButton fragmentEmailDomainValidationWizardValidateAccountEmailButton;

  private FragmentEmailDomainValidationWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout fragmentAcountDomainWizardActivationCodeInputLayout,
      @NonNull TrEditText fragmentEmailDomainValidationWizardAccountEmailEt,
      @NonNull TrTextView fragmentEmailDomainValidationWizardAccountIdTv,
      @NonNull TrButton fragmentEmailDomainValidationWizardDontHaveEmailButton,
      @NonNull LinearLayout fragmentEmailDomainValidationWizardEnterEmailWrapper,
      @NonNull TrEditText fragmentEmailDomainValidationWizardEnterValidationCodeEditText,
      @NonNull LinearLayout fragmentEmailDomainValidationWizardEnterValidationCodeWrapper,
      @NonNull TrTextView fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv,
      @NonNull TrButton fragmentEmailDomainValidationWizardResendCode,
      @NonNull ScrollView fragmentEmailDomainValidationWizardScrollContainer,
      @NonNull TrButton fragmentEmailDomainValidationWizardSendValidationCode,
      @NonNull TrButton fragmentEmailDomainValidationWizardValidateAccountEmailButton) {
    this.rootView = rootView;
    this.fragmentAcountDomainWizardActivationCodeInputLayout = fragmentAcountDomainWizardActivationCodeInputLayout;
    this.fragmentEmailDomainValidationWizardAccountEmailEt = fragmentEmailDomainValidationWizardAccountEmailEt;
    this.fragmentEmailDomainValidationWizardAccountIdTv = fragmentEmailDomainValidationWizardAccountIdTv;
    this.fragmentEmailDomainValidationWizardDontHaveEmailButton = fragmentEmailDomainValidationWizardDontHaveEmailButton;
    this.fragmentEmailDomainValidationWizardEnterEmailWrapper = fragmentEmailDomainValidationWizardEnterEmailWrapper;
    this.fragmentEmailDomainValidationWizardEnterValidationCodeEditText = fragmentEmailDomainValidationWizardEnterValidationCodeEditText;
    this.fragmentEmailDomainValidationWizardEnterValidationCodeWrapper = fragmentEmailDomainValidationWizardEnterValidationCodeWrapper;
    this.fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv = fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv;
    this.fragmentEmailDomainValidationWizardResendCode = fragmentEmailDomainValidationWizardResendCode;
    this.fragmentEmailDomainValidationWizardScrollContainer = fragmentEmailDomainValidationWizardScrollContainer;
    this.fragmentEmailDomainValidationWizardSendValidationCode = fragmentEmailDomainValidationWizardSendValidationCode;
    this.fragmentEmailDomainValidationWizardValidateAccountEmailButton = fragmentEmailDomainValidationWizardValidateAccountEmailButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailDomainValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailDomainValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_domain_validation_wizard_page, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above. If a required view is missing, bind throws even though
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailDomainValidationWizardPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order, and the first failure ends the block. If several views are
    // missing, only the first is reported. For example, if both the activation code input layout
    // and the account email field are absent, the error names only the input layout's id.
    missingId: {
      id = R.id.fragment_acount_domain_wizard_activation_code_input_layout;
      TextInputLayout fragmentAcountDomainWizardActivationCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAcountDomainWizardActivationCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_account_email_et;
      TrEditText fragmentEmailDomainValidationWizardAccountEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardAccountEmailEt == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_account_id_tv;
      TrTextView fragmentEmailDomainValidationWizardAccountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardAccountIdTv == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_dont_have_email_button;
      TrButton fragmentEmailDomainValidationWizardDontHaveEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardDontHaveEmailButton == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_enter_email_wrapper;
      LinearLayout fragmentEmailDomainValidationWizardEnterEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardEnterEmailWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_enter_validation_code_edit_text;
      TrEditText fragmentEmailDomainValidationWizardEnterValidationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardEnterValidationCodeEditText == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_enter_validation_code_wrapper;
      LinearLayout fragmentEmailDomainValidationWizardEnterValidationCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardEnterValidationCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_please_enter_your_email_tv;
      TrTextView fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_resend_code;
      TrButton fragmentEmailDomainValidationWizardResendCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardResendCode == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_scroll_container;
      ScrollView fragmentEmailDomainValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_send_validation_code;
      TrButton fragmentEmailDomainValidationWizardSendValidationCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardSendValidationCode == null) {
        break missingId;
      }

      id = R.id.fragment_email_domain_validation_wizard_validate_account_email_button;
      TrButton fragmentEmailDomainValidationWizardValidateAccountEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardValidateAccountEmailButton == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The RelativeLayout cast is the last check
      // that can still fail.
      return new FragmentEmailDomainValidationWizardPageBinding((RelativeLayout) rootView,
          fragmentAcountDomainWizardActivationCodeInputLayout,
          fragmentEmailDomainValidationWizardAccountEmailEt,
          fragmentEmailDomainValidationWizardAccountIdTv,
          fragmentEmailDomainValidationWizardDontHaveEmailButton,
          fragmentEmailDomainValidationWizardEnterEmailWrapper,
          fragmentEmailDomainValidationWizardEnterValidationCodeEditText,
          fragmentEmailDomainValidationWizardEnterValidationCodeWrapper,
          fragmentEmailDomainValidationWizardPleaseEnterYourEmailTv,
          fragmentEmailDomainValidationWizardResendCode,
          fragmentEmailDomainValidationWizardScrollContainer,
          fragmentEmailDomainValidationWizardSendValidationCode,
          fragmentEmailDomainValidationWizardValidateAccountEmailButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this exception rather than in a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
