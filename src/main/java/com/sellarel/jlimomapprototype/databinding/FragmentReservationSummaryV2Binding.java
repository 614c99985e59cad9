/*
 * Maps the fragment_reservation_summary_v2 layout onto one object that holds a typed, non-null
 * reference to each view it needs, so callers never look views up themselves. Control runs one
 * way. Either inflate overload inflates the layout and passes the new root to bind, or a caller
 * that already holds the inflated root calls bind directly. bind looks up every id in a fixed
 * order, and only when every lookup succeeds does it call the private constructor, which copies
 * the views into final fields. A single missing id aborts the whole binding with a
 * NullPointerException naming that id, so a half-filled binding never exists. The object holds no
 * other state, and nothing in it changes after construction.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.driverpanel.DriverPanelViewImpl_v2;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot() alone. Every public
 * field is final and is set only by the private constructor, which bind calls after all its null
 * checks pass, so each field stays non-null for the object's whole life.
 */
public final class FragmentReservationSummaryV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot(). Its type is fixed by
   * the cast in bind, so the layout's top-level element must be a RelativeLayout or a subclass of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.fr_hor_line. The lookup in bind assigns straight to this type, so the view with
   * that id must be a HorizontalLineView or a subclass. Otherwise bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final HorizontalLineView frHorLine;

  /**
   * Bound to R.id.fragment_summary_action_button_wrapper as a LinearLayout. The reference is
   * independent of the two button fields below, and whether those buttons sit inside this wrapper
   * is decided by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout fragmentSummaryActionButtonWrapper;

  /**
   * Both button fields are plain android.widget.Button references, bound to the
   * reorder_ride_back_button and reorder_ride_button ids respectively. Any Button subclass at
   * those ids satisfies the lookup.
   */
  @NonNull
  public final Button reservationSummaryFragmentReorderRideBackButton;

  @NonNull
  public final Button reservationSummaryFragmentReorderRideButton;

  /**
   * The account name is a TrTextView while the account title is a TrRobotoTextView. Changing
   * either widget class in the layout without changing these declarations makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final TrTextView reservationSummaryFragmentReservationAccountName;

  @NonNull
  public final TrRobotoTextView reservationSummaryFragmentReservationAccountTitle;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationAccountWrapper;

  /**
   * The car-class views are looked up one by one and the icon is an IconView. Each of them must
   * exist in the layout even if the screen never shows it, because bind treats every id as
   * required.
   */
  @NonNull
  public final TrTextView reservationSummaryFragmentReservationCarClassMaxLuggage;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationCarClassMaxPassengers;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationCarClassName;

  @NonNull
  public final IconView reservationSummaryFragmentReservationCarIcon;

  /**
   * Coupon views are bound as four text fields and two LinearLayout wrappers. The verification
   * code and its title use TrRobotoTextView, while the amount and the code use TrTextView.
   */
  @NonNull
  public final TrTextView reservationSummaryFragmentReservationCouponAmount;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationCouponCode;

  @NonNull
  public final TrRobotoTextView reservationSummaryFragmentReservationCouponVerificationCode;

  @NonNull
  public final TrRobotoTextView reservationSummaryFragmentReservationCouponVerificationCodeTitle;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationCouponVerificationWrapper;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationCouponWrapper;

  /**
   * The date is a plain TextView, while the time at the end of this list is a TrRobotoTextView, so
   * the two are not interchangeable in the layout.
   */
  @NonNull
  public final TextView reservationSummaryFragmentReservationDate;

  /**
   * Bound to R.id.reservation_summary_fragment_reservation_driver_view as a
   * DriverPanelViewImpl_v2. This binding only holds the reference and does nothing to set up the
   * panel.
   */
  @NonNull
  public final DriverPanelViewImpl_v2 reservationSummaryFragmentReservationDriverView;

  /**
   * Drop-off is declared as TrTextView while pickup further down is a plain TextView. Keep each
   * declaration in step with the widget class the layout uses at its id.
   */
  @NonNull
  public final TrTextView reservationSummaryFragmentReservationDropOff;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationFareWrapper;

  @NonNull
  public final TextView reservationSummaryFragmentReservationLuggage;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationLuggageTitle;

  /**
   * The map picture and its ConstraintLayout wrapper are separate references. The bottom-padding
   * field below is typed as plain View, so any widget class placed at that id satisfies its
   * lookup.
   */
  @NonNull
  public final ImageView reservationSummaryFragmentReservationMapPicture;

  @NonNull
  public final ConstraintLayout reservationSummaryFragmentReservationMapPictureWrapper;

  @NonNull
  public final View reservationSummaryFragmentReservationMapPictureWrapperBottomPadding;

  @NonNull
  public final TextView reservationSummaryFragmentReservationPassenger;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationPassengerTitle;

  /**
   * The payment views are three ImageView icons, a plain TextView for the fare amount and a
   * TrTextView title, and bind requires all of them.
   */
  @NonNull
  public final ImageView reservationSummaryFragmentReservationPaymentCashIcon;

  @NonNull
  public final TextView reservationSummaryFragmentReservationPaymentFareAmount;

  @NonNull
  public final ImageView reservationSummaryFragmentReservationPaymentFareAmountInfoIcon;

  @NonNull
  public final ImageView reservationSummaryFragmentReservationPaymentIcon;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationPaymentTitle;

  @NonNull
  public final TextView reservationSummaryFragmentReservationPickup;

  /**
   * The rating group is a RatingBarView, a HorizontalLineView divider of the same class as
   * frHorLine, a TrRobotoTextView value, a LinearLayout wrapper and a TrTextView title.
   */
  @NonNull
  public final RatingBarView reservationSummaryFragmentReservationRatingBar;

  @NonNull
  public final HorizontalLineView reservationSummaryFragmentReservationRatingDivider;

  @NonNull
  public final TrRobotoTextView reservationSummaryFragmentReservationRatingValue;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationRatingWrapper;

  @NonNull
  public final TrTextView reservationSummaryFragmentReservationRideRatingTitle;

  /**
   * Each stop has a TextView and its own LinearLayout wrapper, giving four references for the two
   * stops. bind requires all four ids to exist in the layout.
   */
  @NonNull
  public final TextView reservationSummaryFragmentReservationStop1;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationStop1Wrapper;

  @NonNull
  public final TextView reservationSummaryFragmentReservationStop2;

  @NonNull
  public final LinearLayout reservationSummaryFragmentReservationStop2Wrapper;

  @NonNull
  public final TrRobotoTextView reservationSummaryFragmentReservationTime;

  /**
   * Private, so bind is the only way to build a binding. Parameters arrive in field-declaration
   * order with rootView first. The body stores them without any checks, relying on bind having
   * rejected every null beforehand.
   */
  private FragmentReservationSummaryV2Binding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalLineView frHorLine, @NonNull LinearLayout fragmentSummaryActionButtonWrapper,
      @NonNull Button reservationSummaryFragmentReorderRideBackButton,
      @NonNull Button reservationSummaryFragmentReorderRideButton,
      @NonNull TrTextView reservationSummaryFragmentReservationAccountName,
      @NonNull TrRobotoTextView reservationSummaryFragmentReservationAccountTitle,
      @NonNull LinearLayout reservationSummaryFragmentReservationAccountWrapper,
      @NonNull TrTextView reservationSummaryFragmentReservationCarClassMaxLuggage,
      @NonNull TrTextView reservationSummaryFragmentReservationCarClassMaxPassengers,
      @NonNull TrTextView reservationSummaryFragmentReservationCarClassName,
      @NonNull IconView reservationSummaryFragmentReservationCarIcon,
      @NonNull TrTextView reservationSummaryFragmentReservationCouponAmount,
      @NonNull TrTextView reservationSummaryFragmentReservationCouponCode,
      @NonNull TrRobotoTextView reservationSummaryFragmentReservationCouponVerificationCode,
      @NonNull TrRobotoTextView reservationSummaryFragmentReservationCouponVerificationCodeTitle,
      @NonNull LinearLayout reservationSummaryFragmentReservationCouponVerificationWrapper,
      @NonNull LinearLayout reservationSummaryFragmentReservationCouponWrapper,
      @NonNull TextView reservationSummaryFragmentReservationDate,
      @NonNull DriverPanelViewImpl_v2 reservationSummaryFragmentReservationDriverView,
      @NonNull TrTextView reservationSummaryFragmentReservationDropOff,
      @NonNull LinearLayout reservationSummaryFragmentReservationFareWrapper,
      @NonNull TextView reservationSummaryFragmentReservationLuggage,
      @NonNull TrTextView reservationSummaryFragmentReservationLuggageTitle,
      @NonNull ImageView reservationSummaryFragmentReservationMapPicture,
      @NonNull ConstraintLayout reservationSummaryFragmentReservationMapPictureWrapper,
      @NonNull View reservationSummaryFragmentReservationMapPictureWrapperBottomPadding,
      @NonNull TextView reservationSummaryFragmentReservationPassenger,
      @NonNull TrTextView reservationSummaryFragmentReservationPassengerTitle,
      @NonNull ImageView reservationSummaryFragmentReservationPaymentCashIcon,
      @NonNull TextView reservationSummaryFragmentReservationPaymentFareAmount,
      @NonNull ImageView reservationSummaryFragmentReservationPaymentFareAmountInfoIcon,
      @NonNull ImageView reservationSummaryFragmentReservationPaymentIcon,
      @NonNull TrTextView reservationSummaryFragmentReservationPaymentTitle,
      @NonNull TextView reservationSummaryFragmentReservationPickup,
      @NonNull RatingBarView reservationSummaryFragmentReservationRatingBar,
      @NonNull HorizontalLineView reservationSummaryFragmentReservationRatingDivider,
      @NonNull TrRobotoTextView reservationSummaryFragmentReservationRatingValue,
      @NonNull LinearLayout reservationSummaryFragmentReservationRatingWrapper,
      @NonNull TrTextView reservationSummaryFragmentReservationRideRatingTitle,
      @NonNull TextView reservationSummaryFragmentReservationStop1,
      @NonNull LinearLayout reservationSummaryFragmentReservationStop1Wrapper,
      @NonNull TextView reservationSummaryFragmentReservationStop2,
      @NonNull LinearLayout reservationSummaryFragmentReservationStop2Wrapper,
      @NonNull TrRobotoTextView reservationSummaryFragmentReservationTime) {
    // rootView is the same object that was passed to bind, already cast to RelativeLayout, and
    // getRoot() returns it unchanged.
    this.rootView = rootView;
    this.frHorLine = frHorLine;
    this.fragmentSummaryActionButtonWrapper = fragmentSummaryActionButtonWrapper;
    this.reservationSummaryFragmentReorderRideBackButton = reservationSummaryFragmentReorderRideBackButton;
    this.reservationSummaryFragmentReorderRideButton = reservationSummaryFragmentReorderRideButton;
    this.reservationSummaryFragmentReservationAccountName = reservationSummaryFragmentReservationAccountName;
    this.reservationSummaryFragmentReservationAccountTitle = reservationSummaryFragmentReservationAccountTitle;
    this.reservationSummaryFragmentReservationAccountWrapper = reservationSummaryFragmentReservationAccountWrapper;
    this.reservationSummaryFragmentReservationCarClassMaxLuggage = reservationSummaryFragmentReservationCarClassMaxLuggage;
    this.reservationSummaryFragmentReservationCarClassMaxPassengers = reservationSummaryFragmentReservationCarClassMaxPassengers;
    this.reservationSummaryFragmentReservationCarClassName = reservationSummaryFragmentReservationCarClassName;
    this.reservationSummaryFragmentReservationCarIcon = reservationSummaryFragmentReservationCarIcon;
    this.reservationSummaryFragmentReservationCouponAmount = reservationSummaryFragmentReservationCouponAmount;
    this.reservationSummaryFragmentReservationCouponCode = reservationSummaryFragmentReservationCouponCode;
    this.reservationSummaryFragmentReservationCouponVerificationCode = reservationSummaryFragmentReservationCouponVerificationCode;
    this.reservationSummaryFragmentReservationCouponVerificationCodeTitle = reservationSummaryFragmentReservationCouponVerificationCodeTitle;
    this.reservationSummaryFragmentReservationCouponVerificationWrapper = reservationSummaryFragmentReservationCouponVerificationWrapper;
    this.reservationSummaryFragmentReservationCouponWrapper = reservationSummaryFragmentReservationCouponWrapper;
    this.reservationSummaryFragmentReservationDate = reservationSummaryFragmentReservationDate;
    this.reservationSummaryFragmentReservationDriverView = reservationSummaryFragmentReservationDriverView;
    this.reservationSummaryFragmentReservationDropOff = reservationSummaryFragmentReservationDropOff;
    this.reservationSummaryFragmentReservationFareWrapper = reservationSummaryFragmentReservationFareWrapper;
    this.reservationSummaryFragmentReservationLuggage = reservationSummaryFragmentReservationLuggage;
    this.reservationSummaryFragmentReservationLuggageTitle = reservationSummaryFragmentReservationLuggageTitle;
    this.reservationSummaryFragmentReservationMapPicture = reservationSummaryFragmentReservationMapPicture;
    this.reservationSummaryFragmentReservationMapPictureWrapper = reservationSummaryFragmentReservationMapPictureWrapper;
    this.reservationSummaryFragmentReservationMapPictureWrapperBottomPadding = reservationSummaryFragmentReservationMapPictureWrapperBottomPadding;
    this.reservationSummaryFragmentReservationPassenger = reservationSummaryFragmentReservationPassenger;
    this.reservationSummaryFragmentReservationPassengerTitle = reservationSummaryFragmentReservationPassengerTitle;
    this.reservationSummaryFragmentReservationPaymentCashIcon = reservationSummaryFragmentReservationPaymentCashIcon;
    this.reservationSummaryFragmentReservationPaymentFareAmount = reservationSummaryFragmentReservationPaymentFareAmount;
    this.reservationSummaryFragmentReservationPaymentFareAmountInfoIcon = reservationSummaryFragmentReservationPaymentFareAmountInfoIcon;
    this.reservationSummaryFragmentReservationPaymentIcon = reservationSummaryFragmentReservationPaymentIcon;
    this.reservationSummaryFragmentReservationPaymentTitle = reservationSummaryFragmentReservationPaymentTitle;
    this.reservationSummaryFragmentReservationPickup = reservationSummaryFragmentReservationPickup;
    this.reservationSummaryFragmentReservationRatingBar = reservationSummaryFragmentReservationRatingBar;
    this.reservationSummaryFragmentReservationRatingDivider = reservationSummaryFragmentReservationRatingDivider;
    this.reservationSummaryFragmentReservationRatingValue = reservationSummaryFragmentReservationRatingValue;
    this.reservationSummaryFragmentReservationRatingWrapper = reservationSummaryFragmentReservationRatingWrapper;
    this.reservationSummaryFragmentReservationRideRatingTitle = reservationSummaryFragmentReservationRideRatingTitle;
    this.reservationSummaryFragmentReservationStop1 = reservationSummaryFragmentReservationStop1;
    this.reservationSummaryFragmentReservationStop1Wrapper = reservationSummaryFragmentReservationStop1Wrapper;
    this.reservationSummaryFragmentReservationStop2 = reservationSummaryFragmentReservationStop2;
    this.reservationSummaryFragmentReservationStop2Wrapper = reservationSummaryFragmentReservationStop2Wrapper;
    this.reservationSummaryFragmentReservationTime = reservationSummaryFragmentReservationTime;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without a cast, and
   * every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent.
   * The caller must attach the returned root itself, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentReservationSummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so nothing is added to any view hierarchy here.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams for the root during inflation. The root is added
   * to that parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentReservationSummaryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root. bind needs the layout's own root so it can cast it to
    // RelativeLayout and search beneath it.
    View root = inflater.inflate(R.layout.fragment_reservation_summary_v2, parent, false);
    // Attaching is done by hand after inflation so that the root, not the parent, is what gets
    // bound. Passing attachToParent true therefore expects a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind. If a view is missing, the exception is thrown after the root has
    // already been added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's RelativeLayout root with every required id beneath it.
   * Each view is searched for under rootView with ViewBindings.findChildViewById, and a null
   * result means that id is absent.
   */
  @NonNull
  public static FragmentReservationSummaryV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Because
    // the block otherwise ends in return, control reaches the code after it only when some view is
    // missing, with id still holding the failing lookup's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing the exception names only the first one in this sequence. For example, with both
      // fr_hor_line and the time view absent, it reports fr_hor_line.
      id = R.id.fr_hor_line;
      // The generic return type is inferred from this declaration. A view of the wrong class at
      // this id therefore throws ClassCastException here instead of being reported as missing.
      HorizontalLineView frHorLine = ViewBindings.findChildViewById(rootView, id);
      if (frHorLine == null) {
        break missingId;
      }

      // Every remaining view follows the same pattern: set id, look the view up, break on null.
      // Adding a view means adding one such step plus a field, a constructor parameter and an
      // argument in the constructor call, all in matching positions.
      id = R.id.fragment_summary_action_button_wrapper;
      LinearLayout fragmentSummaryActionButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSummaryActionButtonWrapper == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reorder_ride_back_button;
      Button reservationSummaryFragmentReorderRideBackButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReorderRideBackButton == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reorder_ride_button;
      Button reservationSummaryFragmentReorderRideButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReorderRideButton == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_account_name;
      TrTextView reservationSummaryFragmentReservationAccountName = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationAccountName == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_account_title;
      TrRobotoTextView reservationSummaryFragmentReservationAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationAccountTitle == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_account_wrapper;
      LinearLayout reservationSummaryFragmentReservationAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationAccountWrapper == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_car_class_max_luggage;
      TrTextView reservationSummaryFragmentReservationCarClassMaxLuggage = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCarClassMaxLuggage == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_car_class_max_passengers;
      TrTextView reservationSummaryFragmentReservationCarClassMaxPassengers = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCarClassMaxPassengers == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_car_class_name;
      TrTextView reservationSummaryFragmentReservationCarClassName = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCarClassName == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_car_icon;
      IconView reservationSummaryFragmentReservationCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCarIcon == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_coupon_amount;
      TrTextView reservationSummaryFragmentReservationCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCouponAmount == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_coupon_code;
      TrTextView reservationSummaryFragmentReservationCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCouponCode == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_coupon_verification_code;
      TrRobotoTextView reservationSummaryFragmentReservationCouponVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCouponVerificationCode == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_coupon_verification_code_title;
      TrRobotoTextView reservationSummaryFragmentReservationCouponVerificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCouponVerificationCodeTitle == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_coupon_verification_wrapper;
      LinearLayout reservationSummaryFragmentReservationCouponVerificationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCouponVerificationWrapper == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_coupon_wrapper;
      LinearLayout reservationSummaryFragmentReservationCouponWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationCouponWrapper == null) {
        break missingId;
      }

      // A TextView lookup accepts a TextView or any subclass of it at this id, so it is looser
      // than the lookups declared with a narrower class.
      id = R.id.reservation_summary_fragment_reservation_date;
      TextView reservationSummaryFragmentReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationDate == null) {
        break missingId;
      }

      // Found and stored like any other view. bind neither initialises the panel nor keeps any
      // state about it.
      id = R.id.reservation_summary_fragment_reservation_driver_view;
      DriverPanelViewImpl_v2 reservationSummaryFragmentReservationDriverView = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationDriverView == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_drop_off;
      TrTextView reservationSummaryFragmentReservationDropOff = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationDropOff == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_fare_wrapper;
      LinearLayout reservationSummaryFragmentReservationFareWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationFareWrapper == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_luggage;
      TextView reservationSummaryFragmentReservationLuggage = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationLuggage == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_luggage_title;
      TrTextView reservationSummaryFragmentReservationLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationLuggageTitle == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_map_picture;
      ImageView reservationSummaryFragmentReservationMapPicture = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationMapPicture == null) {
        break missingId;
      }

      // This is the androidx ConstraintLayout, so the view at this id must be that class or a
      // subclass of it.
      id = R.id.reservation_summary_fragment_reservation_map_picture_wrapper;
      ConstraintLayout reservationSummaryFragmentReservationMapPictureWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationMapPictureWrapper == null) {
        break missingId;
      }

      // Typed as plain View, so this check only confirms that the id exists, not what kind of
      // widget sits there.
      id = R.id.reservation_summary_fragment_reservation_map_picture_wrapper_bottom_padding;
      View reservationSummaryFragmentReservationMapPictureWrapperBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationMapPictureWrapperBottomPadding == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_passenger;
      TextView reservationSummaryFragmentReservationPassenger = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPassenger == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_passenger_title;
      TrTextView reservationSummaryFragmentReservationPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPassengerTitle == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_payment_cash_icon;
      ImageView reservationSummaryFragmentReservationPaymentCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPaymentCashIcon == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_payment_fare_amount;
      TextView reservationSummaryFragmentReservationPaymentFareAmount = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPaymentFareAmount == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_payment_fare_amount_info_icon;
      ImageView reservationSummaryFragmentReservationPaymentFareAmountInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPaymentFareAmountInfoIcon == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_payment_icon;
      ImageView reservationSummaryFragmentReservationPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPaymentIcon == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_payment_title;
      TrTextView reservationSummaryFragmentReservationPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPaymentTitle == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_pickup;
      TextView reservationSummaryFragmentReservationPickup = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationPickup == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_rating_bar;
      RatingBarView reservationSummaryFragmentReservationRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationRatingBar == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_rating_divider;
      HorizontalLineView reservationSummaryFragmentReservationRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationRatingDivider == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_rating_value;
      TrRobotoTextView reservationSummaryFragmentReservationRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationRatingValue == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_rating_wrapper;
      LinearLayout reservationSummaryFragmentReservationRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationRatingWrapper == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_ride_rating_title;
      TrTextView reservationSummaryFragmentReservationRideRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationRideRatingTitle == null) {
        break missingId;
      }

      // The ids use the suffixes stop_1 and stop_2 with an underscore before the digit, while the
      // field names drop it. A text search for one spelling will not find the other.
      id = R.id.reservation_summary_fragment_reservation_stop_1;
      TextView reservationSummaryFragmentReservationStop1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationStop1 == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_stop_1_wrapper;
      LinearLayout reservationSummaryFragmentReservationStop1Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationStop1Wrapper == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_stop_2;
      TextView reservationSummaryFragmentReservationStop2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationStop2 == null) {
        break missingId;
      }

      id = R.id.reservation_summary_fragment_reservation_stop_2_wrapper;
      LinearLayout reservationSummaryFragmentReservationStop2Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationStop2Wrapper == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local used in the constructor call below is
      // known to be non-null.
      id = R.id.reservation_summary_fragment_reservation_time;
      TrRobotoTextView reservationSummaryFragmentReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryFragmentReservationTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded. The argument
      // order must match the constructor's parameter list exactly, because neighbouring parameters
      // often share a type (two Buttons, runs of TrTextView), and a swap would still compile.
      return new FragmentReservationSummaryV2Binding((RelativeLayout) rootView, frHorLine,
          fragmentSummaryActionButtonWrapper, reservationSummaryFragmentReorderRideBackButton,
          reservationSummaryFragmentReorderRideButton, reservationSummaryFragmentReservationAccountName,
          reservationSummaryFragmentReservationAccountTitle, reservationSummaryFragmentReservationAccountWrapper,
          reservationSummaryFragmentReservationCarClassMaxLuggage, reservationSummaryFragmentReservationCarClassMaxPassengers,
          reservationSummaryFragmentReservationCarClassName, reservationSummaryFragmentReservationCarIcon,
          reservationSummaryFragmentReservationCouponAmount, reservationSummaryFragmentReservationCouponCode,
          reservationSummaryFragmentReservationCouponVerificationCode, reservationSummaryFragmentReservationCouponVerificationCodeTitle,
          reservationSummaryFragmentReservationCouponVerificationWrapper, reservationSummaryFragmentReservationCouponWrapper,
          reservationSummaryFragmentReservationDate, reservationSummaryFragmentReservationDriverView,
          reservationSummaryFragmentReservationDropOff, reservationSummaryFragmentReservationFareWrapper,
          reservationSummaryFragmentReservationLuggage, reservationSummaryFragmentReservationLuggageTitle,
          reservationSummaryFragmentReservationMapPicture, reservationSummaryFragmentReservationMapPictureWrapper,
          reservationSummaryFragmentReservationMapPictureWrapperBottomPadding, reservationSummaryFragmentReservationPassenger,
          reservationSummaryFragmentReservationPassengerTitle, reservationSummaryFragmentReservationPaymentCashIcon,
          reservationSummaryFragmentReservationPaymentFareAmount, reservationSummaryFragmentReservationPaymentFareAmountInfoIcon,
          reservationSummaryFragmentReservationPaymentIcon, reservationSummaryFragmentReservationPaymentTitle,
          reservationSummaryFragmentReservationPickup, reservationSummaryFragmentReservationRatingBar,
          reservationSummaryFragmentReservationRatingDivider, reservationSummaryFragmentReservationRatingValue,
          reservationSummaryFragmentReservationRatingWrapper, reservationSummaryFragmentReservationRideRatingTitle,
          reservationSummaryFragmentReservationStop1, reservationSummaryFragmentReservationStop1Wrapper,
          reservationSummaryFragmentReservationStop2, reservationSummaryFragmentReservationStop2Wrapper,
          reservationSummaryFragmentReservationTime);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, for
    // example com.sellarel.jlimomapprototype:id/fr_hor_line, which is easier to trace than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type. No partial binding is returned or kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
