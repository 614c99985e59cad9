/*
 * Binds the activity_fop_v2 layout, which exposes a frame container, a separator view and the
 * shared toolbar include under a RelativeLayout root. bind looks up the three children in order
 * and wraps the include in ToolbarLayoutBinding before it builds the binding. The first missing id
 * aborts with a NullPointerException that names it.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class ActivityFopV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container itself is referenced; views added into it later are not part of this
   * binding.
   */
  @NonNull
  public final FrameLayout faFrameLayout;

  /**
   * Typed as plain View, so the separator may be any view class in the layout.
   */
  @NonNull
  public final View faSepView;

  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  private ActivityFopV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout faFrameLayout, @NonNull View faSepView,
      @NonNull ToolbarLayoutBinding primaryToolbarLayout) {
    this.rootView = rootView;
    this.faFrameLayout = faFrameLayout;
    this.faSepView = faSepView;
    this.primaryToolbarLayout = primaryToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fop_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFopV2Binding bind(@NonNull View rootView) {
    int id;
    // Order decides only which id is reported. With both fa_sep_view and the include missing,
    // fa_sep_view is named because its check runs first.
    missingId: {
      id = R.id.fa_frame_layout;
      FrameLayout faFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (faFrameLayout == null) {
        break missingId;
      }

      id = R.id.fa_sep_view;
      View faSepView = ViewBindings.findChildViewById(rootView, id);
      if (faSepView == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new ActivityFopV2Binding((RelativeLayout) rootView, faFrameLayout, faSepView,
          binding_primaryToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
