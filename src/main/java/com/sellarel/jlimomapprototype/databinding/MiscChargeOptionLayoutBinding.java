/*
 * Wraps a row layout made of an icon view and a text label, and gives typed, non-null access to
 * both once they exist. Both inflate overloads build the view tree and pass it to bind. A caller
 * that already has the tree calls bind directly. bind looks up each child by id and builds the
 * holder, or throws an exception naming the first id it could not find.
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

public final class MiscChargeOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingView optionGridOptionIcon;

  @NonNull
  public final TrTextView optionGridOptionText;

  private MiscChargeOptionLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static MiscChargeOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscChargeOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step, so a call with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.misc_charge_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscChargeOptionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A failed lookup leaves id set to the view it was seeking before breaking out, so the code
    // after the block reports that exact view.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new MiscChargeOptionLayoutBinding((RelativeLayout) rootView, optionGridOptionIcon,
          optionGridOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
