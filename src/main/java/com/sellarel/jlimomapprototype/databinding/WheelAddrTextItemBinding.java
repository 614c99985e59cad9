/*
 * Binds the wheel_addr_text_item layout, whose root is itself a TrRobotoTextView, so there are no
 * children to look up. The root field and the text view field end up referring to the same object,
 * and both inflate paths reach bind.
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

public final class WheelAddrTextItemBinding implements ViewBinding {
  @NonNull
  private final TrRobotoTextView rootView;

  @NonNull
  public final TrRobotoTextView wheelTextItemTextview;

  private WheelAddrTextItemBinding(@NonNull TrRobotoTextView rootView,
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
  public static WheelAddrTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelAddrTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_addr_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelAddrTextItemBinding bind(@NonNull View rootView) {
    // Checked here by hand because no lookup runs that would otherwise report a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, not a child found by ID. A root of any other type throws a
    // ClassCastException here.
    TrRobotoTextView wheelTextItemTextview = (TrRobotoTextView) rootView;

    return new WheelAddrTextItemBinding((TrRobotoTextView) rootView, wheelTextItemTextview);
  }
}
