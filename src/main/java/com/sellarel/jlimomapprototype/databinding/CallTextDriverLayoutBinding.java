/*
 * Binds a small layout holding one action text view. bind finds it by id under a RelativeLayout
 * root and throws naming the id if it is absent. inflate creates the tree and delegates to bind.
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

public final class CallTextDriverLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView actionTextView;

  private CallTextDriverLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView actionTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTextDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return CallTextDriverLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CallTextDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.call_text_driver_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return CallTextDriverLayoutBinding.bind(root);
  }

  @NonNull
  public static CallTextDriverLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls through to the throw with id still
    // set.
    missingId: {
      id = R.id.action_text_view;
      // A descendant with this id but a different view type throws ClassCastException here instead
      // of reaching the null check.
      TrTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new CallTextDriverLayoutBinding((RelativeLayout) rootView, actionTextView);
    }
    // The message carries the resource name of the id that failed, which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
