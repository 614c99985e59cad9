/*
 * Gives typed access to the views of the activity_profile_v2 layout, so callers reach each one
 * through a final field instead of repeated id lookups. Control enters through either inflate
 * overload or directly through bind: inflate builds the view tree from
 * R.layout.activity_profile_v2, adds it to a parent when asked, and hands the root to bind. bind
 * looks up each view by id in a fixed order, stops at the first one it cannot find and throws with
 * that id's resource name, and otherwise passes every reference to the private constructor in one
 * call. The toolbar section is wrapped in its own ToolbarLayoutBinding, and the root
 * RelativeLayout is stored twice, as rootView and as profileActivityRootRl. An instance holds
 * nothing but these references, and none of them change after construction.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Implements ViewBinding, so code that works with any binding can reach this layout's root through
 * getRoot without knowing the concrete type. The class is final, and its constructor is private,
 * so bind is the only way an instance is created.
 */
public final class ActivityProfileV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as
   * profileActivityRootRl, because bind passes the cast rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and marked non-null. bind refuses to build an instance while
   * any of them is missing, so callers can use them without null checks. Many of them come in
   * triples for one input row, such as an edit text, an image view and the LinearLayout that holds
   * them, and each member of a triple is looked up by its own id.
   */
  @NonNull
  public final TrEditText apAccountEt;

  @NonNull
  public final ImageView apAccountImageview;

  @NonNull
  public final LinearLayout apAccountLayout;

  @NonNull
  public final LinearLayout apActionBtnWrap;

  @NonNull
  public final LinearLayout apActionBtnWrapOther;

  @NonNull
  public final LinearLayout apActionBtnWrapParent;

  @NonNull
  public final CheckBox apChargeAgreementCb;

  @NonNull
  public final TrTextView apChargesAgreementTv;

  @NonNull
  public final ImageView apConfirmPasswordImageview;

  @NonNull
  public final LinearLayout apConfirmPasswordLayout;

  @NonNull
  public final TrEditText apConfirmPassworkEt;

  @NonNull
  public final TrEditText apEmailEt;

  @NonNull
  public final ImageView apEmailImageview;

  @NonNull
  public final LinearLayout apEmailLayout;

  @NonNull
  public final RelativeLayout apEmployeeLayout;

  @NonNull
  public final TrRobotoTextView apEmployeeRemark;

  @NonNull
  public final ScrollView apFieldsContainer;

  @NonNull
  public final LinearLayout apFieldsLinearlayout;

  @NonNull
  public final LinearLayout apFieldsLinearlayoutParent;

  @NonNull
  public final TrEditText apFirstNameEt;

  @NonNull
  public final LinearLayout apFirstNameLayout;

  @NonNull
  public final ImageView apFirstnameImageview;

  @NonNull
  public final LinearLayout apForgotPasswordLayout;

  @NonNull
  public final TrRobotoTextView apForgotPasswordTv;

  @NonNull
  public final TrRobotoTextView apGratuityLabel;

  @NonNull
  public final LinearLayout apGratuityLabelLayout;

  @NonNull
  public final TrRobotoTextView apGratuityLabelValue;

  @NonNull
  public final LinearLayout apGratuityLayout;

  /**
   * The three numbered radio buttons, the "other" button and the RadioGroup are separate fields,
   * each found by its own id. Nothing in this class links a button to the group or to the seek bar
   * and label fields.
   */
  @NonNull
  public final RadioButton apGratuityRadio1;

  @NonNull
  public final RadioButton apGratuityRadio2;

  @NonNull
  public final RadioButton apGratuityRadio3;

  @NonNull
  public final RadioGroup apGratuityRadioGroup;

  @NonNull
  public final RadioButton apGratuityRadioOther;

  @NonNull
  public final SeekBar apGratuitySeekbar;

  @NonNull
  public final LinearLayout apGratuitySliderLayout;

  @NonNull
  public final TrEditText apLastNameEt;

  @NonNull
  public final LinearLayout apLastNameLayout;

  @NonNull
  public final ImageView apLastnameImageview;

  @NonNull
  public final TrEditText apPasswordEt;

  @NonNull
  public final ImageView apPasswordImageview;

  @NonNull
  public final LinearLayout apPasswordLayout;

  @NonNull
  public final ImageView apPhonenumImageview;

  @NonNull
  public final LinearLayout apPhonenumLayout;

  /**
   * Declared as a PhoneNumberView rather than a TrEditText, so callers must use that view's API
   * for this input.
   */
  @NonNull
  public final PhoneNumberView apPhonenumPnv;

  @NonNull
  public final TrRobotoTextView apProfileNotFoundTv;

  @NonNull
  public final TrEditText apSignInActivationCodeEt;

  @NonNull
  public final ImageView apSignInActivationCodeImageview;

  @NonNull
  public final LinearLayout apSignInActivationCodeLayout;

  /**
   * Despite the Et suffix, this field holds a PhoneNumberView, the same type as apPhonenumPnv, not
   * a TrEditText.
   */
  @NonNull
  public final PhoneNumberView apSignInPhoneNumEt;

  @NonNull
  public final ImageView apSignInPhoneNumImageview;

  @NonNull
  public final LinearLayout apSignInPhoneNumLayout;

  @NonNull
  public final LinearLayout apSignInPhoneNumReqLayout;

  @NonNull
  public final TrRobotoTextView apSignInPhoneNumReqTv;

  @NonNull
  public final LinearLayout apSignOnLayout;

  @NonNull
  public final TrRobotoTextView apSignOnTv;

  @NonNull
  public final TrEditText apUsernameEt;

  @NonNull
  public final ImageView apUsernameImageview;

  @NonNull
  public final LinearLayout apUsernameLayout;

  /**
   * Holds a nested binding rather than a View. bind finds the toolbar view by id and wraps it with
   * ToolbarLayoutBinding.bind before storing it here.
   */
  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  /**
   * The root layout itself, not a descendant. bind casts rootView instead of looking it up, so
   * this and rootView always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout profileActivityRootRl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileSepView;

  /**
   * Only stores the given references. It does not check them for null, because bind has already
   * confirmed every one is present before calling it. The parameter order must match the argument
   * order in bind exactly: several neighbouring parameters share a type, such as LinearLayout or
   * ImageView, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityProfileV2Binding(@NonNull RelativeLayout rootView, @NonNull TrEditText apAccountEt,
      @NonNull ImageView apAccountImageview, @NonNull LinearLayout apAccountLayout,
      @NonNull LinearLayout apActionBtnWrap, @NonNull LinearLayout apActionBtnWrapOther,
      @NonNull LinearLayout apActionBtnWrapParent, @NonNull CheckBox apChargeAgreementCb,
      @NonNull TrTextView apChargesAgreementTv, @NonNull ImageView apConfirmPasswordImageview,
      @NonNull LinearLayout apConfirmPasswordLayout, @NonNull TrEditText apConfirmPassworkEt,
      @NonNull TrEditText apEmailEt, @NonNull ImageView apEmailImageview,
      @NonNull LinearLayout apEmailLayout, @NonNull RelativeLayout apEmployeeLayout,
      @NonNull TrRobotoTextView apEmployeeRemark, @NonNull ScrollView apFieldsContainer,
      @NonNull LinearLayout apFieldsLinearlayout, @NonNull LinearLayout apFieldsLinearlayoutParent,
      @NonNull TrEditText apFirstNameEt, @NonNull LinearLayout apFirstNameLayout,
      @NonNull ImageView apFirstnameImageview, @NonNull LinearLayout apForgotPasswordLayout,
      @NonNull TrRobotoTextView apForgotPasswordTv, @NonNull TrRobotoTextView apGratuityLabel,
      @NonNull LinearLayout apGratuityLabelLayout, @NonNull TrRobotoTextView apGratuityLabelValue,
      @NonNull LinearLayout apGratuityLayout, @NonNull RadioButton apGratuityRadio1,
      @NonNull RadioButton apGratuityRadio2, @NonNull RadioButton apGratuityRadio3,
      @NonNull RadioGroup apGratuityRadioGroup, @NonNull RadioButton apGratuityRadioOther,
      @NonNull SeekBar apGratuitySeekbar, @NonNull LinearLayout apGratuitySliderLayout,
      @NonNull TrEditText apLastNameEt, @NonNull LinearLayout apLastNameLayout,
      @NonNull ImageView apLastnameImageview, @NonNull TrEditText apPasswordEt,
      @NonNull ImageView apPasswordImageview, @NonNull LinearLayout apPasswordLayout,
      @NonNull ImageView apPhonenumImageview, @NonNull LinearLayout apPhonenumLayout,
      @NonNull PhoneNumberView apPhonenumPnv, @NonNull TrRobotoTextView apProfileNotFoundTv,
      @NonNull TrEditText apSignInActivationCodeEt, @NonNull ImageView apSignInActivationCodeImageview,
      @NonNull LinearLayout apSignInActivationCodeLayout,
      @NonNull PhoneNumberView apSignInPhoneNumEt, @NonNull ImageView apSignInPhoneNumImageview,
      @NonNull LinearLayout apSignInPhoneNumLayout, @NonNull LinearLayout apSignInPhoneNumReqLayout,
      @NonNull TrRobotoTextView apSignInPhoneNumReqTv, @NonNull LinearLayout apSignOnLayout,
      @NonNull TrRobotoTextView apSignOnTv, @NonNull TrEditText apUsernameEt,
      @NonNull ImageView apUsernameImageview, @NonNull LinearLayout apUsernameLayout,
      @NonNull ToolbarLayoutBinding primaryToolbarLayout, @NonNull RelativeLayout profileActivityRootRl,
      @NonNull View profileSepView) {
    // Fields are assigned once here. Since they are final, a binding keeps pointing at the same
    // view objects even if the layout is later changed by other code.
    this.rootView = rootView;
    this.apAccountEt = apAccountEt;
    this.apAccountImageview = apAccountImageview;
    this.apAccountLayout = apAccountLayout;
    this.apActionBtnWrap = apActionBtnWrap;
    this.apActionBtnWrapOther = apActionBtnWrapOther;
    this.apActionBtnWrapParent = apActionBtnWrapParent;
    this.apChargeAgreementCb = apChargeAgreementCb;
    this.apChargesAgreementTv = apChargesAgreementTv;
    this.apConfirmPasswordImageview = apConfirmPasswordImageview;
    this.apConfirmPasswordLayout = apConfirmPasswordLayout;
    this.apConfirmPassworkEt = apConfirmPassworkEt;
    this.apEmailEt = apEmailEt;
    this.apEmailImageview = apEmailImageview;
    this.apEmailLayout = apEmailLayout;
    this.apEmployeeLayout = apEmployeeLayout;
    this.apEmployeeRemark = apEmployeeRemark;
    this.apFieldsContainer = apFieldsContainer;
    this.apFieldsLinearlayout = apFieldsLinearlayout;
    this.apFieldsLinearlayoutParent = apFieldsLinearlayoutParent;
    this.apFirstNameEt = apFirstNameEt;
    this.apFirstNameLayout = apFirstNameLayout;
    this.apFirstnameImageview = apFirstnameImageview;
    this.apForgotPasswordLayout = apForgotPasswordLayout;
    this.apForgotPasswordTv = apForgotPasswordTv;
    this.apGratuityLabel = apGratuityLabel;
    this.apGratuityLabelLayout = apGratuityLabelLayout;
    this.apGratuityLabelValue = apGratuityLabelValue;
    this.apGratuityLayout = apGratuityLayout;
    this.apGratuityRadio1 = apGratuityRadio1;
    this.apGratuityRadio2 = apGratuityRadio2;
    this.apGratuityRadio3 = apGratuityRadio3;
    this.apGratuityRadioGroup = apGratuityRadioGroup;
    this.apGratuityRadioOther = apGratuityRadioOther;
    this.apGratuitySeekbar = apGratuitySeekbar;
    this.apGratuitySliderLayout = apGratuitySliderLayout;
    this.apLastNameEt = apLastNameEt;
    this.apLastNameLayout = apLastNameLayout;
    this.apLastnameImageview = apLastnameImageview;
    this.apPasswordEt = apPasswordEt;
    this.apPasswordImageview = apPasswordImageview;
    this.apPasswordLayout = apPasswordLayout;
    this.apPhonenumImageview = apPhonenumImageview;
    this.apPhonenumLayout = apPhonenumLayout;
    this.apPhonenumPnv = apPhonenumPnv;
    this.apProfileNotFoundTv = apProfileNotFoundTv;
    this.apSignInActivationCodeEt = apSignInActivationCodeEt;
    this.apSignInActivationCodeImageview = apSignInActivationCodeImageview;
    this.apSignInActivationCodeLayout = apSignInActivationCodeLayout;
    this.apSignInPhoneNumEt = apSignInPhoneNumEt;
    this.apSignInPhoneNumImageview = apSignInPhoneNumImageview;
    this.apSignInPhoneNumLayout = apSignInPhoneNumLayout;
    this.apSignInPhoneNumReqLayout = apSignInPhoneNumReqLayout;
    this.apSignInPhoneNumReqTv = apSignInPhoneNumReqTv;
    this.apSignOnLayout = apSignOnLayout;
    this.apSignOnTv = apSignOnTv;
    this.apUsernameEt = apUsernameEt;
    this.apUsernameImageview = apUsernameImageview;
    this.apUsernameLayout = apUsernameLayout;
    this.primaryToolbarLayout = primaryToolbarLayout;
    this.profileActivityRootRl = profileActivityRootRl;
    this.profileSepView = profileSepView;
  }

  /**
   * Returns the stored root without any lookup, narrowing the ViewBinding return type to
   * RelativeLayout so callers can use it as one without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when the caller only needs the tree, for example to pass getRoot to
   * setContentView. It inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params derived from a parent, and it is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for the attach flag, even when the caller wants attaching. A non-null
    // parent is still used by LayoutInflater to build layout params for the root, and the actual
    // attach happens below. This way, root is always the inflated layout's own root view and never
    // the parent that LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.activity_profile_v2, parent, false);
    // Adding happens only after a successful inflate. Because bind runs after addView, a missing
    // view still throws after the root has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same missing-view check applies whether a caller
    // inflates here or binds a tree it inflated itself.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a RelativeLayout, or the casts below throw
   * ClassCastException, and it must contain every id listed here, or the method throws
   * NullPointerException naming the first one missing. It searches by id with
   * ViewBindings.findChildViewById and assigns the result to a typed local. Each find is followed
   * by a null check, so the constructor only ever sees non-null views.
   */
  @NonNull
  public static ActivityProfileV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block: any break jumps past the return to the error path, carrying the id most
    // recently assigned. Only a successful pass through every lookup reaches the return inside the
    // block.
    missingId: {
      // Set before the lookup, so if this view is absent, id names it when the throw below runs.
      // The same assign-then-find pattern repeats for every field.
      id = R.id.ap_account_et;
      TrEditText apAccountEt = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The method stops at the
      // first such id, so if both ap_account_et and ap_email_et were missing, only ap_account_et
      // would be reported.
      if (apAccountEt == null) {
        break missingId;
      }

      id = R.id.ap_account_imageview;
      ImageView apAccountImageview = ViewBindings.findChildViewById(rootView, id);
      if (apAccountImageview == null) {
        break missingId;
      }

      id = R.id.ap_account_layout;
      LinearLayout apAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (apAccountLayout == null) {
        break missingId;
      }

      id = R.id.ap_action_btn_wrap;
      LinearLayout apActionBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (apActionBtnWrap == null) {
        break missingId;
      }

      id = R.id.ap_action_btn_wrap_other;
      LinearLayout apActionBtnWrapOther = ViewBindings.findChildViewById(rootView, id);
      if (apActionBtnWrapOther == null) {
        break missingId;
      }

      id = R.id.ap_action_btn_wrap_parent;
      LinearLayout apActionBtnWrapParent = ViewBindings.findChildViewById(rootView, id);
      if (apActionBtnWrapParent == null) {
        break missingId;
      }

      // The lookup result is assigned to the declared type without a check. If the view with this
      // id is of a different class, the assignment throws ClassCastException instead of the
      // missing-view error. This holds for every typed lookup here.
      id = R.id.ap_charge_agreement_cb;
      CheckBox apChargeAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (apChargeAgreementCb == null) {
        break missingId;
      }

      id = R.id.ap_charges_agreement_tv;
      TrTextView apChargesAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (apChargesAgreementTv == null) {
        break missingId;
      }

      id = R.id.ap_confirm_password_imageview;
      ImageView apConfirmPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (apConfirmPasswordImageview == null) {
        break missingId;
      }

      id = R.id.ap_confirm_password_layout;
      LinearLayout apConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (apConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ap_confirm_passwork_et;
      TrEditText apConfirmPassworkEt = ViewBindings.findChildViewById(rootView, id);
      if (apConfirmPassworkEt == null) {
        break missingId;
      }

      id = R.id.ap_email_et;
      TrEditText apEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (apEmailEt == null) {
        break missingId;
      }

      id = R.id.ap_email_imageview;
      ImageView apEmailImageview = ViewBindings.findChildViewById(rootView, id);
      if (apEmailImageview == null) {
        break missingId;
      }

      id = R.id.ap_email_layout;
      LinearLayout apEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (apEmailLayout == null) {
        break missingId;
      }

      id = R.id.ap_employee_layout;
      RelativeLayout apEmployeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (apEmployeeLayout == null) {
        break missingId;
      }

      id = R.id.ap_employee_remark;
      TrRobotoTextView apEmployeeRemark = ViewBindings.findChildViewById(rootView, id);
      if (apEmployeeRemark == null) {
        break missingId;
      }

      id = R.id.ap_fields_container;
      ScrollView apFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (apFieldsContainer == null) {
        break missingId;
      }

      id = R.id.ap_fields_linearlayout;
      LinearLayout apFieldsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (apFieldsLinearlayout == null) {
        break missingId;
      }

      id = R.id.ap_fields_linearlayout_parent;
      LinearLayout apFieldsLinearlayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (apFieldsLinearlayoutParent == null) {
        break missingId;
      }

      id = R.id.ap_first_name_et;
      TrEditText apFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (apFirstNameEt == null) {
        break missingId;
      }

      id = R.id.ap_first_name_layout;
      LinearLayout apFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (apFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.ap_firstname_imageview;
      ImageView apFirstnameImageview = ViewBindings.findChildViewById(rootView, id);
      if (apFirstnameImageview == null) {
        break missingId;
      }

      id = R.id.ap_forgot_password_layout;
      LinearLayout apForgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (apForgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ap_forgot_password_tv;
      TrRobotoTextView apForgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (apForgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_label;
      TrRobotoTextView apGratuityLabel = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLabel == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_label_layout;
      LinearLayout apGratuityLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLabelLayout == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_label_value;
      TrRobotoTextView apGratuityLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLabelValue == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_layout;
      LinearLayout apGratuityLayout = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLayout == null) {
        break missingId;
      }

      // The three numbered buttons, the group and the "other" button are looked up in that order.
      // When several are missing, the error names radio 1 first.
      id = R.id.ap_gratuity_radio_1;
      RadioButton apGratuityRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityRadio1 == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_radio_2;
      RadioButton apGratuityRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityRadio2 == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_radio_3;
      RadioButton apGratuityRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityRadio3 == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_radio_group;
      RadioGroup apGratuityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityRadioGroup == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_radio_other;
      RadioButton apGratuityRadioOther = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityRadioOther == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_seekbar;
      SeekBar apGratuitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (apGratuitySeekbar == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_slider_layout;
      LinearLayout apGratuitySliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (apGratuitySliderLayout == null) {
        break missingId;
      }

      id = R.id.ap_last_name_et;
      TrEditText apLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (apLastNameEt == null) {
        break missingId;
      }

      id = R.id.ap_last_name_layout;
      LinearLayout apLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (apLastNameLayout == null) {
        break missingId;
      }

      id = R.id.ap_lastname_imageview;
      ImageView apLastnameImageview = ViewBindings.findChildViewById(rootView, id);
      if (apLastnameImageview == null) {
        break missingId;
      }

      id = R.id.ap_password_et;
      TrEditText apPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (apPasswordEt == null) {
        break missingId;
      }

      id = R.id.ap_password_imageview;
      ImageView apPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (apPasswordImageview == null) {
        break missingId;
      }

      id = R.id.ap_password_layout;
      LinearLayout apPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (apPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ap_phonenum_imageview;
      ImageView apPhonenumImageview = ViewBindings.findChildViewById(rootView, id);
      if (apPhonenumImageview == null) {
        break missingId;
      }

      id = R.id.ap_phonenum_layout;
      LinearLayout apPhonenumLayout = ViewBindings.findChildViewById(rootView, id);
      if (apPhonenumLayout == null) {
        break missingId;
      }

      // The local's type decides which class the found view must be. Here it must be a
      // PhoneNumberView, the same requirement as for ap_sign_in_phone_num_et further down.
      id = R.id.ap_phonenum_pnv;
      PhoneNumberView apPhonenumPnv = ViewBindings.findChildViewById(rootView, id);
      if (apPhonenumPnv == null) {
        break missingId;
      }

      id = R.id.ap_profile_not_found_tv;
      TrRobotoTextView apProfileNotFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (apProfileNotFoundTv == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_activation_code_et;
      TrEditText apSignInActivationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (apSignInActivationCodeEt == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_activation_code_imageview;
      ImageView apSignInActivationCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (apSignInActivationCodeImageview == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_activation_code_layout;
      LinearLayout apSignInActivationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (apSignInActivationCodeLayout == null) {
        break missingId;
      }

      // Found as a PhoneNumberView, matching the field's declared type. A TrEditText with this id
      // would fail the cast, not the null check.
      id = R.id.ap_sign_in_phone_num_et;
      PhoneNumberView apSignInPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (apSignInPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_phone_num_imageview;
      ImageView apSignInPhoneNumImageview = ViewBindings.findChildViewById(rootView, id);
      if (apSignInPhoneNumImageview == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_phone_num_layout;
      LinearLayout apSignInPhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (apSignInPhoneNumLayout == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_phone_num_req_layout;
      LinearLayout apSignInPhoneNumReqLayout = ViewBindings.findChildViewById(rootView, id);
      if (apSignInPhoneNumReqLayout == null) {
        break missingId;
      }

      id = R.id.ap_sign_in_phone_num_req_tv;
      TrRobotoTextView apSignInPhoneNumReqTv = ViewBindings.findChildViewById(rootView, id);
      if (apSignInPhoneNumReqTv == null) {
        break missingId;
      }

      id = R.id.ap_sign_on_layout;
      LinearLayout apSignOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (apSignOnLayout == null) {
        break missingId;
      }

      id = R.id.ap_sign_on_tv;
      TrRobotoTextView apSignOnTv = ViewBindings.findChildViewById(rootView, id);
      if (apSignOnTv == null) {
        break missingId;
      }

      id = R.id.ap_username_et;
      TrEditText apUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (apUsernameEt == null) {
        break missingId;
      }

      id = R.id.ap_username_imageview;
      ImageView apUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (apUsernameImageview == null) {
        break missingId;
      }

      id = R.id.ap_username_layout;
      LinearLayout apUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (apUsernameLayout == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, so the null check applies to it like any other
      // id before it is handed to the nested binding.
      id = R.id.primary_toolbar_layout;
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been confirmed non-null. Any failure inside
      // ToolbarLayoutBinding.bind comes from that method, not from this block's missing-id path,
      // so its message would not use this block's id.
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      // Not looked up by id: the root is used directly, so there is no null check and no id is
      // recorded for it. If rootView is not a RelativeLayout, this cast throws ClassCastException
      // here.
      RelativeLayout profileActivityRootRl = (RelativeLayout) rootView;

      // The last lookup, placed after the root cast, so a missing ap_sign_in and toolbar set is
      // reported before this id is even tried.
      id = R.id.profile_sep_view;
      View profileSepView = ViewBindings.findChildViewById(rootView, id);
      if (profileSepView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first argument,
      // so it and profileActivityRootRl end up as the same object. The toolbar is passed as its
      // wrapped binding, not the raw view.
      return new ActivityProfileV2Binding((RelativeLayout) rootView, apAccountEt, apAccountImageview,
          apAccountLayout, apActionBtnWrap, apActionBtnWrapOther, apActionBtnWrapParent,
          apChargeAgreementCb, apChargesAgreementTv, apConfirmPasswordImageview,
          apConfirmPasswordLayout, apConfirmPassworkEt, apEmailEt, apEmailImageview,
          apEmailLayout, apEmployeeLayout, apEmployeeRemark, apFieldsContainer,
          apFieldsLinearlayout, apFieldsLinearlayoutParent, apFirstNameEt, apFirstNameLayout,
          apFirstnameImageview, apForgotPasswordLayout, apForgotPasswordTv, apGratuityLabel,
          apGratuityLabelLayout, apGratuityLabelValue, apGratuityLayout, apGratuityRadio1,
          apGratuityRadio2, apGratuityRadio3, apGratuityRadioGroup, apGratuityRadioOther,
          apGratuitySeekbar, apGratuitySliderLayout, apLastNameEt, apLastNameLayout,
          apLastnameImageview, apPasswordEt, apPasswordImageview, apPasswordLayout,
          apPhonenumImageview, apPhonenumLayout, apPhonenumPnv, apProfileNotFoundTv,
          apSignInActivationCodeEt, apSignInActivationCodeImageview, apSignInActivationCodeLayout,
          apSignInPhoneNumEt, apSignInPhoneNumImageview, apSignInPhoneNumLayout,
          apSignInPhoneNumReqLayout, apSignInPhoneNumReqTv, apSignOnLayout, apSignOnTv,
          apUsernameEt, apUsernameImageview, apUsernameLayout, binding_primaryToolbarLayout,
          profileActivityRootRl, profileSepView);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null, and getResourceName turns it into the full resource name for the
    // message. If that id had no resource entry, getResourceName itself would throw before the
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, for example a
    // message ending in ap_email_layout when that view is absent. No binding is returned, so
    // callers never get a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
