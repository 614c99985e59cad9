/*
 * Binds a layout whose root is a ToolbarLayout containing a Toolbar, two IconViews (a left logo
 * and a title icon) and a title text view. inflate creates the tree and hands it to bind. bind
 * finds the four children in declaration order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Callers then reach the views through the
 * public final fields and the root through getRoot.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.ToolbarLayout;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final Toolbar generalToolbar;

  @NonNull
  public final IconView generalToolbarLeftLogo;

  @NonNull
  public final TrRobotoTextView generalToolbarTitle;

  @NonNull
  public final IconView generalToolbarTitleIcon;

  private ToolbarLayoutBinding(@NonNull ToolbarLayout rootView, @NonNull Toolbar generalToolbar,
      @NonNull IconView generalToolbarLeftLogo, @NonNull TrRobotoTextView generalToolbarTitle,
      @NonNull IconView generalToolbarTitleIcon) {
    this.rootView = rootView;
    this.generalToolbar = generalToolbar;
    this.generalToolbarLeftLogo = generalToolbarLeftLogo;
    this.generalToolbarTitle = generalToolbarTitle;
    this.generalToolbarTitleIcon = generalToolbarTitleIcon;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the manual addView below can attach the root, and only when attachToParent is true with
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so on a break id already names the view that failed.
    // For example, if the title is the first absent view, two lookups succeed and the title's id
    // is reported.
    missingId: {
      id = R.id.general_toolbar;
      // The toolbar is searched for among the descendants of rootView rather than assumed to be
      // the root. Its result is cast to Toolbar, so a view of another class with this id throws
      // ClassCastException.
      Toolbar generalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (generalToolbar == null) {
        break missingId;
      }

      id = R.id.general_toolbar_left_logo;
      IconView generalToolbarLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (generalToolbarLeftLogo == null) {
        break missingId;
      }

      id = R.id.general_toolbar_title;
      TrRobotoTextView generalToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalToolbarTitle == null) {
        break missingId;
      }

      id = R.id.general_toolbar_title_icon;
      IconView generalToolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (generalToolbarTitleIcon == null) {
        break missingId;
      }

      // The cast of the root to ToolbarLayout runs only after all four lookups succeed, so a wrong
      // root type throws ClassCastException rather than the missing-view exception.
      return new ToolbarLayoutBinding((ToolbarLayout) rootView, generalToolbar,
          generalToolbarLeftLogo, generalToolbarTitle, generalToolbarTitleIcon);
    }
    // Reached only through a break from the block above, with id holding the id of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
