/*
 * Binds the wheel_text_item layout, whose single view is a TrRobotoTextView acting as both the
 * root and the exposed text view. Inflation and direct binding both end in bind, which only checks
 * for null and casts.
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

public final class WheelTextItemBinding implements ViewBinding {
  @NonNull
  private final TrRobotoTextView rootView;

  @NonNull
  public final TrRobotoTextView wheelTextItemTextview;

  private WheelTextItemBinding(@NonNull TrRobotoTextView rootView,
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
  public static WheelTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelTextItemBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no child lookup here that would detect a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the text view; a root of another type fails this cast with a
    // ClassCastException.
    TrRobotoTextView wheelTextItemTextview = (TrRobotoTextView) rootView;

    return new WheelTextItemBinding((TrRobotoTextView) rootView, wheelTextItemTextview);
  }
}
