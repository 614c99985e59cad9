/*
 * Binds the rs_passenger_luggage_layout resource, whose root is a LinearLayout, to four
 * TrRobotoTextView fields. bind looks each one up under the root and constructs the binding only
 * when all four exist; both inflate overloads reach it after inflating.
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
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class RsPassengerLuggageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrRobotoTextView rsLuggageLabel;

  @NonNull
  public final TrRobotoTextView rsLuggageValue;

  @NonNull
  public final TrRobotoTextView rsPassengerLabel;

  @NonNull
  public final TrRobotoTextView rsPassengerValue;

  private RsPassengerLuggageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TrRobotoTextView rsLuggageLabel, @NonNull TrRobotoTextView rsLuggageValue,
      @NonNull TrRobotoTextView rsPassengerLabel, @NonNull TrRobotoTextView rsPassengerValue) {
    this.rootView = rootView;
    this.rsLuggageLabel = rsLuggageLabel;
    this.rsLuggageValue = rsLuggageValue;
    this.rsPassengerLabel = rsPassengerLabel;
    this.rsPassengerValue = rsPassengerValue;
  }

  /**
   * Returns the inflated or bound root unchanged; the four fields are views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsPassengerLuggageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsPassengerLuggageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding manually keeps a single path into bind whether or
    // not the caller wants the root attached.
    View root = inflater.inflate(R.layout.rs_passenger_luggage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsPassengerLuggageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if rs_luggage_value is absent, the first lookup succeeds, the second breaks out
    // with id set to R.id.rs_luggage_value, and the later two are never tried.
    missingId: {
      id = R.id.rs_luggage_label;
      TrRobotoTextView rsLuggageLabel = ViewBindings.findChildViewById(rootView, id);
      if (rsLuggageLabel == null) {
        break missingId;
      }

      id = R.id.rs_luggage_value;
      TrRobotoTextView rsLuggageValue = ViewBindings.findChildViewById(rootView, id);
      if (rsLuggageValue == null) {
        break missingId;
      }

      id = R.id.rs_passenger_label;
      TrRobotoTextView rsPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (rsPassengerLabel == null) {
        break missingId;
      }

      id = R.id.rs_passenger_value;
      TrRobotoTextView rsPassengerValue = ViewBindings.findChildViewById(rootView, id);
      if (rsPassengerValue == null) {
        break missingId;
      }

      return new RsPassengerLuggageLayoutBinding((LinearLayout) rootView, rsLuggageLabel,
          rsLuggageValue, rsPassengerLabel, rsPassengerValue);
    }
    // getResourceName yields the package-qualified name, such as
    // com.sellarel.jlimomapprototype:id/rs_luggage_value, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
