/*
 * Inflates the dialog_activate_profile_new layout, or binds a root that is already inflated, and
 * exposes its required views as typed final fields. The shape matches the other activation dialog
 * binding, but the first-name field is looked up as a TrTextInputEditText and its layout has an id
 * of its own. inflate always delegates to bind. bind either returns a binding whose fields are all
 * non-null or throws, naming the first id it could not find. Instances come only from bind,
 * because the constructor is private.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextInputEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogActivateProfileNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast. bind checks this type before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton apDlgActivateBtn;

  @NonNull
  public final LinearLayout apDlgBody;

  @NonNull
  public final RelativeLayout apDlgProgress;

  @NonNull
  public final ProgressBar apDlgProgressbar;

  @NonNull
  public final TrRepeatedActionButton apDlgResendCodeBtn;

  @NonNull
  public final TrRobotoTextView apDlgTitle;

  @NonNull
  public final TrTextView apDlgTitleSeparator;

  @NonNull
  public final TrTextInputEditText apFirstNameEt;

  @NonNull
  public final TrTextInputLayout apFirstNameEtLayout;

  @NonNull
  public final LinearLayout cjDlgDivider;

  private DialogActivateProfileNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton apDlgActivateBtn, @NonNull LinearLayout apDlgBody,
      @NonNull RelativeLayout apDlgProgress, @NonNull ProgressBar apDlgProgressbar,
      @NonNull TrRepeatedActionButton apDlgResendCodeBtn, @NonNull TrRobotoTextView apDlgTitle,
      @NonNull TrTextView apDlgTitleSeparator, @NonNull TrTextInputEditText apFirstNameEt,
      @NonNull TrTextInputLayout apFirstNameEtLayout, @NonNull LinearLayout cjDlgDivider) {
    this.rootView = rootView;
    this.apDlgActivateBtn = apDlgActivateBtn;
    this.apDlgBody = apDlgBody;
    this.apDlgProgress = apDlgProgress;
    this.apDlgProgressbar = apDlgProgressbar;
    this.apDlgResendCodeBtn = apDlgResendCodeBtn;
    this.apDlgTitle = apDlgTitle;
    this.apDlgTitleSeparator = apDlgTitleSeparator;
    this.apFirstNameEt = apFirstNameEt;
    this.apFirstNameEtLayout = apFirstNameEtLayout;
    this.cjDlgDivider = cjDlgDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root receives no container layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. The
    // parent, when given, is used only to build suitable layout params.
    View root = inflater.inflate(R.layout.dialog_activate_profile_new, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateProfileNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run in this order and stop at the first null; id then still holds the id that
    // failed. If ap_first_name_et_layout were absent, eight lookups would succeed, the ninth would
    // break out, and the exception would name that entry.
    missingId: {
      id = R.id.ap_dlg_activate_btn;
      TrButton apDlgActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (apDlgActivateBtn == null) {
        break missingId;
      }

      id = R.id.ap_dlg_body;
      LinearLayout apDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (apDlgBody == null) {
        break missingId;
      }

      id = R.id.ap_dlg_progress;
      RelativeLayout apDlgProgress = ViewBindings.findChildViewById(rootView, id);
      if (apDlgProgress == null) {
        break missingId;
      }

      id = R.id.ap_dlg_progressbar;
      ProgressBar apDlgProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (apDlgProgressbar == null) {
        break missingId;
      }

      id = R.id.ap_dlg_resend_code_btn;
      TrRepeatedActionButton apDlgResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (apDlgResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.ap_dlg_title;
      TrRobotoTextView apDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (apDlgTitle == null) {
        break missingId;
      }

      id = R.id.ap_dlg_title_separator;
      TrTextView apDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (apDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.ap_first_name_et;
      // The declared type sets the class expected from the generic lookup, so a plain edit text
      // under this id throws ClassCastException here rather than being reported as missing.
      TrTextInputEditText apFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (apFirstNameEt == null) {
        break missingId;
      }

      id = R.id.ap_first_name_et_layout;
      TrTextInputLayout apFirstNameEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (apFirstNameEtLayout == null) {
        break missingId;
      }

      id = R.id.cj_dlg_divider;
      LinearLayout cjDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgDivider == null) {
        break missingId;
      }

      // Runs only once all ten views were found. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogActivateProfileNewBinding((RelativeLayout) rootView, apDlgActivateBtn,
          apDlgBody, apDlgProgress, apDlgProgressbar, apDlgResendCodeBtn, apDlgTitle,
          apDlgTitleSeparator, apFirstNameEt, apFirstNameEtLayout, cjDlgDivider);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
