/*
 * Keeps references to the views of one inflated list_item_affiliate row: five are looked up by id,
 * and one, listItemAffiliate, is the root itself. The inflate overloads build the tree and pass
 * its root to bind, which checks each lookup in turn and only then calls the private constructor.
 * An existing binding therefore has every field non-null, and listItemAffiliate and getRoot()
 * return the same object.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemAffiliateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView affIconView;

  @NonNull
  public final RelativeLayout iconAffPlaceholder;

  @NonNull
  public final RelativeLayout listItemAffiliate;

  @NonNull
  public final TextView placeHolderAffTv;

  @NonNull
  public final TrTextView tvAffiliateName;

  @NonNull
  public final TrTextView tvState;

  private ListItemAffiliateBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView affIconView, @NonNull RelativeLayout iconAffPlaceholder,
      @NonNull RelativeLayout listItemAffiliate, @NonNull TextView placeHolderAffTv,
      @NonNull TrTextView tvAffiliateName, @NonNull TrTextView tvState) {
    this.rootView = rootView;
    this.affIconView = affIconView;
    this.iconAffPlaceholder = iconAffPlaceholder;
    this.listItemAffiliate = listItemAffiliate;
    this.placeHolderAffTv = placeHolderAffTv;
    this.tvAffiliateName = tvAffiliateName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the add below is what attaches the row when
    // asked.
    View root = inflater.inflate(R.layout.list_item_affiliate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAffiliateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.aff_icon_view;
      IconView affIconView = ViewBindings.findChildViewById(rootView, id);
      if (affIconView == null) {
        break missingId;
      }

      id = R.id.icon_aff_placeholder;
      RelativeLayout iconAffPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (iconAffPlaceholder == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout listItemAffiliate = (RelativeLayout) rootView;

      // The remaining three lookups follow the same rule: the first null leaves id on that view
      // and jumps to the error below.
      id = R.id.place_holder_aff_tv;
      TextView placeHolderAffTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderAffTv == null) {
        break missingId;
      }

      id = R.id.tvAffiliateName;
      TrTextView tvAffiliateName = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliateName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TrTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ListItemAffiliateBinding((RelativeLayout) rootView, affIconView,
          iconAffPlaceholder, listItemAffiliate, placeHolderAffTv, tvAffiliateName, tvState);
    }
    // Only a break reaches here, because the block ends in a return; the name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
