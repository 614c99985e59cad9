/*
 * Fills CarClassInfoMovingPanelView's four bound fields (price wrapper, passenger and luggage
 * wrapper, pricing text and progress bar) by id from a source view, and nulls them on unbind. The
 * one-argument constructor searches the target's own view tree. Each lookup requires the id to
 * exist with the expected type, and the quoted field name is used in the failure message.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

public class CarClassInfoMovingPanelView_ViewBinding implements Unbinder {
  private CarClassInfoMovingPanelView target;

  public CarClassInfoMovingPanelView_ViewBinding(CarClassInfoMovingPanelView target) {
    this(target, target);
  }

  public CarClassInfoMovingPanelView_ViewBinding(CarClassInfoMovingPanelView target, View source) {
    this.target = target;

    target.priceWrapper = Utils.findRequiredViewAsType(source, R.id.price_wrapper, "field 'priceWrapper'", RelativeLayout.class);
    target.passengerLuggageWrapper = Utils.findRequiredViewAsType(source, R.id.passenger_luggage_wrapper, "field 'passengerLuggageWrapper'", LinearLayout.class);
    target.pricingTextView = Utils.findRequiredViewAsType(source, R.id.pricing_text_view, "field 'pricingTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.price_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CarClassInfoMovingPanelView target = this.target;
    // One-shot: the target is cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceWrapper = null;
    target.passengerLuggageWrapper = null;
    target.pricingTextView = null;
    target.progressBar = null;
  }
}
