/*
 * Gives typed access to the views of the fragment_navigation_drawer layout. The inflate overloads
 * build the tree and pass it to bind; bind looks up six required descendants by id, throws on the
 * first one absent, and otherwise hands them with the RelativeLayout root to the private
 * constructor. Besides getRoot, the views are reached through public final fields that are set
 * once and never reassigned.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout menuDrawerHeaderRelativelayout;

  @NonNull
  public final ListView menuDrawerListview;

  @NonNull
  public final IconView ndCompanyLogo;

  @NonNull
  public final RelativeLayout ndContainer;

  @NonNull
  public final TrRobotoTextView ndCustNameTv;

  @NonNull
  public final ListView ndProfileListview;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout menuDrawerHeaderRelativelayout, @NonNull ListView menuDrawerListview,
      @NonNull IconView ndCompanyLogo, @NonNull RelativeLayout ndContainer,
      @NonNull TrRobotoTextView ndCustNameTv, @NonNull ListView ndProfileListview) {
    this.rootView = rootView;
    this.menuDrawerHeaderRelativelayout = menuDrawerHeaderRelativelayout;
    this.menuDrawerListview = menuDrawerListview;
    this.ndCompanyLogo = ndCompanyLogo;
    this.ndContainer = ndContainer;
    this.ndCustNameTv = ndCustNameTv;
    this.ndProfileListview = ndProfileListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView and skips rootView itself, so an id placed on the
   * root would count as missing.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_drawer_header_relativelayout;
      RelativeLayout menuDrawerHeaderRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerHeaderRelativelayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer_listview;
      ListView menuDrawerListview = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerListview == null) {
        break missingId;
      }

      id = R.id.nd_company_logo;
      IconView ndCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ndCompanyLogo == null) {
        break missingId;
      }

      id = R.id.nd_container;
      RelativeLayout ndContainer = ViewBindings.findChildViewById(rootView, id);
      if (ndContainer == null) {
        break missingId;
      }

      id = R.id.nd_cust_name_tv;
      TrRobotoTextView ndCustNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ndCustNameTv == null) {
        break missingId;
      }

      id = R.id.nd_profile_listview;
      ListView ndProfileListview = ViewBindings.findChildViewById(rootView, id);
      if (ndProfileListview == null) {
        break missingId;
      }

      // The cast ties bind to a RelativeLayout root; the two RelativeLayout fields come from
      // separate lookups below the root and are never the root itself.
      return new FragmentNavigationDrawerBinding((RelativeLayout) rootView,
          menuDrawerHeaderRelativelayout, menuDrawerListview, ndCompanyLogo, ndContainer,
          ndCustNameTv, ndProfileListview);
    }
    // id holds the lookup that failed; if nd_cust_name_tv were the first one absent, the message
    // would end in id/nd_cust_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
