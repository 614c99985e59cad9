/*
 * Binds the wheel_text_item_luggage_passenger layout, whose root is itself the only view, a
 * TrRobotoTextView. The root field and the text view field hold the same object; both inflate
 * overloads reach bind, which performs no ID lookups.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class WheelTextItemLuggagePassengerBinding implements ViewBinding {
  @NonNull
  private final TrRobotoTextView rootView;

  @NonNull
  public final TrRobotoTextView wheelTextItemTextview;

  private WheelTextItemLuggagePassengerBinding(@NonNull TrRobotoTextView rootView,
      @NonNull TrRobotoTextView wheelTextItemTextview) {
    this.rootView = rootView;
    this.wheelTextItemTextview = wheelTextItemTextview;
  }

  @Override
  @NonNull
  public TrRobotoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelTextItemLuggagePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelTextItemLuggagePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the text view comes back rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wheel_text_item_luggage_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelTextItemLuggagePassengerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by ID is done: the root is taken as the text view. A root of any other type throws
    // a ClassCastException.
    TrRobotoTextView wheelTextItemTextview = (TrRobotoTextView) rootView;

    return new WheelTextItemLuggagePassengerBinding((TrRobotoTextView) rootView,
        wheelTextItemTextview);
  }
}
