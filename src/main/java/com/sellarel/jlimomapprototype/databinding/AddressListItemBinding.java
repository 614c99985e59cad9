/*
 * Binds the address_list_item layout, a LinearLayout row with two required text views. inflate
 * creates the row and passes it to bind. bind finds both children by id and returns a holder, or
 * throws an exception naming the first id it could not find.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrTextView addrListBuildingStreetTv;

  @NonNull
  public final TrTextView addrListCityStateTv;

  private AddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TrTextView addrListBuildingStreetTv, @NonNull TrTextView addrListCityStateTv) {
    this.rootView = rootView;
    this.addrListBuildingStreetTv = addrListBuildingStreetTv;
    this.addrListCityStateTv = addrListCityStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // The building and street view is checked before the city and state view. If both are missing,
    // the exception names addr_list_building_street_tv, because id is left at the first failure.
    missingId: {
      id = R.id.addr_list_building_street_tv;
      TrTextView addrListBuildingStreetTv = ViewBindings.findChildViewById(rootView, id);
      if (addrListBuildingStreetTv == null) {
        break missingId;
      }

      id = R.id.addr_list_city_state_tv;
      TrTextView addrListCityStateTv = ViewBindings.findChildViewById(rootView, id);
      if (addrListCityStateTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new AddressListItemBinding((LinearLayout) rootView, addrListBuildingStreetTv,
          addrListCityStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
