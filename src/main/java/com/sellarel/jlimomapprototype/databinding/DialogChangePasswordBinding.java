/*
 * Holds direct references to the views of the change-password dialog layout: three TrEditText
 * inputs with their icons and rows, the title and its separator, two TrButtons and the
 * forgot-password text. The inflate methods build the view tree from
 * R.layout.dialog_change_password and pass its root to bind. bind finds every required child by id
 * and hands them all to the private constructor. If any child is absent, bind throws instead of
 * returning a partial object, so every public field of a returned binding is non-null.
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

/**
 * Implements ViewBinding so that code working with any binding can reach the root through
 * getRoot(). Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class DialogChangePasswordBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(), which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cpConfirmPasswordImageview;

  @NonNull
  public final LinearLayout cpConfirmPasswordLayout;

  @NonNull
  public final TrEditText cpConfirmPassworkEt;

  @NonNull
  public final TrEditText cpCurrentPasswordEt;

  @NonNull
  public final ImageView cpCurrentPasswordImageview;

  @NonNull
  public final LinearLayout cpCurrentPasswordLayout;

  @NonNull
  public final LinearLayout cpDlgBody;

  @NonNull
  public final LinearLayout cpDlgBodySub1;

  @NonNull
  public final LinearLayout cpDlgDivider2;

  @NonNull
  public final TrButton cpDlgNoBtn;

  @NonNull
  public final TrRobotoTextView cpDlgTitle;

  @NonNull
  public final TrTextView cpDlgTitleSeparator;

  @NonNull
  public final TrButton cpDlgYesBtn;

  @NonNull
  public final TrEditText cpPasswordEt;

  @NonNull
  public final ImageView cpPasswordImageview;

  @NonNull
  public final LinearLayout cpPasswordLayout;

  @NonNull
  public final TrRobotoTextView forgotPasswordTv;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument arrives as null.
   */
  private DialogChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cpConfirmPasswordImageview, @NonNull LinearLayout cpConfirmPasswordLayout,
      @NonNull TrEditText cpConfirmPassworkEt, @NonNull TrEditText cpCurrentPasswordEt,
      @NonNull ImageView cpCurrentPasswordImageview, @NonNull LinearLayout cpCurrentPasswordLayout,
      @NonNull LinearLayout cpDlgBody, @NonNull LinearLayout cpDlgBodySub1,
      @NonNull LinearLayout cpDlgDivider2, @NonNull TrButton cpDlgNoBtn,
      @NonNull TrRobotoTextView cpDlgTitle, @NonNull TrTextView cpDlgTitleSeparator,
      @NonNull TrButton cpDlgYesBtn, @NonNull TrEditText cpPasswordEt,
      @NonNull ImageView cpPasswordImageview, @NonNull LinearLayout cpPasswordLayout,
      @NonNull TrRobotoTextView forgotPasswordTv) {
    this.rootView = rootView;
    this.cpConfirmPasswordImageview = cpConfirmPasswordImageview;
    this.cpConfirmPasswordLayout = cpConfirmPasswordLayout;
    this.cpConfirmPassworkEt = cpConfirmPassworkEt;
    this.cpCurrentPasswordEt = cpCurrentPasswordEt;
    this.cpCurrentPasswordImageview = cpCurrentPasswordImageview;
    this.cpCurrentPasswordLayout = cpCurrentPasswordLayout;
    this.cpDlgBody = cpDlgBody;
    this.cpDlgBodySub1 = cpDlgBodySub1;
    this.cpDlgDivider2 = cpDlgDivider2;
    this.cpDlgNoBtn = cpDlgNoBtn;
    this.cpDlgTitle = cpDlgTitle;
    this.cpDlgTitleSeparator = cpDlgTitleSeparator;
    this.cpDlgYesBtn = cpDlgYesBtn;
    this.cpPasswordEt = cpPasswordEt;
    this.cpPasswordImageview = cpPasswordImageview;
    this.cpPasswordLayout = cpPasswordLayout;
    this.forgotPasswordTv = forgotPasswordTv;
  }

  /**
   * Returns the very RelativeLayout instance that bind received, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflater creates no
   * layout params for the root from a parent.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params even when the root is not
   * attached. Passing attachToParent true requires a non-null parent, because the root is then
   * added to it.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; any attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from the matching layout. It throws rather than returning
   * when any of the seventeen children is missing.
   */
  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first in
      // this order is reported.
      id = R.id.cp_confirm_password_imageview;
      // findChildViewById searches below rootView and yields null when no view has the id; that
      // null is the only case this check handles.
      ImageView cpConfirmPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (cpConfirmPasswordImageview == null) {
        break missingId;
      }

      id = R.id.cp_confirm_password_layout;
      LinearLayout cpConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cp_confirm_passwork_et;
      TrEditText cpConfirmPassworkEt = ViewBindings.findChildViewById(rootView, id);
      if (cpConfirmPassworkEt == null) {
        break missingId;
      }

      id = R.id.cp_current_password_et;
      TrEditText cpCurrentPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cpCurrentPasswordEt == null) {
        break missingId;
      }

      id = R.id.cp_current_password_imageview;
      ImageView cpCurrentPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (cpCurrentPasswordImageview == null) {
        break missingId;
      }

      id = R.id.cp_current_password_layout;
      LinearLayout cpCurrentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpCurrentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cp_dlg_body;
      LinearLayout cpDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgBody == null) {
        break missingId;
      }

      id = R.id.cp_dlg_body_sub1;
      LinearLayout cpDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgBodySub1 == null) {
        break missingId;
      }

      id = R.id.cp_dlg_divider2;
      LinearLayout cpDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.cp_dlg_no_btn;
      TrButton cpDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.cp_dlg_title;
      TrRobotoTextView cpDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgTitle == null) {
        break missingId;
      }

      id = R.id.cp_dlg_title_separator;
      TrTextView cpDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.cp_dlg_yes_btn;
      TrButton cpDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.cp_password_et;
      TrEditText cpPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cpPasswordEt == null) {
        break missingId;
      }

      id = R.id.cp_password_imageview;
      ImageView cpPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (cpPasswordImageview == null) {
        break missingId;
      }

      id = R.id.cp_password_layout;
      LinearLayout cpPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpPasswordLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TrRobotoTextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast to RelativeLayout comes last,
      // so a root of another type fails with ClassCastException rather than with the missing-view
      // message.
      return new DialogChangePasswordBinding((RelativeLayout) rootView, cpConfirmPasswordImageview,
          cpConfirmPasswordLayout, cpConfirmPassworkEt, cpCurrentPasswordEt,
          cpCurrentPasswordImageview, cpCurrentPasswordLayout, cpDlgBody, cpDlgBodySub1,
          cpDlgDivider2, cpDlgNoBtn, cpDlgTitle, cpDlgTitleSeparator, cpDlgYesBtn, cpPasswordEt,
          cpPasswordImageview, cpPasswordLayout, forgotPasswordTv);
    }
    // id still holds the first id whose lookup returned null. For example, if the title is absent,
    // the first ten lookups pass and the name produced ends in id/cp_dlg_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name so the crash points at the exact view the layout
    // lacks; no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
