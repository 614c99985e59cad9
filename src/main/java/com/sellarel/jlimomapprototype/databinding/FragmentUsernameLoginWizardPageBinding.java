/*
 * Binds the fragment_username_login_wizard_page layout, whose root must be a RelativeLayout, to
 * twenty-one typed child fields. inflate builds the view tree, and bind checks every child in a
 * fixed order before the private constructor stores them. Fifteen of its ids are the same ones
 * FragmentUsernameLoginBinding looks up: the button rows, the three input rows and the four action
 * buttons. The sign-up controls, not-registered text, two TrTextInputLayout wrappers and a
 * ScrollView are added here. A missing child ends binding with a NullPointerException naming its
 * id, so a returned binding never holds null fields.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Every field is final and set once, and bind is the only path to the constructor, so a binding
 * cannot exist with some views unresolved.
 */
public final class FragmentUsernameLoginWizardPageBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the twenty-one fields that bind fills. Field order, lookup order and constructor
   * parameter order all match, which keeps the long argument list readable when a view is added or
   * removed.
   */
  @NonNull
  public final ScrollView fragmentEmailDomainValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentSignUpButton;

  @NonNull
  public final LinearLayout fragmentSignUpButtonWrapper;

  @NonNull
  public final LinearLayout fragmentUsernameButtonsLl;

  @NonNull
  public final LinearLayout fragmentUsernameButtonsLlResendCodeActivate;

  @NonNull
  public final TrEditText fragmentUsernameLoginPasswordEt;

  @NonNull
  public final ImageView fragmentUsernameLoginPasswordImageview;

  @NonNull
  public final LinearLayout fragmentUsernameLoginPasswordLayout;

  @NonNull
  public final TrEditText fragmentUsernameLoginUsernameEt;

  @NonNull
  public final ImageView fragmentUsernameLoginUsernameImageview;

  @NonNull
  public final LinearLayout fragmentUsernameLoginUsernameLayout;

  @NonNull
  public final TrEditText fragmentUsernameLoginVerificationCodeEt;

  @NonNull
  public final ImageView fragmentUsernameLoginVerificationCodeImageview;

  @NonNull
  public final LinearLayout fragmentUsernameLoginVerificationCodeLayout;

  @NonNull
  public final TrButton fragmentUsernameRecoverButton;

  @NonNull
  public final TrButton fragmentUsernameResendCodeButton;

  @NonNull
  public final TrButton fragmentUsernameSignInButton;

  @NonNull
  public final TrButton fragmentUsernameVerifyButton;

  /**
   * Unlike FragmentUsernameLoginBinding, which has a TrRobotoTextView for its title, this layout's
   * text field is a TrTextView.
   */
  @NonNull
  public final TrTextView notRegisteredTextView;

  @NonNull
  public final TrTextInputLayout textInputPassword;

  @NonNull
  public final TrTextInputLayout textInputUserName;

  /**
   * Called only by bind with already-checked views; it just stores them. Many parameters share a
   * type (seven LinearLayouts, five TrButtons, three TrEditTexts, three ImageViews, two
   * TrTextInputLayouts), so a swapped pair would compile yet wire one view's field to another.
   */
  private FragmentUsernameLoginWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView fragmentEmailDomainValidationWizardScrollContainer,
      @NonNull TrButton fragmentSignUpButton, @NonNull LinearLayout fragmentSignUpButtonWrapper,
      @NonNull LinearLayout fragmentUsernameButtonsLl,
      @NonNull LinearLayout fragmentUsernameButtonsLlResendCodeActivate,
      @NonNull TrEditText fragmentUsernameLoginPasswordEt,
      @NonNull ImageView fragmentUsernameLoginPasswordImageview,
      @NonNull LinearLayout fragmentUsernameLoginPasswordLayout,
      @NonNull TrEditText fragmentUsernameLoginUsernameEt,
      @NonNull ImageView fragmentUsernameLoginUsernameImageview,
      @NonNull LinearLayout fragmentUsernameLoginUsernameLayout,
      @NonNull TrEditText fragmentUsernameLoginVerificationCodeEt,
      @NonNull ImageView fragmentUsernameLoginVerificationCodeImageview,
      @NonNull LinearLayout fragmentUsernameLoginVerificationCodeLayout,
      @NonNull TrButton fragmentUsernameRecoverButton,
      @NonNull TrButton fragmentUsernameResendCodeButton,
      @NonNull TrButton fragmentUsernameSignInButton, @NonNull TrButton fragmentUsernameVerifyButton,
      @NonNull TrTextView notRegisteredTextView, @NonNull TrTextInputLayout textInputPassword,
      @NonNull TrTextInputLayout textInputUserName) {
    this.rootView = rootView;
    this.fragmentEmailDomainValidationWizardScrollContainer = fragmentEmailDomainValidationWizardScrollContainer;
    this.fragmentSignUpButton = fragmentSignUpButton;
    this.fragmentSignUpButtonWrapper = fragmentSignUpButtonWrapper;
    this.fragmentUsernameButtonsLl = fragmentUsernameButtonsLl;
    this.fragmentUsernameButtonsLlResendCodeActivate = fragmentUsernameButtonsLlResendCodeActivate;
    this.fragmentUsernameLoginPasswordEt = fragmentUsernameLoginPasswordEt;
    this.fragmentUsernameLoginPasswordImageview = fragmentUsernameLoginPasswordImageview;
    this.fragmentUsernameLoginPasswordLayout = fragmentUsernameLoginPasswordLayout;
    this.fragmentUsernameLoginUsernameEt = fragmentUsernameLoginUsernameEt;
    this.fragmentUsernameLoginUsernameImageview = fragmentUsernameLoginUsernameImageview;
    this.fragmentUsernameLoginUsernameLayout = fragmentUsernameLoginUsernameLayout;
    this.fragmentUsernameLoginVerificationCodeEt = fragmentUsernameLoginVerificationCodeEt;
    this.fragmentUsernameLoginVerificationCodeImageview = fragmentUsernameLoginVerificationCodeImageview;
    this.fragmentUsernameLoginVerificationCodeLayout = fragmentUsernameLoginVerificationCodeLayout;
    this.fragmentUsernameRecoverButton = fragmentUsernameRecoverButton;
    this.fragmentUsernameResendCodeButton = fragmentUsernameResendCodeButton;
    this.fragmentUsernameSignInButton = fragmentUsernameSignInButton;
    this.fragmentUsernameVerifyButton = fragmentUsernameVerifyButton;
    this.notRegisteredTextView = notRegisteredTextView;
    this.textInputPassword = textInputPassword;
    this.textInputUserName = textInputUserName;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the inflated layout root and never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root's layout_ attributes produce no LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentUsernameLoginWizardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attaching happens afterward with
   * addView. This keeps root as the layout's own top view, because LayoutInflater with attach=true
   * would return the parent, and bind would then search from the wrong view.
   */
  @NonNull
  public static FragmentUsernameLoginWizardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_username_login_wizard_page, parent, false);
    // A non-null parent is a precondition whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first and then breaks out of the labeled block on null, so when control
   * falls through to the error path, id is the first view in lookup order that was not found.
   * Example: if both fragment_sign_up_button and not_registered_text_view are missing, only the
   * sign-up button is reported; once it is restored, the next bind reports
   * not_registered_text_view. All twenty-one must succeed to reach the return.
   */
  @NonNull
  public static FragmentUsernameLoginWizardPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_email_domain_validation_wizard_scroll_container;
      // findChildViewById yields null when no matching view exists. If the found view is not a
      // ScrollView, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      ScrollView fragmentEmailDomainValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_button;
      TrButton fragmentSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignUpButton == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_button_wrapper;
      LinearLayout fragmentSignUpButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignUpButtonWrapper == null) {
        break missingId;
      }

      // From here through fragment_username_verify_button, the ids and field types match
      // FragmentUsernameLoginBinding's lookups one for one, so a change to those shared views in
      // one layout may need the same change in the other.
      id = R.id.fragment_username_buttons_ll;
      LinearLayout fragmentUsernameButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameButtonsLl == null) {
        break missingId;
      }

      id = R.id.fragment_username_buttons_ll_resend_code_activate;
      LinearLayout fragmentUsernameButtonsLlResendCodeActivate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameButtonsLlResendCodeActivate == null) {
        break missingId;
      }

      id = R.id.fragment_username_Login_password_et;
      TrEditText fragmentUsernameLoginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginPasswordEt == null) {
        break missingId;
      }

      id = R.id.fragment_username_Login_password_imageview;
      ImageView fragmentUsernameLoginPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginPasswordImageview == null) {
        break missingId;
      }

      id = R.id.fragment_username_Login_password_layout;
      LinearLayout fragmentUsernameLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragment_username_Login_username_et;
      TrEditText fragmentUsernameLoginUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginUsernameEt == null) {
        break missingId;
      }

      id = R.id.fragment_username_Login_username_imageview;
      ImageView fragmentUsernameLoginUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginUsernameImageview == null) {
        break missingId;
      }

      id = R.id.fragment_username_Login_username_layout;
      LinearLayout fragmentUsernameLoginUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginUsernameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_username_login_verification_code_et;
      TrEditText fragmentUsernameLoginVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.fragment_username_login_verification_code_imageview;
      ImageView fragmentUsernameLoginVerificationCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginVerificationCodeImageview == null) {
        break missingId;
      }

      id = R.id.fragment_username_login_verification_code_layout;
      LinearLayout fragmentUsernameLoginVerificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameLoginVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_username_recover_button;
      TrButton fragmentUsernameRecoverButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameRecoverButton == null) {
        break missingId;
      }

      id = R.id.fragment_username_resend_code_button;
      TrButton fragmentUsernameResendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameResendCodeButton == null) {
        break missingId;
      }

      id = R.id.fragment_username_sign_in_button;
      TrButton fragmentUsernameSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameSignInButton == null) {
        break missingId;
      }

      id = R.id.fragment_username_verify_button;
      TrButton fragmentUsernameVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsernameVerifyButton == null) {
        break missingId;
      }

      id = R.id.not_registered_text_view;
      TrTextView notRegisteredTextView = ViewBindings.findChildViewById(rootView, id);
      if (notRegisteredTextView == null) {
        break missingId;
      }

      // The two TrTextInputLayout lookups come last, so a layout missing only these still passes
      // the other nineteen checks before failing.
      id = R.id.text_input_password;
      TrTextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_input_user_name;
      TrTextInputLayout textInputUserName = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new FragmentUsernameLoginWizardPageBinding((RelativeLayout) rootView,
          fragmentEmailDomainValidationWizardScrollContainer, fragmentSignUpButton,
          fragmentSignUpButtonWrapper, fragmentUsernameButtonsLl,
          fragmentUsernameButtonsLlResendCodeActivate, fragmentUsernameLoginPasswordEt,
          fragmentUsernameLoginPasswordImageview, fragmentUsernameLoginPasswordLayout,
          fragmentUsernameLoginUsernameEt, fragmentUsernameLoginUsernameImageview,
          fragmentUsernameLoginUsernameLayout, fragmentUsernameLoginVerificationCodeEt,
          fragmentUsernameLoginVerificationCodeImageview, fragmentUsernameLoginVerificationCodeLayout,
          fragmentUsernameRecoverButton, fragmentUsernameResendCodeButton,
          fragmentUsernameSignInButton, fragmentUsernameVerifyButton, notRegisteredTextView,
          textInputPassword, textInputUserName);
    }
    // Only a break reaches this point. getResourceName gives the package:type/entry form of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the view's resource name; no
    // partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
