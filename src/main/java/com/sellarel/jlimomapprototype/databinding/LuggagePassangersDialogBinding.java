/*
 * Binds the luggage_passangers_dialog layout. Its LinearLayout root is the only view exposed, so
 * bind needs no child lookups; both inflate overloads end in bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellarel.jlimomapprototype.R;

public final class LuggagePassangersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LuggagePassangersDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuggagePassangersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuggagePassangersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is its own LinearLayout. addView
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.luggage_passangers_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuggagePassangersDialogBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LuggagePassangersDialogBinding((LinearLayout) rootView);
  }
}
