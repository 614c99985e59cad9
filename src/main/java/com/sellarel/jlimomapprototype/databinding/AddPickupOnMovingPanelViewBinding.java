/*
 * Binds the add_pickup_on_moving_panel_view layout, a LinearLayout holding an icon and two text
 * views. The inflate overloads create the tree and pass it to bind. bind requires all three
 * children, in a fixed order, before calling the private constructor. The first missing child
 * stops binding with an exception that names its id.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class AddPickupOnMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPickupOnMovingPanelIcon;

  @NonNull
  public final TrTextView addPickupOnMovingPanelText;

  @NonNull
  public final TrTextView addPickupOnMovingPanelTitle;

  private AddPickupOnMovingPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPickupOnMovingPanelIcon, @NonNull TrTextView addPickupOnMovingPanelText,
      @NonNull TrTextView addPickupOnMovingPanelTitle) {
    this.rootView = rootView;
    this.addPickupOnMovingPanelIcon = addPickupOnMovingPanelIcon;
    this.addPickupOnMovingPanelText = addPickupOnMovingPanelText;
    this.addPickupOnMovingPanelTitle = addPickupOnMovingPanelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPickupOnMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPickupOnMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.add_pickup_on_moving_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPickupOnMovingPanelViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then text, then title; the first null leaves the block with id still set.
    // For example, if text and title are both absent, the message names only
    // add_pickup_on_moving_panel_text.
    missingId: {
      id = R.id.add_pickup_on_moving_panel_icon;
      ImageView addPickupOnMovingPanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPickupOnMovingPanelIcon == null) {
        break missingId;
      }

      id = R.id.add_pickup_on_moving_panel_text;
      TrTextView addPickupOnMovingPanelText = ViewBindings.findChildViewById(rootView, id);
      if (addPickupOnMovingPanelText == null) {
        break missingId;
      }

      id = R.id.add_pickup_on_moving_panel_title;
      TrTextView addPickupOnMovingPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPickupOnMovingPanelTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AddPickupOnMovingPanelViewBinding((LinearLayout) rootView,
          addPickupOnMovingPanelIcon, addPickupOnMovingPanelText, addPickupOnMovingPanelTitle);
    }
    // Only reached after a failed lookup; the message gets the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
