/*
 * Binds a panel layout whose only tracked view is its FrameLayout root, so binding performs no
 * child lookups and cannot fail on a missing id. Inflation follows the same path as the other
 * holders: build the tree, attach it if asked, then call bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellarel.jlimomapprototype.R;

public final class PreferredDriverMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferredDriverMovingPanelViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredDriverMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredDriverMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferred_driver_moving_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredDriverMovingPanelViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail immediately with the message "rootView", since the
    // @NonNull annotation does not enforce anything at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    return new PreferredDriverMovingPanelViewBinding((FrameLayout) rootView);
  }
}
