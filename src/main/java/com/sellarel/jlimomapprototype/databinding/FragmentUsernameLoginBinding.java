/*
 * Binds the fragment_username_login layout to typed final fields. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up sixteen child views by id and only then
 * calls the private constructor with them. A binding therefore exists only when every one of those
 * views was found, so callers read the fields without null checks. The root must be a
 * LinearLayout, and any missing child stops binding with a NullPointerException that names its id.
 * Instances hold no other state; getRoot returns the same root that bind received.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

/**
 * Immutable holder whose every field is final and assigned once in the private constructor, so the
 * only way to obtain one is through bind, directly or via inflate.
 */
public final class FragmentUsernameLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found by bind, and each is non-null because bind throws
   * before construction if any lookup fails.
   */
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

  @NonNull
  public final TrRobotoTextView logInWithUserNameAndPasswordTv;

  /**
   * bind is the only caller, and it passes views it has already checked; the constructor stores
   * them unchanged and performs no lookups of its own. Several parameters share a type
   * (LinearLayout, TrButton, TrEditText, ImageView), so swapping two of them at the call site
   * would still compile but wire the wrong view to a field.
   */
  private FragmentUsernameLoginBinding(@NonNull LinearLayout rootView,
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
      @NonNull TrButton fragmentUsernameSignInButton,
      @NonNull TrButton fragmentUsernameVerifyButton,
      @NonNull TrRobotoTextView logInWithUserNameAndPasswordTv) {
    this.rootView = rootView;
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
    this.logInWithUserNameAndPasswordTv = logInWithUserNameAndPasswordTv;
  }

  /**
   * Returns the exact view passed to bind, the root of the inflated layout and never its parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static FragmentUsernameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so the root's layout_ attributes resolve against
   * it, and attaching is then done by hand. With attach=true, LayoutInflater would return the
   * parent instead of the layout root, and bind needs the layout root.
   */
  @NonNull
  public static FragmentUsernameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_username_login, parent, false);
    // Callers must supply a parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order inside the labeled block; the first failed
   * lookup breaks out with id still holding that view's id, and the return inside the block runs
   * only when all sixteen succeed. Example: if fragment_username_Login_password_et is absent, the
   * first two lookups succeed, the third breaks out, and the exception names that password id
   * rather than any later one.
   */
  @NonNull
  public static FragmentUsernameLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_username_buttons_ll;
      // findChildViewById returns null instead of throwing when nothing matches, which lets each
      // check route to the error path. A matching view of the wrong class fails at this assignment
      // with a ClassCastException instead.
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

      id = R.id.log_in_with_user_name_and_password_tv;
      TrRobotoTextView logInWithUserNameAndPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (logInWithUserNameAndPasswordTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentUsernameLoginBinding((LinearLayout) rootView,
          fragmentUsernameButtonsLl, fragmentUsernameButtonsLlResendCodeActivate,
          fragmentUsernameLoginPasswordEt, fragmentUsernameLoginPasswordImageview,
          fragmentUsernameLoginPasswordLayout, fragmentUsernameLoginUsernameEt,
          fragmentUsernameLoginUsernameImageview, fragmentUsernameLoginUsernameLayout,
          fragmentUsernameLoginVerificationCodeEt, fragmentUsernameLoginVerificationCodeImageview,
          fragmentUsernameLoginVerificationCodeLayout, fragmentUsernameRecoverButton,
          fragmentUsernameResendCodeButton, fragmentUsernameSignInButton,
          fragmentUsernameVerifyButton, logInWithUserNameAndPasswordTv);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
