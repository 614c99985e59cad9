/*
 * Gives typed access to a counter row made of a HorizontalPicker from the horizontalpicker library
 * and a TrTextView label. bind finds both under the RelativeLayout root and wraps them in a final
 * holder, and inflate creates that root from the layout resource first. Binding either finds both
 * views or throws.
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
import com.wefika.horizontalpicker.HorizontalPicker;

public final class RsCounterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalPicker rsCounterPicker;

  @NonNull
  public final TrTextView rsCounterText;

  private RsCounterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalPicker rsCounterPicker, @NonNull TrTextView rsCounterText) {
    this.rootView = rootView;
    this.rsCounterPicker = rsCounterPicker;
    this.rsCounterText = rsCounterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsCounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. Attaching is done
    // in the next step.
    View root = inflater.inflate(R.layout.rs_counter_layout, parent, false);
    // When attaching, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCounterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rs_counter_picker;
      HorizontalPicker rsCounterPicker = ViewBindings.findChildViewById(rootView, id);
      if (rsCounterPicker == null) {
        break missingId;
      }

      id = R.id.rs_counter_text;
      TrTextView rsCounterText = ViewBindings.findChildViewById(rootView, id);
      if (rsCounterText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other root type throws a ClassCastException here.
      return new RsCounterLayoutBinding((RelativeLayout) rootView, rsCounterPicker, rsCounterText);
    }
    // The picker is looked up first, so if both views are missing, the message names
    // id/rs_counter_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
