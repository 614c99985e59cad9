/*
 * Ties the main_action_button_container layout, a RelativeLayout root with two TrButton children,
 * to public final fields. Callers use either inflate overload, the short one passing a null parent
 * and no attach, or call bind on a view already inflated. bind finds main_action_button first,
 * then show_secondary_view_button, and throws naming whichever is missing first.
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
import com.sellarel.jlimomapprototype.view.TrButton;

public final class MainActionButtonContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton mainActionButton;

  @NonNull
  public final TrButton showSecondaryViewButton;

  private MainActionButtonContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton mainActionButton, @NonNull TrButton showSecondaryViewButton) {
    this.rootView = rootView;
    this.mainActionButton = mainActionButton;
    this.showSecondaryViewButton = showSecondaryViewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActionButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActionButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached applies parent's layout params and returns this
    // layout's root. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_action_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActionButtonContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.main_action_button;
      TrButton mainActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButton == null) {
        break missingId;
      }

      // Reached only after the main button was found; a failure here leaves id set to
      // show_secondary_view_button for the message.
      id = R.id.show_secondary_view_button;
      TrButton showSecondaryViewButton = ViewBindings.findChildViewById(rootView, id);
      if (showSecondaryViewButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new MainActionButtonContainerBinding((RelativeLayout) rootView, mainActionButton,
          showSecondaryViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
