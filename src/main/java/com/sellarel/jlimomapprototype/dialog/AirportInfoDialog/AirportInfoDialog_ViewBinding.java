/*
 * Connects AirportInfoDialog's widget fields to the views of the inflated dialog layout, and wires
 * its OK click and flight-number focus handlers. The constructor looks up each view by id in
 * source and stores it on the target. It fails when a required view is absent or has the wrong
 * type, with a message naming the field. unbind reverses this once: it clears the target
 * reference, nulls every field and detaches the two listeners, so the views stop calling into the
 * dialog.
 */
package com.sellarel.jlimomapprototype.dialog.AirportInfoDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrAutoCompleteTextView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class AirportInfoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the binding has already been released.
   */
  private AirportInfoDialog target;

  /**
   * Held only so that unbind can remove the click listener installed on this view.
   */
  private View okButtonView;

  /**
   * Held only so that unbind can remove the focus listener installed on this view.
   */
  private View flightNumberView;

  public AirportInfoDialog_ViewBinding(final AirportInfoDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a missing OK button reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.ai_dlg_ok_btn, "field 'okButton' and method 'onClickListener'");
    target.okButton = Utils.castView(view, R.id.ai_dlg_ok_btn, "field 'okButton'", TrButton.class);
    okButtonView = view;
    // The debouncing listener collapses taps arriving in quick succession into one call, so the
    // presenter does not handle OK repeatedly from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.ai_dlg_title, "field 'title'", TrRobotoTextView.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.ai_comment, "field 'commentET'", TrEditText.class);
    target.airlineACTV = Utils.findRequiredViewAsType(source, R.id.ai_airline_spinner, "field 'airlineACTV'", TrAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ai_flight_number_et, "field 'flightNumberET' and method 'onFocusChangeListener'");
    target.flightNumberET = Utils.castView(view, R.id.ai_flight_number_et, "field 'flightNumberET'", TrEditText.class);
    flightNumberView = view;
    // Every focus change, gained or lost, is forwarded; onFocusChangeListener itself acts only
    // when focus is lost.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeListener(p0, p1);
      }
    });
    target.terminalACTV = Utils.findRequiredViewAsType(source, R.id.ai_terminal_spinner, "field 'terminalACTV'", TrAutoCompleteTextView.class);
    target.ivAirline = Utils.findRequiredViewAsType(source, R.id.ai_airline_imageview, "field 'ivAirline'", ImageView.class);
    target.ivFlightNumber = Utils.findRequiredViewAsType(source, R.id.ai_flight_number_imageview, "field 'ivFlightNumber'", ImageView.class);
    target.ivTerminal = Utils.findRequiredViewAsType(source, R.id.ai_terminal_imageview, "field 'ivTerminal'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ai_comment_imageview, "field 'ivComment'", ImageView.class);
    // Stores the first group here; AirportInfoDialog.buildUI may later overwrite this field with
    // the second group.
    target.radioRealButtonGroup = Utils.findRequiredViewAsType(source, R.id.inside_outside_radio_button, "field 'radioRealButtonGroup'", RadioRealButtonGroup.class);
    target.additionalChargesWarningsTv = Utils.findRequiredViewAsType(source, R.id.additional_charges_may_apply, "field 'additionalChargesWarningsTv'", TrTextView.class);
    target.curbSideButton = Utils.findRequiredViewAsType(source, R.id.radio_button_curbside_pickup, "field 'curbSideButton'", RadioRealButton.class);
    target.meetAndGreetButton = Utils.findRequiredViewAsType(source, R.id.meet_and_greed_button, "field 'meetAndGreetButton'", RadioRealButton.class);
    target.radioRealButtonGroup2 = Utils.findRequiredViewAsType(source, R.id.inside_outside_radio_group2, "field 'radioRealButtonGroup2'", RadioRealButtonGroup.class);
    target.curbSideButton2 = Utils.findRequiredViewAsType(source, R.id.radio_button_curbside_pickup_group2, "field 'curbSideButton2'", RadioRealButton.class);
    target.meetAndGreetButton2 = Utils.findRequiredViewAsType(source, R.id.meet_and_greed_button_group2, "field 'meetAndGreetButton2'", RadioRealButton.class);
    target.outsideTrackButton = Utils.findRequiredViewAsType(source, R.id.outside_track_button_group2, "field 'outsideTrackButton'", RadioRealButton.class);
    target.formWrapper = Utils.findRequiredViewAsType(source, R.id.airport_info_dialog_form_wrapper, "field 'formWrapper'", RelativeLayout.class);
    target.progressWrapper = Utils.findRequiredViewAsType(source, R.id.airport_info_dialog_progress_bar_wrapper, "field 'progressWrapper'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AirportInfoDialog target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.title = null;
    target.commentET = null;
    target.airlineACTV = null;
    target.flightNumberET = null;
    target.terminalACTV = null;
    target.ivAirline = null;
    target.ivFlightNumber = null;
    target.ivTerminal = null;
    target.ivComment = null;
    target.radioRealButtonGroup = null;
    target.additionalChargesWarningsTv = null;
    target.curbSideButton = null;
    target.meetAndGreetButton = null;
    target.radioRealButtonGroup2 = null;
    target.curbSideButton2 = null;
    target.meetAndGreetButton2 = null;
    target.outsideTrackButton = null;
    target.formWrapper = null;
    target.progressWrapper = null;

    // Listeners are removed through the saved view references, because target.okButton and
    // target.flightNumberET have already been nulled above.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    flightNumberView.setOnFocusChangeListener(null);
    flightNumberView = null;
  }
}
