/*
 * Exposes the seven named child views of one inflated list_item_carclass_2 row, with a
 * LinearLayout as root. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only when all seven
 * were found. Instances are therefore complete from the start, and the final fields keep the same
 * views for the binding's life.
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

public final class ListItemCarclass2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout liCarclass2CarclassNameContainer;

  @NonNull
  public final TrRobotoTextView liCarclass2CarpriceTextview;

  @NonNull
  public final IconView liCarclass2IconIconview;

  @NonNull
  public final TrRobotoTextView liCarclass2LuggCapacityTv;

  @NonNull
  public final IconView liCarclass2MoreInfo;

  @NonNull
  public final TrRobotoTextView liCarclass2NameTextview;

  @NonNull
  public final TrRobotoTextView liCarclass2PassCapacityTv;

  /**
   * Stores each view as given with no checks; only bind calls it.
   */
  private ListItemCarclass2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liCarclass2CarclassNameContainer,
      @NonNull TrRobotoTextView liCarclass2CarpriceTextview,
      @NonNull IconView liCarclass2IconIconview, @NonNull TrRobotoTextView liCarclass2LuggCapacityTv,
      @NonNull IconView liCarclass2MoreInfo, @NonNull TrRobotoTextView liCarclass2NameTextview,
      @NonNull TrRobotoTextView liCarclass2PassCapacityTv) {
    this.rootView = rootView;
    this.liCarclass2CarclassNameContainer = liCarclass2CarclassNameContainer;
    this.liCarclass2CarpriceTextview = liCarclass2CarpriceTextview;
    this.liCarclass2IconIconview = liCarclass2IconIconview;
    this.liCarclass2LuggCapacityTv = liCarclass2LuggCapacityTv;
    this.liCarclass2MoreInfo = liCarclass2MoreInfo;
    this.liCarclass2NameTextview = liCarclass2NameTextview;
    this.liCarclass2PassCapacityTv = liCarclass2PassCapacityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored, so the caller gets the concrete type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ListItemCarclass2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: the row comes back detached, for the caller to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarclass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root; passing parent lets the inflater generate
    // layout params for that container.
    View root = inflater.inflate(R.layout.list_item_carclass_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarclass2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Control leaves this block either through the return at its end or through a break. Only a
    // break leads to the exception, with id left on the lookup that failed.
    missingId: {
      id = R.id.li_carclass_2_carclass_name_container;
      RelativeLayout liCarclass2CarclassNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2CarclassNameContainer == null) {
        break missingId;
      }

      id = R.id.li_carclass_2_carprice_textview;
      TrRobotoTextView liCarclass2CarpriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2CarpriceTextview == null) {
        break missingId;
      }

      id = R.id.li_carclass_2_icon_iconview;
      IconView liCarclass2IconIconview = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2IconIconview == null) {
        break missingId;
      }

      // Example: if the layout lacks li_carclass_2_lugg_capacity_tv but has the rest, the three
      // lookups above succeed and this one breaks. The message names that id, and the later views
      // are never looked for.
      id = R.id.li_carclass_2_lugg_capacity_tv;
      TrRobotoTextView liCarclass2LuggCapacityTv = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2LuggCapacityTv == null) {
        break missingId;
      }

      id = R.id.li_carclass_2_more_info;
      IconView liCarclass2MoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2MoreInfo == null) {
        break missingId;
      }

      id = R.id.li_carclass_2_name_textview;
      TrRobotoTextView liCarclass2NameTextview = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2NameTextview == null) {
        break missingId;
      }

      id = R.id.li_carclass_2_pass_capacity_tv;
      TrRobotoTextView liCarclass2PassCapacityTv = ViewBindings.findChildViewById(rootView, id);
      if (liCarclass2PassCapacityTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemCarclass2Binding((LinearLayout) rootView,
          liCarclass2CarclassNameContainer, liCarclass2CarpriceTextview, liCarclass2IconIconview,
          liCarclass2LuggCapacityTv, liCarclass2MoreInfo, liCarclass2NameTextview,
          liCarclass2PassCapacityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
