/*
 * Binds the views of a ReservationMapFragment's layout to its fields, wires three debounced click
 * handlers to fragment methods, and undoes all of it in unbind. The constructor looks up each id
 * under the given source view and throws if a view is missing or of the wrong type. It keeps the
 * three clickable views in its own fields so that unbind can detach their listeners later. unbind
 * is one-shot: it clears its target reference first, then nulls every bound fragment field and
 * removes the listeners, so the fragment must not use those fields afterwards.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.IMapTargetView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ReservationMapFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private ReservationMapFragment target;

  /**
   * Holds the go_to_my_location_button view only so unbind can remove its click listener.
   */
  private View view7f0a03d5;

  /**
   * Holds the ride_in_progress_button view for the same listener cleanup in unbind.
   */
  private View view7f0a05e0;

  /**
   * Holds the call-us panel wrapper, which gets a click handler but no fragment field, so this is
   * the only reference kept to it.
   */
  private View view7f0a03ac;

  public ReservationMapFragment_ViewBinding(final ReservationMapFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class; the quoted text only names the field in that error message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", IMobileMapView.class);
    target.mapTargetView = Utils.findRequiredViewAsType(source, R.id.map_target_view, "field 'mapTargetView'", IMapTargetView.class);
    // For a view that both fills a field and takes a click, the lookup runs once: the result is
    // cast to ImageButton for the field and also kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.go_to_my_location_button, "field 'myLocationBtn' and method 'onGoToMyLocationClicked'");
    target.myLocationBtn = Utils.castView(view, R.id.go_to_my_location_button, "field 'myLocationBtn'", ImageButton.class);
    view7f0a03d5 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap calls onGoToMyLocationClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToMyLocationClicked(p0);
      }
    });
    // Same pattern as the my-location button: one lookup, a cast for rideInProgressBtn, the raw
    // view kept for cleanup, and a debounced forward to onRideInProgressClicked.
    view = Utils.findRequiredView(source, R.id.ride_in_progress_button, "field 'rideInProgressBtn' and method 'onRideInProgressClicked'");
    target.rideInProgressBtn = Utils.castView(view, R.id.ride_in_progress_button, "field 'rideInProgressBtn'", ImageButton.class);
    view7f0a05e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideInProgressClicked(p0);
      }
    });
    target.panelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'panelLayout'", SlidingUpPanelLayout.class);
    target.addressBarView = Utils.findRequiredViewAsType(source, R.id.reservation_address_bar_view, "field 'addressBarView'", ILSMobileAddressBarView.class);
    target.movingJobDetailsPanel = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_map_moving_panel_view, "field 'movingJobDetailsPanel'", JLimoBottomSlidingJobDetailsPanelView.class);
    target.mapProgressExplain = Utils.findRequiredViewAsType(source, R.id.map_progress_explain, "field 'mapProgressExplain'", TrTextView.class);
    // Bound as a plain View, so only the view's presence is checked, not its type.
    target.mapProgressBackground = Utils.findRequiredView(source, R.id.map_progress_background, "field 'mapProgressBackground'");
    target.wheelChairCarClassCardView = Utils.findRequiredViewAsType(source, R.id.wheel_chair_car_class_card_view, "field 'wheelChairCarClassCardView'", CardView.class);
    target.hideShowSlidingPanelArrowIconUp = Utils.findRequiredViewAsType(source, R.id.hide_show_arrow_icon_up, "field 'hideShowSlidingPanelArrowIconUp'", ImageView.class);
    target.hideShowSlidingPanelArrowIconDown = Utils.findRequiredViewAsType(source, R.id.hide_show_arrow_icon_down, "field 'hideShowSlidingPanelArrowIconDown'", ImageView.class);
    target.arrowUpDownWrapper = Utils.findRequiredViewAsType(source, R.id.hide_show_arrow_wrapper, "field 'arrowUpDownWrapper'", RelativeLayout.class);
    target.mainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.main_relative_layout, "field 'mainRelativeLayout'", InterruptRelativeLayout.class);
    target.mapInterruptLayout = Utils.findRequiredViewAsType(source, R.id.map_interrupter_layout, "field 'mapInterruptLayout'", InterruptRelativeLayout.class);
    target.mainActionButtonContainer = Utils.findRequiredViewAsType(source, R.id.main_action_button_container, "field 'mainActionButtonContainer'", MainActionButtonContainer.class);
    target.secondaryActionButtonContainer = Utils.findRequiredViewAsType(source, R.id.secondary_action_button_container, "field 'secondaryActionButtonContainer'", CardView.class);
    target.secondaryActionButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.secondary_action_button_rl, "field 'secondaryActionButtonLinearLayout'", LinearLayout.class);
    // This wrapper only gets a click handler; the lookup still throws if the id is missing, even
    // though no field stores it.
    view = Utils.findRequiredView(source, R.id.fragment_reservation_map_call_us_panel_button_wrapper, "method 'onCallButtonOnExtraMessageClicked'");
    view7f0a03ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallButtonOnExtraMessageClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationMapFragment target = this.target;
    // A second unbind call, or one on a binding that was never set up with a target, fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the fragment
    // even though the local copy is used below.
    this.target = null;

    // Nulling the view fields drops the fragment's references to the view hierarchy; any fragment
    // code that reads them after unbind will see null.
    target.mapView = null;
    target.mapTargetView = null;
    target.myLocationBtn = null;
    target.rideInProgressBtn = null;
    target.panelLayout = null;
    target.addressBarView = null;
    target.movingJobDetailsPanel = null;
    target.mapProgressExplain = null;
    target.mapProgressBackground = null;
    target.wheelChairCarClassCardView = null;
    target.hideShowSlidingPanelArrowIconUp = null;
    target.hideShowSlidingPanelArrowIconDown = null;
    target.arrowUpDownWrapper = null;
    target.mainRelativeLayout = null;
    target.mapInterruptLayout = null;
    target.mainActionButtonContainer = null;
    target.secondaryActionButtonContainer = null;
    target.secondaryActionButtonLinearLayout = null;

    // Each anonymous listener holds the fragment, so removing it from the view breaks that link;
    // only then is the cached view reference dropped.
    view7f0a03d5.setOnClickListener(null);
    view7f0a03d5 = null;
    view7f0a05e0.setOnClickListener(null);
    view7f0a05e0 = null;
    view7f0a03ac.setOnClickListener(null);
    view7f0a03ac = null;
  }
}
