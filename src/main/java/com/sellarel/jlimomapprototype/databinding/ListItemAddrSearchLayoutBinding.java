/*
 * Gives callers the two named child views of one inflated list_item_addr_search_layout row, whose
 * root is a RelativeLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind finds both children by id before calling the private constructor, so no instance exists
 * with a field unset.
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
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemAddrSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView liAddrSearchBuildingStreetTV;

  @NonNull
  public final IconView liAddrSearchIV;

  private ListItemAddrSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView liAddrSearchBuildingStreetTV, @NonNull IconView liAddrSearchIV) {
    this.rootView = rootView;
    this.liAddrSearchBuildingStreetTV = liAddrSearchBuildingStreetTV;
    this.liAddrSearchIV = liAddrSearchIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddrSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddrSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_addr_search_layout, parent, false);
    // The row is added as parent's last child only here; inflate itself never attaches it, so bind
    // always receives the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddrSearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.li_addr_search_building_street_TV;
      TrTextView liAddrSearchBuildingStreetTV = ViewBindings.findChildViewById(rootView, id);
      if (liAddrSearchBuildingStreetTV == null) {
        break missingId;
      }

      // Reached only after the street text view was found; if this icon is absent, id now holds
      // li_addr_search_IV and that name goes into the message.
      id = R.id.li_addr_search_IV;
      IconView liAddrSearchIV = ViewBindings.findChildViewById(rootView, id);
      if (liAddrSearchIV == null) {
        break missingId;
      }

      return new ListItemAddrSearchLayoutBinding((RelativeLayout) rootView,
          liAddrSearchBuildingStreetTV, liAddrSearchIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
