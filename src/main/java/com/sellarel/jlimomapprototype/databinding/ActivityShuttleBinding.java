/*
 * Gives typed access to the views of the activity_shuttle layout, whose root is a DrawerLayout.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each required child
 * by id, wraps the included toolbar in its own ToolbarLayoutBinding, and only then calls the
 * private constructor. If a required child is missing, binding stops with an exception that names
 * its id.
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

public final class ActivityShuttleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SmoothProgressBar activityMainProgressBar;

  /**
   * Same object as the root: bind fills this by casting rootView, not by a child lookup, so it
   * always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout shuttleActivityRootRl;

  @NonNull
  public final FrameLayout shuttleFragment;

  /**
   * Holds the included toolbar wrapped by ToolbarLayoutBinding.bind, not the raw child view.
   */
  @NonNull
  public final ToolbarLayoutBinding shuttlePrimaryToolbarLayout;

  private ActivityShuttleBinding(@NonNull DrawerLayout rootView,
      @NonNull SmoothProgressBar activityMainProgressBar, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout shuttleActivityRootRl, @NonNull FrameLayout shuttleFragment,
      @NonNull ToolbarLayoutBinding shuttlePrimaryToolbarLayout) {
    this.rootView = rootView;
    this.activityMainProgressBar = activityMainProgressBar;
    this.drawerLayout = drawerLayout;
    this.shuttleActivityRootRl = shuttleActivityRootRl;
    this.shuttleFragment = shuttleFragment;
    this.shuttlePrimaryToolbarLayout = shuttlePrimaryToolbarLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent is passed only so the root's layout params are created.
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuttleBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the message below names the view that failed. For
    // example, a missing fragment container means the progress bar and root layout were found
    // first, and shuttle_fragment is the id reported.
    int id;
    missingId: {
      id = R.id.activity_main_progress_bar;
      SmoothProgressBar activityMainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainProgressBar == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged. A root that is not a DrawerLayout throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.shuttle_activity_root_rl;
      RelativeLayout shuttleActivityRootRl = ViewBindings.findChildViewById(rootView, id);
      if (shuttleActivityRootRl == null) {
        break missingId;
      }

      id = R.id.shuttle_fragment;
      FrameLayout shuttleFragment = ViewBindings.findChildViewById(rootView, id);
      if (shuttleFragment == null) {
        break missingId;
      }

      id = R.id.shuttle_primary_toolbar_layout;
      View shuttlePrimaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (shuttlePrimaryToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_shuttlePrimaryToolbarLayout = ToolbarLayoutBinding.bind(shuttlePrimaryToolbarLayout);

      return new ActivityShuttleBinding((DrawerLayout) rootView, activityMainProgressBar,
          drawerLayout, shuttleActivityRootRl, shuttleFragment,
          binding_shuttlePrimaryToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
