/*
 * Binds the views of the profile_confirm_fields_dialog layout to typed fields, so callers reach
 * each view without doing their own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind finds all eighteen child views by ID and calls the private constructor only when
 * every one is present, so an instance never holds a null field. A missing view stops binding with
 * a NullPointerException that names that view's resource.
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

/**
 * Holds the root plus one public final reference per bound view. The constructor stores the
 * references it is given, so the fields point at the live views in the inflated tree.
 */
public final class ProfileConfirmFieldsDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. It is kept private and handed out
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final, so callers can read and configure these views but can never
   * replace them. Each field matches one ID looked up in bind.
   */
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
   * Its ID is vg_phone_number_view, not vf_ like the other IDs here, so a search by the vf_ prefix
   * will miss it.
   */
  @NonNull
  public final PhoneNumberView vgPhoneNumberView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after every lookup has returned non-null. Several parameters share a type, so a swapped
   * argument in bind would still compile but would wire the wrong view.
   */
  private ProfileConfirmFieldsDialogBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout through a covariant override,
   * so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
   * against any container and the view stays detached. The caller must attach getRoot itself.
   */
  @NonNull
  public static ProfileConfirmFieldsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileConfirmFieldsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still builds layout parameters for that parent, and keeps
    // inflate's return value as the layout root instead of the parent. When attachToParent is
    // true, parent must be non-null, because it is used directly by addView.
    View root = inflater.inflate(R.layout.profile_confirm_fields_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, since it is cast at the end. findChildViewById is
   * generic, so a view that exists but has the wrong class fails with ClassCastException at its
   * assignment, not as a missing view.
   */
  @NonNull
  public static ProfileConfirmFieldsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, which
    // skips the return. For example, if vf_dlg_title is absent, the first three lookups succeed,
    // id becomes R.id.vf_dlg_title, and control falls to the throw below with that ID.
    missingId: {
      // Lookups run in this order and stop at the first miss. When several views are missing, only
      // the earliest one here is reported.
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

      // Every lookup succeeded, so each argument is non-null. The cast throws ClassCastException
      // if the root is some other view type.
      return new ProfileConfirmFieldsDialogBinding((RelativeLayout) rootView, vfDlgBody,
          vfDlgDivider2, vfDlgNoBtn, vfDlgTitle, vfDlgTitleSeparator, vfDlgYesBtn, vfEmailEt,
          vfEmailImageview, vfEmailLayout, vfFieldsLinearlayout, vfFirstNameEt, vfFirstNameLayout,
          vfFirstnameImageview, vfFutureChargesCb, vfLastNameEt, vfLastNameLayout,
          vfLastnameImageview, vgPhoneNumberView);
    }
    // getResourceName turns the integer ID into the full package:type/entry name, for example one
    // ending in id/vf_dlg_title, which is easier to trace than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
