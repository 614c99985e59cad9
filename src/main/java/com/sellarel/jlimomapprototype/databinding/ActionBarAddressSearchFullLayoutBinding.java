/*
 * Binds the action_bar_address_search_full_layout layout, rooted at a RelativeLayout, to typed
 * fields for a back IconButton and two MarkedButtons named for airport and search. inflate creates
 * the tree unattached, adds it to the parent only on request, and passes it to bind. bind finds
 * the three buttons by id and returns the binding, or throws naming the first one missing.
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
import com.sellarel.jlimomapprototype.view.IconButton;
import com.sellarel.jlimomapprototype.view.MarkedButton;

/**
 * A view binding for {@link android.view.ViewGroup} type objects.
 */
public final class ActionBarAddressSearchFullLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkedButton abAddrSearchAirportBtn;

  @NonNull
  public final IconButton abAddrSearchBackBtn;

  @NonNull
  public final MarkedButton abAddrSearchSearchBtn;

  /**
   * Private, so instances come only from bind, which has already checked that all three buttons
   * are non-null.
   */
  private ActionBarAddressSearchFullLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkedButton abAddrSearchAirportBtn, @NonNull IconButton abAddrSearchBackBtn,
      @NonNull MarkedButton abAddrSearchSearchBtn) {
    this.rootView = rootView;
    this.abAddrSearchAirportBtn = abAddrSearchAirportBtn;
    this.abAddrSearchBackBtn = abAddrSearchBackBtn;
    this.abAddrSearchSearchBtn = abAddrSearchSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarAddressSearchFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarAddressSearchFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching, when asked
    // for, is done by hand below.
    View root = inflater.inflate(R.layout.action_bar_address_search_full_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarAddressSearchFullLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below. The order airport, back, search decides which id
    // is reported when more than one is absent.
    missingId: {
      id = R.id.ab_addr_search_airport_btn;
      MarkedButton abAddrSearchAirportBtn = ViewBindings.findChildViewById(rootView, id);
      if (abAddrSearchAirportBtn == null) {
        break missingId;
      }

      id = R.id.ab_addr_search_back_btn;
      IconButton abAddrSearchBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abAddrSearchBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_addr_search_search_btn;
      MarkedButton abAddrSearchSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (abAddrSearchSearchBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActionBarAddressSearchFullLayoutBinding((RelativeLayout) rootView,
          abAddrSearchAirportBtn, abAddrSearchBackBtn, abAddrSearchSearchBtn);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
