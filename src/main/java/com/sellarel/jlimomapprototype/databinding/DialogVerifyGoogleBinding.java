/*
 * Binds the dialog_verify_google layout's twenty named child views to typed, final fields. The
 * inflate methods build the tree from that layout, optionally add it to a given parent, and pass
 * the root on to bind, which looks up each id in a fixed order. bind returns a new holder only if
 * every lookup succeeds; on the first id not found it throws a NullPointerException carrying that
 * id's resource name. A layout edit that drops or renames a listed id therefore fails as soon as
 * the dialog is bound, not when the field is later used. Phone number entry here spans three
 * fields: a TrEditText, an ImageView and a LinearLayout.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class DialogVerifyGoogleBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the view it receives. A root of any other type
   * throws ClassCastException there, after all twenty child lookups have already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vfDlgBody;

  @NonNull
  public final LinearLayout vfDlgDivider2;

  @NonNull
  public final TrButton vfDlgNoBtn;

  @NonNull
  public final TrRobotoTextView vfDlgTitle;

  @NonNull
  public final TrTextView vfDlgTitleSeparator;

  @NonNull
  public final TrButton vfDlgYesBtn;

  @NonNull
  public final TrEditText vfEmailEt;

  @NonNull
  public final ImageView vfEmailImageview;

  @NonNull
  public final LinearLayout vfEmailLayout;

  @NonNull
  public final LinearLayout vfFieldsLinearlayout;

  @NonNull
  public final TrEditText vfFirstNameEt;

  @NonNull
  public final LinearLayout vfFirstNameLayout;

  @NonNull
  public final ImageView vfFirstnameImageview;

  @NonNull
  public final CheckBox vfFutureChargesCb;

  @NonNull
  public final TrEditText vfLastNameEt;

  @NonNull
  public final LinearLayout vfLastNameLayout;

  @NonNull
  public final ImageView vfLastnameImageview;

  /**
   * Together with the next two fields, found last in bind. When several ids are absent, the one
   * earliest in bind's order is reported, so a missing phone number view is named only when every
   * other view was found.
   */
  @NonNull
  public final TrEditText vfPhonenumEt;

  @NonNull
  public final ImageView vfPhonenumImageview;

  @NonNull
  public final LinearLayout vfPhonenumLayout;

  /**
   * Only bind in this class calls this private constructor, passing arguments in the same order as
   * the fields. A new view needs a field, a parameter, an assignment and a lookup added together,
   * or the argument positions no longer line up.
   */
  private DialogVerifyGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vfDlgBody, @NonNull LinearLayout vfDlgDivider2,
      @NonNull TrButton vfDlgNoBtn, @NonNull TrRobotoTextView vfDlgTitle,
      @NonNull TrTextView vfDlgTitleSeparator, @NonNull TrButton vfDlgYesBtn,
      @NonNull TrEditText vfEmailEt, @NonNull ImageView vfEmailImageview,
      @NonNull LinearLayout vfEmailLayout, @NonNull LinearLayout vfFieldsLinearlayout,
      @NonNull TrEditText vfFirstNameEt, @NonNull LinearLayout vfFirstNameLayout,
      @NonNull ImageView vfFirstnameImageview, @NonNull CheckBox vfFutureChargesCb,
      @NonNull TrEditText vfLastNameEt, @NonNull LinearLayout vfLastNameLayout,
      @NonNull ImageView vfLastnameImageview, @NonNull TrEditText vfPhonenumEt,
      @NonNull ImageView vfPhonenumImageview, @NonNull LinearLayout vfPhonenumLayout) {
    this.rootView = rootView;
    this.vfDlgBody = vfDlgBody;
    this.vfDlgDivider2 = vfDlgDivider2;
    this.vfDlgNoBtn = vfDlgNoBtn;
    this.vfDlgTitle = vfDlgTitle;
    this.vfDlgTitleSeparator = vfDlgTitleSeparator;
    this.vfDlgYesBtn = vfDlgYesBtn;
    this.vfEmailEt = vfEmailEt;
    this.vfEmailImageview = vfEmailImageview;
    this.vfEmailLayout = vfEmailLayout;
    this.vfFieldsLinearlayout = vfFieldsLinearlayout;
    this.vfFirstNameEt = vfFirstNameEt;
    this.vfFirstNameLayout = vfFirstNameLayout;
    this.vfFirstnameImageview = vfFirstnameImageview;
    this.vfFutureChargesCb = vfFutureChargesCb;
    this.vfLastNameEt = vfLastNameEt;
    this.vfLastNameLayout = vfLastNameLayout;
    this.vfLastnameImageview = vfLastnameImageview;
    this.vfPhonenumEt = vfPhonenumEt;
    this.vfPhonenumImageview = vfPhonenumImageview;
    this.vfPhonenumLayout = vfPhonenumLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the root given to bind, already typed as RelativeLayout
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogVerifyGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root therefore gets
    // no layout parameters from a container and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. With true, inflate would return
    // the parent instead of the layout's root, and bind would search and cast the wrong view.
    // parent is still passed so layout parameters match its type.
    View root = inflater.inflate(R.layout.dialog_verify_google, parent, false);
    // Adds the inflated root to parent only on request. A true flag with a null parent fails here,
    // since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of a tree built from dialog_verify_google, or one with the same ids
   * beneath a RelativeLayout.
   */
  @NonNull
  public static DialogVerifyGoogleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it holds the id that was not found. For
    // instance, with all views present except vf_phonenum_et, the first seventeen checks pass, id
    // is R.id.vf_phonenum_et at the break, and the two remaining lookups are skipped.
    missingId: {
      id = R.id.vf_dlg_body;
      LinearLayout vfDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (vfDlgBody == null) {
        break missingId;
      }

      id = R.id.vf_dlg_divider2;
      LinearLayout vfDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vfDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.vf_dlg_no_btn;
      TrButton vfDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (vfDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.vf_dlg_title;
      TrRobotoTextView vfDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vfDlgTitle == null) {
        break missingId;
      }

      id = R.id.vf_dlg_title_separator;
      TrTextView vfDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vfDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.vf_dlg_yes_btn;
      TrButton vfDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (vfDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.vf_email_et;
      TrEditText vfEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (vfEmailEt == null) {
        break missingId;
      }

      id = R.id.vf_email_imageview;
      ImageView vfEmailImageview = ViewBindings.findChildViewById(rootView, id);
      if (vfEmailImageview == null) {
        break missingId;
      }

      id = R.id.vf_email_layout;
      LinearLayout vfEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfEmailLayout == null) {
        break missingId;
      }

      id = R.id.vf_fields_linearlayout;
      LinearLayout vfFieldsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (vfFieldsLinearlayout == null) {
        break missingId;
      }

      id = R.id.vf_first_name_et;
      TrEditText vfFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (vfFirstNameEt == null) {
        break missingId;
      }

      id = R.id.vf_first_name_layout;
      LinearLayout vfFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.vf_firstname_imageview;
      ImageView vfFirstnameImageview = ViewBindings.findChildViewById(rootView, id);
      if (vfFirstnameImageview == null) {
        break missingId;
      }

      id = R.id.vf_future_charges_cb;
      CheckBox vfFutureChargesCb = ViewBindings.findChildViewById(rootView, id);
      if (vfFutureChargesCb == null) {
        break missingId;
      }

      id = R.id.vf_last_name_et;
      TrEditText vfLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (vfLastNameEt == null) {
        break missingId;
      }

      id = R.id.vf_last_name_layout;
      LinearLayout vfLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfLastNameLayout == null) {
        break missingId;
      }

      id = R.id.vf_lastname_imageview;
      ImageView vfLastnameImageview = ViewBindings.findChildViewById(rootView, id);
      if (vfLastnameImageview == null) {
        break missingId;
      }

      id = R.id.vf_phonenum_et;
      TrEditText vfPhonenumEt = ViewBindings.findChildViewById(rootView, id);
      if (vfPhonenumEt == null) {
        break missingId;
      }

      id = R.id.vf_phonenum_imageview;
      ImageView vfPhonenumImageview = ViewBindings.findChildViewById(rootView, id);
      if (vfPhonenumImageview == null) {
        break missingId;
      }

      id = R.id.vf_phonenum_layout;
      LinearLayout vfPhonenumLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfPhonenumLayout == null) {
        break missingId;
      }

      // Only reachable once all twenty lookups are non-null, which is what makes every field's
      // @NonNull hold.
      return new DialogVerifyGoogleBinding((RelativeLayout) rootView, vfDlgBody, vfDlgDivider2,
          vfDlgNoBtn, vfDlgTitle, vfDlgTitleSeparator, vfDlgYesBtn, vfEmailEt, vfEmailImageview,
          vfEmailLayout, vfFieldsLinearlayout, vfFirstNameEt, vfFirstNameLayout,
          vfFirstnameImageview, vfFutureChargesCb, vfLastNameEt, vfLastNameLayout,
          vfLastnameImageview, vfPhonenumEt, vfPhonenumImageview, vfPhonenumLayout);
    }
    // Turns the failing id into its package:type/entry name for the message. In the example above
    // the message would end in id/vf_phonenum_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
