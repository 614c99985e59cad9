/*
 * Binds the spinner_text_item layout, whose root view is a TrRobotoTextView, so
 * spinnerTextItemTextview and getRoot return the same instance. Inflation goes through bind, which
 * does no child lookups: it rejects a null root and casts it.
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

public final class SpinnerTextItemBinding implements ViewBinding {
  @NonNull
  private final TrRobotoTextView rootView;

  @NonNull
  public final TrRobotoTextView spinnerTextItemTextview;

  private SpinnerTextItemBinding(@NonNull TrRobotoTextView rootView,
      @NonNull TrRobotoTextView spinnerTextItemTextview) {
    this.rootView = rootView;
    this.spinnerTextItemTextview = spinnerTextItemTextview;
  }

  @Override
  @NonNull
  public TrRobotoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.spinner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextItemBinding bind(@NonNull View rootView) {
    // Null is rejected up front with message rootView because casting null succeeds. Without this
    // check, the holder would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TrRobotoTextView spinnerTextItemTextview = (TrRobotoTextView) rootView;

    return new SpinnerTextItemBinding((TrRobotoTextView) rootView, spinnerTextItemTextview);
  }
}
