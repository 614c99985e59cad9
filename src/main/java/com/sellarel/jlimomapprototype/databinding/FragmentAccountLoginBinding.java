/*
 * Binds the fragment_account_login layout to typed references for three input rows (email,
 * username and verification, each an edit text, an icon and a container), the buttons row and two
 * buttons. inflate creates the view tree and passes its root to bind. bind looks up each of the
 * twelve required children by id before calling the private constructor, so a built binding holds
 * no null views. If any child is missing, bind throws a NullPointerException naming the first
 * absent id, and no binding is returned.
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

public final class FragmentAccountLoginBinding implements ViewBinding {
  /**
   * Top element of the layout; it has to be a LinearLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: assigned once by the constructor and never null afterwards, since bind
   * refuses to construct a binding with any view missing.
   */
  @NonNull
  public final LinearLayout fragmentAccountButtonsLl;

  @NonNull
  public final TrEditText fragmentAccountLoginEmailEt;

  @NonNull
  public final ImageView fragmentAccountLoginEmailImageview;

  @NonNull
  public final LinearLayout fragmentAccountLoginEmailLayout;

  @NonNull
  public final TrEditText fragmentAccountLoginUsernameEt;

  @NonNull
  public final ImageView fragmentAccountLoginUsernameImageview;

  @NonNull
  public final LinearLayout fragmentAccountLoginUsernameLayout;

  @NonNull
  public final TrEditText fragmentAccountLoginVerificationEt;

  @NonNull
  public final ImageView fragmentAccountLoginVerificationImageview;

  @NonNull
  public final LinearLayout fragmentAccountLoginVerificationLayout;

  @NonNull
  public final TrButton fragmentAccountSignInButton;

  @NonNull
  public final TrButton fragmentAccountSwitchToEnterCodeButton;

  /**
   * Private constructor; instances come only from bind, which supplies references already checked
   * for null in parameter order.
   */
  private FragmentAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentAccountButtonsLl,
      @NonNull TrEditText fragmentAccountLoginEmailEt,
      @NonNull ImageView fragmentAccountLoginEmailImageview,
      @NonNull LinearLayout fragmentAccountLoginEmailLayout,
      @NonNull TrEditText fragmentAccountLoginUsernameEt,
      @NonNull ImageView fragmentAccountLoginUsernameImageview,
      @NonNull LinearLayout fragmentAccountLoginUsernameLayout,
      @NonNull TrEditText fragmentAccountLoginVerificationEt,
      @NonNull ImageView fragmentAccountLoginVerificationImageview,
      @NonNull LinearLayout fragmentAccountLoginVerificationLayout,
      @NonNull TrButton fragmentAccountSignInButton,
      @NonNull TrButton fragmentAccountSwitchToEnterCodeButton) {
    this.rootView = rootView;
    this.fragmentAccountButtonsLl = fragmentAccountButtonsLl;
    this.fragmentAccountLoginEmailEt = fragmentAccountLoginEmailEt;
    this.fragmentAccountLoginEmailImageview = fragmentAccountLoginEmailImageview;
    this.fragmentAccountLoginEmailLayout = fragmentAccountLoginEmailLayout;
    this.fragmentAccountLoginUsernameEt = fragmentAccountLoginUsernameEt;
    this.fragmentAccountLoginUsernameImageview = fragmentAccountLoginUsernameImageview;
    this.fragmentAccountLoginUsernameLayout = fragmentAccountLoginUsernameLayout;
    this.fragmentAccountLoginVerificationEt = fragmentAccountLoginVerificationEt;
    this.fragmentAccountLoginVerificationImageview = fragmentAccountLoginVerificationImageview;
    this.fragmentAccountLoginVerificationLayout = fragmentAccountLoginVerificationLayout;
    this.fragmentAccountSignInButton = fragmentAccountSignInButton;
    this.fragmentAccountSwitchToEnterCodeButton = fragmentAccountSwitchToEnterCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind; for a binding made by inflate this is the inflated
    // layout's top element.
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root and makes it return the layout root
    // itself, while a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    // Attachment happens by hand here; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in the order written and break at the first null, so only the earliest missing
      // view is reported; if the email field and the switch button were both absent, id would
      // still hold the email field's id when the block exits.
      id = R.id.fragment_account_buttons_ll;
      LinearLayout fragmentAccountButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountButtonsLl == null) {
        break missingId;
      }

      // These ids use a capital L in Login; R.id field names are case-sensitive, so a renamed
      // layout id must keep the same spelling here.
      id = R.id.fragment_account_Login_email_et;
      TrEditText fragmentAccountLoginEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginEmailEt == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_email_imageview;
      ImageView fragmentAccountLoginEmailImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginEmailImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_email_layout;
      LinearLayout fragmentAccountLoginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_username_et;
      TrEditText fragmentAccountLoginUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginUsernameEt == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_username_imageview;
      ImageView fragmentAccountLoginUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginUsernameImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_username_layout;
      LinearLayout fragmentAccountLoginUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginUsernameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_verification_et;
      TrEditText fragmentAccountLoginVerificationEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginVerificationEt == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_verification_imageview;
      ImageView fragmentAccountLoginVerificationImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginVerificationImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_Login_verification_layout;
      LinearLayout fragmentAccountLoginVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoginVerificationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_sign_in_button;
      TrButton fragmentAccountSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSignInButton == null) {
        break missingId;
      }

      id = R.id.fragment_account_switch_to_enter_code_button;
      TrButton fragmentAccountSwitchToEnterCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSwitchToEnterCodeButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root of any type other than LinearLayout
      // makes the cast throw ClassCastException here.
      return new FragmentAccountLoginBinding((LinearLayout) rootView, fragmentAccountButtonsLl,
          fragmentAccountLoginEmailEt, fragmentAccountLoginEmailImageview,
          fragmentAccountLoginEmailLayout, fragmentAccountLoginUsernameEt,
          fragmentAccountLoginUsernameImageview, fragmentAccountLoginUsernameLayout,
          fragmentAccountLoginVerificationEt, fragmentAccountLoginVerificationImageview,
          fragmentAccountLoginVerificationLayout, fragmentAccountSignInButton,
          fragmentAccountSwitchToEnterCodeButton);
    }
    // Resolves the id held at the break to its package:id/name resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
