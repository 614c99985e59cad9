/*
 * Binds the activity_terms layout, a RelativeLayout root with one required text view. inflate
 * builds the tree and passes it to bind. bind throws an exception naming the id if that child is
 * absent.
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
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child bind requires; it is found by id below the root.
   */
  @NonNull
  public final TrTextView reservationFragmentProgressBarText;

  private ActivityTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView reservationFragmentProgressBarText) {
    this.rootView = rootView;
    this.reservationFragmentProgressBarText = reservationFragmentProgressBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reservation_fragment_progress_bar_text;
      TrTextView reservationFragmentProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (reservationFragmentProgressBarText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityTermsBinding((RelativeLayout) rootView,
          reservationFragmentProgressBarText);
    }
    // Reached only when the lookup above returned null; the resource name of id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
