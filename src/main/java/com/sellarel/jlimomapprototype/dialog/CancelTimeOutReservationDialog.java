/*
 * Shows a modal dialog, after a timed-out driver search, asking whether to keep searching, and
 * reports a cancel choice to a Consumer supplied by the caller. The constructor inflates the
 * layout, binds the message view and both buttons through ButterKnife and builds the Dialog once.
 * show() then stores the consumer, fills in the texts and displays the dialog. Only the cancel
 * button emits a value (false); the continue button just dismisses, so the consumer hears nothing
 * for that choice.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class CancelTimeOutReservationDialog extends ContextWrapper {

  public static final String TAG = "com.sellarel.jlimomapprototype.dialog.CancelTimeOutReservationDialog";

  @BindView(R.id.cancel_dialog_message_view)
  TrTextView messageView;
  @BindView(R.id.cancel_dialog_cancel_trip_button)
  TrButton cancelButton;
  @BindView(R.id.cancel_dialog_continue_search_button)
  TrButton continueButton;

  private Dialog dialog;
  /**
   * Set by show(); it receives false when the user taps the cancel-ride button.
   */
  private Consumer<Boolean> subscriber;

  public CancelTimeOutReservationDialog(Context base) {
    super(base);
    init();
  }

  private void init() {
    LayoutInflater inflater = LayoutInflater.from(getBaseContext());
    RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.dialog_cancel_reservation_by_timeout, null);

    // Binding here fills messageView, cancelButton and continueButton, which show() writes to, and
    // hooks the two click handlers below.
    ButterKnife.bind(this, view);

    dialog = new Dialog(getBaseContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view);
    // The transparent window background keeps the default dialog background from painting behind
    // the inflated layout.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @OnClick(R.id.cancel_dialog_cancel_trip_button)
  void onCancelButtonClicked(View view) {
    // With no scheduler, just(false) delivers the value synchronously, so the consumer runs before
    // the dialog is dismissed.
    Observable.just(false).subscribe(subscriber);
    dialog.dismiss();
  }

  @OnClick(R.id.cancel_dialog_continue_search_button)
  void onActionButtonClicked(View view) {
    dialog.dismiss();
  }

  public CancelTimeOutReservationDialog show(Consumer<Boolean> subscriber) {

    this.subscriber = subscriber;

    messageView.setTrText("We could not locate a driver for your ride yet. Would you like to continue searching for one?");
    cancelButton.setTrText("Cancel Ride");
    continueButton.setTrText("Continue");

    dialog.show();
    // The sizing runs after dialog.show(): the window takes the full display width measured by
    // DisplayUtils, while its height wraps the content.
    Point point = new Point();
    DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
    dialog.getWindow().setLayout(point.x, ViewGroup.LayoutParams.WRAP_CONTENT);
    return this;
  }

  public boolean isVisible() {
    // Returns false before the first show() and again after any dismissal.
    return dialog != null && dialog.isShowing();
  }

  public void hide() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
