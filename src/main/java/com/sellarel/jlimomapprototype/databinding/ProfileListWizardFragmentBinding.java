/*
 * Binds the profile_list_wizard_fragment layout to thirteen typed view fields under a
 * RelativeLayout root. Both inflate overloads end in bind, and bind resolves every field by ID
 * before it calls the private constructor, so a constructed binding has no null fields. The first
 * ID that cannot be found is turned into its resource name and thrown in a NullPointerException,
 * and nothing is returned. Each field name is the camel-case form of its ID; for example,
 * fragmentEmployeeValidationWizardEmail is looked up with
 * R.id.fragment_employee_validation_wizard_email.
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
 * Holds references to views that live in the inflated tree; the fields are assigned once in the
 * constructor and never reassigned.
 */
public final class ProfileListWizardFragmentBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material Components TextInputLayout. A view under this ID with any other class
   * makes bind fail with ClassCastException rather than reporting it missing.
   */
  @NonNull
  public final TextInputLayout activationCodeEtInputLayout;

  @NonNull
  public final TrTextView fragmentAccountEmployeeOrTv;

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

  @NonNull
  public final PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber;

  @NonNull
  public final TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn;

  /**
   * Bound as a ScrollView, so changing that element in the layout to another container type would
   * break bind at this lookup.
   */
  @NonNull
  public final ScrollView fragmentEmployeeValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentEmployeeValidationWizardValidateAccountByEmailButton;

  @NonNull
  public final TrButton fragmentEmployeeValidationWizardValidateBtn;

  /**
   * This is the only field whose ID begins with fragment_password_validation_wizard rather than
   * fragment_employee_validation_wizard, so a search by the latter prefix will not find it.
   */
  @NonNull
  public final TrTextView fragmentPasswordValidationWizardPageAccountLookupTv;

  /**
   * There are thirteen view parameters after the root, and several share a type: three
   * LinearLayout and two each of TrEditText, TrButton and TrTextView. The call in bind must keep
   * this exact order, because swapping two of one type compiles but wires the wrong views.
   */
  private ProfileListWizardFragmentBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the concrete RelativeLayout through a covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so XML layout parameters on the root are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ProfileListWizardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout parameters. The add is
    // done here so that the returned root stays the layout's own view. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.profile_list_wizard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views under rootView, and rootView itself must be the RelativeLayout
   * root, because the constructor call casts it.
   */
  @NonNull
  public static ProfileListWizardFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id set to the lookup that failed. For example, if the resend button is
    // missing, the first eight lookups succeed, id becomes
    // R.id.fragment_employee_validation_wizard_resend_code_btn, and control skips the return and
    // reaches the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several views are
      // missing, only the earliest one in this sequence appears in the exception message.
      id = R.id.activation_code_et_input_layout;
      TextInputLayout activationCodeEtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEtInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_or_tv;
      TrTextView fragmentAccountEmployeeOrTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeOrTv == null) {
        break missingId;
      }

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

      // This is the last lookup, so passing it is the only way to reach the return below.
      id = R.id.fragment_password_validation_wizard_page_account_lookup_tv;
      TrTextView fragmentPasswordValidationWizardPageAccountLookupTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardPageAccountLookupTv == null) {
        break missingId;
      }

      // All thirteen lookups returned non-null, so every constructor argument satisfies its
      // @NonNull annotation. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ProfileListWizardFragmentBinding((RelativeLayout) rootView,
          activationCodeEtInputLayout, fragmentAccountEmployeeOrTv,
          fragmentEmployeeValidationWizardAccountEmailLayout,
          fragmentEmployeeValidationWizardAccountPhoneNumberLayout,
          fragmentEmployeeValidationWizardEmail,
          fragmentEmployeeValidationWizardEnterValidationCodeEditText,
          fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
          fragmentEmployeeValidationWizardPhoneNumber, fragmentEmployeeValidationWizardResendCodeBtn,
          fragmentEmployeeValidationWizardScrollContainer,
          fragmentEmployeeValidationWizardValidateAccountByEmailButton,
          fragmentEmployeeValidationWizardValidateBtn, fragmentPasswordValidationWizardPageAccountLookupTv);
    }
    // Reached only through a break. getResourceName maps the numeric ID to its package:type/entry
    // name, so the message shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller gets either a fully bound object or an exception, never a
    // binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
