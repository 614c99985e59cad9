/*
 * Gives typed access to the view tree of R.layout.dialog_cancel_job: its RelativeLayout root plus
 * eight descendants, each held in a final field. Instances come only from bind. bind runs either
 * on a tree that already exists or through inflate, which inflates the layout without attaching it
 * and adds it to the parent only when asked. bind finds the descendants by id in a fixed order and
 * either returns a fully populated object or throws, so no field of a built instance is null.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogCancelJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to
   * RelativeLayout, and every public field below is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView cjDlgBldngNumTv;

  @NonNull
  public final LinearLayout cjDlgBody;

  @NonNull
  public final LinearLayout cjDlgBodySub1;

  @NonNull
  public final LinearLayout cjDlgDivider;

  @NonNull
  public final TrButton cjDlgNoBtn;

  @NonNull
  public final TrRobotoTextView cjDlgTitle;

  @NonNull
  public final TrTextView cjDlgTitleSeparator;

  @NonNull
  public final TrButton cjDlgYesBtn;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking it for null.
   */
  private DialogCancelJobBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView cjDlgBldngNumTv, @NonNull LinearLayout cjDlgBody,
      @NonNull LinearLayout cjDlgBodySub1, @NonNull LinearLayout cjDlgDivider,
      @NonNull TrButton cjDlgNoBtn, @NonNull TrRobotoTextView cjDlgTitle,
      @NonNull TrTextView cjDlgTitleSeparator, @NonNull TrButton cjDlgYesBtn) {
    this.rootView = rootView;
    this.cjDlgBldngNumTv = cjDlgBldngNumTv;
    this.cjDlgBody = cjDlgBody;
    this.cjDlgBodySub1 = cjDlgBodySub1;
    this.cjDlgDivider = cjDlgDivider;
    this.cjDlgNoBtn = cjDlgNoBtn;
    this.cjDlgTitle = cjDlgTitle;
    this.cjDlgTitleSeparator = cjDlgTitleSeparator;
    this.cjDlgYesBtn = cjDlgYesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and any attaching is done by hand below, so this call returns
    // the layout's own root rather than the parent. A non-null parent still lets the inflater
    // build the root's layout parameters for that parent type.
    View root = inflater.inflate(R.layout.dialog_cancel_job, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early skips the constructor and falls through to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.cj_dlg_bldng_num_tv;
      TrRobotoTextView cjDlgBldngNumTv = ViewBindings.findChildViewById(rootView, id);
      // The views are checked in this fixed order and the first absent one ends the search. For
      // example, if cj_dlg_no_btn is missing, id ends as R.id.cj_dlg_no_btn and the cj_dlg_title,
      // cj_dlg_title_separator and cj_dlg_yes_btn lookups never run.
      if (cjDlgBldngNumTv == null) {
        break missingId;
      }

      id = R.id.cj_dlg_body;
      LinearLayout cjDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgBody == null) {
        break missingId;
      }

      id = R.id.cj_dlg_body_sub1;
      LinearLayout cjDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgBodySub1 == null) {
        break missingId;
      }

      id = R.id.cj_dlg_divider;
      LinearLayout cjDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgDivider == null) {
        break missingId;
      }

      id = R.id.cj_dlg_no_btn;
      TrButton cjDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.cj_dlg_title;
      TrRobotoTextView cjDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgTitle == null) {
        break missingId;
      }

      id = R.id.cj_dlg_title_separator;
      TrTextView cjDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.cj_dlg_yes_btn;
      TrButton cjDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (cjDlgYesBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws a ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new DialogCancelJobBinding((RelativeLayout) rootView, cjDlgBldngNumTv, cjDlgBody,
          cjDlgBodySub1, cjDlgDivider, cjDlgNoBtn, cjDlgTitle, cjDlgTitleSeparator, cjDlgYesBtn);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
