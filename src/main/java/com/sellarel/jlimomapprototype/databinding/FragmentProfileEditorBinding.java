/*
 * Declares the data-binding contract for the profile editor layout: typed references to its views,
 * a nested binding object, and two bindable String variables, placeApiOrder and geocoderApiOrder.
 * Unlike the two ViewBinding classes beside it, it extends ViewDataBinding and is abstract. The
 * setters are left to a concrete subclass, while the getters read the protected fields that the
 * subclass stores into. Every inflate and bind overload passes R.layout.fragment_profile_editor to
 * ViewDataBinding's inflateInternal or static bind, so view lookup and construction happen in the
 * data binding library, not here. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.GratuityView;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Abstract, so callers only ever hold a library-created subclass instance through this type.
 */
public abstract class FragmentProfileEditorBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned once in the constructor; nothing in this
   * class writes to any of these views.
   */
  @NonNull
  public final TrTextView debugCustCompId;

  @NonNull
  public final TrTextView debugCustEmailActive;

  @NonNull
  public final TrTextView debugCustId;

  @NonNull
  public final TrTextView debugCustPhoneActivation;

  @NonNull
  public final TrTextView debugCustProfileActive;

  @NonNull
  public final TrTextView debugDeviceId;

  @NonNull
  public final TrTextView debugDeviceMqttId;

  @NonNull
  public final TrTextView debugFop;

  @NonNull
  public final TrTextView debugNewGoogleKeysLogicEnabled;

  /**
   * Typed LinearLayout, so despite its name it is an ordinary view group, not an Android Menu.
   */
  @NonNull
  public final LinearLayout debugOptionsMenu;

  /**
   * Typed as a binding object rather than a View, so the views it covers are reached through its
   * own fields.
   */
  @NonNull
  public final EhailProfileInfoLayoutBinding fragmentEhailProfileViewId;

  @NonNull
  public final LinearLayout fragmentProfileEditorActionBtnWrapParent;

  @NonNull
  public final TrButton fragmentProfileEditorActionButton;

  @NonNull
  public final TrButton fragmentProfileEditorActivateProfile;

  @NonNull
  public final LinearLayout fragmentProfileEditorAdditionalFieldsContainer;

  @NonNull
  public final TrButton fragmentProfileEditorCancelEditorModeButton;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorConfPasswordInputLayout;

  @NonNull
  public final ImageView fragmentProfileEditorConfirmPasswordImageview;

  @NonNull
  public final LinearLayout fragmentProfileEditorConfirmPasswordLayout;

  @NonNull
  public final TrEditText fragmentProfileEditorConfirmPassworkEt;

  @NonNull
  public final TrButton fragmentProfileEditorDeleteProfileButton;

  @NonNull
  public final TrEditText fragmentProfileEditorEmailEt;

  @NonNull
  public final ImageView fragmentProfileEditorEmailImageview;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorEmailInputLayout;

  @NonNull
  public final LinearLayout fragmentProfileEditorEmailLayout;

  @NonNull
  public final LinearLayout fragmentProfileEditorFieldsLinearlayout;

  @NonNull
  public final TrEditText fragmentProfileEditorFirstNameEt;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorFirstNameInputLayout;

  @NonNull
  public final LinearLayout fragmentProfileEditorFirstNameLayout;

  @NonNull
  public final ImageView fragmentProfileEditorFirstnameImageview;

  @NonNull
  public final TrEditText fragmentProfileEditorLastNameEt;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorLastNameInputLayout;

  @NonNull
  public final LinearLayout fragmentProfileEditorLastNameLayout;

  @NonNull
  public final ImageView fragmentProfileEditorLastnameImageview;

  @NonNull
  public final TrEditText fragmentProfileEditorPasswordEt;

  @NonNull
  public final ImageView fragmentProfileEditorPasswordImageview;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorPasswordInputLayout;

  @NonNull
  public final LinearLayout fragmentProfileEditorPasswordLayout;

  @NonNull
  public final ImageView fragmentProfileEditorPhonenumImageview;

  @NonNull
  public final LinearLayout fragmentProfileEditorPhonenumLayout;

  @NonNull
  public final PhoneNumberView fragmentProfileEditorPhonenumPnv;

  @NonNull
  public final TrEditText fragmentProfileEditorUsernameEt;

  @NonNull
  public final ImageView fragmentProfileEditorUsernameImageview;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorUsernameInputLayout;

  @NonNull
  public final LinearLayout fragmentProfileEditorUsernameLayout;

  /**
   * Typed RelativeLayout despite its name; the ScrollView in this binding is the scrollView field.
   */
  @NonNull
  public final RelativeLayout fragmentProfileEditorWholeScrollView;

  @NonNull
  public final GratuityView gratuityView;

  @NonNull
  public final ActivationCodeView profileEditorActivationCodeView;

  @NonNull
  public final LinearLayout profileEditorInfoWrapper;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Backs getPlaceApiOrder. It is protected so the subclass implementing setPlaceApiOrder can
   * store into it, and it stays null until a value is set.
   */
  @Bindable
  protected String mPlaceApiOrder;

  /**
   * Backs getGeocoderApiOrder on the same terms as mPlaceApiOrder.
   */
  @Bindable
  protected String mGeocoderApiOrder;

  /**
   * Protected, so instances come only from the library through inflate or bind. The first three
   * arguments go to ViewDataBinding, where _localFieldCount sizes the set of observed local
   * fields. The remaining arguments are copied into the fields without checks.
   */
  protected FragmentProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrTextView debugCustCompId, TrTextView debugCustEmailActive, TrTextView debugCustId,
      TrTextView debugCustPhoneActivation, TrTextView debugCustProfileActive,
      TrTextView debugDeviceId, TrTextView debugDeviceMqttId, TrTextView debugFop,
      TrTextView debugNewGoogleKeysLogicEnabled, LinearLayout debugOptionsMenu,
      EhailProfileInfoLayoutBinding fragmentEhailProfileViewId,
      LinearLayout fragmentProfileEditorActionBtnWrapParent,
      TrButton fragmentProfileEditorActionButton, TrButton fragmentProfileEditorActivateProfile,
      LinearLayout fragmentProfileEditorAdditionalFieldsContainer,
      TrButton fragmentProfileEditorCancelEditorModeButton,
      TrTextInputLayout fragmentProfileEditorConfPasswordInputLayout,
      ImageView fragmentProfileEditorConfirmPasswordImageview,
      LinearLayout fragmentProfileEditorConfirmPasswordLayout,
      TrEditText fragmentProfileEditorConfirmPassworkEt,
      TrButton fragmentProfileEditorDeleteProfileButton, TrEditText fragmentProfileEditorEmailEt,
      ImageView fragmentProfileEditorEmailImageview,
      TrTextInputLayout fragmentProfileEditorEmailInputLayout,
      LinearLayout fragmentProfileEditorEmailLayout,
      LinearLayout fragmentProfileEditorFieldsLinearlayout,
      TrEditText fragmentProfileEditorFirstNameEt,
      TrTextInputLayout fragmentProfileEditorFirstNameInputLayout,
      LinearLayout fragmentProfileEditorFirstNameLayout,
      ImageView fragmentProfileEditorFirstnameImageview,
      TrEditText fragmentProfileEditorLastNameEt,
      TrTextInputLayout fragmentProfileEditorLastNameInputLayout,
      LinearLayout fragmentProfileEditorLastNameLayout,
      ImageView fragmentProfileEditorLastnameImageview,
      TrEditText fragmentProfileEditorPasswordEt, ImageView fragmentProfileEditorPasswordImageview,
      TrTextInputLayout fragmentProfileEditorPasswordInputLayout,
      LinearLayout fragmentProfileEditorPasswordLayout,
      ImageView fragmentProfileEditorPhonenumImageview,
      LinearLayout fragmentProfileEditorPhonenumLayout,
      PhoneNumberView fragmentProfileEditorPhonenumPnv, TrEditText fragmentProfileEditorUsernameEt,
      ImageView fragmentProfileEditorUsernameImageview,
      TrTextInputLayout fragmentProfileEditorUsernameInputLayout,
      LinearLayout fragmentProfileEditorUsernameLayout,
      RelativeLayout fragmentProfileEditorWholeScrollView, GratuityView gratuityView,
      ActivationCodeView profileEditorActivationCodeView,
      LinearLayout profileEditorInfoWrapper, ScrollView scrollView) {
    // Java requires the superclass call first, so the component and root are recorded before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.debugCustCompId = debugCustCompId;
    this.debugCustEmailActive = debugCustEmailActive;
    this.debugCustId = debugCustId;
    this.debugCustPhoneActivation = debugCustPhoneActivation;
    this.debugCustProfileActive = debugCustProfileActive;
    this.debugDeviceId = debugDeviceId;
    this.debugDeviceMqttId = debugDeviceMqttId;
    this.debugFop = debugFop;
    this.debugNewGoogleKeysLogicEnabled = debugNewGoogleKeysLogicEnabled;
    this.debugOptionsMenu = debugOptionsMenu;
    this.fragmentEhailProfileViewId = fragmentEhailProfileViewId;
    this.fragmentProfileEditorActionBtnWrapParent = fragmentProfileEditorActionBtnWrapParent;
    this.fragmentProfileEditorActionButton = fragmentProfileEditorActionButton;
    this.fragmentProfileEditorActivateProfile = fragmentProfileEditorActivateProfile;
    this.fragmentProfileEditorAdditionalFieldsContainer = fragmentProfileEditorAdditionalFieldsContainer;
    this.fragmentProfileEditorCancelEditorModeButton = fragmentProfileEditorCancelEditorModeButton;
    this.fragmentProfileEditorConfPasswordInputLayout = fragmentProfileEditorConfPasswordInputLayout;
    this.fragmentProfileEditorConfirmPasswordImageview = fragmentProfileEditorConfirmPasswordImageview;
    this.fragmentProfileEditorConfirmPasswordLayout = fragmentProfileEditorConfirmPasswordLayout;
    this.fragmentProfileEditorConfirmPassworkEt = fragmentProfileEditorConfirmPassworkEt;
    this.fragmentProfileEditorDeleteProfileButton = fragmentProfileEditorDeleteProfileButton;
    this.fragmentProfileEditorEmailEt = fragmentProfileEditorEmailEt;
    this.fragmentProfileEditorEmailImageview = fragmentProfileEditorEmailImageview;
    this.fragmentProfileEditorEmailInputLayout = fragmentProfileEditorEmailInputLayout;
    this.fragmentProfileEditorEmailLayout = fragmentProfileEditorEmailLayout;
    this.fragmentProfileEditorFieldsLinearlayout = fragmentProfileEditorFieldsLinearlayout;
    this.fragmentProfileEditorFirstNameEt = fragmentProfileEditorFirstNameEt;
    this.fragmentProfileEditorFirstNameInputLayout = fragmentProfileEditorFirstNameInputLayout;
    this.fragmentProfileEditorFirstNameLayout = fragmentProfileEditorFirstNameLayout;
    this.fragmentProfileEditorFirstnameImageview = fragmentProfileEditorFirstnameImageview;
    this.fragmentProfileEditorLastNameEt = fragmentProfileEditorLastNameEt;
    this.fragmentProfileEditorLastNameInputLayout = fragmentProfileEditorLastNameInputLayout;
    this.fragmentProfileEditorLastNameLayout = fragmentProfileEditorLastNameLayout;
    this.fragmentProfileEditorLastnameImageview = fragmentProfileEditorLastnameImageview;
    this.fragmentProfileEditorPasswordEt = fragmentProfileEditorPasswordEt;
    this.fragmentProfileEditorPasswordImageview = fragmentProfileEditorPasswordImageview;
    this.fragmentProfileEditorPasswordInputLayout = fragmentProfileEditorPasswordInputLayout;
    this.fragmentProfileEditorPasswordLayout = fragmentProfileEditorPasswordLayout;
    this.fragmentProfileEditorPhonenumImageview = fragmentProfileEditorPhonenumImageview;
    this.fragmentProfileEditorPhonenumLayout = fragmentProfileEditorPhonenumLayout;
    this.fragmentProfileEditorPhonenumPnv = fragmentProfileEditorPhonenumPnv;
    this.fragmentProfileEditorUsernameEt = fragmentProfileEditorUsernameEt;
    this.fragmentProfileEditorUsernameImageview = fragmentProfileEditorUsernameImageview;
    this.fragmentProfileEditorUsernameInputLayout = fragmentProfileEditorUsernameInputLayout;
    this.fragmentProfileEditorUsernameLayout = fragmentProfileEditorUsernameLayout;
    this.fragmentProfileEditorWholeScrollView = fragmentProfileEditorWholeScrollView;
    this.gratuityView = gratuityView;
    this.profileEditorActivationCodeView = profileEditorActivationCodeView;
    this.profileEditorInfoWrapper = profileEditorInfoWrapper;
    this.scrollView = scrollView;
  }

  public abstract void setPlaceApiOrder(@Nullable String placeApiOrder);

  @Nullable
  public String getPlaceApiOrder() {
    // Reads the field directly, so it reflects only what the subclass's setter stored, or null
    // before any set.
    return mPlaceApiOrder;
  }

  /**
   * Same contract as setPlaceApiOrder, for the geocoder order value.
   */
  public abstract void setGeocoderApiOrder(@Nullable String geocoderApiOrder);

  @Nullable
  public String getGeocoderApiOrder() {
    // Returns whatever the subclass stored in mGeocoderApiOrder, or null if nothing has been set.
    return mGeocoderApiOrder;
  }

  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root in
    // the way LayoutInflater does it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this class.
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is detached, the same as the component overload with a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the inflated tree has no parent and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditorBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from fragment_profile_editor, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast assumes the binding
    // returned for that layout is of this type; otherwise it throws ClassCastException.
    return (FragmentProfileEditorBinding)bind(component, view, R.layout.fragment_profile_editor);
  }
}
