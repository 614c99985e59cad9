/*
 * Binds the address filter panel layout. bind resolves three filter button containers and two icon
 * images beneath the root, one id at a time, and builds the holder only if all five exist.
 * Otherwise it throws a NullPointerException naming the first missing id. Both inflate overloads
 * build the tree from the same layout resource and route through bind, so every entry point
 * applies the same checks. All fields are final and are set once in the private constructor.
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

public final class AutocompliteAddressViewFilterPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressBarFilterItemButtonAirports;

  @NonNull
  public final RelativeLayout addressBarFilterItemButtonAll;

  @NonNull
  public final RelativeLayout addressBarFilterItemButtonMap;

  @NonNull
  public final ImageView airportIconFilterAddressBar;

  @NonNull
  public final ImageView mapIconFilterAddressBar;

  private AutocompliteAddressViewFilterPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressBarFilterItemButtonAirports,
      @NonNull RelativeLayout addressBarFilterItemButtonAll,
      @NonNull RelativeLayout addressBarFilterItemButtonMap,
      @NonNull ImageView airportIconFilterAddressBar, @NonNull ImageView mapIconFilterAddressBar) {
    this.rootView = rootView;
    this.addressBarFilterItemButtonAirports = addressBarFilterItemButtonAirports;
    this.addressBarFilterItemButtonAll = addressBarFilterItemButtonAll;
    this.addressBarFilterItemButtonMap = addressBarFilterItemButtonMap;
    this.airportIconFilterAddressBar = airportIconFilterAddressBar;
    this.mapIconFilterAddressBar = mapIconFilterAddressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompliteAddressViewFilterPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create the root's layout params,
    // so these must be set wherever the root is later added.
    return AutocompliteAddressViewFilterPanelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompliteAddressViewFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the inflated root, not parent, because attachToRoot is false here;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.autocomplite_address_view_filter_panel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return AutocompliteAddressViewFilterPanelBinding.bind(root);
  }

  @NonNull
  public static AutocompliteAddressViewFilterPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.address_bar_filter_item_button_airports;
      // findChildViewById searches the root's descendants by id; if a view with this id is of
      // another type, the assignment throws ClassCastException rather than returning null.
      RelativeLayout addressBarFilterItemButtonAirports = ViewBindings.findChildViewById(rootView, id);
      if (addressBarFilterItemButtonAirports == null) {
        break missingId;
      }

      id = R.id.address_bar_filter_item_button_all;
      RelativeLayout addressBarFilterItemButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (addressBarFilterItemButtonAll == null) {
        break missingId;
      }

      id = R.id.address_bar_filter_item_button_map;
      RelativeLayout addressBarFilterItemButtonMap = ViewBindings.findChildViewById(rootView, id);
      if (addressBarFilterItemButtonMap == null) {
        break missingId;
      }

      id = R.id.airport_icon_filter_address_bar;
      ImageView airportIconFilterAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (airportIconFilterAddressBar == null) {
        break missingId;
      }

      id = R.id.map_icon_filter_address_bar;
      ImageView mapIconFilterAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapIconFilterAddressBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new AutocompliteAddressViewFilterPanelBinding((LinearLayout) rootView,
          addressBarFilterItemButtonAirports, addressBarFilterItemButtonAll,
          addressBarFilterItemButtonMap, airportIconFilterAddressBar, mapIconFilterAddressBar);
    }
    // Example: if the airports button is found but the all button is not, id is
    // R.id.address_bar_filter_item_button_all, and the map button and both icons are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
