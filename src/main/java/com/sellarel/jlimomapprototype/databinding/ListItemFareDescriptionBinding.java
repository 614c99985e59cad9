/*
 * Holds the description and value text views of one inflated list_item_fare_description row, with
 * a RelativeLayout root. Each inflate overload builds the tree and calls bind. bind finds both
 * views by id before the private constructor runs, so an instance always has both set.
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
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemFareDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView liFdDescription;

  @NonNull
  public final TrTextView liFdValue;

  private ListItemFareDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView liFdDescription, @NonNull TrTextView liFdValue) {
    this.rootView = rootView;
    this.liFdDescription = liFdDescription;
    this.liFdValue = liFdValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFareDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFareDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_fare_description, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate, so bind still receives the row root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFareDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.li_fd_description;
      TrTextView liFdDescription = ViewBindings.findChildViewById(rootView, id);
      if (liFdDescription == null) {
        break missingId;
      }

      // Reached only once liFdDescription was found; if li_fd_value is missing, id now holds it
      // and the break sends that name into the exception.
      id = R.id.li_fd_value;
      TrTextView liFdValue = ViewBindings.findChildViewById(rootView, id);
      if (liFdValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ListItemFareDescriptionBinding((RelativeLayout) rootView, liFdDescription,
          liFdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
