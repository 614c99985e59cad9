/*
 * Maps the list_item_nav_drawer_profile_list layout, a FrameLayout root with three TextView
 * children, onto public final fields. Callers inflate it through either inflate method, the
 * one-argument form passing a null parent and no attach, or pass an existing view to bind. bind
 * looks up the children in a fixed order and stops at the first absent one, so a layout missing
 * several ids reports only the earliest.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

/**
 * Instances come only from bind, so every field is set and non-null once construction succeeds.
 */
public final class ListItemNavDrawerProfileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listItemNavDrawerProfileListAcctName;

  @NonNull
  public final TextView listItemNavDrawerProfileListCustName;

  @NonNull
  public final TextView listItemNavDrawerProfileListEmployeeId;

  private ListItemNavDrawerProfileListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listItemNavDrawerProfileListAcctName,
      @NonNull TextView listItemNavDrawerProfileListCustName,
      @NonNull TextView listItemNavDrawerProfileListEmployeeId) {
    this.rootView = rootView;
    this.listItemNavDrawerProfileListAcctName = listItemNavDrawerProfileListAcctName;
    this.listItemNavDrawerProfileListCustName = listItemNavDrawerProfileListCustName;
    this.listItemNavDrawerProfileListEmployeeId = listItemNavDrawerProfileListEmployeeId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavDrawerProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavDrawerProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params and
    // returns this layout's root. attachToParent true needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.list_item_nav_drawer_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavDrawerProfileListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_item_nav_drawer_profile_list_acct_name;
      TextView listItemNavDrawerProfileListAcctName = ViewBindings.findChildViewById(rootView, id);
      if (listItemNavDrawerProfileListAcctName == null) {
        break missingId;
      }

      id = R.id.list_item_nav_drawer_profile_list_cust_name;
      TextView listItemNavDrawerProfileListCustName = ViewBindings.findChildViewById(rootView, id);
      if (listItemNavDrawerProfileListCustName == null) {
        break missingId;
      }

      id = R.id.list_item_nav_drawer_profile_list_employee_id;
      TextView listItemNavDrawerProfileListEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (listItemNavDrawerProfileListEmployeeId == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a FrameLayout.
      return new ListItemNavDrawerProfileListBinding((FrameLayout) rootView,
          listItemNavDrawerProfileListAcctName, listItemNavDrawerProfileListCustName,
          listItemNavDrawerProfileListEmployeeId);
    }
    // getResourceName yields a package:type/entry name. A missing cust_name child therefore gives
    // a message ending in id/list_item_nav_drawer_profile_list_cust_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
