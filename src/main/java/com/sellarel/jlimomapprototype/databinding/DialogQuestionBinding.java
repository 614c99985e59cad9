/*
 * Binds the question dialog layout: a RelativeLayout root with three LinearLayout containers, two
 * TrRobotoTextViews, a TrTextView separator, a TrButton, a TrEditText and an ImageView. Both
 * inflate overloads end in bind. bind looks up all nine views by id in a fixed order and stops at
 * the first one missing, throwing with that id's resource name. Only when all nine are found does
 * it construct the binding. Callers then reach each view through the public final fields and the
 * root through getRoot.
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

public final class DialogQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts to RelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, this is assigned once in the constructor and is never null,
   * because bind refuses to build a binding without it.
   */
  @NonNull
  public final LinearLayout cpEmailLayout;

  @NonNull
  public final LinearLayout questionDlgBody;

  @NonNull
  public final LinearLayout questionDlgBodySub1;

  @NonNull
  public final TrRobotoTextView questionDlgTextLabel;

  @NonNull
  public final TrRobotoTextView questionDlgTitle;

  @NonNull
  public final TrTextView questionDlgTitleSeparator;

  @NonNull
  public final TrButton questionDlgYesBtn;

  @NonNull
  public final TrEditText questionEt;

  @NonNull
  public final ImageView questionImageview;

  /**
   * Private so that bind is the only way to create a binding, which guarantees every argument has
   * already been checked for null.
   */
  private DialogQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cpEmailLayout, @NonNull LinearLayout questionDlgBody,
      @NonNull LinearLayout questionDlgBodySub1,
      @NonNull TrRobotoTextView questionDlgTextLabel, @NonNull TrRobotoTextView questionDlgTitle,
      @NonNull TrTextView questionDlgTitleSeparator, @NonNull TrButton questionDlgYesBtn,
      @NonNull TrEditText questionEt, @NonNull ImageView questionImageview) {
    this.rootView = rootView;
    this.cpEmailLayout = cpEmailLayout;
    this.questionDlgBody = questionDlgBody;
    this.questionDlgBodySub1 = questionDlgBodySub1;
    this.questionDlgTextLabel = questionDlgTextLabel;
    this.questionDlgTitle = questionDlgTitle;
    this.questionDlgTitleSeparator = questionDlgTitleSeparator;
    this.questionDlgYesBtn = questionDlgYesBtn;
    this.questionEt = questionEt;
    this.questionImageview = questionImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout params
    // and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent.
    // Attaching is done separately when requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this labeled block. Each null breaks out with id still set to the id just
    // tried. For example, if the first six views resolve but the yes button does not, id holds
    // R.id.question_dlg_yes_btn and the thrown message names it. Later ids are not checked at all
    // in that case.
    missingId: {
      id = R.id.cp_email_layout;
      LinearLayout cpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpEmailLayout == null) {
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

      id = R.id.question_dlg_text_label;
      TrRobotoTextView questionDlgTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgTextLabel == null) {
        break missingId;
      }

      id = R.id.question_dlg_title;
      TrRobotoTextView questionDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgTitle == null) {
        break missingId;
      }

      id = R.id.question_dlg_title_separator;
      TrTextView questionDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.question_dlg_yes_btn;
      TrButton questionDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.question_et;
      TrEditText questionEt = ViewBindings.findChildViewById(rootView, id);
      if (questionEt == null) {
        break missingId;
      }

      id = R.id.question_imageview;
      ImageView questionImageview = ViewBindings.findChildViewById(rootView, id);
      if (questionImageview == null) {
        break missingId;
      }

      // Only reachable after all nine lookups succeed. The cast assumes the root is a
      // RelativeLayout, matching the getRoot return type.
      return new DialogQuestionBinding((RelativeLayout) rootView, cpEmailLayout, questionDlgBody,
          questionDlgBodySub1, questionDlgTextLabel, questionDlgTitle, questionDlgTitleSeparator,
          questionDlgYesBtn, questionEt, questionImageview);
    }
    // Turns the integer id from the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
