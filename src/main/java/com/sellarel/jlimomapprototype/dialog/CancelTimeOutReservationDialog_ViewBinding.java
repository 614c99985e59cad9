/*
 * Connects CancelTimeOutReservationDialog to its inflated views. The constructor looks up each
 * required view in source, casts it to the expected widget type and assigns it to the target's
 * field. It also attaches click listeners that forward to the target's handlers. It keeps the two
 * button views so that unbind() can later detach those listeners and null every field it set.
 * unbind() may succeed only once per instance.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class CancelTimeOutReservationDialog_ViewBinding implements Unbinder {
  private CancelTimeOutReservationDialog target;

  private View cancelButtonView;
  private View continueButtonView;

  public CancelTimeOutReservationDialog_ViewBinding(final CancelTimeOutReservationDialog target, View source) {
    this.target = target;

    // If the id is missing or has the wrong type, this throws an exception that names the field,
    // rather than leaving the field null.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.cancel_dialog_message_view, "field 'messageView'", TrTextView.class);

    View view =
        Utils.findRequiredView(source, R.id.cancel_dialog_cancel_trip_button, "field 'cancelButton' and method 'onCancelButtonClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_dialog_cancel_trip_button, "field 'cancelButton'", TrButton.class);
    cancelButtonView = view;
    // The debouncing listener suppresses a click that follows immediately after another, so a
    // double tap does not emit false twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.cancel_dialog_continue_search_button, "field 'continueButton' and method 'onActionButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.cancel_dialog_continue_search_button, "field 'continueButton'", TrButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelTimeOutReservationDialog target = this.target;
    // A second unbind() finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.cancelButton = null;
    target.continueButton = null;

    // Removing the listeners from the saved views stops the buttons from holding a reference to
    // the target after unbinding.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
