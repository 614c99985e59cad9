/*
 * Assigns the four text fields of an RSPassengerLuggageView from a source view, and clears them
 * again on unbind. The one-argument constructor uses the target itself as the source. Each lookup
 * throws if the id is missing or the view is not a TrRobotoTextView, and unbind can succeed only
 * once.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class RSPassengerLuggageView_ViewBinding implements Unbinder {

	private RSPassengerLuggageView target;

	public RSPassengerLuggageView_ViewBinding(RSPassengerLuggageView target) {
		this(target, target);
	}

	public RSPassengerLuggageView_ViewBinding(RSPassengerLuggageView target, View source) {
		this.target = target;

		// The quoted field name appears in the exception message when this lookup fails.
		target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.rs_passenger_label, "field 'tvPassenger'", TrRobotoTextView.class);
		target.tvLuggage = Utils.findRequiredViewAsType(source, R.id.rs_luggage_label, "field 'tvLuggage'", TrRobotoTextView.class);
		target.luggageValue = Utils.findRequiredViewAsType(source, R.id.rs_luggage_value, "field 'luggageValue'", TrRobotoTextView.class);
		target.passengerValue = Utils.findRequiredViewAsType(source, R.id.rs_passenger_value, "field 'passengerValue'", TrRobotoTextView.class);
	}

	@Override
	public void unbind() {
		RSPassengerLuggageView target = this.target;
		// target is set to null before the fields are cleared, so a second unbind throws here
		// instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvPassenger = null;
		target.tvLuggage = null;
		target.luggageValue = null;
		target.passengerValue = null;
	}
}
