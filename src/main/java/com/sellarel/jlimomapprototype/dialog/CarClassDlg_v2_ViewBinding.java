/*
 * Copies twelve views of the car class dialog into CarClassDlg_v2 and hooks three of them to its
 * handlers: the OK button and the passenger and luggage count labels. The constructor fills the
 * fields before any are used. unbind clears them and detaches all three listeners, after which a
 * second unbind fails. Each clickable view is also held in a field of its own, because unbind
 * still needs it after the target's fields have been nulled.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

/**
 * Binds the car class dialog's views into CarClassDlg_v2 and wires the confirm button and the two spinner labels.
 */
public class CarClassDlg_v2_ViewBinding implements Unbinder {
  /**
   * Null once unbound, and unbind uses this to detect a repeated call.
   */
  private CarClassDlg_v2 target;

  private View viewDtDlgOkBtn;
  private View viewPassengerNumDescription;
  private View viewLuggageNumDescription;

  public CarClassDlg_v2_ViewBinding(final CarClassDlg_v2 target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, fails immediately and is reported with the quoted
    // field description.
    target.carClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_class_dialog_recycler_view, "field 'carClassRecyclerView'", RecyclerView.class);
    // findRequiredView followed by castView is used wherever the view also gets a listener, so the
    // untyped view can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.dt_dlg_ok_btn, "field 'confirmButton' and method 'onConfirmButtonClicked'");
    target.confirmButton = Utils.castView(view, R.id.dt_dlg_ok_btn, "field 'confirmButton'", TrButton.class);
    viewDtDlgOkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked(p0);
      }
    });
    target.horizontalRule = Utils.findRequiredViewAsType(source, R.id.horizontal_rule, "field 'horizontalRule'", View.class);
    // The luggage label is both a field and a click target. Its listener calls
    // onLuggageNumDescriptionClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.luggage_num_description, "field 'luggageTvDescription' and method 'onLuggageNumDescriptionClicked'");
    target.luggageTvDescription = Utils.castView(view, R.id.luggage_num_description, "field 'luggageTvDescription'", TrRobotoTextView.class);
    viewLuggageNumDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLuggageNumDescriptionClicked(p0);
      }
    });
    target.luggageIv = Utils.findRequiredViewAsType(source, R.id.icon_luggage_car_class_dialog, "field 'luggageIv'", IconView.class);
    view = Utils.findRequiredView(source, R.id.passenger_num_description, "field 'passengerTvDescription' and method 'onPassengerNumDescriptionClicked'");
    target.passengerTvDescription = Utils.castView(view, R.id.passenger_num_description, "field 'passengerTvDescription'", TrRobotoTextView.class);
    viewPassengerNumDescription = view;
    // As with the other two wired views, quick repeat taps are ignored, so
    // onPassengerNumDescriptionClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengerNumDescriptionClicked(p0);
      }
    });
    target.passengerIv = Utils.findRequiredViewAsType(source, R.id.icon_passengers_car_class_dialog, "field 'passengerIv'", IconView.class);
    target.luggageSpinner = Utils.findRequiredViewAsType(source, R.id.luggage_spinner, "field 'luggageSpinner'", Spinner.class);
    target.passengerSpinner = Utils.findRequiredViewAsType(source, R.id.passenger_spinner, "field 'passengerSpinner'", Spinner.class);
    target.selectCarClassDescription = Utils.findRequiredViewAsType(source, R.id.select_car_class_description, "field 'selectCarClassDescription'", TrRobotoTextView.class);
    target.msgSelectCarClass = Utils.findRequiredViewAsType(source, R.id.cc_dialog_select_car_class_msg, "field 'msgSelectCarClass'", TrRobotoTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.cc_dlg_description, "field 'tvDescription'", TrRobotoTextView.class);
  }

  @Override
  public void unbind() {
    CarClassDlg_v2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent. The local copy is what the
    // nulling below works on.
    this.target = null;

    target.carClassRecyclerView = null;
    target.confirmButton = null;
    target.horizontalRule = null;
    target.luggageTvDescription = null;
    target.luggageIv = null;
    target.passengerTvDescription = null;
    target.passengerIv = null;
    target.luggageSpinner = null;
    target.passengerSpinner = null;
    target.selectCarClassDescription = null;
    target.msgSelectCarClass = null;
    target.tvDescription = null;

    // Listeners are removed last, through the views saved at bind time, because the target's own
    // fields are already null at this point.
    viewDtDlgOkBtn.setOnClickListener(null);
    viewDtDlgOkBtn = null;

    viewPassengerNumDescription.setOnClickListener(null);
    viewPassengerNumDescription = null;

    viewLuggageNumDescription.setOnClickListener(null);
    viewLuggageNumDescription = null;
  }
}
