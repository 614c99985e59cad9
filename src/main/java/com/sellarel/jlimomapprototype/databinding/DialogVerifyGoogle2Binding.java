/*
 * Ties the views of the dialog_verify_google2 layout to typed fields so callers reach them without
 * their own lookups. Either inflate method builds the view tree from that layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds eighteen child views by id in a fixed
 * order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot then gives back the top
 * RelativeLayout.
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
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogVerifyGoogle2Binding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to RelativeLayout only after every child lookup has
   * passed, so a layout whose root is another type fails at that cast with a ClassCastException,
   * not at the missing-view check.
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

  @NonNull
  public final PhoneNumberView vgPhoneNumberView;

  /**
   * Private, so within this class bind is its only caller. Parameters follow the field order and
   * bind's argument list, so adding a view means keeping a field, a parameter, an assignment and a
   * lookup in step.
   */
  private DialogVerifyGoogle2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vfDlgBody, @NonNull LinearLayout vfDlgDivider2,
      @NonNull TrButton vfDlgNoBtn, @NonNull TrRobotoTextView vfDlgTitle,
      @NonNull TrTextView vfDlgTitleSeparator, @NonNull TrButton vfDlgYesBtn,
      @NonNull TrEditText vfEmailEt, @NonNull ImageView vfEmailImageview,
      @NonNull LinearLayout vfEmailLayout, @NonNull LinearLayout vfFieldsLinearlayout,
      @NonNull TrEditText vfFirstNameEt, @NonNull LinearLayout vfFirstNameLayout,
      @NonNull ImageView vfFirstnameImageview, @NonNull CheckBox vfFutureChargesCb,
      @NonNull TrEditText vfLastNameEt, @NonNull LinearLayout vfLastNameLayout,
      @NonNull ImageView vfLastnameImageview, @NonNull PhoneNumberView vgPhoneNumberView) {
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
    this.vgPhoneNumberView = vgPhoneNumberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogVerifyGoogle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root cannot become layout
    // parameters. The caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyGoogle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root from that parent's
    // type. attachToRoot stays false so the returned view is the inflated root itself rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_verify_google2, parent, false);
    // Attaching is done here by hand instead. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated itself, as long as its top view is a RelativeLayout
   * and every id below exists among its descendants.
   */
  @NonNull
  public static DialogVerifyGoogle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // that view. For example, if the first four views are found and vf_dlg_title_separator is not,
    // id holds R.id.vf_dlg_title_separator and no later lookup runs.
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

      id = R.id.vg_phone_number_view;
      PhoneNumberView vgPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (vgPhoneNumberView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets every field
      // be declared @NonNull.
      return new DialogVerifyGoogle2Binding((RelativeLayout) rootView, vfDlgBody, vfDlgDivider2,
          vfDlgNoBtn, vfDlgTitle, vfDlgTitleSeparator, vfDlgYesBtn, vfEmailEt, vfEmailImageview,
          vfEmailLayout, vfFieldsLinearlayout, vfFirstNameEt, vfFirstNameLayout, vfFirstnameImageview,
          vfFutureChargesCb, vfLastNameEt, vfLastNameLayout, vfLastnameImageview, vgPhoneNumberView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. In the example
    // above the message would end in id/vf_dlg_title_separator rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
