/*
 * Gives typed access to the eleven required views of the fragment_phone_number_login layout, whose
 * root is a LinearLayout. Calls flow from either inflate overload into bind, or straight into bind
 * for a tree inflated elsewhere. bind looks up every id under the root, stops at the first one
 * missing and throws, and otherwise passes all eleven views to the private constructor. The
 * binding only stores these references: two TrButton fields, a TrRepeatedActionButton, a
 * TrEditText, a PhoneNumberView, two ImageViews and four LinearLayouts.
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
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;

public final class FragmentPhoneNumberLoginBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the LinearLayout that bind casts, not one of the
   * four LinearLayout fields, which are looked up below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrButton fragmentPhoneNumberLoginActionButton;

  @NonNull
  public final TrRepeatedActionButton fragmentPhoneNumberLoginActionButtonEdit;

  @NonNull
  public final TrButton fragmentPhoneNumberLoginActionButtonSubmit;

  @NonNull
  public final TrEditText fragmentPhoneNumberLoginActivationCodeEt;

  @NonNull
  public final ImageView fragmentPhoneNumberLoginActivationCodeImageview;

  @NonNull
  public final LinearLayout fragmentPhoneNumberLoginActivationCodeLayout;

  @NonNull
  public final LinearLayout fragmentPhoneNumberLoginEditTextsLl;

  @NonNull
  public final LinearLayout fragmentPhoneNumberLoginPhoneNumberLayout;

  @NonNull
  public final ImageView fragmentPhoneNumberLoginPhonenumImageview;

  @NonNull
  public final PhoneNumberView fragmentPhoneNumberLoginPhonenumPnv;

  @NonNull
  public final LinearLayout fragmentPhoneNumberLoginSubmitLayout;

  /**
   * Private; reached only from bind after all eleven lookups have succeeded, so every field is
   * non-null.
   */
  private FragmentPhoneNumberLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TrButton fragmentPhoneNumberLoginActionButton,
      @NonNull TrRepeatedActionButton fragmentPhoneNumberLoginActionButtonEdit,
      @NonNull TrButton fragmentPhoneNumberLoginActionButtonSubmit,
      @NonNull TrEditText fragmentPhoneNumberLoginActivationCodeEt,
      @NonNull ImageView fragmentPhoneNumberLoginActivationCodeImageview,
      @NonNull LinearLayout fragmentPhoneNumberLoginActivationCodeLayout,
      @NonNull LinearLayout fragmentPhoneNumberLoginEditTextsLl,
      @NonNull LinearLayout fragmentPhoneNumberLoginPhoneNumberLayout,
      @NonNull ImageView fragmentPhoneNumberLoginPhonenumImageview,
      @NonNull PhoneNumberView fragmentPhoneNumberLoginPhonenumPnv,
      @NonNull LinearLayout fragmentPhoneNumberLoginSubmitLayout) {
    this.rootView = rootView;
    this.fragmentPhoneNumberLoginActionButton = fragmentPhoneNumberLoginActionButton;
    this.fragmentPhoneNumberLoginActionButtonEdit = fragmentPhoneNumberLoginActionButtonEdit;
    this.fragmentPhoneNumberLoginActionButtonSubmit = fragmentPhoneNumberLoginActionButtonSubmit;
    this.fragmentPhoneNumberLoginActivationCodeEt = fragmentPhoneNumberLoginActivationCodeEt;
    this.fragmentPhoneNumberLoginActivationCodeImageview = fragmentPhoneNumberLoginActivationCodeImageview;
    this.fragmentPhoneNumberLoginActivationCodeLayout = fragmentPhoneNumberLoginActivationCodeLayout;
    this.fragmentPhoneNumberLoginEditTextsLl = fragmentPhoneNumberLoginEditTextsLl;
    this.fragmentPhoneNumberLoginPhoneNumberLayout = fragmentPhoneNumberLoginPhoneNumberLayout;
    this.fragmentPhoneNumberLoginPhonenumImageview = fragmentPhoneNumberLoginPhonenumImageview;
    this.fragmentPhoneNumberLoginPhonenumPnv = fragmentPhoneNumberLoginPhonenumPnv;
    this.fragmentPhoneNumberLoginSubmitLayout = fragmentPhoneNumberLoginSubmitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is left detached and gets no container layout
   * params.
   */
  @NonNull
  public static FragmentPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects;
    // attachToParent then decides on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_number_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in alphabetical id order and the first null ends the search, so a tree
   * missing both the submit button and the submit layout reports only the button.
   */
  @NonNull
  public static FragmentPhoneNumberLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup is generic and casts to the variable's type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      id = R.id.fragment_phone_number_login_action_button;
      TrButton fragmentPhoneNumberLoginActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActionButton == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_action_button_edit;
      TrRepeatedActionButton fragmentPhoneNumberLoginActionButtonEdit =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActionButtonEdit == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_action_button_submit;
      TrButton fragmentPhoneNumberLoginActionButtonSubmit =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActionButtonSubmit == null) {
        break missingId;
      }

      // The activation code group is checked edit text, image view, then layout; if the whole
      // group is absent the message names fragment_phone_number_login_activation_code_et.
      id = R.id.fragment_phone_number_login_activation_code_et;
      TrEditText fragmentPhoneNumberLoginActivationCodeEt =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActivationCodeEt == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_activation_code_imageview;
      ImageView fragmentPhoneNumberLoginActivationCodeImageview =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActivationCodeImageview == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_activation_code_layout;
      LinearLayout fragmentPhoneNumberLoginActivationCodeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActivationCodeLayout == null) {
        break missingId;
      }

      // Checked on its own: finding the edit text and image views above does not prove this
      // container exists, since each lookup searches the whole tree under the root.
      id = R.id.fragment_phone_number_login_edit_texts_ll;
      LinearLayout fragmentPhoneNumberLoginEditTextsLl =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginEditTextsLl == null) {
        break missingId;
      }

      // The phone number group follows in the order layout, image view, PhoneNumberView, so a tree
      // lacking the whole group reports fragment_phone_number_login_phone_number_layout.
      id = R.id.fragment_phone_number_login_phone_number_layout;
      LinearLayout fragmentPhoneNumberLoginPhoneNumberLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_phonenum_imageview;
      ImageView fragmentPhoneNumberLoginPhonenumImageview =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginPhonenumImageview == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_phonenum_pnv;
      PhoneNumberView fragmentPhoneNumberLoginPhonenumPnv =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginPhonenumPnv == null) {
        break missingId;
      }

      // Last lookup; a tree passing it has all eleven views, and only the root cast below can
      // still fail.
      id = R.id.fragment_phone_number_login_submit_layout;
      LinearLayout fragmentPhoneNumberLoginSubmitLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginSubmitLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a tree whose root is another type throws ClassCastException
      // even with all eleven children present.
      return new FragmentPhoneNumberLoginBinding((LinearLayout) rootView,
          fragmentPhoneNumberLoginActionButton, fragmentPhoneNumberLoginActionButtonEdit,
          fragmentPhoneNumberLoginActionButtonSubmit, fragmentPhoneNumberLoginActivationCodeEt,
          fragmentPhoneNumberLoginActivationCodeImageview,
          fragmentPhoneNumberLoginActivationCodeLayout, fragmentPhoneNumberLoginEditTextsLl,
          fragmentPhoneNumberLoginPhoneNumberLayout, fragmentPhoneNumberLoginPhonenumImageview,
          fragmentPhoneNumberLoginPhonenumPnv, fragmentPhoneNumberLoginSubmitLayout);
    }
    // id still holds the failed lookup; getResourceName turns it into package:id/name, so a
    // missing PhoneNumberView yields a message ending in
    // id/fragment_phone_number_login_phonenum_pnv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
