/*
 * Binds the shuttle_fragment layout, a FrameLayout root with one WebView, exposing the WebView as
 * a final field. The inflate overloads build the tree and delegate to bind, which locates the
 * WebView by id and throws with the id's resource name if it is missing.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class ShuttleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView shuttleWebView;

  private ShuttleFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView shuttleWebView) {
    this.rootView = rootView;
    this.shuttleWebView = shuttleWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuttleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuttleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout parameters. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.shuttle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuttleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block with id set routes a missing view to the shared throw below.
    missingId: {
      WebView shuttleWebView = ViewBindings.findChildViewById(rootView, R.id.shuttle_web_view);
      if (shuttleWebView == null) {
        id = R.id.shuttle_web_view;
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ShuttleFragmentBinding((FrameLayout) rootView, shuttleWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
