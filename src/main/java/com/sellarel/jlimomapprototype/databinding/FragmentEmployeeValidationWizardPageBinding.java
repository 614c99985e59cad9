/*
 * Wraps the layout fragment_employee_validation_wizard_page, giving typed, non-null access to its
 * root RelativeLayout and eleven views found by ID beneath it. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up every view in a fixed order and stops at the first ID it
 * cannot find, so an instance exists only when all eleven views were found. The binding holds only
 * references, so the caller keeps it only as long as the view hierarchy it was built from.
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

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentEmployeeValidationWizardPageBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivationCodeView employeeValidationPageActivationCodeView;

  @NonNull
  public final TrTextView fragmentAccountEmployeeOrTv;

  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardAccountEmailLayout;

  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardAccountPhoneNumberLayout;

  @NonNull
  public final TrEditText fragmentEmployeeValidationWizardEmail;

  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardEnterValidationCodeWrapper;

  @NonNull
  public final LinearLayout fragmentEmployeeValidationWizardFields;

  @NonNull
  public final PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber;

  /**
   * Nested inside the root rather than being the root itself, which is why bind finds it by ID
   * like the other views.
   */
  @NonNull
  public final ScrollView fragmentEmployeeValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentEmployeeValidationWizardValidateAccountByEmailButton;

  @NonNull
  public final TrTextView fragmentPasswordValidationWizardPageAccountLookupTv;

  private FragmentEmployeeValidationWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivationCodeView employeeValidationPageActivationCodeView,
      @NonNull TrTextView fragmentAccountEmployeeOrTv,
      @NonNull LinearLayout fragmentEmployeeValidationWizardAccountEmailLayout,
      @NonNull LinearLayout fragmentEmployeeValidationWizardAccountPhoneNumberLayout,
      @NonNull TrEditText fragmentEmployeeValidationWizardEmail,
      @NonNull LinearLayout fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
      @NonNull LinearLayout fragmentEmployeeValidationWizardFields,
      @NonNull PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber,
      @NonNull ScrollView fragmentEmployeeValidationWizardScrollContainer,
      @NonNull TrButton fragmentEmployeeValidationWizardValidateAccountByEmailButton,
      @NonNull TrTextView fragmentPasswordValidationWizardPageAccountLookupTv) {
    this.rootView = rootView;
    this.employeeValidationPageActivationCodeView = employeeValidationPageActivationCodeView;
    this.fragmentAccountEmployeeOrTv = fragmentAccountEmployeeOrTv;
    this.fragmentEmployeeValidationWizardAccountEmailLayout = fragmentEmployeeValidationWizardAccountEmailLayout;
    this.fragmentEmployeeValidationWizardAccountPhoneNumberLayout = fragmentEmployeeValidationWizardAccountPhoneNumberLayout;
    this.fragmentEmployeeValidationWizardEmail = fragmentEmployeeValidationWizardEmail;
    this.fragmentEmployeeValidationWizardEnterValidationCodeWrapper = fragmentEmployeeValidationWizardEnterValidationCodeWrapper;
    this.fragmentEmployeeValidationWizardFields = fragmentEmployeeValidationWizardFields;
    this.fragmentEmployeeValidationWizardPhoneNumber = fragmentEmployeeValidationWizardPhoneNumber;
    this.fragmentEmployeeValidationWizardScrollContainer = fragmentEmployeeValidationWizardScrollContainer;
    this.fragmentEmployeeValidationWizardValidateAccountByEmailButton = fragmentEmployeeValidationWizardValidateAccountByEmailButton;
    this.fragmentPasswordValidationWizardPageAccountLookupTv = fragmentPasswordValidationWizardPageAccountLookupTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view hierarchy the fields were looked up in, for example for a fragment to hand
    // back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent, not the inflated
    // layout, when asked to attach; inflating detached keeps root pointing at the layout's own
    // RelativeLayout for bind, while parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.fragment_employee_validation_wizard_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must not be null or
      // addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeValidationWizardPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break, holding the ID of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and drops to the error path below; only full
    // success reaches the return inside it.
    missingId: {
      // id is reassigned before every search, so after a break it names the failed one: if this
      // view is found but fragment_account_employee_or_tv is not, id holds that second ID when the
      // exception is built.
      id = R.id.employee_validation_page_activation_code_view;
      ActivationCodeView employeeValidationPageActivationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (employeeValidationPageActivationCodeView == null) {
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

      id = R.id.fragment_employee_validation_wizard_enter_validation_code_wrapper;
      LinearLayout fragmentEmployeeValidationWizardEnterValidationCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardEnterValidationCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_fields;
      LinearLayout fragmentEmployeeValidationWizardFields = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardFields == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_phone_number;
      PhoneNumberView fragmentEmployeeValidationWizardPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardPhoneNumber == null) {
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

      id = R.id.fragment_password_validation_wizard_page_account_lookup_tv;
      TrTextView fragmentPasswordValidationWizardPageAccountLookupTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardPageAccountLookupTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; any other root type
      // would fail here with a ClassCastException after all lookups succeeded.
      return new FragmentEmployeeValidationWizardPageBinding((RelativeLayout) rootView,
          employeeValidationPageActivationCodeView, fragmentAccountEmployeeOrTv,
          fragmentEmployeeValidationWizardAccountEmailLayout,
          fragmentEmployeeValidationWizardAccountPhoneNumberLayout,
          fragmentEmployeeValidationWizardEmail, fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
          fragmentEmployeeValidationWizardFields, fragmentEmployeeValidationWizardPhoneNumber,
          fragmentEmployeeValidationWizardScrollContainer,
          fragmentEmployeeValidationWizardValidateAccountByEmailButton,
          fragmentPasswordValidationWizardPageAccountLookupTv);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message says
    // which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time keeps a half-filled binding from ever reaching callers, where a
    // null field would fail later and farther from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
