/*
 * Binds the child views of the sliding job details panel to that panel's fields and sends taps on
 * eleven of them to its handler methods. The two-argument constructor looks up each id under the
 * source view and stores the result in the target's field. For each clickable view it also keeps
 * the plain view in one of its own fields and attaches a listener that calls the matching method
 * on the target. unbind clears the target's fields and then uses those kept views to detach every
 * listener. It can run only once per binding.
 */
package com.sellarel.jlimomapprototype.fragment.reservation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.driverpanel.IDriverPanel;
import com.sellarel.jlimomapprototype.view.movingpanelviews.AddCommentMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.AddPickupOnMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.AirportRemarkView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.CarClassInfoMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.ChangeCustomerInfoMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.DateAndTimeMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.MiscChargeOptionsMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PaymentOptionsMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PreferredDriverMovingpanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PromoCodeMovingPanelView;

public class JLimoBottomSlidingJobDetailsPanelView_ViewBinding implements Unbinder {
  /**
   * Panel whose fields are filled in; it is set to null by unbind, and a null value is how a
   * second unbind call is detected.
   */
  private JLimoBottomSlidingJobDetailsPanelView target;

  /**
   * This and the ten View fields below it hold the clickable views separately from the target's
   * typed fields, so unbind can still reach them to remove listeners after the target's fields are
   * cleared.
   */
  private View dateAndTimeView;

  private View carClassInfoView;

  private View promoCodeView;

  private View addCommentView;

  private View changeCustomerInfoView;

  private View miscChargeOptionsView;

  private View addPickupOnView;

  private View companionView;

  private View pcaView;

  private View mtaReservationOptionsView;

  private View preferredDriverView;

  /**
   * Searches for the ids inside the panel itself, so the panel must be the view whose layout holds
   * all these children.
   */
  public JLimoBottomSlidingJobDetailsPanelView_ViewBinding(
      JLimoBottomSlidingJobDetailsPanelView target) {
    this(target, target);
  }

  /**
   * Each lookup fails at once if its id is missing or the view has the wrong type, so a layout
   * change that drops one of these ids breaks construction rather than leaving a null field.
   */
  public JLimoBottomSlidingJobDetailsPanelView_ViewBinding(
      final JLimoBottomSlidingJobDetailsPanelView target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error thrown when the view is absent or cannot be
    // cast to AirportRemarkView.
    target.airportRemarkView = Utils.findRequiredViewAsType(source, R.id.remark_text_view_wrapper, "field 'airportRemarkView'", AirportRemarkView.class);
    // The found view is cast to the IDriverPanel interface, so the view at this id must implement
    // it.
    target.driverViewMovingPanel = Utils.findRequiredViewAsType(source, R.id.driver_view_moving_panel, "field 'driverViewMovingPanel'", IDriverPanel.class);
    // Views that also take a click are found once as a plain View, then cast for the typed field,
    // and the same instance is kept for the listener; the description names both the field and the
    // handler for error messages.
    view = Utils.findRequiredView(source, R.id.date_and_time_moving_panel_view, "field 'dateAndTimeMovingPanelView' and method 'onDateViewClicked'");
    target.dateAndTimeMovingPanelView = Utils.castView(view, R.id.date_and_time_moving_panel_view, "field 'dateAndTimeMovingPanelView'", DateAndTimeMovingPanelView.class);
    dateAndTimeView = view;
    // The debouncing listener drops a repeated tap that arrives before its posted reset runs on
    // the main thread, so a fast double tap reaches onDateViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_info_moving_panel_view, "field 'carClassInfoMovingPanelView' and method 'onCarClassViewClicked'");
    target.carClassInfoMovingPanelView = Utils.castView(view, R.id.car_info_moving_panel_view, "field 'carClassInfoMovingPanelView'", CarClassInfoMovingPanelView.class);
    carClassInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarClassViewClicked(p0);
      }
    });
    // The payment view is bound without a click handler, so it has no kept view here and unbind
    // only clears its field.
    target.paymentOptionsView = Utils.findRequiredViewAsType(source, R.id.payment_view, "field 'paymentOptionsView'", PaymentOptionsMovingPanelView.class);
    view = Utils.findRequiredView(source, R.id.promo_code_movie_panel_view, "field 'promoCodeMovingPanelView' and method 'onPromoCodeViewClicked'");
    target.promoCodeMovingPanelView = Utils.castView(view, R.id.promo_code_movie_panel_view, "field 'promoCodeMovingPanelView'", PromoCodeMovingPanelView.class);
    promoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoCodeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_comment_view, "field 'addCommentMovingPanelView' and method 'onAddCommentViewClicked'");
    target.addCommentMovingPanelView = Utils.castView(view, R.id.add_comment_view, "field 'addCommentMovingPanelView'", AddCommentMovingPanelView.class);
    addCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCommentViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_cust_info_moving_panel_view, "field 'changeCustomerInfoMovingPanelView' and method 'onChangeCustomerInfoViewClicked'");
    target.changeCustomerInfoMovingPanelView = Utils.castView(view, R.id.change_cust_info_moving_panel_view, "field 'changeCustomerInfoMovingPanelView'", ChangeCustomerInfoMovingPanelView.class);
    changeCustomerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCustomerInfoViewClicked(p0);
      }
    });
    // The handler name onMiscChanrgeOptionViewClick must match the target's method exactly as
    // spelled.
    view = Utils.findRequiredView(source, R.id.reservation_options_view, "field 'miscChargeOptionsView' and method 'onMiscChanrgeOptionViewClick'");
    target.miscChargeOptionsView = Utils.castView(view, R.id.reservation_options_view, "field 'miscChargeOptionsView'", MiscChargeOptionsMovingPanelView.class);
    // The unqualified name refers to this binding's own View field, not to
    // target.miscChargeOptionsView set on the line above, even though both share the name.
    miscChargeOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMiscChanrgeOptionViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pickup_on_view, "field 'addPickupOnMovingPanelView' and method 'onAddPickUpViewClicked'");
    target.addPickupOnMovingPanelView = Utils.castView(view, R.id.add_pickup_on_view, "field 'addPickupOnMovingPanelView'", AddPickupOnMovingPanelView.class);
    addPickupOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPickUpViewClicked(p0);
      }
    });
    // The wrapper around the companion and pca rows is bound for display only and gets no
    // listener.
    target.mtaCompanionPcaWrapper = Utils.findRequiredViewAsType(source, R.id.mta_companion_pca_wrapper, "field 'mtaCompanionPcaWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.companion_wrapper, "field 'companionWrapper' and method 'onCompanionClicked'");
    target.companionWrapper = Utils.castView(view, R.id.companion_wrapper, "field 'companionWrapper'", RelativeLayout.class);
    companionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanionClicked(p0);
      }
    });
    target.companionsCountTextView = Utils.findRequiredViewAsType(source, R.id.companions_count_text_view, "field 'companionsCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pca_wrapper, "field 'pcaWrapper' and method 'onPcaWrapper'");
    target.pcaWrapper = Utils.castView(view, R.id.pca_wrapper, "field 'pcaWrapper'", RelativeLayout.class);
    pcaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPcaWrapper(p0);
      }
    });
    target.pcaCountTextView = Utils.findRequiredViewAsType(source, R.id.pca_count_text_view, "field 'pcaCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mta_reservation_options, "field 'mtaReservationOptionsView' and method 'onMtaReservationOptinsClicked'");
    // Uses the same view class as the misc charge options view, but under a different id, with its
    // own handler.
    target.mtaReservationOptionsView = Utils.castView(view, R.id.mta_reservation_options, "field 'mtaReservationOptionsView'", MiscChargeOptionsMovingPanelView.class);
    // As with miscChargeOptionsView, this assigns the binding's kept view, which shares its name
    // with the target field.
    mtaReservationOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMtaReservationOptinsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preferred_driver_view, "field 'preferredDriverMovingpanelView' and method 'onPreferredDriverViewClicked'");
    target.preferredDriverMovingpanelView = Utils.castView(view, R.id.preferred_driver_view, "field 'preferredDriverMovingpanelView'", PreferredDriverMovingpanelView.class);
    preferredDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferredDriverViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JLimoBottomSlidingJobDetailsPanelView target = this.target;
    // A second call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airportRemarkView = null;
    target.driverViewMovingPanel = null;
    target.dateAndTimeMovingPanelView = null;
    target.carClassInfoMovingPanelView = null;
    target.paymentOptionsView = null;
    target.promoCodeMovingPanelView = null;
    target.addCommentMovingPanelView = null;
    target.changeCustomerInfoMovingPanelView = null;
    target.miscChargeOptionsView = null;
    target.addPickupOnMovingPanelView = null;
    target.mtaCompanionPcaWrapper = null;
    target.companionWrapper = null;
    target.companionsCountTextView = null;
    target.pcaWrapper = null;
    target.pcaCountTextView = null;
    target.mtaReservationOptionsView = null;
    target.preferredDriverMovingpanelView = null;

    // Removing each listener drops the anonymous class's reference to the target, so the detached
    // views no longer call into the panel.
    dateAndTimeView.setOnClickListener(null);
    dateAndTimeView = null;
    carClassInfoView.setOnClickListener(null);
    carClassInfoView = null;
    promoCodeView.setOnClickListener(null);
    promoCodeView = null;
    addCommentView.setOnClickListener(null);
    addCommentView = null;
    changeCustomerInfoView.setOnClickListener(null);
    changeCustomerInfoView = null;
    miscChargeOptionsView.setOnClickListener(null);
    miscChargeOptionsView = null;
    addPickupOnView.setOnClickListener(null);
    addPickupOnView = null;
    companionView.setOnClickListener(null);
    companionView = null;
    pcaView.setOnClickListener(null);
    pcaView = null;
    mtaReservationOptionsView.setOnClickListener(null);
    mtaReservationOptionsView = null;
    preferredDriverView.setOnClickListener(null);
    preferredDriverView = null;
  }
}
