/*
 * Gives typed access to the airport info block of the reservation summary. The block has two
 * TrRobotoTextView fields, one for airline and flight and one for terminal, each paired with a
 * VerticalLineView. bind finds all four under a LinearLayout root, and inflate creates that root
 * from the layout resource first. The result is a final holder with no setters, so it reflects one
 * inflated tree for its whole life.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;

public final class RsAirportInfoLayoutBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the RelativeLayout roots of the other bindings nearby.
   * getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrRobotoTextView rsAirportInfoAirlineFlightTv;

  @NonNull
  public final VerticalLineView rsAirportInfoAirlineFlightVlv;

  @NonNull
  public final TrRobotoTextView rsAirportInfoTerminalTv;

  @NonNull
  public final VerticalLineView rsAirportInfoTerminalVlv;

  private RsAirportInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TrRobotoTextView rsAirportInfoAirlineFlightTv,
      @NonNull VerticalLineView rsAirportInfoAirlineFlightVlv,
      @NonNull TrRobotoTextView rsAirportInfoTerminalTv,
      @NonNull VerticalLineView rsAirportInfoTerminalVlv) {
    this.rootView = rootView;
    this.rsAirportInfoAirlineFlightTv = rsAirportInfoAirlineFlightTv;
    this.rsAirportInfoAirlineFlightVlv = rsAirportInfoAirlineFlightVlv;
    this.rsAirportInfoTerminalTv = rsAirportInfoTerminalTv;
    this.rsAirportInfoTerminalVlv = rsAirportInfoTerminalVlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsAirportInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsAirportInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout parameters. Attaching is
    // done below.
    View root = inflater.inflate(R.layout.rs_airport_info_layout, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsAirportInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in a fixed order: flight text, flight line, terminal text, terminal line.
      // Only the first one that fails is ever reported.
      id = R.id.rs_airport_info_airline_flight_tv;
      TrRobotoTextView rsAirportInfoAirlineFlightTv = ViewBindings.findChildViewById(rootView, id);
      if (rsAirportInfoAirlineFlightTv == null) {
        break missingId;
      }

      id = R.id.rs_airport_info_airline_flight_vlv;
      VerticalLineView rsAirportInfoAirlineFlightVlv = ViewBindings.findChildViewById(rootView, id);
      if (rsAirportInfoAirlineFlightVlv == null) {
        break missingId;
      }

      id = R.id.rs_airport_info_terminal_tv;
      TrRobotoTextView rsAirportInfoTerminalTv = ViewBindings.findChildViewById(rootView, id);
      if (rsAirportInfoTerminalTv == null) {
        break missingId;
      }

      id = R.id.rs_airport_info_terminal_vlv;
      VerticalLineView rsAirportInfoTerminalVlv = ViewBindings.findChildViewById(rootView, id);
      if (rsAirportInfoTerminalVlv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws a
      // ClassCastException after all four children were found.
      return new RsAirportInfoLayoutBinding((LinearLayout) rootView, rsAirportInfoAirlineFlightTv,
          rsAirportInfoAirlineFlightVlv, rsAirportInfoTerminalTv, rsAirportInfoTerminalVlv);
    }
    // Reached only by a break, so id is never left unset. For example, if only the terminal line
    // is missing, the message ends in id/rs_airport_info_terminal_vlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
