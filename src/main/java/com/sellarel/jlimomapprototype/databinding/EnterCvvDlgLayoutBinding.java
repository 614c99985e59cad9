/*
 * Wraps the enter_cvv_dlg_layout resource: a RelativeLayout root plus nine required descendants.
 * These are an ImageView, three LinearLayouts, two TrRobotoTextViews, a TrButton, a TrTextView and
 * a TrEditText. The inflate overloads build the views and hand the root to bind, which resolves
 * every child by id before calling the private constructor. No field here aliases the root; each
 * public field comes from a descendant lookup, and the object keeps only these fixed references.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class EnterCvvDlgLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind fills it by casting the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ccIconEnterCvvDlg;

  @NonNull
  public final LinearLayout cpEmailLayout;

  @NonNull
  public final TrRobotoTextView enterCvvTextView;

  @NonNull
  public final LinearLayout questionDlgBody;

  @NonNull
  public final LinearLayout questionDlgBodySub1;

  @NonNull
  public final TrButton questionDlgOkBtn;

  @NonNull
  public final TrRobotoTextView questionDlgTextLabel;

  @NonNull
  public final TrTextView questionDlgTitleSeparator;

  @NonNull
  public final TrEditText questionEt;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private EnterCvvDlgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ccIconEnterCvvDlg, @NonNull LinearLayout cpEmailLayout,
      @NonNull TrRobotoTextView enterCvvTextView, @NonNull LinearLayout questionDlgBody,
      @NonNull LinearLayout questionDlgBodySub1, @NonNull TrButton questionDlgOkBtn,
      @NonNull TrRobotoTextView questionDlgTextLabel,
      @NonNull TrTextView questionDlgTitleSeparator, @NonNull TrEditText questionEt) {
    this.rootView = rootView;
    this.ccIconEnterCvvDlg = ccIconEnterCvvDlg;
    this.cpEmailLayout = cpEmailLayout;
    this.enterCvvTextView = enterCvvTextView;
    this.questionDlgBody = questionDlgBody;
    this.questionDlgBodySub1 = questionDlgBodySub1;
    this.questionDlgOkBtn = questionDlgOkBtn;
    this.questionDlgTextLabel = questionDlgTextLabel;
    this.questionDlgTitleSeparator = questionDlgTitleSeparator;
    this.questionEt = questionEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static EnterCvvDlgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCvvDlgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the dialog layout's own root
    // instead of the parent. A non-null parent still supplies layout params that suit it.
    View root = inflater.inflate(R.layout.enter_cvv_dlg_layout, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in a fixed order and stops at the first miss. A root that is not a
   * RelativeLayout passes every lookup but fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static EnterCvvDlgLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Any break leaves this block with id naming the lookup that failed. Only the return inside
    // the block avoids the throw after it.
    missingId: {
      id = R.id.cc_icon_enter_cvv_dlg;
      // The search covers descendants of rootView but not rootView itself, so the root's own id
      // never satisfies a lookup.
      ImageView ccIconEnterCvvDlg = ViewBindings.findChildViewById(rootView, id);
      if (ccIconEnterCvvDlg == null) {
        break missingId;
      }

      id = R.id.cp_email_layout;
      LinearLayout cpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpEmailLayout == null) {
        break missingId;
      }

      id = R.id.enter_cvv_text_view;
      TrRobotoTextView enterCvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvTextView == null) {
        break missingId;
      }

      id = R.id.question_dlg_body;
      LinearLayout questionDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgBody == null) {
        break missingId;
      }

      id = R.id.question_dlg_body_sub1;
      LinearLayout questionDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgBodySub1 == null) {
        break missingId;
      }

      id = R.id.question_dlg_ok_btn;
      TrButton questionDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.question_dlg_text_label;
      TrRobotoTextView questionDlgTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgTextLabel == null) {
        break missingId;
      }

      id = R.id.question_dlg_title_separator;
      TrTextView questionDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.question_et;
      TrEditText questionEt = ViewBindings.findChildViewById(rootView, id);
      if (questionEt == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a missing child is reported
      // before a wrong root type.
      return new EnterCvvDlgLayoutBinding((RelativeLayout) rootView, ccIconEnterCvvDlg,
          cpEmailLayout, enterCvvTextView, questionDlgBody, questionDlgBodySub1, questionDlgOkBtn,
          questionDlgTextLabel, questionDlgTitleSeparator, questionEt);
    }
    // Turns the numeric id into its package:type/entry name. For example, if question_dlg_ok_btn
    // and question_et are both missing, only question_dlg_ok_btn is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
