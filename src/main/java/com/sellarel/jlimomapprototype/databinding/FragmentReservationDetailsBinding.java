/*
 * Binds the reservation-details layout, which exposes only its RelativeLayout root and has no
 * child views to look up. The inflate overloads feed bind exactly as the other bindings here do.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellarel.jlimomapprototype.R;

public final class FragmentReservationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentReservationDetailsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the layout's root, not the parent, is returned and
    // bound; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-null view of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReservationDetailsBinding((RelativeLayout) rootView);
  }
}
