/*
 * Gives typed access to the views of the reservation_option_layout resource. inflate builds the
 * view tree and hands its root to bind, which finds an icon SettingView and a TrTextView under
 * that root and stores them with the root in an object that cannot be changed. A missing child
 * makes bind throw, so callers never get a partly filled object.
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
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ReservationOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingView optionGridOptionIcon;

  @NonNull
  public final TrTextView optionGridOptionText;

  private ReservationOptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingView optionGridOptionIcon, @NonNull TrTextView optionGridOptionText) {
    this.rootView = rootView;
    this.optionGridOptionIcon = optionGridOptionIcon;
    this.optionGridOptionText = optionGridOptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attachToRoot is false.
    // Attaching is left to the explicit addView below, so the view is added once at most.
    View root = inflater.inflate(R.layout.reservation_option_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.option_grid_option_icon;
      SettingView optionGridOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionGridOptionIcon == null) {
        break missingId;
      }

      id = R.id.option_grid_option_text;
      TrTextView optionGridOptionText = ViewBindings.findChildViewById(rootView, id);
      if (optionGridOptionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type ends in a ClassCastException here,
      // after both children were found.
      return new ReservationOptionLayoutBinding((RelativeLayout) rootView, optionGridOptionIcon,
          optionGridOptionText);
    }
    // This is reached only through a break, so id holds the first lookup that failed. If both
    // children are absent, the icon is checked first and its name, of the form
    // package:id/option_grid_option_icon, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
