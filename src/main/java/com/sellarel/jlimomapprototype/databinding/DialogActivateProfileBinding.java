/*
 * Inflates the dialog_activate_profile layout, or takes a root that is already inflated, and
 * exposes its required child views as typed final fields. Both inflate overloads end in bind. bind
 * looks up each view by id in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance, and every field of a returned binding is
 * non-null and never reassigned.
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
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogActivateProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower RelativeLayout type, which bind has
   * already checked through its cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton apDlgActivateBtn;

  @NonNull
  public final LinearLayout apDlgBody;

  @NonNull
  public final TrRobotoTextView apDlgFnTv;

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
  public final TrEditText apFirstNameEt;

  @NonNull
  public final LinearLayout cjDlgDivider;

  private DialogActivateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton apDlgActivateBtn, @NonNull LinearLayout apDlgBody,
      @NonNull TrRobotoTextView apDlgFnTv, @NonNull RelativeLayout apDlgProgress,
      @NonNull ProgressBar apDlgProgressbar, @NonNull TrRepeatedActionButton apDlgResendCodeBtn,
      @NonNull TrRobotoTextView apDlgTitle, @NonNull TrTextView apDlgTitleSeparator,
      @NonNull TrEditText apFirstNameEt, @NonNull LinearLayout cjDlgDivider) {
    this.rootView = rootView;
    this.apDlgActivateBtn = apDlgActivateBtn;
    this.apDlgBody = apDlgBody;
    this.apDlgFnTv = apDlgFnTv;
    this.apDlgProgress = apDlgProgress;
    this.apDlgProgressbar = apDlgProgressbar;
    this.apDlgResendCodeBtn = apDlgResendCodeBtn;
    this.apDlgTitle = apDlgTitle;
    this.apDlgTitleSeparator = apDlgTitleSeparator;
    this.apFirstNameEt = apFirstNameEt;
    this.cjDlgDivider = cjDlgDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout root. Here the parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_activate_profile, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed, and
    // no later lookup runs. For example, if ap_dlg_fn_tv were absent, the button and body would be
    // found, id would hold R.id.ap_dlg_fn_tv, and the message would name that entry.
    missingId: {
      id = R.id.ap_dlg_activate_btn;
      // The expected class comes from the declared variable type. A view of another class under
      // this id throws ClassCastException here instead of breaking out.
      TrButton apDlgActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (apDlgActivateBtn == null) {
        break missingId;
      }

      id = R.id.ap_dlg_body;
      LinearLayout apDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (apDlgBody == null) {
        break missingId;
      }

      id = R.id.ap_dlg_fn_tv;
      TrRobotoTextView apDlgFnTv = ViewBindings.findChildViewById(rootView, id);
      if (apDlgFnTv == null) {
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
      TrEditText apFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (apFirstNameEt == null) {
        break missingId;
      }

      id = R.id.cj_dlg_divider;
      LinearLayout cjDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgDivider == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. The cast needs the root itself to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogActivateProfileBinding((RelativeLayout) rootView, apDlgActivateBtn,
          apDlgBody, apDlgFnTv, apDlgProgress, apDlgProgressbar, apDlgResendCodeBtn, apDlgTitle,
          apDlgTitleSeparator, apFirstNameEt, cjDlgDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is more
    // readable in the message than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
