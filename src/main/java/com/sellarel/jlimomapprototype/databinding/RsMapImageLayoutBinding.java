/*
 * Binds the rs_map_image_layout resource, a RelativeLayout root holding an ImageView and a
 * ProgressBar, and exposes those children as public final fields. Both inflate overloads funnel
 * into bind, the only caller of the private constructor, so an instance exists only after every
 * required child has been found.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class RsMapImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rsMapImage;

  @NonNull
  public final ProgressBar rsMapProgress;

  private RsMapImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rsMapImage,
      @NonNull ProgressBar rsMapProgress) {
    this.rootView = rootView;
    this.rsMapImage = rsMapImage;
    this.rsMapProgress = rsMapProgress;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsMapImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsMapImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.rs_map_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsMapImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id naming that view.
    missingId: {
      id = R.id.rs_map_image;
      ImageView rsMapImage = ViewBindings.findChildViewById(rootView, id);
      if (rsMapImage == null) {
        break missingId;
      }

      id = R.id.rs_map_progress;
      ProgressBar rsMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (rsMapProgress == null) {
        break missingId;
      }

      return new RsMapImageLayoutBinding((RelativeLayout) rootView, rsMapImage, rsMapProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
