/*
 * Binds the yes/no question dialog layout to fourteen typed views under a RelativeLayout root. The
 * views are a title, separator, description and sub-message, body containers, and two complete
 * button sets: one horizontal and one vertical, each with yes and no buttons and a divider.
 * inflate creates the tree and bind resolves every id in a fixed order. Both button sets are
 * required, so the layout must declare all of them. Which set is shown or wired up is left to the
 * caller. A single missing id aborts binding with an exception that names it.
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

public final class DialogQuestionYesNoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the horizontal yes/no pair. verticalButtonsLayout holds the alternate vertical
   * pair, and bind requires both containers to exist.
   */
  @NonNull
  public final LinearLayout horizontalButtonsLayout;

  @NonNull
  public final LinearLayout qDlgBody;

  @NonNull
  public final LinearLayout qDlgBodySub1;

  @NonNull
  public final TrRobotoTextView qDlgDescription;

  @NonNull
  public final LinearLayout qDlgDivider2;

  @NonNull
  public final TrButton qDlgNoBtn;

  @NonNull
  public final TrRobotoTextView qDlgSubMessage;

  @NonNull
  public final TrRobotoTextView qDlgTitle;

  @NonNull
  public final TrTextView qDlgTitleSeparator;

  @NonNull
  public final TrButton qDlgYesBtn;

  @NonNull
  public final LinearLayout vertQDlgDivider2;

  @NonNull
  public final TrButton vertQDlgNoBtn;

  @NonNull
  public final TrButton vertQDlgYesBtn;

  @NonNull
  public final LinearLayout verticalButtonsLayout;

  /**
   * Private constructor; bind is the only caller, and it passes a non-null view for each of the
   * fourteen parameters in this exact order.
   */
  private DialogQuestionYesNoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout horizontalButtonsLayout, @NonNull LinearLayout qDlgBody,
      @NonNull LinearLayout qDlgBodySub1, @NonNull TrRobotoTextView qDlgDescription,
      @NonNull LinearLayout qDlgDivider2, @NonNull TrButton qDlgNoBtn,
      @NonNull TrRobotoTextView qDlgSubMessage, @NonNull TrRobotoTextView qDlgTitle,
      @NonNull TrTextView qDlgTitleSeparator, @NonNull TrButton qDlgYesBtn,
      @NonNull LinearLayout vertQDlgDivider2, @NonNull TrButton vertQDlgNoBtn,
      @NonNull TrButton vertQDlgYesBtn, @NonNull LinearLayout verticalButtonsLayout) {
    this.rootView = rootView;
    this.horizontalButtonsLayout = horizontalButtonsLayout;
    this.qDlgBody = qDlgBody;
    this.qDlgBodySub1 = qDlgBodySub1;
    this.qDlgDescription = qDlgDescription;
    this.qDlgDivider2 = qDlgDivider2;
    this.qDlgNoBtn = qDlgNoBtn;
    this.qDlgSubMessage = qDlgSubMessage;
    this.qDlgTitle = qDlgTitle;
    this.qDlgTitleSeparator = qDlgTitleSeparator;
    this.qDlgYesBtn = qDlgYesBtn;
    this.vertQDlgDivider2 = vertQDlgDivider2;
    this.vertQDlgNoBtn = vertQDlgNoBtn;
    this.vertQDlgYesBtn = vertQDlgYesBtn;
    this.verticalButtonsLayout = verticalButtonsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are not generated from a container, and
    // the caller must add it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here. It is attached afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionYesNoBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share this labeled block. A null result breaks out with id holding the id
    // just tried. For instance, if the horizontal views all resolve but vert_q_dlg_no_btn is
    // missing, the exception names that id and the last two lookups never run.
    missingId: {
      id = R.id.horizontal_buttons_layout;
      LinearLayout horizontalButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonsLayout == null) {
        break missingId;
      }

      id = R.id.q_dlg_body;
      LinearLayout qDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (qDlgBody == null) {
        break missingId;
      }

      id = R.id.q_dlg_body_sub1;
      LinearLayout qDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (qDlgBodySub1 == null) {
        break missingId;
      }

      id = R.id.q_dlg_description;
      TrRobotoTextView qDlgDescription = ViewBindings.findChildViewById(rootView, id);
      if (qDlgDescription == null) {
        break missingId;
      }

      id = R.id.q_dlg_divider2;
      LinearLayout qDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (qDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.q_dlg_no_btn;
      TrButton qDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (qDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.q_dlg_sub_message;
      TrRobotoTextView qDlgSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (qDlgSubMessage == null) {
        break missingId;
      }

      id = R.id.q_dlg_title;
      TrRobotoTextView qDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (qDlgTitle == null) {
        break missingId;
      }

      id = R.id.q_dlg_title_separator;
      TrTextView qDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (qDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.q_dlg_yes_btn;
      TrButton qDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (qDlgYesBtn == null) {
        break missingId;
      }

      // From here on the vertical button set is looked up. Its views are as mandatory as the
      // horizontal ones, so a layout with only one set fails to bind.
      id = R.id.vert_q_dlg_divider2;
      LinearLayout vertQDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vertQDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.vert_q_dlg_no_btn;
      TrButton vertQDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (vertQDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.vert_q_dlg_yes_btn;
      TrButton vertQDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (vertQDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.vertical_buttons_layout;
      LinearLayout verticalButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonsLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order; several share a type, so swapping two of them would still compile.
      return new DialogQuestionYesNoBinding((RelativeLayout) rootView, horizontalButtonsLayout,
          qDlgBody, qDlgBodySub1, qDlgDescription, qDlgDivider2, qDlgNoBtn, qDlgSubMessage,
          qDlgTitle, qDlgTitleSeparator, qDlgYesBtn, vertQDlgDivider2, vertQDlgNoBtn, vertQDlgYesBtn,
          verticalButtonsLayout);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
