/*
 * Binds the autocomplete web activity layout. bind looks up a fragment frame, an included toolbar
 * and a separator under the root, in that order, and builds the holder only when all three exist.
 * Otherwise it throws naming the first missing id. The toolbar view is wrapped by its own
 * binding's bind, so the result nests a ToolbarLayoutBinding. inflate creates the tree and feeds
 * its root into bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class AutocompleteWebAtivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  @NonNull
  public final View toolBarSeparator;

  private AutocompleteWebAtivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFrame, @NonNull ToolbarLayoutBinding primaryToolbarLayout,
      @NonNull View toolBarSeparator) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
    this.primaryToolbarLayout = primaryToolbarLayout;
    this.toolBarSeparator = toolBarSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteWebAtivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return AutocompleteWebAtivityLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteWebAtivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.autocomplete_web_ativity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AutocompleteWebAtivityLayoutBinding.bind(root);
  }

  @NonNull
  public static AutocompleteWebAtivityLayoutBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the throw after it can read whichever id was assigned
    // last.
    int id;
    missingId: {
      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      // The found include root is handed to its own binding class; anything that call throws
      // propagates before the separator is looked up.
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      id = R.id.tool_bar_separator;
      View toolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSeparator == null) {
        break missingId;
      }

      return new AutocompleteWebAtivityLayoutBinding((RelativeLayout) rootView, fragmentFrame,
          binding_primaryToolbarLayout, toolBarSeparator);
    }
    // Example: if fragment_frame is absent, id still equals R.id.fragment_frame, and neither the
    // toolbar nor the separator lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
