/*
 * Binds the eta_circle resource, whose LinearLayout root is stored twice, as rootView and as
 * etaLayoutPin, beside one required descendant LinearLayout. inflate turns the resource into views
 * and passes the root to bind, which alone calls the private constructor.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class EtaCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout etaLayoutPin;

  @NonNull
  public final LinearLayout etaTextWrapper;

  private EtaCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout etaLayoutPin,
      @NonNull LinearLayout etaTextWrapper) {
    this.rootView = rootView;
    this.etaLayoutPin = etaLayoutPin;
    this.etaTextWrapper = etaTextWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtaCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtaCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root; attaching with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.eta_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtaCircleBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // Taken by casting the root, since the descendant lookup skips the root view. A root that is
      // not a LinearLayout throws ClassCastException here before any id is checked.
      LinearLayout etaLayoutPin = (LinearLayout) rootView;

      id = R.id.eta_text_wrapper;
      LinearLayout etaTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etaTextWrapper == null) {
        break missingId;
      }

      return new EtaCircleBinding((LinearLayout) rootView, etaLayoutPin, etaTextWrapper);
    }
    // Reached only when eta_text_wrapper is absent below the root; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
