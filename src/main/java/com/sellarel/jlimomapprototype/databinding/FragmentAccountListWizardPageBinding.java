/*
 * Binds the fragment_account_list_wizard_page layout to five typed view references: a list view
 * and its wrapper, a question text, an activation code view and a scroll container. inflate builds
 * the tree and hands its root to bind. bind finds each child by id and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException that names the first missing
 * id. The inflate-then-bind path and the error handling match the other binding classes.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentAccountListWizardPageBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accountListView;

  @NonNull
  public final LinearLayout accountListViewWrapper;

  @NonNull
  public final TrTextView accountQuestionFragmentQuestionText;

  @NonNull
  public final ActivationCodeView fragmentEmployeeValidationWizardEnterValidationCodeWrapper;

  @NonNull
  public final ScrollView fragmentPasswordValidationWizardScrollContainer;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private FragmentAccountListWizardPageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView accountListView, @NonNull LinearLayout accountListViewWrapper,
      @NonNull TrTextView accountQuestionFragmentQuestionText,
      @NonNull ActivationCodeView fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
      @NonNull ScrollView fragmentPasswordValidationWizardScrollContainer) {
    this.rootView = rootView;
    this.accountListView = accountListView;
    this.accountListViewWrapper = accountListViewWrapper;
    this.accountQuestionFragmentQuestionText = accountQuestionFragmentQuestionText;
    this.fragmentEmployeeValidationWizardEnterValidationCodeWrapper =
        fragmentEmployeeValidationWizardEnterValidationCodeWrapper;
    this.fragmentPasswordValidationWizardScrollContainer =
        fragmentPasswordValidationWizardScrollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListWizardPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListWizardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_account_list_wizard_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListWizardPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in declaration order; the first null lookup breaks out with id still set to that
      // view's id, and none of the later lookups run.
      id = R.id.account_list_view;
      ListView accountListView = ViewBindings.findChildViewById(rootView, id);
      if (accountListView == null) {
        break missingId;
      }

      id = R.id.account_list_view_wrapper;
      LinearLayout accountListViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (accountListViewWrapper == null) {
        break missingId;
      }

      id = R.id.account_question_fragment_question_text;
      TrTextView accountQuestionFragmentQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (accountQuestionFragmentQuestionText == null) {
        break missingId;
      }

      id = R.id.fragment_employee_validation_wizard_enter_validation_code_wrapper;
      ActivationCodeView fragmentEmployeeValidationWizardEnterValidationCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmployeeValidationWizardEnterValidationCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_password_validation_wizard_scroll_container;
      ScrollView fragmentPasswordValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPasswordValidationWizardScrollContainer == null) {
        break missingId;
      }

      // Runs only if all five children were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentAccountListWizardPageBinding((LinearLayout) rootView, accountListView,
          accountListViewWrapper, accountQuestionFragmentQuestionText,
          fragmentEmployeeValidationWizardEnterValidationCodeWrapper,
          fragmentPasswordValidationWizardScrollContainer);
    }
    // Converts the id left by the break into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
