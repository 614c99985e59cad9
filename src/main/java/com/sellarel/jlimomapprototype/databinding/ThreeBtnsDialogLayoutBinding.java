/*
 * Holds the eight typed child views of a three-button dialog layout along with its RelativeLayout
 * root. inflate creates the view tree and passes it to bind. bind looks up each child by resource
 * id in a fixed order, and the first absent one aborts the call with a NullPointerException that
 * names it. Every field is final and set once in the private constructor, so a binding always
 * points at the single view tree it was bound to.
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

public final class ThreeBtnsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both divider fields are LinearLayouts found under separate ids, and bind requires each of
   * them.
   */
  @NonNull
  public final LinearLayout mcDlgDivider;

  @NonNull
  public final LinearLayout mcDlgDivider2;

  @NonNull
  public final TrTextView mcDlgTitleSeparator;

  @NonNull
  public final TrButton threeBtnDialogAlternativeBtn;

  @NonNull
  public final TrTextView threeBtnDialogDescription;

  @NonNull
  public final TrButton threeBtnDialogNoBtn;

  @NonNull
  public final TrRobotoTextView threeBtnDialogTitle;

  @NonNull
  public final TrButton threeBtnDialogYesBtn;

  private ThreeBtnsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mcDlgDivider, @NonNull LinearLayout mcDlgDivider2,
      @NonNull TrTextView mcDlgTitleSeparator,
      @NonNull TrButton threeBtnDialogAlternativeBtn,
      @NonNull TrTextView threeBtnDialogDescription, @NonNull TrButton threeBtnDialogNoBtn,
      @NonNull TrRobotoTextView threeBtnDialogTitle,
      @NonNull TrButton threeBtnDialogYesBtn) {
    this.rootView = rootView;
    this.mcDlgDivider = mcDlgDivider;
    this.mcDlgDivider2 = mcDlgDivider2;
    this.mcDlgTitleSeparator = mcDlgTitleSeparator;
    this.threeBtnDialogAlternativeBtn = threeBtnDialogAlternativeBtn;
    this.threeBtnDialogDescription = threeBtnDialogDescription;
    this.threeBtnDialogNoBtn = threeBtnDialogNoBtn;
    this.threeBtnDialogTitle = threeBtnDialogTitle;
    this.threeBtnDialogYesBtn = threeBtnDialogYesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeBtnsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeBtnsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is always the dialog
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.three_btns_dialog_layout, parent, false);
    // Passing true with a null parent throws when addView runs, so a caller that attaches must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeBtnsDialogLayoutBinding bind(@NonNull View rootView) {
    // Here each id is set only inside its failure branch. id is still definitely assigned on every
    // path to the throw, because every break is preceded by an assignment.
    int id;
    missingId: {
      // Lookups run top to bottom in field order. For example, if the no button and the title are
      // both absent, the no button's id is reported, because it is checked first.
      LinearLayout mcDlgDivider = ViewBindings.findChildViewById(rootView, R.id.mc_dlg_divider);
      if (mcDlgDivider == null) {
        id = R.id.mc_dlg_divider;
        break missingId;
      }

      LinearLayout mcDlgDivider2 = ViewBindings.findChildViewById(rootView, R.id.mc_dlg_divider2);
      if (mcDlgDivider2 == null) {
        id = R.id.mc_dlg_divider2;
        break missingId;
      }

      TrTextView mcDlgTitleSeparator = ViewBindings.findChildViewById(rootView, R.id.mc_dlg_title_separator);
      if (mcDlgTitleSeparator == null) {
        id = R.id.mc_dlg_title_separator;
        break missingId;
      }

      // findChildViewById casts its result to the variable's type, so a view with this id but of
      // another class throws ClassCastException here instead of yielding null.
      TrButton threeBtnDialogAlternativeBtn = ViewBindings.findChildViewById(rootView, R.id.three_btn_dialog_alternative_btn);
      if (threeBtnDialogAlternativeBtn == null) {
        id = R.id.three_btn_dialog_alternative_btn;
        break missingId;
      }

      TrTextView threeBtnDialogDescription = ViewBindings.findChildViewById(rootView, R.id.three_btn_dialog_description);
      if (threeBtnDialogDescription == null) {
        id = R.id.three_btn_dialog_description;
        break missingId;
      }

      TrButton threeBtnDialogNoBtn = ViewBindings.findChildViewById(rootView, R.id.three_btn_dialog_no_btn);
      if (threeBtnDialogNoBtn == null) {
        id = R.id.three_btn_dialog_no_btn;
        break missingId;
      }

      TrRobotoTextView threeBtnDialogTitle = ViewBindings.findChildViewById(rootView, R.id.three_btn_dialog_title);
      if (threeBtnDialogTitle == null) {
        id = R.id.three_btn_dialog_title;
        break missingId;
      }

      TrButton threeBtnDialogYesBtn = ViewBindings.findChildViewById(rootView, R.id.three_btn_dialog_yes_btn);
      if (threeBtnDialogYesBtn == null) {
        id = R.id.three_btn_dialog_yes_btn;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found, so a wrong
      // root type shows up as a ClassCastException, not as the missing-view message.
      return new ThreeBtnsDialogLayoutBinding((RelativeLayout) rootView, mcDlgDivider, mcDlgDivider2,
          mcDlgTitleSeparator, threeBtnDialogAlternativeBtn, threeBtnDialogDescription,
          threeBtnDialogNoBtn, threeBtnDialogTitle, threeBtnDialogYesBtn);
    }
    // Reachable only by a break; getResourceName converts the integer id into its readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
