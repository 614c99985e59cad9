/*
 * Binds the create_password_dialog layout: its RelativeLayout root plus seventeen children,
 * including three TrEditText fields, three ImageViews, six LinearLayouts and two TrButton buttons.
 * Data flows one way. inflate creates the view tree, and bind resolves every child by id in a
 * fixed order and passes them to the private constructor. Callers then reach the views through the
 * public final fields and getRoot. Nothing is looked up again after construction, so each field
 * keeps pointing at the view found at bind time. A missing child stops bind with a
 * NullPointerException naming the first absent id.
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

public final class CreatePasswordDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast at the end of bind.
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
  public final TrEditText cpUsernameEt;

  @NonNull
  public final ImageView cpUsernameImageview;

  @NonNull
  public final LinearLayout cpUsernameLayout;

  @NonNull
  public final TrRobotoTextView descriptionTextView;

  /**
   * Parameters arrive in the same order as bind's lookups and as the fields. Many share a type,
   * such as three TrEditText and six LinearLayout, so swapping two arguments would still compile
   * but would attach the wrong views to the fields.
   */
  private CreatePasswordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cpConfirmPasswordImageview,
      @NonNull LinearLayout cpConfirmPasswordLayout, @NonNull TrEditText cpConfirmPassworkEt,
      @NonNull LinearLayout cpDlgBody, @NonNull LinearLayout cpDlgBodySub1,
      @NonNull LinearLayout cpDlgDivider2, @NonNull TrButton cpDlgNoBtn,
      @NonNull TrRobotoTextView cpDlgTitle, @NonNull TrTextView cpDlgTitleSeparator,
      @NonNull TrButton cpDlgYesBtn, @NonNull TrEditText cpPasswordEt,
      @NonNull ImageView cpPasswordImageview, @NonNull LinearLayout cpPasswordLayout,
      @NonNull TrEditText cpUsernameEt, @NonNull ImageView cpUsernameImageview,
      @NonNull LinearLayout cpUsernameLayout, @NonNull TrRobotoTextView descriptionTextView) {
    this.rootView = rootView;
    this.cpConfirmPasswordImageview = cpConfirmPasswordImageview;
    this.cpConfirmPasswordLayout = cpConfirmPasswordLayout;
    this.cpConfirmPassworkEt = cpConfirmPassworkEt;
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
    this.cpUsernameEt = cpUsernameEt;
    this.cpUsernameImageview = cpUsernameImageview;
    this.cpUsernameLayout = cpUsernameLayout;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no layout params. The caller
   * places getRoot() into a container itself.
   */
  @NonNull
  public static CreatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the dialog's own root rather than parent.
   * addView then attaches it when requested, which needs parent to be non-null.
   */
  @NonNull
  public static CreatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs seventeen lookups under rootView and builds the binding only if every one finds a
   * view. A root that is not a RelativeLayout passes the lookups and then fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static CreatePasswordDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A break jumps past the return to the exception code, with id still naming the lookup that
    // failed.
    missingId: {
      // Worked case: if cp_password_et is absent, lookups one to ten succeed and the eleventh
      // breaks with id equal to R.id.cp_password_et. That id is what the message reports.
      id = R.id.cp_confirm_password_imageview;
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

      id = R.id.cp_username_et;
      TrEditText cpUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (cpUsernameEt == null) {
        break missingId;
      }

      id = R.id.cp_username_imageview;
      ImageView cpUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (cpUsernameImageview == null) {
        break missingId;
      }

      id = R.id.cp_username_layout;
      LinearLayout cpUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpUsernameLayout == null) {
        break missingId;
      }

      // Last check. If only this view is missing, the sixteen views already found are discarded
      // and the exception names description_text_view alone.
      id = R.id.description_text_view;
      TrRobotoTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all seventeen children were
      // found.
      return new CreatePasswordDialogBinding((RelativeLayout) rootView, cpConfirmPasswordImageview,
          cpConfirmPasswordLayout, cpConfirmPassworkEt, cpDlgBody, cpDlgBodySub1, cpDlgDivider2,
          cpDlgNoBtn, cpDlgTitle, cpDlgTitleSeparator, cpDlgYesBtn, cpPasswordEt,
          cpPasswordImageview, cpPasswordLayout, cpUsernameEt, cpUsernameImageview, cpUsernameLayout,
          descriptionTextView);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example ending in id/cp_password_et
    // for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
