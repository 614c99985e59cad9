/*
 * Binds each widget of the reservation summary layout to its matching field on a
 * ReservationSummaryFragment and routes clicks on four of them to the fragment's handler methods,
 * using ButterKnife. The constructor looks up every view by id under the given root view, casts it
 * and assigns it to the fragment, and keeps the four clickable views so their listeners can be
 * removed later. unbind must be called once, after the constructor: it nulls every field it set on
 * the fragment and detaches the click listeners. A second call throws.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.driverpanel.DriverPanelViewImpl_v2;

/**
 * ButterKnife Unbinder for ReservationSummaryFragment; the fragment holds the returned instance
 * and calls unbind when its views go away.
 */
public class ReservationSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ReservationSummaryFragment target;

  /**
   * Clickable account row, kept only so unbind can remove its click listener.
   */
  private View accountWrapperView;

  /**
   * Clickable fare row, kept only so unbind can remove its click listener.
   */
  private View fareWrapperView;

  /**
   * Reorder button, kept only so unbind can remove its click listener.
   */
  private View reorderRideButtonView;

  /**
   * Reorder-back button, kept only so unbind can remove its click listener.
   */
  private View reorderRideBackButtonView;

  /**
   * target is final because the anonymous click listeners below capture it; source is the root
   * view searched for every id, and any missing or mistyped view makes construction fail part way.
   */
  public ReservationSummaryFragment_ViewBinding(final ReservationSummaryFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.reservationDtmTextField = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_date, "field 'reservationDtmTextField'", TextView.class);
    target.reservationTimeTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_time, "field 'reservationTimeTextView'", TrRobotoTextView.class);
    target.passengersTitle = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_passenger_title, "field 'passengersTitle'", TrTextView.class);
    target.passengersTextField = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_passenger, "field 'passengersTextField'", TextView.class);
    target.luggageTitle = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_luggage_title, "field 'luggageTitle'", TrTextView.class);
    target.luggageTextField = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_luggage, "field 'luggageTextField'", TextView.class);
    target.pickUpAddressTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_pickup, "field 'pickUpAddressTextView'", TextView.class);
    target.dropOffAddressTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_drop_off, "field 'dropOffAddressTextView'", TrTextView.class);
    // The driver panel must be the DriverPanelViewImpl_v2 custom view, not just any view with this
    // id.
    target.driverPanel = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_driver_view, "field 'driverPanel'", DriverPanelViewImpl_v2.class);
    target.mapPictureWrapper = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_map_picture_wrapper, "field 'mapPictureWrapper'", ConstraintLayout.class);
    target.mapPictureView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_map_picture, "field 'mapPictureView'", ImageView.class);
    target.couponAmountTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_coupon_amount, "field 'couponAmountTextView'", TrTextView.class);
    target.couponCodeTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_coupon_code, "field 'couponCodeTextView'", TrTextView.class);
    target.couponVerificationCodeTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_coupon_verification_code, "field 'couponVerificationCodeTextView'", TrRobotoTextView.class);
    target.couponVerificationTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_coupon_verification_code_title, "field 'couponVerificationTextView'", TrRobotoTextView.class);
    target.couponWrapper = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_coupon_wrapper, "field 'couponWrapper'", LinearLayout.class);
    target.couponVerificationWrapper = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_coupon_verification_wrapper, "field 'couponVerificationWrapper'", LinearLayout.class);
    // Views that also take a click are looked up untyped first, so the same instance can be cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.reservation_summary_fragment_reservation_account_wrapper, "field 'accountWrapper' and method 'onFareInfoClicked'");
    target.accountWrapper = Utils.castView(view, R.id.reservation_summary_fragment_reservation_account_wrapper, "field 'accountWrapper'", LinearLayout.class);
    accountWrapperView = view;
    // A DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
    // tap calls onFareInfoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareInfoClicked(p0);
      }
    });
    target.accountTitleTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_account_title, "field 'accountTitleTextView'", TrRobotoTextView.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_payment_icon, "field 'paymentIcon'", ImageView.class);
    target.cashIcon = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_payment_cash_icon, "field 'cashIcon'", ImageView.class);
    target.paymentNameTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_payment_title, "field 'paymentNameTextView'", TrTextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_account_name, "field 'accountName'", TrTextView.class);
    // The fare row calls the same onFareInfoClicked handler as the account row, so a tap on either
    // opens the same fare info.
    view = Utils.findRequiredView(source, R.id.reservation_summary_fragment_reservation_fare_wrapper, "field 'fareWrapper' and method 'onFareInfoClicked'");
    target.fareWrapper = Utils.castView(view, R.id.reservation_summary_fragment_reservation_fare_wrapper, "field 'fareWrapper'", LinearLayout.class);
    fareWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareInfoClicked(p0);
      }
    });
    target.stop1Wrapper = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_stop_1_wrapper, "field 'stop1Wrapper'", LinearLayout.class);
    target.stop2Wrapper = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_stop_2_wrapper, "field 'stop2Wrapper'", LinearLayout.class);
    target.stop1TextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_stop_1, "field 'stop1TextView'", TextView.class);
    target.stop2TextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_stop_2, "field 'stop2TextView'", TextView.class);
    target.fareAmountTextView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_payment_fare_amount, "field 'fareAmountTextView'", TextView.class);
    target.fareInfoIcon = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_payment_fare_amount_info_icon, "field 'fareInfoIcon'", ImageView.class);
    // Reorder button: assigned to reorderRideButton and wired to onReorderRideClicked.
    view = Utils.findRequiredView(source, R.id.reservation_summary_fragment_reorder_ride_button, "field 'reorderRideButton' and method 'onReorderRideClicked'");
    target.reorderRideButton = Utils.castView(view, R.id.reservation_summary_fragment_reorder_ride_button, "field 'reorderRideButton'", Button.class);
    reorderRideButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReorderRideClicked(p0);
      }
    });
    // Reorder-back button: assigned to reorderRideBackButton and wired to
    // onReorderRideBackClicked.
    view = Utils.findRequiredView(source, R.id.reservation_summary_fragment_reorder_ride_back_button, "field 'reorderRideBackButton' and method 'onReorderRideBackClicked'");
    target.reorderRideBackButton = Utils.castView(view, R.id.reservation_summary_fragment_reorder_ride_back_button, "field 'reorderRideBackButton'", Button.class);
    reorderRideBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReorderRideBackClicked(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.mapBottomPadding = Utils.findRequiredView(source, R.id.reservation_summary_fragment_reservation_map_picture_wrapper_bottom_padding, "field 'mapBottomPadding'");
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.ratingValue = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_rating_value, "field 'ratingValue'", TrRobotoTextView.class);
    target.ratingDivider = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_rating_divider, "field 'ratingDivider'", HorizontalLineView.class);
    target.ratingWrapper = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_rating_wrapper, "field 'ratingWrapper'", LinearLayout.class);
    target.ratingTitle = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_ride_rating_title, "field 'ratingTitle'", TrTextView.class);
    target.carIconView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_car_icon, "field 'carIconView'", IconView.class);
    target.carClassName = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_car_class_name, "field 'carClassName'", TrTextView.class);
    target.maxPassengers = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_car_class_max_passengers, "field 'maxPassengers'", TrTextView.class);
    target.maxLuggage = Utils.findRequiredViewAsType(source, R.id.reservation_summary_fragment_reservation_car_class_max_luggage, "field 'maxLuggage'", TrTextView.class);
  }

  /**
   * Releases every reference this binding created; the fragment must not touch its bound fields
   * after this returns.
   */
  @Override
  public void unbind() {
    ReservationSummaryFragment target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so a field added to one
    // list must be added to the other.
    target.reservationDtmTextField = null;
    target.reservationTimeTextView = null;
    target.passengersTitle = null;
    target.passengersTextField = null;
    target.luggageTitle = null;
    target.luggageTextField = null;
    target.pickUpAddressTextView = null;
    target.dropOffAddressTextView = null;
    target.driverPanel = null;
    target.mapPictureWrapper = null;
    target.mapPictureView = null;
    target.couponAmountTextView = null;
    target.couponCodeTextView = null;
    target.couponVerificationCodeTextView = null;
    target.couponVerificationTextView = null;
    target.couponWrapper = null;
    target.couponVerificationWrapper = null;
    target.accountWrapper = null;
    target.accountTitleTextView = null;
    target.paymentIcon = null;
    target.cashIcon = null;
    target.paymentNameTextView = null;
    target.accountName = null;
    target.fareWrapper = null;
    target.stop1Wrapper = null;
    target.stop2Wrapper = null;
    target.stop1TextView = null;
    target.stop2TextView = null;
    target.fareAmountTextView = null;
    target.fareInfoIcon = null;
    target.reorderRideButton = null;
    target.reorderRideBackButton = null;
    target.mapBottomPadding = null;
    target.ratingBar = null;
    target.ratingValue = null;
    target.ratingDivider = null;
    target.ratingWrapper = null;
    target.ratingTitle = null;
    target.carIconView = null;
    target.carClassName = null;
    target.maxPassengers = null;
    target.maxLuggage = null;

    // The listeners hold the fragment through the captured target, so they are removed before the
    // view references are dropped; otherwise a view that outlives the fragment would keep it in
    // memory.
    accountWrapperView.setOnClickListener(null);
    accountWrapperView = null;
    fareWrapperView.setOnClickListener(null);
    fareWrapperView = null;
    reorderRideButtonView.setOnClickListener(null);
    reorderRideButtonView = null;
    reorderRideBackButtonView.setOnClickListener(null);
    reorderRideBackButtonView = null;
  }
}
