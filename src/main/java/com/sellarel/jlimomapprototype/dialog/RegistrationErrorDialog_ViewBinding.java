/*
 * Copies the registration error dialog's message view and OK button into RegistrationErrorDialog
 * and sends button clicks to its onCancelButtonClicked handler. unbind clears both fields and the
 * listener, and may run only once.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.view.View;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

/**
 * Binds the registration error dialog's message and OK button.
 */
public class RegistrationErrorDialog_ViewBinding implements Unbinder {
  private RegistrationErrorDialog target;

  private View viewOkButton;

  public RegistrationErrorDialog_ViewBinding(final RegistrationErrorDialog target, View source) {
    this.target = target;

    View view;
    target.messageView = Utils.findRequiredViewAsType(source, R.id.registration_error_dialog_message, "field 'messageView'", TrTextView.class);
    // The button is also kept in viewOkButton so unbind can detach its listener after the target's
    // fields are nulled.
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'onCancelButtonClicked'");
    target.okButton = Utils.castView(view, R.id.ok_button, "field 'okButton'", TrButton.class);
    viewOkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationErrorDialog target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.okButton = null;

    viewOkButton.setOnClickListener(null);
    viewOkButton = null;
  }
}
