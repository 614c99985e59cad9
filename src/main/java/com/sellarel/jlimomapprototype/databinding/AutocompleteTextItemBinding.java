/*
 * Wraps the autocomplete item layout, whose root is itself the text view. No child lookup is
 * needed, and both fields refer to the same object.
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

public final class AutocompleteTextItemBinding implements ViewBinding {
  @NonNull
  private final TrRobotoTextView rootView;

  @NonNull
  public final TrRobotoTextView autocompleteTextItem;

  private AutocompleteTextItemBinding(@NonNull TrRobotoTextView rootView,
      @NonNull TrRobotoTextView autocompleteTextItem) {
    this.rootView = rootView;
    this.autocompleteTextItem = autocompleteTextItem;
  }

  @Override
  @NonNull
  public TrRobotoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return AutocompleteTextItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated item itself, not parent, so it can
    // be cast to the text view type in bind.
    View root = inflater.inflate(R.layout.autocomplete_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AutocompleteTextItemBinding.bind(root);
  }

  @NonNull
  public static AutocompleteTextItemBinding bind(@NonNull View rootView) {
    // The cast below would let null through into both non-null fields, so null is rejected here
    // with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item, so a layout whose top view is of another type throws
    // ClassCastException here.
    TrRobotoTextView autocompleteTextItem = (TrRobotoTextView) rootView;

    return new AutocompleteTextItemBinding((TrRobotoTextView) rootView, autocompleteTextItem);
  }
}
