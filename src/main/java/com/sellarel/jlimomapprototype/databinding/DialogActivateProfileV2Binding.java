/*
 * Binds the dialog_activate_profile_v2 layout, which needs only three child views besides its
 * RelativeLayout root. inflate produces the root and always hands it to bind. bind finds each view
 * by id and either returns a binding with all fields set, or throws a NullPointerException naming
 * the first absent id.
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
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogActivateProfileV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivationCodeView activationDialogActivationView;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id, and callers get
   * no widget-specific methods through this field.
   */
  @NonNull
  public final View activationDialogSeparatorLine;

  @NonNull
  public final TrTextView activationDialogTitle;

  private DialogActivateProfileV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ActivationCodeView activationDialogActivationView,
      @NonNull View activationDialogSeparatorLine, @NonNull TrTextView activationDialogTitle) {
    this.rootView = rootView;
    this.activationDialogActivationView = activationDialogActivationView;
    this.activationDialogSeparatorLine = activationDialogSeparatorLine;
    this.activationDialogTitle = activationDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root itself. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_activate_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateProfileV2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Three lookups in fixed order, each setting id first. If activation_dialog_title were
    // missing, the first two would succeed, id would hold R.id.activation_dialog_title, and the
    // thrown message would name it.
    missingId: {
      id = R.id.activation_dialog_activation_view;
      ActivationCodeView activationDialogActivationView = ViewBindings.findChildViewById(rootView, id);
      if (activationDialogActivationView == null) {
        break missingId;
      }

      id = R.id.activation_dialog_separator_line;
      View activationDialogSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (activationDialogSeparatorLine == null) {
        break missingId;
      }

      id = R.id.activation_dialog_title;
      TrTextView activationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must itself be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DialogActivateProfileV2Binding((RelativeLayout) rootView,
          activationDialogActivationView, activationDialogSeparatorLine, activationDialogTitle);
    }
    // Resolves the failing id into its package:type/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
