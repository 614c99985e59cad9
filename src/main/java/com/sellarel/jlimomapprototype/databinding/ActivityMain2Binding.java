/*
 * Binds the activity_main2 layout. Its DrawerLayout root holds a smooth progress bar, a block
 * view, the shared toolbar include, a RelativeLayout and two FrameLayout containers. bind finds
 * each child by id in order and wraps the include in ToolbarLayoutBinding. It throws a
 * NullPointerException that names the first missing id. The drawer is not looked up: it is the
 * root itself, so rootView and drawerLayout hold the same object.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SmoothProgressBar activityMainProgressBar;

  @NonNull
  public final View blockView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  @NonNull
  public final RelativeLayout reservationActivityRootRl;

  @NonNull
  public final FrameLayout reservationFragment;

  @NonNull
  public final FrameLayout shuttleFragment;

  private ActivityMain2Binding(@NonNull DrawerLayout rootView,
      @NonNull SmoothProgressBar activityMainProgressBar, @NonNull View blockView,
      @NonNull DrawerLayout drawerLayout, @NonNull ToolbarLayoutBinding primaryToolbarLayout,
      @NonNull RelativeLayout reservationActivityRootRl,
      @NonNull FrameLayout reservationFragment, @NonNull FrameLayout shuttleFragment) {
    this.rootView = rootView;
    this.activityMainProgressBar = activityMainProgressBar;
    this.blockView = blockView;
    this.drawerLayout = drawerLayout;
    this.primaryToolbarLayout = primaryToolbarLayout;
    this.reservationActivityRootRl = reservationActivityRootRl;
    this.reservationFragment = reservationFragment;
    this.shuttleFragment = shuttleFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's DrawerLayout root; attaching
    // to parent happens only below.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main_progress_bar;
      SmoothProgressBar activityMainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainProgressBar == null) {
        break missingId;
      }

      id = R.id.block_view;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      // The drawer comes from casting the root instead of an id lookup, so no id is set and no
      // break can name it. A root of another type throws ClassCastException here, before the
      // toolbar lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id must be reassigned here because the drawer step left it at R.id.block_view; otherwise a
      // missing include would be reported under the block view's name.
      id = R.id.primary_toolbar_layout;
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      id = R.id.reservation_activity_root_rl;
      RelativeLayout reservationActivityRootRl = ViewBindings.findChildViewById(rootView, id);
      if (reservationActivityRootRl == null) {
        break missingId;
      }

      id = R.id.reservation_fragment;
      FrameLayout reservationFragment = ViewBindings.findChildViewById(rootView, id);
      if (reservationFragment == null) {
        break missingId;
      }

      id = R.id.shuttle_fragment;
      FrameLayout shuttleFragment = ViewBindings.findChildViewById(rootView, id);
      if (shuttleFragment == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same DrawerLayout passed as
      // drawerLayout.
      return new ActivityMain2Binding((DrawerLayout) rootView, activityMainProgressBar, blockView,
          drawerLayout, binding_primaryToolbarLayout, reservationActivityRootRl, reservationFragment,
          shuttleFragment);
    }
    // Example: with reservation_fragment missing, the lookups through reservation_activity_root_rl
    // succeed and the message names reservation_fragment. shuttle_fragment is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
