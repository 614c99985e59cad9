/*
 * Holds typed references to the four id'd views of a progress_bar_custom_layout tree, whose root
 * is a RelativeLayout. inflate builds the tree and hands its root to bind, which finds each child
 * in order and constructs the holder, or throws naming the first id not found.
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

public final class ProgressBarCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TrTextView progressCountdown;

  @NonNull
  public final ProgressBar progressProgressbar;

  @NonNull
  public final TrTextView progressTextview;

  private ProgressBarCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressContainer, @NonNull TrTextView progressCountdown,
      @NonNull ProgressBar progressProgressbar, @NonNull TrTextView progressTextview) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressCountdown = progressCountdown;
    this.progressProgressbar = progressProgressbar;
    this.progressTextview = progressTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attaching happens below,
    // and only if asked.
    View root = inflater.inflate(R.layout.progress_bar_custom_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below names the last id tried.
    int id;
    missingId: {
      id = R.id.progress_container;
      // Looked up by id like the other children and cast to RelativeLayout at the assignment, so a
      // view of another type under this id throws ClassCastException instead of reaching the
      // missing-view error.
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_countdown;
      TrTextView progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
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

      // Reached only when all four lookups succeeded; rootView must be a RelativeLayout or this
      // cast throws.
      return new ProgressBarCustomLayoutBinding((RelativeLayout) rootView, progressContainer,
          progressCountdown, progressProgressbar, progressTextview);
    }
    // For example, if progress_container and progress_countdown are found but progress_progressbar
    // is not, id is R.id.progress_progressbar, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
