/*
 * Holds typed references to the views of the address-search action bar layout. The one-argument
 * inflate forwards to the three-argument one, which inflates the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order and either builds the binding or
 * throws, naming the first absent view. Fields are final and set only in the private constructor,
 * so a binding never changes after bind returns.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.MarkedButton;

/**
 * A view binding class for the layout file located at
 * `res/layout/action_bar_address_search_layout.xml`.
 */
public final class ActionBarAddressSearchLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkedButton actionBarAddrSearchAirportBtn;

  @NonNull
  public final MarkedButton actionBarAddrSearchRecentBtn;

  @NonNull
  public final MarkedButton actionBarAddrSearchSearchBtn;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  /**
   * Private, so instances come only from bind, after every view it passes has been checked
   * non-null.
   */
  private ActionBarAddressSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkedButton actionBarAddrSearchAirportBtn,
      @NonNull MarkedButton actionBarAddrSearchRecentBtn,
      @NonNull MarkedButton actionBarAddrSearchSearchBtn,
      @NonNull HorizontalScrollView horizontalScrollView1) {
    this.rootView = rootView;
    this.actionBarAddrSearchAirportBtn = actionBarAddrSearchAirportBtn;
    this.actionBarAddrSearchRecentBtn = actionBarAddrSearchRecentBtn;
    this.actionBarAddrSearchSearchBtn = actionBarAddrSearchSearchBtn;
    this.horizontalScrollView1 = horizontalScrollView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarAddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarAddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root instead of the parent. A
    // non-null parent still supplies matching layout params, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.action_bar_address_search_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarAddressSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_addr_search_airport_btn;
      MarkedButton actionBarAddrSearchAirportBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarAddrSearchAirportBtn == null) {
        break missingId;
      }

      id = R.id.action_bar_addr_search_recent_btn;
      MarkedButton actionBarAddrSearchRecentBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarAddrSearchRecentBtn == null) {
        break missingId;
      }

      id = R.id.action_bar_addr_search_search_btn;
      MarkedButton actionBarAddrSearchSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarAddrSearchSearchBtn == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      return new ActionBarAddressSearchLayoutBinding((RelativeLayout) rootView,
          actionBarAddrSearchAirportBtn, actionBarAddrSearchRecentBtn, actionBarAddrSearchSearchBtn,
          horizontalScrollView1);
    }
    // Example: if the airport button is found but the recent button is not, id still holds
    // R.id.action_bar_addr_search_recent_btn. The search button and scroll view are never looked
    // up, and the message ends with a name of the form
    // package:id/action_bar_addr_search_recent_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
