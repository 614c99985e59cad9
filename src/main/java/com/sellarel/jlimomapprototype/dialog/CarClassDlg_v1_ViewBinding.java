/*
 * Copies the car class dialog's views from an inflated layout into fields of CarClassDlg_v1 and
 * routes the OK button to its onConfirmButtonClicked handler. The constructor must run before the
 * dialog touches any of those fields. unbind reverses every assignment and may be called only
 * once.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.view.View;
import android.widget.ListView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import kankan.wheel.widget.WheelView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

/**
 * Binds the car class dialog's views into CarClassDlg_v1 and wires the confirm button.
 */
public class CarClassDlg_v1_ViewBinding implements Unbinder {
  private CarClassDlg_v1 target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the target.
   */
  private View viewDtDlgOkBtn;

  public CarClassDlg_v1_ViewBinding(final CarClassDlg_v1 target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a view that is absent from source, or is of another type, fails
    // right here, and the quoted field text names it in the error.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.cc_dlg_description, "field 'tvDescription'", TrRobotoTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.cc_dlg_title, "field 'tvTitle'", TrRobotoTextView.class);
    view = Utils.findRequiredView(source, R.id.dt_dlg_ok_btn, "field 'confirmButton' and method 'onConfirmButtonClicked'");
    target.confirmButton = Utils.castView(view, R.id.dt_dlg_ok_btn, "field 'confirmButton'", TrButton.class);
    viewDtDlgOkBtn = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a double tap
    // reaches onConfirmButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked(p0);
      }
    });
    target.msgSelectCarClass = Utils.findRequiredViewAsType(source, R.id.cc_dialog_select_car_class_msg, "field 'msgSelectCarClass'", TrRobotoTextView.class);
    target.carClassLV = Utils.findRequiredViewAsType(source, R.id.cc_dlg_list_view, "field 'carClassLV'", ListView.class);
    target.passengerView = Utils.findRequiredViewAsType(source, R.id.passenger_scroll_view, "field 'passengerView'", WheelView.class);
    target.luggageView = Utils.findRequiredViewAsType(source, R.id.luggage_scroll_view, "field 'luggageView'", WheelView.class);
    target.luggageIv = Utils.findRequiredViewAsType(source, R.id.icon_luggage_car_class_dialog, "field 'luggageIv'", IconView.class);
    target.passengerIv = Utils.findRequiredViewAsType(source, R.id.icon_passengers_car_class_dialog, "field 'passengerIv'", IconView.class);
  }

  @Override
  public void unbind() {
    CarClassDlg_v1 target = this.target;
    // A second unbind fails instead of passing silently, because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvTitle = null;
    target.confirmButton = null;
    target.msgSelectCarClass = null;
    target.carClassLV = null;
    target.passengerView = null;
    target.luggageView = null;
    target.luggageIv = null;
    target.passengerIv = null;

    // Detaching the listener drops the last link from the button back to the dialog.
    viewDtDlgOkBtn.setOnClickListener(null);
    viewDtDlgOkBtn = null;
  }
}
