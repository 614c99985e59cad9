/*
 * Binds the rs_reservation_options_layout resource, a RelativeLayout root holding a
 * CornerMarkButton and two LinearLayouts, and exposes them as public final fields. inflate creates
 * the tree and defers to bind, which only constructs the binding after resolving all three ids and
 * otherwise throws naming the first missing one.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.CornerMarkButton;

public final class RsReservationOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerMarkButton rsCarTypeBtn;

  @NonNull
  public final LinearLayout rsCarTypeDivider;

  @NonNull
  public final LinearLayout rsCarTypePassengerluggageLayout;

  private RsReservationOptionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerMarkButton rsCarTypeBtn, @NonNull LinearLayout rsCarTypeDivider,
      @NonNull LinearLayout rsCarTypePassengerluggageLayout) {
    this.rootView = rootView;
    this.rsCarTypeBtn = rsCarTypeBtn;
    this.rsCarTypeDivider = rsCarTypeDivider;
    this.rsCarTypePassengerluggageLayout = rsCarTypePassengerluggageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsReservationOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsReservationOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is applied manually so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.rs_reservation_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsReservationOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rs_car_type_btn;
      CornerMarkButton rsCarTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rsCarTypeBtn == null) {
        break missingId;
      }

      id = R.id.rs_car_type_divider;
      LinearLayout rsCarTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (rsCarTypeDivider == null) {
        break missingId;
      }

      // Last of the three lookups; reaching it means the button and divider were both found.
      id = R.id.rs_car_type_passengerluggage_layout;
      LinearLayout rsCarTypePassengerluggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rsCarTypePassengerluggageLayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast throws ClassCastException for any other root
      // type.
      return new RsReservationOptionsLayoutBinding((RelativeLayout) rootView, rsCarTypeBtn,
          rsCarTypeDivider, rsCarTypePassengerluggageLayout);
    }
    // id still holds the lookup that failed, so the message names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
