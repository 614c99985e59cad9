/*
 * Gives typed access to the four child views of the validation_code_wizard_page layout: a text
 * field, a scroll container and two buttons, kept in final fields next to the RelativeLayout root.
 * Both inflate overloads hand the inflated view to bind, which can also be called directly on a
 * view inflated elsewhere. The object is built only once every required child has been found by
 * ID. If any child is missing, bind throws a NullPointerException that names its ID, so a
 * half-filled binding is never returned.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public final class ValidationCodeWizardPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrEditText fragmentValidationCodeWizardEt;

  @NonNull
  public final ScrollView fragmentValidationCodeWizardScrollContainer;

  @NonNull
  public final TrButton fragmentValidationCodeWizardValidate;

  @NonNull
  public final TrButton fragmentValidationWizardResendCodeButton;

  /**
   * Private, so instances come only from bind, after every argument has been found under the root.
   */
  private ValidationCodeWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TrEditText fragmentValidationCodeWizardEt,
      @NonNull ScrollView fragmentValidationCodeWizardScrollContainer,
      @NonNull TrButton fragmentValidationCodeWizardValidate,
      @NonNull TrButton fragmentValidationWizardResendCodeButton) {
    this.rootView = rootView;
    this.fragmentValidationCodeWizardEt = fragmentValidationCodeWizardEt;
    this.fragmentValidationCodeWizardScrollContainer = fragmentValidationCodeWizardScrollContainer;
    this.fragmentValidationCodeWizardValidate = fragmentValidationCodeWizardValidate;
    this.fragmentValidationWizardResendCodeButton = fragmentValidationWizardResendCodeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationCodeWizardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationCodeWizardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attachToRoot
    // stays false. If it were true, inflate would return the parent rather than the layout root,
    // and bind would search the wrong view. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.validation_code_wizard_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationCodeWizardPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so leaving this labeled block keeps the ID
    // of the first view not found. For example, if the text field and scroll container resolve but
    // the validate button does not, the message names fragment_validation_code_wizard_validate.
    missingId: {
      id = R.id.fragment_validation_code_wizard_et;
      TrEditText fragmentValidationCodeWizardEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentValidationCodeWizardEt == null) {
        break missingId;
      }

      id = R.id.fragment_validation_code_wizard_scroll_container;
      ScrollView fragmentValidationCodeWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentValidationCodeWizardScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_validation_code_wizard_validate;
      TrButton fragmentValidationCodeWizardValidate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentValidationCodeWizardValidate == null) {
        break missingId;
      }

      id = R.id.fragment_validation_wizard_resend_code_button;
      TrButton fragmentValidationWizardResendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentValidationWizardResendCodeButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ValidationCodeWizardPageBinding((RelativeLayout) rootView,
          fragmentValidationCodeWizardEt, fragmentValidationCodeWizardScrollContainer,
          fragmentValidationCodeWizardValidate, fragmentValidationWizardResendCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
