/*
 * Binds the fragment_web_autocomplete layout, whose RelativeLayout root must contain a WebView
 * with id autocomplete_web_view. inflate builds the tree, and bind checks for that single child
 * before constructing the binding. If the child is absent, bind throws a NullPointerException
 * naming the id, so a returned binding always holds a non-null WebView.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class FragmentWebAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView autocompleteWebView;

  private FragmentWebAutocompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView autocompleteWebView) {
    this.rootView = rootView;
    this.autocompleteWebView = autocompleteWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, reaches bind; attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebAutocompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autocomplete_web_view;
      WebView autocompleteWebView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteWebView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException even when the WebView is present.
      return new FragmentWebAutocompleteBinding((RelativeLayout) rootView, autocompleteWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
