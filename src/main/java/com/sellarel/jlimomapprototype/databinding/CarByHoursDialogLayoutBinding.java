/*
 * Binds a dialog layout with a divider container and two buttons. bind looks each one up by id in
 * a fixed order (divider, no button, yes button) and constructs the holder only when all three are
 * found. The first absent one stops the search and is named in a NullPointerException. inflate
 * builds the tree and passes its root to bind.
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

public final class CarByHoursDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coDlgDivider2;

  @NonNull
  public final TrButton coDlgNoBtn;

  @NonNull
  public final TrButton coDlgYesBtn;

  private CarByHoursDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout coDlgDivider2, @NonNull TrButton coDlgNoBtn,
      @NonNull TrButton coDlgYesBtn) {
    this.rootView = rootView;
    this.coDlgDivider2 = coDlgDivider2;
    this.coDlgNoBtn = coDlgNoBtn;
    this.coDlgYesBtn = coDlgYesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarByHoursDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return CarByHoursDialogLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CarByHoursDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.car_by_hours_dialog_layout, parent, false);
    if (attachToParent) {
      // parent has to be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return CarByHoursDialogLayoutBinding.bind(root);
  }

  @NonNull
  public static CarByHoursDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break always leaves id naming the view that
    // could not be found.
    missingId: {
      id = R.id.co_dlg_divider2;
      LinearLayout coDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (coDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.co_dlg_no_btn;
      TrButton coDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (coDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.co_dlg_yes_btn;
      TrButton coDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (coDlgYesBtn == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top view; the holder keeps references to the found
      // views and no copies are made.
      return new CarByHoursDialogLayoutBinding((RelativeLayout) rootView, coDlgDivider2, coDlgNoBtn,
          coDlgYesBtn);
    }
    // Example: with the divider present and the no button absent, id is R.id.co_dlg_no_btn, and
    // the yes button is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
