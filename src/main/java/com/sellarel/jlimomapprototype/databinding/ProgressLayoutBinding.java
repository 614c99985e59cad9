/*
 * Holds typed references to the six id'd views of a progress_layout tree, whose root is a
 * RelativeLayout. Alongside the container, countdown, bar and text, it exposes a second fading
 * container and its text. inflate builds the tree and hands the root to bind, which resolves every
 * child in a fixed order and either constructs the holder or throws naming the first absent id.
 * Four of its ids also appear in ProgressBarCustomLayoutBinding; the lookups search only the root
 * given to bind, so the two bindings do not interfere.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TrTextView progressCountdown;

  /**
   * Found by its own id, progress_fading_container, so it is a distinct lookup from
   * progressContainer even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout progressFadingContainer;

  @NonNull
  public final TrTextView progressFadingTv;

  @NonNull
  public final ProgressBar progressProgressbar;

  @NonNull
  public final TrTextView progressTextview;

  /**
   * Private; bind calls it only after all six lookups returned views, which keeps every field
   * non-null.
   */
  private ProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressContainer, @NonNull TrTextView progressCountdown,
      @NonNull RelativeLayout progressFadingContainer, @NonNull TrTextView progressFadingTv,
      @NonNull ProgressBar progressProgressbar, @NonNull TrTextView progressTextview) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressCountdown = progressCountdown;
    this.progressFadingContainer = progressFadingContainer;
    this.progressFadingTv = progressFadingTv;
    this.progressProgressbar = progressProgressbar;
    this.progressTextview = progressTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater shape layout params for that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below names the last id tried.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only the final return leaves
    // it normally, so the holder is never built with a missing view.
    missingId: {
      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_countdown;
      TrTextView progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      // The two fading views are checked third and fourth, so a layout lacking both reports only
      // progress_fading_container.
      id = R.id.progress_fading_container;
      RelativeLayout progressFadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressFadingContainer == null) {
        break missingId;
      }

      id = R.id.progress_fading_tv;
      TrTextView progressFadingTv = ViewBindings.findChildViewById(rootView, id);
      if (progressFadingTv == null) {
        break missingId;
      }

      id = R.id.progress_progressbar;
      ProgressBar progressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_textview;
      TrTextView progressTextview = ViewBindings.findChildViewById(rootView, id);
      if (progressTextview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after every
      // child was already found.
      return new ProgressLayoutBinding((RelativeLayout) rootView, progressContainer,
          progressCountdown, progressFadingContainer, progressFadingTv, progressProgressbar,
          progressTextview);
    }
    // getResourceName gives the package:type/entry name of the id that failed, such as one ending
    // in id/progress_fading_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
