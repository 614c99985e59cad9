/*
 * Wraps the inflated change_cust_info_dialog_layout in an object that holds its RelativeLayout
 * root and fourteen child views, among them two TrEditText fields, two TrButton buttons and a
 * PhoneNumberView. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by id once and hands them all to the private constructor, so callers read
 * final fields instead of searching the tree again. bind also works on a tree that already exists.
 * If any child id is absent, no binding is returned and a NullPointerException names the first
 * missing id.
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
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ChangeCustInfoDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView custInfoDialogTitle;

  @NonNull
  public final LinearLayout vfDlgBody;

  @NonNull
  public final LinearLayout vfDlgDivider2;

  @NonNull
  public final TrButton vfDlgNoBtn;

  @NonNull
  public final TrTextView vfDlgTitleSeparator;

  @NonNull
  public final TrButton vfDlgYesBtn;

  @NonNull
  public final LinearLayout vfFieldsLinearlayout;

  @NonNull
  public final TrEditText vfFirstNameEt;

  @NonNull
  public final LinearLayout vfFirstNameLayout;

  @NonNull
  public final ImageView vfFirstnameImageview;

  @NonNull
  public final TrEditText vfLastNameEt;

  @NonNull
  public final LinearLayout vfLastNameLayout;

  @NonNull
  public final ImageView vfLastnameImageview;

  @NonNull
  public final PhoneNumberView vgPhoneNumberView;

  /**
   * Private, so an instance only comes from bind, which has already checked each view for null.
   * The constructor itself does no checks and only stores the references.
   */
  private ChangeCustInfoDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView custInfoDialogTitle, @NonNull LinearLayout vfDlgBody,
      @NonNull LinearLayout vfDlgDivider2, @NonNull TrButton vfDlgNoBtn,
      @NonNull TrTextView vfDlgTitleSeparator, @NonNull TrButton vfDlgYesBtn,
      @NonNull LinearLayout vfFieldsLinearlayout, @NonNull TrEditText vfFirstNameEt,
      @NonNull LinearLayout vfFirstNameLayout, @NonNull ImageView vfFirstnameImageview,
      @NonNull TrEditText vfLastNameEt, @NonNull LinearLayout vfLastNameLayout,
      @NonNull ImageView vfLastnameImageview, @NonNull PhoneNumberView vgPhoneNumberView) {
    this.rootView = rootView;
    this.custInfoDialogTitle = custInfoDialogTitle;
    this.vfDlgBody = vfDlgBody;
    this.vfDlgDivider2 = vfDlgDivider2;
    this.vfDlgNoBtn = vfDlgNoBtn;
    this.vfDlgTitleSeparator = vfDlgTitleSeparator;
    this.vfDlgYesBtn = vfDlgYesBtn;
    this.vfFieldsLinearlayout = vfFieldsLinearlayout;
    this.vfFirstNameEt = vfFirstNameEt;
    this.vfFirstNameLayout = vfFirstNameLayout;
    this.vfFirstnameImageview = vfFirstnameImageview;
    this.vfLastNameEt = vfLastNameEt;
    this.vfLastNameLayout = vfLastNameLayout;
    this.vfLastnameImageview = vfLastnameImageview;
    this.vgPhoneNumberView = vgPhoneNumberView;
  }

  /**
   * Returns the same root object that bind received, with no lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ChangeCustInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so it returns the layout's own root
   * rather than parent, which is the view bind needs. Attaching, when asked, happens afterwards
   * through addView, so attachToParent true needs a non-null parent. Passing a parent with false
   * still lets the inflater build layout params from it.
   */
  @NonNull
  public static ChangeCustInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_cust_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen child ids in a fixed order and stops at the first one that
   * ViewBindings.findChildViewById cannot find under rootView. Only when all are present is the
   * binding built. rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ChangeCustInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A break leaves this labeled block and skips the return, so control falls to the exception
    // below with id still set to the id that failed.
    missingId: {
      // id is set before each lookup so that, at a break, it holds exactly the failing id. For
      // example, if the title and body are found but vf_dlg_divider2 is not, the third check
      // breaks with id equal to R.id.vf_dlg_divider2.
      id = R.id.cust_info_dialog_title;
      TrRobotoTextView custInfoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (custInfoDialogTitle == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups returned non-null views.
      return new ChangeCustInfoDialogLayoutBinding((RelativeLayout) rootView, custInfoDialogTitle,
          vfDlgBody, vfDlgDivider2, vfDlgNoBtn, vfDlgTitleSeparator, vfDlgYesBtn,
          vfFieldsLinearlayout, vfFirstNameEt, vfFirstNameLayout, vfFirstnameImageview, vfLastNameEt,
          vfLastNameLayout, vfLastnameImageview, vgPhoneNumberView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the divider example above, the message is the fixed prefix followed by a name ending in
    // id/vf_dlg_divider2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
