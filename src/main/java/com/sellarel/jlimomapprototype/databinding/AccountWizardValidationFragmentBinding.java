/*
 * Holds the view tree of the account_wizard_validation_fragment layout, with thirteen of its
 * descendants as typed fields. These are an email input and a phone input, each with its own
 * container layout, a validation code field with its wrapper, resend and validate buttons, a
 * scroll container and two text views. inflate builds the tree unattached, adds it to the parent
 * only on request, then calls bind. bind finds each view by id in a fixed order and either builds
 * the binding or throws, naming the first id that is missing. Every field is final and set once,
 * so a binding always reflects exactly one inflated tree.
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
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * A view binding for {@link android.view.ViewGroup} type objects.
 */
public final class AccountWizardValidationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout activationCodeEtInputLayout;

  @NonNull
  public final TrTextView fragmentAccountEmployeeOrTv;

  /**
   * The email and phone containers are held as fields of their own, next to the inputs they are
   * named for, and typed as LinearLayout, so layout calls on them need no cast.
   */
  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardAccountEmailLayout;

  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardAccountPhoneNumberLayout;

  @NonNull
  public final TrEditText fragmentEmployeeValidationWizardEmail;

  @NonNull
  public final TrEditText fragmentEmployeeValidationWizardEnterValidationCodeEditText;

  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardEnterValidationCodeWrapper;

  /**
   * Typed as the app's PhoneNumberView rather than a plain view, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber;

  /**
   * Typed as TrRepeatedActionButton, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn;

  @NonNull
  public final ScrollView fragmentEmployeeValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentEmployeeValidationWizardValidateAccountByEmailButton;

  @NonNull
  public final TrButton fragmentEmployeeValidationWizardValidateBtn;

  @NonNull
  public final TrTextView fragmentPasswordValidationWizardPageAccountLookupTv;

  private AccountWizardValidationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout activationCodeEtInputLayout,
      @NonNull TrTextView fragmentAccountEmployeeOrTv,
      @NonNull LinearLayout fragmentEmployeeValidationWizardAccountEmailLayout,
      @NonNull LinearLayout fragmentEmployeeValidationWizardAccountPhoneNumberLayout,
      @NonNull TrEditText fragmentEmployeeValidationWizardEmail,
      @NonNull TrEditText fragmentEmployeeValidationWizardEnterValidationCodeEditText,
      @NonNull LinearLayout fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
      @NonNull PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber,
      @NonNull TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn,
      @NonNull ScrollView fragmentEmployeeValidationWizardScrollContainer,
      @NonNull TrButton fragmentEmployeeValidationWizardValidateAccountByEmailButton,
      @NonNull TrButton fragmentEmployeeValidationWizardValidateBtn,
      @NonNull TrTextView fragmentPasswordValidationWizardPageAccountLookupTv) {
    this.rootView = rootView;
    this.activationCodeEtInputLayout = activationCodeEtInputLayout;
    this.fragmentAccountEmployeeOrTv = fragmentAccountEmployeeOrTv;
    this.fragmentEmployeeValidationWizardAccountEmailLayout = fragmentEmployeeValidationWizardAccountEmailLayout;
    this.fragmentEmployeeValidationWizardAccountPhoneNumberLayout = fragmentEmployeeValidationWizardAccountPhoneNumberLayout;
    this.fragmentEmployeeValidationWizardEmail = fragmentEmployeeValidationWizardEmail;
    this.fragmentEmployeeValidationWizardEnterValidationCodeEditText = fragmentEmployeeValidationWizardEnterValidationCodeEditText;
    this.fragmentEmployeeValidationWizardEnterValidationCodeWrapper = fragmentEmployeeValidationWizardEnterValidationCodeWrapper;
    this.fragmentEmployeeValidationWizardPhoneNumber = fragmentEmployeeValidationWizardPhoneNumber;
    this.fragmentEmployeeValidationWizardResendCodeBtn = fragmentEmployeeValidationWizardResendCodeBtn;
    this.fragmentEmployeeValidationWizardScrollContainer = fragmentEmployeeValidationWizardScrollContainer;
    this.fragmentEmployeeValidationWizardValidateAccountByEmailButton = fragmentEmployeeValidationWizardValidateAccountByEmailButton;
    this.fragmentEmployeeValidationWizardValidateBtn = fragmentEmployeeValidationWizardValidateBtn;
    this.fragmentPasswordValidationWizardPageAccountLookupTv = fragmentPasswordValidationWizardPageAccountLookupTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountWizardValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountWizardValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.account_wizard_validation_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountWizardValidationFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all thirteen views were found.
    missingId: {
      id = R.id.activation_code_et_input_layout;
      // findChildViewById is generic, so this assignment casts the found view to TextInputLayout.
      // A view of another class under this id throws ClassCastException here instead of being
      // reported as missing; the same holds for every lookup below.
      TextInputLayout activationCodeEtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEtInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_or_tv;
      TrTextView fragmentAccountEmployeeOrTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeOrTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // if both the email layout and the validate button ids were absent, the message would name
      // only the email layout id, because it is checked first.
      id = R.id.fragment_employee_validation_wizard_account_email_layout;
      LinearLayout fragmentEmployeeValidationWizardAccountEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardAccountEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_account_phone_number_layout;
      LinearLayout fragmentEmployeeValidationWizardAccountPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardAccountPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_email;
      TrEditText fragmentEmployeeValidationWizardEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardEmail == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_enter_validation_code_edit_text;
      TrEditText fragmentEmployeeValidationWizardEnterValidationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardEnterValidationCodeEditText == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_enter_validation_code_wrapper;
      LinearLayout fragmentEmployeeValidationWizardEnterValidationCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardEnterValidationCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_phone_number;
      PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_resend_code_btn;
      TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_scroll_container;
      ScrollView fragmentEmployeeValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_validate_account_by_email_button;
      TrButton fragmentEmployeeValidationWizardValidateAccountByEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardValidateAccountByEmailButton == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_validate_btn;
      TrButton fragmentEmployeeValidationWizardValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardValidateBtn == null) {
        break missingId;
      }

      id = R.id.fragment_password_validation_wizard_page_account_lookup_tv;
      TrTextView fragmentPasswordValidationWizardPageAccountLookupTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardPageAccountLookupTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new AccountWizardValidationFragmentBinding((RelativeLayout) rootView,
          activationCodeEtInputLayout, fragmentAccountEmployeeOrTv,
          fragmentEmployeeValidationWizardAccountEmailLayout,
          fragmentEmployeeValidationWizardAccountPhoneNumberLayout,
          fragmentEmployeeValidationWizardEmail,
          fragmentEmployeeValidationWizardEnterValidationCodeEditText,
          fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
          fragmentEmployeeValidationWizardPhoneNumber, fragmentEmployeeValidationWizardResendCodeBtn,
          fragmentEmployeeValidationWizardScrollContainer,
          fragmentEmployeeValidationWizardValidateAccountByEmailButton,
          fragmentEmployeeValidationWizardValidateBtn,
          fragmentPasswordValidationWizardPageAccountLookupTv);
    }
    // Turns the numeric id into its resource name, so the error names the view as it appears in
    // resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
