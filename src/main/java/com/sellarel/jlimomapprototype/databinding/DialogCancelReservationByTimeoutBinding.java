/*
 * Gives typed access to the view tree of R.layout.dialog_cancel_reservation_by_timeout: its
 * RelativeLayout root and five descendants, namely two TrButtons, a TrTextView and two
 * LinearLayouts. Both inflate overloads build the tree and pass it to bind, and bind can also be
 * called alone on a tree inflated elsewhere. Each field is set once by the private constructor,
 * and only after bind has confirmed that every view exists.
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
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogCancelReservationByTimeoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields are all descendants found under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton cancelDialogCancelTripButton;

  @NonNull
  public final TrButton cancelDialogContinueSearchButton;

  @NonNull
  public final TrTextView cancelDialogMessageView;

  @NonNull
  public final LinearLayout mcDlgBody;

  @NonNull
  public final LinearLayout mcDlgDivider2;

  private DialogCancelReservationByTimeoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton cancelDialogCancelTripButton,
      @NonNull TrButton cancelDialogContinueSearchButton,
      @NonNull TrTextView cancelDialogMessageView, @NonNull LinearLayout mcDlgBody,
      @NonNull LinearLayout mcDlgDivider2) {
    this.rootView = rootView;
    this.cancelDialogCancelTripButton = cancelDialogCancelTripButton;
    this.cancelDialogContinueSearchButton = cancelDialogContinueSearchButton;
    this.cancelDialogMessageView = cancelDialogMessageView;
    this.mcDlgBody = mcDlgBody;
    this.mcDlgDivider2 = mcDlgDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelReservationByTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelReservationByTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, which is what
    // bind must receive. Attaching is then done separately, and only on request.
    View root = inflater.inflate(R.layout.dialog_cancel_reservation_by_timeout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelReservationByTimeoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_dialog_cancel_trip_button;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws a ClassCastException instead of breaking out of
      // the block.
      TrButton cancelDialogCancelTripButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogCancelTripButton == null) {
        break missingId;
      }

      id = R.id.cancel_dialog_continue_search_button;
      TrButton cancelDialogContinueSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogContinueSearchButton == null) {
        break missingId;
      }

      id = R.id.cancel_dialog_message_view;
      TrTextView cancelDialogMessageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogMessageView == null) {
        break missingId;
      }

      id = R.id.mc_dlg_body;
      LinearLayout mcDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (mcDlgBody == null) {
        break missingId;
      }

      // Last lookup; passing this check means every view the constructor needs has been found.
      id = R.id.mc_dlg_divider2;
      LinearLayout mcDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (mcDlgDivider2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind also requires the view it is given to be
      // of that type.
      return new DialogCancelReservationByTimeoutBinding((RelativeLayout) rootView,
          cancelDialogCancelTripButton, cancelDialogContinueSearchButton, cancelDialogMessageView,
          mcDlgBody, mcDlgDivider2);
    }
    // id still holds the first id that failed. If both mc_dlg_body and mc_dlg_divider2 are
    // missing, the message names mc_dlg_body, because the divider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
