/*
 * Connects the fragment_account_employee_id_login layout to typed references for its three input
 * rows (an edit text, an icon and a row container each), the buttons row and the sign-in button.
 * The static inflate methods build the view tree from the layout and pass its root to bind. bind
 * looks up every required child by id and only then calls the private constructor, so an instance
 * never holds a null reference. A missing child stops bind with a NullPointerException that names
 * the absent id. Instances keep no state beyond the final view references set once at
 * construction.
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

public final class FragmentAccountEmployeeIdLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set only by the constructor, which bind calls after
   * confirming every view exists, so callers may use them without null checks.
   */
  @NonNull
  public final TrEditText fragmentAccountEmployeeIdAccountPasswordEt;

  @NonNull
  public final ImageView fragmentAccountEmployeeIdAccountPasswordImageview;

  @NonNull
  public final LinearLayout fragmentAccountEmployeeIdAccountPasswordLayout;

  @NonNull
  public final LinearLayout fragmentAccountEmployeeIdButtonsLl;

  @NonNull
  public final TrEditText fragmentAccountEmployeeIdEmployeeIdEt;

  @NonNull
  public final ImageView fragmentAccountEmployeeIdEmployeeIdImageview;

  @NonNull
  public final LinearLayout fragmentAccountEmployeeIdEmployeeIdLayout;

  @NonNull
  public final TrButton fragmentAccountEmployeeIdSignInButton;

  @NonNull
  public final TrEditText fragmentAccountEmployeeIdUsernameEt;

  @NonNull
  public final ImageView fragmentAccountEmployeeIdUsernameImageview;

  @NonNull
  public final LinearLayout fragmentAccountEmployeeIdUsernameLayout;

  /**
   * Private, so bind is the only way to create an instance; it just stores the references and does
   * no lookups or checks of its own.
   */
  private FragmentAccountEmployeeIdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TrEditText fragmentAccountEmployeeIdAccountPasswordEt,
      @NonNull ImageView fragmentAccountEmployeeIdAccountPasswordImageview,
      @NonNull LinearLayout fragmentAccountEmployeeIdAccountPasswordLayout,
      @NonNull LinearLayout fragmentAccountEmployeeIdButtonsLl,
      @NonNull TrEditText fragmentAccountEmployeeIdEmployeeIdEt,
      @NonNull ImageView fragmentAccountEmployeeIdEmployeeIdImageview,
      @NonNull LinearLayout fragmentAccountEmployeeIdEmployeeIdLayout,
      @NonNull TrButton fragmentAccountEmployeeIdSignInButton,
      @NonNull TrEditText fragmentAccountEmployeeIdUsernameEt,
      @NonNull ImageView fragmentAccountEmployeeIdUsernameImageview,
      @NonNull LinearLayout fragmentAccountEmployeeIdUsernameLayout) {
    this.rootView = rootView;
    this.fragmentAccountEmployeeIdAccountPasswordEt = fragmentAccountEmployeeIdAccountPasswordEt;
    this.fragmentAccountEmployeeIdAccountPasswordImageview = fragmentAccountEmployeeIdAccountPasswordImageview;
    this.fragmentAccountEmployeeIdAccountPasswordLayout = fragmentAccountEmployeeIdAccountPasswordLayout;
    this.fragmentAccountEmployeeIdButtonsLl = fragmentAccountEmployeeIdButtonsLl;
    this.fragmentAccountEmployeeIdEmployeeIdEt = fragmentAccountEmployeeIdEmployeeIdEt;
    this.fragmentAccountEmployeeIdEmployeeIdImageview = fragmentAccountEmployeeIdEmployeeIdImageview;
    this.fragmentAccountEmployeeIdEmployeeIdLayout = fragmentAccountEmployeeIdEmployeeIdLayout;
    this.fragmentAccountEmployeeIdSignInButton = fragmentAccountEmployeeIdSignInButton;
    this.fragmentAccountEmployeeIdUsernameEt = fragmentAccountEmployeeIdUsernameEt;
    this.fragmentAccountEmployeeIdUsernameImageview = fragmentAccountEmployeeIdUsernameImageview;
    this.fragmentAccountEmployeeIdUsernameLayout = fragmentAccountEmployeeIdUsernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, so for a binding made by inflate it is the
    // layout's top element.
    return rootView;
  }

  @NonNull
  public static FragmentAccountEmployeeIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEmployeeIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which bind needs; the parent, when given, still supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.fragment_account_employee_id_login, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEmployeeIdLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one is reported; for example, with both the sign-in button and
      // the username field missing, the button's id is checked first and named in the error.
      id = R.id.fragment_account_employee_id_account_password_et;
      TrEditText fragmentAccountEmployeeIdAccountPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdAccountPasswordEt == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_account_password_imageview;
      ImageView fragmentAccountEmployeeIdAccountPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdAccountPasswordImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_account_password_layout;
      LinearLayout fragmentAccountEmployeeIdAccountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdAccountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_buttons_ll;
      LinearLayout fragmentAccountEmployeeIdButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdButtonsLl == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_employee_id_et;
      TrEditText fragmentAccountEmployeeIdEmployeeIdEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdEmployeeIdEt == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_employee_id_imageview;
      ImageView fragmentAccountEmployeeIdEmployeeIdImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdEmployeeIdImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_employee_id_layout;
      LinearLayout fragmentAccountEmployeeIdEmployeeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdEmployeeIdLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_sign_in_button;
      TrButton fragmentAccountEmployeeIdSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdSignInButton == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_username_et;
      TrEditText fragmentAccountEmployeeIdUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdUsernameEt == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_username_imageview;
      ImageView fragmentAccountEmployeeIdUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdUsernameImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_employee_id_username_layout;
      LinearLayout fragmentAccountEmployeeIdUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEmployeeIdUsernameLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, even though every child was found.
      return new FragmentAccountEmployeeIdLoginBinding((LinearLayout) rootView,
          fragmentAccountEmployeeIdAccountPasswordEt, fragmentAccountEmployeeIdAccountPasswordImageview,
          fragmentAccountEmployeeIdAccountPasswordLayout, fragmentAccountEmployeeIdButtonsLl,
          fragmentAccountEmployeeIdEmployeeIdEt, fragmentAccountEmployeeIdEmployeeIdImageview,
          fragmentAccountEmployeeIdEmployeeIdLayout, fragmentAccountEmployeeIdSignInButton,
          fragmentAccountEmployeeIdUsernameEt, fragmentAccountEmployeeIdUsernameImageview,
          fragmentAccountEmployeeIdUsernameLayout);
    }
    // Turns the numeric id held at the break into its full resource name, of the form
    // package:id/name, so the message identifies the missing view by its layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
