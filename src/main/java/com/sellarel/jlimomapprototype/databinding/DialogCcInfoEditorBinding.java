/*
 * Binds the dialog_cc_info_editor layout to typed references to its RelativeLayout root and
 * eighteen required children, mixing project views (IconView, TrEditText, TrButton,
 * TrRobotoTextView, TrTextView) with framework Spinner and CheckBox widgets. Both inflate
 * overloads build the tree and pass it to bind, which resolves the ids in a fixed order, stops at
 * the first missing one and throws a NullPointerException naming it. A binding object exists only
 * when every lookup succeeded, so its public final fields can be used without null checks. The
 * binding holds no other state and adds no behavior beyond lookup.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogCcInfoEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView cceCcIconview;

  @NonNull
  public final TrEditText cceCvvEt;

  /**
   * Holds a Spinner although its name ends in Et like the TrEditText fields, so code using it
   * needs the Spinner API.
   */
  @NonNull
  public final Spinner cceDateMonthEt;

  @NonNull
  public final TrRobotoTextView cceDateTv;

  @NonNull
  public final Spinner cceDateYearEt;

  @NonNull
  public final LinearLayout cceDlgBody;

  /**
   * A RelativeLayout child looked up by id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout cceDlgBodyCover;

  @NonNull
  public final TrButton cceDlgCameraBtn;

  @NonNull
  public final LinearLayout cceDlgDivider;

  @NonNull
  public final CheckBox cceDlgIsdefaultCb;

  @NonNull
  public final TrButton cceDlgOkBtn;

  @NonNull
  public final TrRobotoTextView cceDlgTitle;

  @NonNull
  public final TrTextView cceDlgTitleSeparator;

  @NonNull
  public final TrTextView cceDlgWarningMsg;

  @NonNull
  public final TrEditText cceDlgZipcodeEt;

  @NonNull
  public final TrEditText cceHolderNameEt;

  @NonNull
  public final TrEditText cceNumberEt;

  @NonNull
  public final TrTextView cceSlashTv;

  /**
   * Receives all eighteen children in field order; only bind calls it, and only after each
   * argument has been checked for null.
   */
  private DialogCcInfoEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView cceCcIconview, @NonNull TrEditText cceCvvEt,
      @NonNull Spinner cceDateMonthEt, @NonNull TrRobotoTextView cceDateTv,
      @NonNull Spinner cceDateYearEt, @NonNull LinearLayout cceDlgBody,
      @NonNull RelativeLayout cceDlgBodyCover, @NonNull TrButton cceDlgCameraBtn,
      @NonNull LinearLayout cceDlgDivider, @NonNull CheckBox cceDlgIsdefaultCb,
      @NonNull TrButton cceDlgOkBtn, @NonNull TrRobotoTextView cceDlgTitle,
      @NonNull TrTextView cceDlgTitleSeparator, @NonNull TrTextView cceDlgWarningMsg,
      @NonNull TrEditText cceDlgZipcodeEt, @NonNull TrEditText cceHolderNameEt,
      @NonNull TrEditText cceNumberEt, @NonNull TrTextView cceSlashTv) {
    this.rootView = rootView;
    this.cceCcIconview = cceCcIconview;
    this.cceCvvEt = cceCvvEt;
    this.cceDateMonthEt = cceDateMonthEt;
    this.cceDateTv = cceDateTv;
    this.cceDateYearEt = cceDateYearEt;
    this.cceDlgBody = cceDlgBody;
    this.cceDlgBodyCover = cceDlgBodyCover;
    this.cceDlgCameraBtn = cceDlgCameraBtn;
    this.cceDlgDivider = cceDlgDivider;
    this.cceDlgIsdefaultCb = cceDlgIsdefaultCb;
    this.cceDlgOkBtn = cceDlgOkBtn;
    this.cceDlgTitle = cceDlgTitle;
    this.cceDlgTitleSeparator = cceDlgTitleSeparator;
    this.cceDlgWarningMsg = cceDlgWarningMsg;
    this.cceDlgZipcodeEt = cceDlgZipcodeEt;
    this.cceHolderNameEt = cceHolderNameEt;
    this.cceNumberEt = cceNumberEt;
    this.cceSlashTv = cceSlashTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCcInfoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the attachment of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCcInfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params to the new
    // root. When attachToParent is true, parent must be non-null, and the root is added as its
    // last child.
    View root = inflater.inflate(R.layout.dialog_cc_info_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind after addView leaves the root attached to parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as it has a RelativeLayout root and contains all
   * eighteen ids with matching view classes.
   */
  @NonNull
  public static DialogCcInfoEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every lookup follows one pattern: set id, find the view, break to the error path on null.
    // The order is alphabetical by id name, so with cce_cvv_et and cce_slash_tv both missing, only
    // cce_cvv_et is reported.
    missingId: {
      id = R.id.cce_cc_iconview;
      IconView cceCcIconview = ViewBindings.findChildViewById(rootView, id);
      if (cceCcIconview == null) {
        break missingId;
      }

      id = R.id.cce_cvv_et;
      TrEditText cceCvvEt = ViewBindings.findChildViewById(rootView, id);
      if (cceCvvEt == null) {
        break missingId;
      }

      id = R.id.cce_date_month_et;
      // The generic lookup result is checked against Spinner on assignment; a view with this id
      // but another class throws ClassCastException rather than the missing-view error.
      Spinner cceDateMonthEt = ViewBindings.findChildViewById(rootView, id);
      if (cceDateMonthEt == null) {
        break missingId;
      }

      id = R.id.cce_date_tv;
      TrRobotoTextView cceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cceDateTv == null) {
        break missingId;
      }

      id = R.id.cce_date_year_et;
      Spinner cceDateYearEt = ViewBindings.findChildViewById(rootView, id);
      if (cceDateYearEt == null) {
        break missingId;
      }

      id = R.id.cce_dlg_body;
      LinearLayout cceDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgBody == null) {
        break missingId;
      }

      id = R.id.cce_dlg_body_cover;
      RelativeLayout cceDlgBodyCover = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgBodyCover == null) {
        break missingId;
      }

      id = R.id.cce_dlg_camera_btn;
      TrButton cceDlgCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgCameraBtn == null) {
        break missingId;
      }

      id = R.id.cce_dlg_divider;
      LinearLayout cceDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgDivider == null) {
        break missingId;
      }

      id = R.id.cce_dlg_isdefault_cb;
      // Same rule for the CheckBox: its class is checked on assignment, its presence on the next
      // line.
      CheckBox cceDlgIsdefaultCb = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgIsdefaultCb == null) {
        break missingId;
      }

      id = R.id.cce_dlg_ok_btn;
      TrButton cceDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.cce_dlg_title;
      TrRobotoTextView cceDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgTitle == null) {
        break missingId;
      }

      id = R.id.cce_dlg_title_separator;
      TrTextView cceDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.cce_dlg_warning_msg;
      TrTextView cceDlgWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgWarningMsg == null) {
        break missingId;
      }

      id = R.id.cce_dlg_zipcode_et;
      TrEditText cceDlgZipcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (cceDlgZipcodeEt == null) {
        break missingId;
      }

      id = R.id.cce_holder_name_et;
      TrEditText cceHolderNameEt = ViewBindings.findChildViewById(rootView, id);
      if (cceHolderNameEt == null) {
        break missingId;
      }

      id = R.id.cce_number_et;
      TrEditText cceNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cceNumberEt == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all eighteen ids resolved.
      id = R.id.cce_slash_tv;
      TrTextView cceSlashTv = ViewBindings.findChildViewById(rootView, id);
      if (cceSlashTv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after every child is found, so a wrong root
      // type surfaces as ClassCastException here rather than earlier.
      return new DialogCcInfoEditorBinding((RelativeLayout) rootView, cceCcIconview, cceCvvEt,
          cceDateMonthEt, cceDateTv, cceDateYearEt, cceDlgBody, cceDlgBodyCover, cceDlgCameraBtn,
          cceDlgDivider, cceDlgIsdefaultCb, cceDlgOkBtn, cceDlgTitle, cceDlgTitleSeparator,
          cceDlgWarningMsg, cceDlgZipcodeEt, cceHolderNameEt, cceNumberEt, cceSlashTv);
    }
    // Reachable only via break, where id names the failed lookup; getResourceName converts it to
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
