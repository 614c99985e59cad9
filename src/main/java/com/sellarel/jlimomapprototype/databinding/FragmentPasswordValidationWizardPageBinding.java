/*
 * Gives typed access to the four views of the fragment_password_validation_wizard_page layout.
 * inflate creates the tree with the optional parent and passes it to bind, which checks each
 * required view by id and either throws for the first one absent or builds the binding around the
 * RelativeLayout root. The object holds only references fixed at construction.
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
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentPasswordValidationWizardPageBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrEditText fragmentPasswordValidationWizardAccountPasswordEt;

  @NonNull
  public final TrTextView fragmentPasswordValidationWizardPageAccountLookupTv;

  @NonNull
  public final ScrollView fragmentPasswordValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentPasswordValidationWizardValidateAccountPasswordButton;

  /**
   * Takes views that bind has already null-checked; it stores them without checks of its own.
   */
  private FragmentPasswordValidationWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TrEditText fragmentPasswordValidationWizardAccountPasswordEt,
      @NonNull TrTextView fragmentPasswordValidationWizardPageAccountLookupTv,
      @NonNull ScrollView fragmentPasswordValidationWizardScrollContainer,
      @NonNull TrButton fragmentPasswordValidationWizardValidateAccountPasswordButton) {
    this.rootView = rootView;
    this.fragmentPasswordValidationWizardAccountPasswordEt = fragmentPasswordValidationWizardAccountPasswordEt;
    this.fragmentPasswordValidationWizardPageAccountLookupTv = fragmentPasswordValidationWizardPageAccountLookupTv;
    this.fragmentPasswordValidationWizardScrollContainer = fragmentPasswordValidationWizardScrollContainer;
    this.fragmentPasswordValidationWizardValidateAccountPasswordButton = fragmentPasswordValidationWizardValidateAccountPasswordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, the only combination in which a null
   * parent is valid.
   */
  @NonNull
  public static FragmentPasswordValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordValidationWizardPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than parent and
    // bind can run on it; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_password_validation_wizard_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the ids read here are required; the check order (edit text, lookup text view, scroll
   * container, button) decides which id a failure names when several are absent.
   */
  @NonNull
  public static FragmentPasswordValidationWizardPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_password_validation_wizard_account_password_et;
      TrEditText fragmentPasswordValidationWizardAccountPasswordEt =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardAccountPasswordEt == null) {
        break missingId;
      }

      id = R.id.fragment_password_validation_wizard_page_account_lookup_tv;
      TrTextView fragmentPasswordValidationWizardPageAccountLookupTv =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardPageAccountLookupTv == null) {
        break missingId;
      }

      id = R.id.fragment_password_validation_wizard_scroll_container;
      ScrollView fragmentPasswordValidationWizardScrollContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardScrollContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four views were found.
      id = R.id.fragment_password_validation_wizard_validate_account_password_button;
      TrButton fragmentPasswordValidationWizardValidateAccountPasswordButton =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardValidateAccountPasswordButton == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentPasswordValidationWizardPageBinding((RelativeLayout) rootView,
          fragmentPasswordValidationWizardAccountPasswordEt,
          fragmentPasswordValidationWizardPageAccountLookupTv,
          fragmentPasswordValidationWizardScrollContainer,
          fragmentPasswordValidationWizardValidateAccountPasswordButton);
    }
    // getResourceName expands the failing id into package:id/name, so a missing password field
    // gives a message ending in id/fragment_password_validation_wizard_account_password_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
