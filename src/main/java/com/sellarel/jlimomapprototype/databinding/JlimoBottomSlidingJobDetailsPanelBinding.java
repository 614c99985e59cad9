/*
 * Binds the bottom sliding job details panel layout to typed references for its twenty named child
 * views, most of them custom panel view classes. inflate builds the tree from
 * R.layout.jlimo_bottom_sliding_job_details_panel, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by id in a fixed sequence. Only when all twenty are found
 * does it call the private constructor, which stores them with the RelativeLayout root in final
 * fields. A single missing id makes bind throw instead of returning a partly filled binding.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.driverpanel.DriverPanelViewImpl_v2;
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

public final class JlimoBottomSlidingJobDetailsPanelBinding implements ViewBinding {
  /**
   * Root of the panel tree; getRoot returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddCommentMovingPanelView addCommentView;

  @NonNull
  public final AddPickupOnMovingPanelView addPickupOnView;

  @NonNull
  public final CarClassInfoMovingPanelView carInfoMovingPanelView;

  @NonNull
  public final ChangeCustomerInfoMovingPanelView changeCustInfoMovingPanelView;

  /**
   * companionWrapper, companionsCountTextView and companionsTitle, like pcaWrapper,
   * pcaCountTextView and pcasTitle, are each looked up from the root. Callers therefore reach the
   * inner text views directly, without going through their wrappers.
   */
  @NonNull
  public final RelativeLayout companionWrapper;

  @NonNull
  public final TextView companionsCountTextView;

  @NonNull
  public final TextView companionsTitle;

  @NonNull
  public final DateAndTimeMovingPanelView dateAndTimeMovingPanelView;

  /**
   * Typed as the concrete DriverPanelViewImpl_v2 class, so a layout that puts a different class at
   * this id makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final DriverPanelViewImpl_v2 driverViewMovingPanel;

  @NonNull
  public final LinearLayout mtaCompanionPcaWrapper;

  /**
   * Same class as reservationOptionsView but bound to a different id, so the two fields refer to
   * separate view instances.
   */
  @NonNull
  public final MiscChargeOptionsMovingPanelView mtaReservationOptions;

  @NonNull
  public final PaymentOptionsMovingPanelView paymentView;

  @NonNull
  public final TextView pcaCountTextView;

  @NonNull
  public final RelativeLayout pcaWrapper;

  @NonNull
  public final TextView pcasTitle;

  @NonNull
  public final PreferredDriverMovingpanelView preferredDriverView;

  @NonNull
  public final PromoCodeMovingPanelView promoCodeMoviePanelView;

  /**
   * Declared as AirportRemarkView although its id is remark_text_view_wrapper. The lookup depends
   * on the id alone, and the class must match what the layout places there.
   */
  @NonNull
  public final AirportRemarkView remarkTextViewWrapper;

  @NonNull
  public final MiscChargeOptionsMovingPanelView reservationOptionsView;

  @NonNull
  public final LinearLayout timeCarClassContainer;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   * The parameter order matches the argument list in bind and must be kept in step with it when
   * views are added or removed.
   */
  private JlimoBottomSlidingJobDetailsPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull AddCommentMovingPanelView addCommentView,
      @NonNull AddPickupOnMovingPanelView addPickupOnView,
      @NonNull CarClassInfoMovingPanelView carInfoMovingPanelView,
      @NonNull ChangeCustomerInfoMovingPanelView changeCustInfoMovingPanelView,
      @NonNull RelativeLayout companionWrapper, @NonNull TextView companionsCountTextView,
      @NonNull TextView companionsTitle,
      @NonNull DateAndTimeMovingPanelView dateAndTimeMovingPanelView,
      @NonNull DriverPanelViewImpl_v2 driverViewMovingPanel,
      @NonNull LinearLayout mtaCompanionPcaWrapper,
      @NonNull MiscChargeOptionsMovingPanelView mtaReservationOptions,
      @NonNull PaymentOptionsMovingPanelView paymentView, @NonNull TextView pcaCountTextView,
      @NonNull RelativeLayout pcaWrapper, @NonNull TextView pcasTitle,
      @NonNull PreferredDriverMovingpanelView preferredDriverView,
      @NonNull PromoCodeMovingPanelView promoCodeMoviePanelView,
      @NonNull AirportRemarkView remarkTextViewWrapper,
      @NonNull MiscChargeOptionsMovingPanelView reservationOptionsView,
      @NonNull LinearLayout timeCarClassContainer) {
    this.rootView = rootView;
    this.addCommentView = addCommentView;
    this.addPickupOnView = addPickupOnView;
    this.carInfoMovingPanelView = carInfoMovingPanelView;
    this.changeCustInfoMovingPanelView = changeCustInfoMovingPanelView;
    this.companionWrapper = companionWrapper;
    this.companionsCountTextView = companionsCountTextView;
    this.companionsTitle = companionsTitle;
    this.dateAndTimeMovingPanelView = dateAndTimeMovingPanelView;
    this.driverViewMovingPanel = driverViewMovingPanel;
    this.mtaCompanionPcaWrapper = mtaCompanionPcaWrapper;
    this.mtaReservationOptions = mtaReservationOptions;
    this.paymentView = paymentView;
    this.pcaCountTextView = pcaCountTextView;
    this.pcaWrapper = pcaWrapper;
    this.pcasTitle = pcasTitle;
    this.preferredDriverView = preferredDriverView;
    this.promoCodeMoviePanelView = promoCodeMoviePanelView;
    this.remarkTextViewWrapper = remarkTextViewWrapper;
    this.reservationOptionsView = reservationOptionsView;
    this.timeCarClassContainer = timeCarClassContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlimoBottomSlidingJobDetailsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment. The root's layout_ attributes are then not
    // applied, so the caller must give it layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlimoBottomSlidingJobDetailsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root while
    // attachment stays false. The root is added only below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.jlimo_bottom_sliding_job_details_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static JlimoBottomSlidingJobDetailsPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, and each null result breaks out with id still
    // holding the failed id. With both pca_wrapper and pcas_title missing, for example, the
    // message names pca_wrapper.
    missingId: {
      id = R.id.add_comment_view;
      AddCommentMovingPanelView addCommentView = ViewBindings.findChildViewById(rootView, id);
      if (addCommentView == null) {
        break missingId;
      }

      id = R.id.add_pickup_on_view;
      AddPickupOnMovingPanelView addPickupOnView = ViewBindings.findChildViewById(rootView, id);
      if (addPickupOnView == null) {
        break missingId;
      }

      id = R.id.car_info_moving_panel_view;
      CarClassInfoMovingPanelView carInfoMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (carInfoMovingPanelView == null) {
        break missingId;
      }

      id = R.id.change_cust_info_moving_panel_view;
      ChangeCustomerInfoMovingPanelView changeCustInfoMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (changeCustInfoMovingPanelView == null) {
        break missingId;
      }

      id = R.id.companion_wrapper;
      RelativeLayout companionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (companionWrapper == null) {
        break missingId;
      }

      id = R.id.companions_count_text_view;
      TextView companionsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (companionsCountTextView == null) {
        break missingId;
      }

      id = R.id.companions_title;
      TextView companionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (companionsTitle == null) {
        break missingId;
      }

      id = R.id.date_and_time_moving_panel_view;
      DateAndTimeMovingPanelView dateAndTimeMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeMovingPanelView == null) {
        break missingId;
      }

      id = R.id.driver_view_moving_panel;
      DriverPanelViewImpl_v2 driverViewMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (driverViewMovingPanel == null) {
        break missingId;
      }

      id = R.id.mta_companion_pca_wrapper;
      LinearLayout mtaCompanionPcaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mtaCompanionPcaWrapper == null) {
        break missingId;
      }

      // Each MiscChargeOptionsMovingPanelView lookup uses its own id, here and for
      // reservation_options_view below; if either is absent the whole bind fails.
      id = R.id.mta_reservation_options;
      MiscChargeOptionsMovingPanelView mtaReservationOptions = ViewBindings.findChildViewById(rootView, id);
      if (mtaReservationOptions == null) {
        break missingId;
      }

      id = R.id.payment_view;
      PaymentOptionsMovingPanelView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.pca_count_text_view;
      TextView pcaCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pcaCountTextView == null) {
        break missingId;
      }

      id = R.id.pca_wrapper;
      RelativeLayout pcaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pcaWrapper == null) {
        break missingId;
      }

      id = R.id.pcas_title;
      TextView pcasTitle = ViewBindings.findChildViewById(rootView, id);
      if (pcasTitle == null) {
        break missingId;
      }

      id = R.id.preferred_driver_view;
      PreferredDriverMovingpanelView preferredDriverView = ViewBindings.findChildViewById(rootView, id);
      if (preferredDriverView == null) {
        break missingId;
      }

      id = R.id.promo_code_movie_panel_view;
      PromoCodeMovingPanelView promoCodeMoviePanelView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeMoviePanelView == null) {
        break missingId;
      }

      id = R.id.remark_text_view_wrapper;
      AirportRemarkView remarkTextViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextViewWrapper == null) {
        break missingId;
      }

      id = R.id.reservation_options_view;
      MiscChargeOptionsMovingPanelView reservationOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (reservationOptionsView == null) {
        break missingId;
      }

      id = R.id.time_car_class_container;
      LinearLayout timeCarClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeCarClassContainer == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new JlimoBottomSlidingJobDetailsPanelBinding((RelativeLayout) rootView, addCommentView,
          addPickupOnView, carInfoMovingPanelView, changeCustInfoMovingPanelView, companionWrapper,
          companionsCountTextView, companionsTitle, dateAndTimeMovingPanelView,
          driverViewMovingPanel, mtaCompanionPcaWrapper, mtaReservationOptions, paymentView,
          pcaCountTextView, pcaWrapper, pcasTitle, preferredDriverView, promoCodeMoviePanelView,
          remarkTextViewWrapper, reservationOptionsView, timeCarClassContainer);
    }
    // Resolves the failing id to a name of the form package:id/time_car_class_container so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so a caller cannot receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
