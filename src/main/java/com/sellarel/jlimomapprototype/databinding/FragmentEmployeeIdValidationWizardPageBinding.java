/*
 * Gives typed access to the views of the fragment_employee_id_validation_wizard_page layout. The
 * root and ten child views are held in final fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind can also be called directly on a view that was already inflated.
 * bind resolves each required child by id in a fixed sequence and constructs the binding only
 * after all ten are found. On the first missing view it throws an exception that names that view's
 * resource.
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
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * The private constructor means bind is the only way to get an instance. Every field is filled
 * once there and never reassigned.
 */
public final class FragmentEmployeeIdValidationWizardPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout activationCodeEtInputLayout;

  @NonNull
  public final LinearLayout employeeIdTextViewWrapper;

  @NonNull
  public final LinearLayout fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper;

  @NonNull
  public final TrEditText fragmentEmployeeIdValidationWizardEmployeeId;

  @NonNull
  public final TrEditText fragmentEmployeeIdValidationWizardEnterValidationCodeEditText;

  @NonNull
  public final ScrollView fragmentEmployeeIdValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentEmployeeIdValidationWizardValidateAccountByIdBtn;

  @NonNull
  public final TrTextView fragmentEmployeeIdVerificationTextView;

  @NonNull
  public final TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn;

  @NonNull
  public final TrButton fragmentEmployeeValidationWizardValidateBtn;

  private FragmentEmployeeIdValidationWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout activationCodeEtInputLayout,
      @NonNull LinearLayout employeeIdTextViewWrapper,
      @NonNull LinearLayout fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper,
      @NonNull TrEditText fragmentEmployeeIdValidationWizardEmployeeId,
      @NonNull TrEditText fragmentEmployeeIdValidationWizardEnterValidationCodeEditText,
      @NonNull ScrollView fragmentEmployeeIdValidationWizardScrollContainer,
      @NonNull TrButton fragmentEmployeeIdValidationWizardValidateAccountByIdBtn,
      @NonNull TrTextView fragmentEmployeeIdVerificationTextView,
      @NonNull TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn,
      @NonNull TrButton fragmentEmployeeValidationWizardValidateBtn) {
    this.rootView = rootView;
    this.activationCodeEtInputLayout = activationCodeEtInputLayout;
    this.employeeIdTextViewWrapper = employeeIdTextViewWrapper;
    this.fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper = fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper;
    this.fragmentEmployeeIdValidationWizardEmployeeId = fragmentEmployeeIdValidationWizardEmployeeId;
    this.fragmentEmployeeIdValidationWizardEnterValidationCodeEditText = fragmentEmployeeIdValidationWizardEnterValidationCodeEditText;
    this.fragmentEmployeeIdValidationWizardScrollContainer = fragmentEmployeeIdValidationWizardScrollContainer;
    this.fragmentEmployeeIdValidationWizardValidateAccountByIdBtn = fragmentEmployeeIdValidationWizardValidateAccountByIdBtn;
    this.fragmentEmployeeIdVerificationTextView = fragmentEmployeeIdVerificationTextView;
    this.fragmentEmployeeValidationWizardResendCodeBtn = fragmentEmployeeValidationWizardResendCodeBtn;
    this.fragmentEmployeeValidationWizardValidateBtn = fragmentEmployeeValidationWizardValidateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeIdValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeIdValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_employee_id_validation_wizard_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by now, so a failing bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeIdValidationWizardPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks follow field order, and the first null ends the block. For example, if the resend
    // button and the validate button are both absent, the error names only the resend button's id,
    // because it is checked first.
    missingId: {
      id = R.id.activation_code_et_input_layout;
      TextInputLayout activationCodeEtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEtInputLayout == null) {
        break missingId;
      }

      id = R.id.employee_id_text_view_wrapper;
      LinearLayout employeeIdTextViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdTextViewWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_employee_id_validation_wizard_account_employee_id_wrapper;
      LinearLayout fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_employee_id_validation_wizard_employee_id;
      TrEditText fragmentEmployeeIdValidationWizardEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeIdValidationWizardEmployeeId == null) {
        break missingId;
      }

      id = R.id.fragment_employee_id_validation_wizard_enter_validation_code_edit_text;
      TrEditText fragmentEmployeeIdValidationWizardEnterValidationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeIdValidationWizardEnterValidationCodeEditText == null) {
        break missingId;
      }

      id = R.id.fragment_employee_id_validation_wizard_scroll_container;
      ScrollView fragmentEmployeeIdValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeIdValidationWizardScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_employee_id_validation_wizard_validate_account_by_id_btn;
      TrButton fragmentEmployeeIdValidationWizardValidateAccountByIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeIdValidationWizardValidateAccountByIdBtn == null) {
        break missingId;
      }

      id = R.id.fragment_employee_id_verification_text_view;
      TrTextView fragmentEmployeeIdVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeIdVerificationTextView == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_resend_code_btn;
      TrRepeatedActionButton fragmentEmployeeValidationWizardResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_validate_btn;
      TrButton fragmentEmployeeValidationWizardValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardValidateBtn == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. Only the cast of rootView to RelativeLayout can
      // still throw here.
      return new FragmentEmployeeIdValidationWizardPageBinding((RelativeLayout) rootView,
          activationCodeEtInputLayout, employeeIdTextViewWrapper,
          fragmentEmployeeIdValidationWizardAccountEmployeeIdWrapper,
          fragmentEmployeeIdValidationWizardEmployeeId,
          fragmentEmployeeIdValidationWizardEnterValidationCodeEditText,
          fragmentEmployeeIdValidationWizardScrollContainer,
          fragmentEmployeeIdValidationWizardValidateAccountByIdBtn,
          fragmentEmployeeIdVerificationTextView, fragmentEmployeeValidationWizardResendCodeBtn,
          fragmentEmployeeValidationWizardValidateBtn);
    }
    // Reached only through a break. The numeric id left in id is turned into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name, never a binding with null
    // view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
