/*
 * Binds the toast layout: its root LinearLayout serves both as getRoot and as layoutToastRoot, and
 * one text view is found by id. inflate builds the tree from R.layout.layout_toast and hands the
 * root to bind.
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
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root by cast instead of an
   * id lookup.
   */
  @NonNull
  public final LinearLayout layoutToastRoot;

  @NonNull
  public final TrTextView layoutToastTextView;

  private LayoutToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutToastRoot, @NonNull TrTextView layoutToastTextView) {
    this.rootView = rootView;
    this.layoutToastRoot = layoutToastRoot;
    this.layoutToastTextView = layoutToastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The root is taken by cast rather than searched for, so its id is not checked; a root that is
    // not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout layoutToastRoot = (LinearLayout) rootView;

    int id;
    // There is only one required lookup; if the text view is missing, id names it in the
    // exception.
    missingId: {
      id = R.id.layout_toast_text_view;
      TrTextView layoutToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToastTextView == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, layoutToastRoot, layoutToastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
