/*
 * Collects the views of the address-confirmation dialog layout: four TrEditText fields (building
 * number, details, city, street), the TrTextInputLayout wrappers around them, a title, a plain
 * View separator and one confirm TrButton. Either inflate method builds
 * R.layout.dialog_confirm_address_main and feeds the resulting root to bind. bind resolves all
 * eleven children by id before calling the private constructor. A single missing child aborts the
 * whole binding with an exception, so callers never receive a binding with a null field.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

/**
 * All references are final and are fixed when the binding is built; getRoot() is the only way to
 * reach the RelativeLayout root.
 */
public final class DialogConfirmAddressMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrEditText confirmAddressDlgBuildingNumber;

  @NonNull
  public final TrButton confirmAddressDlgConfirmBtn;

  @NonNull
  public final TrEditText confirmAddressDlgDetails;

  @NonNull
  public final TrTextInputLayout confirmAddressDlgDetailsContainer;

  @NonNull
  public final TrEditText confirmAddressDlgNameCity;

  @NonNull
  public final TrEditText confirmAddressDlgNameStreet;

  @NonNull
  public final TrRobotoTextView confirmAddressDlgTitle;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id satisfies the
   * lookup.
   */
  @NonNull
  public final View confirmAddressDlgTitleSeparator;

  /**
   * Named after the profile editor although it belongs to this dialog's layout; code must use the
   * names as they stand, since they match the ids bind looks up.
   */
  @NonNull
  public final TrTextInputLayout fragmentProfileEditorEnterBuildingNumberLayout;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorEnterCityInputLayout;

  @NonNull
  public final TrTextInputLayout fragmentProfileEditorEnterStreetInputLayout;

  /**
   * Called only from bind, after each of the eleven lookups has produced a view.
   */
  private DialogConfirmAddressMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TrEditText confirmAddressDlgBuildingNumber,
      @NonNull TrButton confirmAddressDlgConfirmBtn, @NonNull TrEditText confirmAddressDlgDetails,
      @NonNull TrTextInputLayout confirmAddressDlgDetailsContainer,
      @NonNull TrEditText confirmAddressDlgNameCity, @NonNull TrEditText confirmAddressDlgNameStreet,
      @NonNull TrRobotoTextView confirmAddressDlgTitle, @NonNull View confirmAddressDlgTitleSeparator,
      @NonNull TrTextInputLayout fragmentProfileEditorEnterBuildingNumberLayout,
      @NonNull TrTextInputLayout fragmentProfileEditorEnterCityInputLayout,
      @NonNull TrTextInputLayout fragmentProfileEditorEnterStreetInputLayout) {
    this.rootView = rootView;
    this.confirmAddressDlgBuildingNumber = confirmAddressDlgBuildingNumber;
    this.confirmAddressDlgConfirmBtn = confirmAddressDlgConfirmBtn;
    this.confirmAddressDlgDetails = confirmAddressDlgDetails;
    this.confirmAddressDlgDetailsContainer = confirmAddressDlgDetailsContainer;
    this.confirmAddressDlgNameCity = confirmAddressDlgNameCity;
    this.confirmAddressDlgNameStreet = confirmAddressDlgNameStreet;
    this.confirmAddressDlgTitle = confirmAddressDlgTitle;
    this.confirmAddressDlgTitleSeparator = confirmAddressDlgTitleSeparator;
    this.fragmentProfileEditorEnterBuildingNumberLayout = fragmentProfileEditorEnterBuildingNumberLayout;
    this.fragmentProfileEditorEnterCityInputLayout = fragmentProfileEditorEnterCityInputLayout;
    this.fragmentProfileEditorEnterStreetInputLayout = fragmentProfileEditorEnterStreetInputLayout;
  }

  /**
   * Hands back the root captured in bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static DialogConfirmAddressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params; adding the root to
   * the parent happens separately, below.
   */
  @NonNull
  public static DialogConfirmAddressMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's own root view, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_confirm_address_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all eleven ids resolve beneath rootView and rootView itself is a
   * RelativeLayout.
   */
  @NonNull
  public static DialogConfirmAddressMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.confirm_address_dlg_building_number;
      TrEditText confirmAddressDlgBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgBuildingNumber == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_confirm_btn;
      TrButton confirmAddressDlgConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgConfirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_details;
      TrEditText confirmAddressDlgDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgDetails == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_details_container;
      TrTextInputLayout confirmAddressDlgDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgDetailsContainer == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_name_city;
      TrEditText confirmAddressDlgNameCity = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgNameCity == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_name_street;
      TrEditText confirmAddressDlgNameStreet = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgNameStreet == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_title;
      TrRobotoTextView confirmAddressDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgTitle == null) {
        break missingId;
      }

      id = R.id.confirm_address_dlg_title_separator;
      // The only lookup here typed as plain View, so for this id a null result is the only way it
      // fails.
      View confirmAddressDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_profile_editor_enter_building_number_layout;
      TrTextInputLayout fragmentProfileEditorEnterBuildingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditorEnterBuildingNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_editor_enter_city_input_layout;
      TrTextInputLayout fragmentProfileEditorEnterCityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditorEnterCityInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_editor_enter_street_input_layout;
      TrTextInputLayout fragmentProfileEditorEnterStreetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditorEnterStreetInputLayout == null) {
        break missingId;
      }

      // Reached after the last lookup, for fragment_profile_editor_enter_street_input_layout, has
      // passed. The RelativeLayout cast happens only here, after all views were found.
      return new DialogConfirmAddressMainBinding((RelativeLayout) rootView,
          confirmAddressDlgBuildingNumber, confirmAddressDlgConfirmBtn, confirmAddressDlgDetails,
          confirmAddressDlgDetailsContainer, confirmAddressDlgNameCity, confirmAddressDlgNameStreet,
          confirmAddressDlgTitle, confirmAddressDlgTitleSeparator,
          fragmentProfileEditorEnterBuildingNumberLayout, fragmentProfileEditorEnterCityInputLayout,
          fragmentProfileEditorEnterStreetInputLayout);
    }
    // For example, if only the city input layout is absent, the first nine lookups pass, id is
    // left at R.id.fragment_profile_editor_enter_city_input_layout, and its resource name is
    // fetched for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception naming the resolved resource, instead of returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
