/*
 * Binds the loading_spinner_view layout, a ConstraintLayout root holding a background View and a
 * ProgressBar, to typed fields. The root appears twice, as the private rootView and as the public
 * loadingOverlay, both holding the same instance. Both inflate overloads end in bind, which finds
 * the two children by id and throws with the first missing id's name.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class LoadingSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final ProgressBar loadingSpinnerId;

  private LoadingSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundOverlay, @NonNull ConstraintLayout loadingOverlay,
      @NonNull ProgressBar loadingSpinnerId) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.loadingOverlay = loadingOverlay;
    this.loadingSpinnerId = loadingSpinnerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root, not parent. addView on a
    // null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSpinnerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root that serves as the loading
      // overlay is cast directly. id stays at background_overlay, so this step has no missing-id
      // case.
      ConstraintLayout loadingOverlay = (ConstraintLayout) rootView;

      id = R.id.loading_spinner_id;
      ProgressBar loadingSpinnerId = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerId == null) {
        break missingId;
      }

      return new LoadingSpinnerViewBinding((ConstraintLayout) rootView, backgroundOverlay,
          loadingOverlay, loadingSpinnerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
