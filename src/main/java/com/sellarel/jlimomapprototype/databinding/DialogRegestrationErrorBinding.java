/*
 * Binds the registration error dialog layout: a RelativeLayout root with a title, a title
 * separator, a body LinearLayout, an OK button and a message text view. inflate builds the tree
 * and bind resolves each view by id. bind either returns a binding with all five fields set or
 * throws, naming the first id it could not find.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogRegestrationErrorBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the given root to RelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView dialogTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View dialogTitleSeparator;

  @NonNull
  public final LinearLayout mcDlgBody;

  @NonNull
  public final TrButton okButton;

  @NonNull
  public final TrTextView registrationErrorDialogMessage;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * exists.
   */
  private DialogRegestrationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView dialogTitle, @NonNull View dialogTitleSeparator,
      @NonNull LinearLayout mcDlgBody, @NonNull TrButton okButton,
      @NonNull TrTextView registrationErrorDialogMessage) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogTitleSeparator = dialogTitleSeparator;
    this.mcDlgBody = mcDlgBody;
    this.okButton = okButton;
    this.registrationErrorDialogMessage = registrationErrorDialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegestrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller must add getRoot()
    // to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegestrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned; the parent, if any,
    // supplies layout params. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_regestration_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegestrationErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go dialog_title, dialog_title_separator, mc_dlg_body, ok_button,
    // registration_error_dialog_message. The first null breaks out with id holding that view's id;
    // for example, a missing OK button leaves id at R.id.ok_button and the message is never looked
    // up.
    missingId: {
      id = R.id.dialog_title;
      TrRobotoTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_separator;
      View dialogTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSeparator == null) {
        break missingId;
      }

      id = R.id.mc_dlg_body;
      LinearLayout mcDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (mcDlgBody == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TrButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.registration_error_dialog_message;
      TrTextView registrationErrorDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorDialogMessage == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views, so every @NonNull field is satisfied.
      return new DialogRegestrationErrorBinding((RelativeLayout) rootView, dialogTitle,
          dialogTitleSeparator, mcDlgBody, okButton, registrationErrorDialogMessage);
    }
    // getResourceName yields the package:type/entry form of the failed id, so the exception
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
