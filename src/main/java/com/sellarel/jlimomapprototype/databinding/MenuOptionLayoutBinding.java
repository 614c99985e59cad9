/*
 * Holds the menu_option_layout layout, a LinearLayout root with an ImageView, a plain View and a
 * TrRobotoTextView child, as public final fields. Both inflate overloads finish in bind, which
 * also accepts a view inflated elsewhere. bind resolves the children in order and builds the
 * binding only when all three are found; otherwise it throws with the first missing id's resource
 * name.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class MenuOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuOptionImageView;

  /**
   * The field is typed as plain View, so bind accepts any view class under
   * menu_option_separator_view.
   */
  @NonNull
  public final View menuOptionSeparatorView;

  @NonNull
  public final TrRobotoTextView menuOptionTextView;

  private MenuOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuOptionImageView, @NonNull View menuOptionSeparatorView,
      @NonNull TrRobotoTextView menuOptionTextView) {
    this.rootView = rootView;
    this.menuOptionImageView = menuOptionImageView;
    this.menuOptionSeparatorView = menuOptionSeparatorView;
    this.menuOptionTextView = menuOptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation gives bind the layout root while parent's layout params still apply.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.menu_option_image_view;
      ImageView menuOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionImageView == null) {
        break missingId;
      }

      id = R.id.menu_option_separator_view;
      View menuOptionSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionSeparatorView == null) {
        break missingId;
      }

      id = R.id.menu_option_text_view;
      TrRobotoTextView menuOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new MenuOptionLayoutBinding((LinearLayout) rootView, menuOptionImageView,
          menuOptionSeparatorView, menuOptionTextView);
    }
    // id holds the failed lookup's resource id; for example, a missing text view gives a message
    // ending in id/menu_option_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
