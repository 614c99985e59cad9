/*
 * Wraps six named views of one inflated list_item_carclass row, whose root is a LinearLayout. The
 * inflate overloads build the tree and pass its root to bind, and bind looks up each view by id
 * before handing them to the private constructor. A binding that exists has every field set and
 * never reassigns one.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class ListItemCarclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carClassDialogWrapper;

  @NonNull
  public final RelativeLayout iconTitlePriceWrapper;

  @NonNull
  public final IconView liCarclassIconIconview;

  @NonNull
  public final TrRobotoTextView liCarclassNameTextview;

  @NonNull
  public final LinearLayout liCarclassOptionsContainerLl;

  @NonNull
  public final TrRobotoTextView liCarpriceTextview;

  /**
   * Reachable only from bind, so its arguments have already been found and are stored without
   * checks.
   */
  private ListItemCarclassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carClassDialogWrapper, @NonNull RelativeLayout iconTitlePriceWrapper,
      @NonNull IconView liCarclassIconIconview, @NonNull TrRobotoTextView liCarclassNameTextview,
      @NonNull LinearLayout liCarclassOptionsContainerLl,
      @NonNull TrRobotoTextView liCarpriceTextview) {
    this.rootView = rootView;
    this.carClassDialogWrapper = carClassDialogWrapper;
    this.iconTitlePriceWrapper = iconTitlePriceWrapper;
    this.liCarclassIconIconview = liCarclassIconIconview;
    this.liCarclassNameTextview = liCarclassNameTextview;
    this.liCarclassOptionsContainerLl = liCarclassOptionsContainerLl;
    this.liCarpriceTextview = liCarpriceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_carclass, parent, false);
    // Only an explicit true attaches the row, as parent's last child; inflate above never
    // attaches, so bind always gets the row root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarclassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Every lookup that returns null breaks here with id set to that view, so the exception below
    // always names the first missing view and never a later one.
    missingId: {
      id = R.id.car_class_dialog_wrapper;
      RelativeLayout carClassDialogWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carClassDialogWrapper == null) {
        break missingId;
      }

      id = R.id.icon_title_price_wrapper;
      RelativeLayout iconTitlePriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconTitlePriceWrapper == null) {
        break missingId;
      }

      // For example, if car_class_dialog_wrapper and icon_title_price_wrapper are found but this
      // icon is absent, id is li_carclass_icon_iconview when the break happens, and the three
      // later lookups are skipped.
      id = R.id.li_carclass_icon_iconview;
      IconView liCarclassIconIconview = ViewBindings.findChildViewById(rootView, id);
      if (liCarclassIconIconview == null) {
        break missingId;
      }

      id = R.id.li_carclass_name_textview;
      TrRobotoTextView liCarclassNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (liCarclassNameTextview == null) {
        break missingId;
      }

      id = R.id.li_carclass_options_container_ll;
      LinearLayout liCarclassOptionsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (liCarclassOptionsContainerLl == null) {
        break missingId;
      }

      id = R.id.li_carprice_textview;
      TrRobotoTextView liCarpriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (liCarpriceTextview == null) {
        break missingId;
      }

      // The cast happens last; a root of another type throws ClassCastException here even though
      // every child was found.
      return new ListItemCarclassBinding((LinearLayout) rootView, carClassDialogWrapper,
          iconTitlePriceWrapper, liCarclassIconIconview, liCarclassNameTextview,
          liCarclassOptionsContainerLl, liCarpriceTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the package:type/entry name from getResourceName
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
