/*
 * Gives typed access to the reservation map screen, whose CoordinatorLayout root holds the map, an
 * address bar, a sliding panel, action buttons and progress views. Either inflate overload
 * inflates R.layout.fragment_reservation_map_newui and passes the root to bind, or a caller may
 * bind a view inflated elsewhere. bind looks up all 23 children by id in one fixed order, stops at
 * the first one absent and throws with that view's resource name. Only after every lookup succeeds
 * does the private constructor store them in final fields, so no field of a built instance is
 * null. Nothing here configures the views; the binding only finds and holds them.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.fragment.reservation.view.JLimoBottomSlidingJobDetailsPanelView;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.InterruptRelativeLayout;
import com.sellarel.jlimomapprototype.view.MainActionButtonContainer;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.addressbar.LSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.MapTargetView2;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentReservationMapNewuiBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CoordinatorLayout, so this layout's root must be one,
   * unlike the RelativeLayout roots of the other bindings in this package.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accessARideCallWavTv;

  /**
   * Found through R.id.fr_hor_line, the same id the summary binding uses; each search is confined
   * to the root handed to bind, so the two layouts do not clash.
   */
  @NonNull
  public final HorizontalLineView frHorLine;

  @NonNull
  public final LinearLayout fragmentReservationMapCallUsPanelButtonWrapper;

  @NonNull
  public final JLimoBottomSlidingJobDetailsPanelView fragmentReservationMapMovingPanelView;

  @NonNull
  public final RelativeLayout fragmentReservationNewUi;

  @NonNull
  public final ImageButton goToMyLocationButton;

  @NonNull
  public final ImageView hideShowArrowIconDown;

  @NonNull
  public final ImageView hideShowArrowIconUp;

  @NonNull
  public final RelativeLayout hideShowArrowWrapper;

  @NonNull
  public final MainActionButtonContainer mainActionButtonContainer;

  /**
   * This and mapInterrupterLayout share the InterruptRelativeLayout type and differ only in the id
   * used to find them, main_relative_layout versus map_interrupter_layout.
   */
  @NonNull
  public final InterruptRelativeLayout mainRelativeLayout;

  @NonNull
  public final InterruptRelativeLayout mapInterrupterLayout;

  /**
   * Declared as plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View mapProgressBackground;

  @NonNull
  public final TrTextView mapProgressExplain;

  @NonNull
  public final MapTargetView2 mapTargetView;

  @NonNull
  public final MobileMapView3 mapView;

  @NonNull
  public final RelativeLayout panelBodyLayout;

  @NonNull
  public final LSMobileAddressBarView reservationAddressBarView;

  @NonNull
  public final ImageButton rideInProgressButton;

  @NonNull
  public final CardView secondaryActionButtonContainer;

  @NonNull
  public final LinearLayout secondaryActionButtonRl;

  /**
   * Container from the com.sothree sliding-up-panel library; like every other field it is resolved
   * once in bind and never reassigned.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final CardView wheelChairCarClassCardView;

  /**
   * Takes the root plus 23 child views in the same order bind finds them. Only bind calls it,
   * after every child argument has passed a null check.
   */
  private FragmentReservationMapNewuiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accessARideCallWavTv, @NonNull HorizontalLineView frHorLine,
      @NonNull LinearLayout fragmentReservationMapCallUsPanelButtonWrapper,
      @NonNull JLimoBottomSlidingJobDetailsPanelView fragmentReservationMapMovingPanelView,
      @NonNull RelativeLayout fragmentReservationNewUi, @NonNull ImageButton goToMyLocationButton,
      @NonNull ImageView hideShowArrowIconDown, @NonNull ImageView hideShowArrowIconUp,
      @NonNull RelativeLayout hideShowArrowWrapper,
      @NonNull MainActionButtonContainer mainActionButtonContainer,
      @NonNull InterruptRelativeLayout mainRelativeLayout,
      @NonNull InterruptRelativeLayout mapInterrupterLayout, @NonNull View mapProgressBackground,
      @NonNull TrTextView mapProgressExplain, @NonNull MapTargetView2 mapTargetView,
      @NonNull MobileMapView3 mapView, @NonNull RelativeLayout panelBodyLayout,
      @NonNull LSMobileAddressBarView reservationAddressBarView,
      @NonNull ImageButton rideInProgressButton,
      @NonNull CardView secondaryActionButtonContainer,
      @NonNull LinearLayout secondaryActionButtonRl, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull CardView wheelChairCarClassCardView) {
    this.rootView = rootView;
    this.accessARideCallWavTv = accessARideCallWavTv;
    this.frHorLine = frHorLine;
    this.fragmentReservationMapCallUsPanelButtonWrapper = fragmentReservationMapCallUsPanelButtonWrapper;
    this.fragmentReservationMapMovingPanelView = fragmentReservationMapMovingPanelView;
    this.fragmentReservationNewUi = fragmentReservationNewUi;
    this.goToMyLocationButton = goToMyLocationButton;
    this.hideShowArrowIconDown = hideShowArrowIconDown;
    this.hideShowArrowIconUp = hideShowArrowIconUp;
    this.hideShowArrowWrapper = hideShowArrowWrapper;
    this.mainActionButtonContainer = mainActionButtonContainer;
    this.mainRelativeLayout = mainRelativeLayout;
    this.mapInterrupterLayout = mapInterrupterLayout;
    this.mapProgressBackground = mapProgressBackground;
    this.mapProgressExplain = mapProgressExplain;
    this.mapTargetView = mapTargetView;
    this.mapView = mapView;
    this.panelBodyLayout = panelBodyLayout;
    this.reservationAddressBarView = reservationAddressBarView;
    this.rideInProgressButton = rideInProgressButton;
    this.secondaryActionButtonContainer = secondaryActionButtonContainer;
    this.secondaryActionButtonRl = secondaryActionButtonRl;
    this.slidingLayout = slidingLayout;
    this.wheelChairCarClassCardView = wheelChairCarClassCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationMapNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is left unattached; the
    // caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationMapNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns this layout's root rather than the parent.
    // The parent, when given, still provides layout parameters, and the manual addView below
    // attaches the root before bind runs.
    View root = inflater.inflate(R.layout.fragment_reservation_map_newui, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationMapNewuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one exit. Because id is assigned before each
    // search, it still holds the failing id after the break. For example, if map_target_view is
    // absent, the break leaves id as R.id.map_target_view. The lookups for mapView through
    // wheel_chair_car_class_card_view are then skipped, and the exception names map_target_view
    // only.
    missingId: {
      id = R.id.access_a_ride_call_wav_tv;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of taking the missing-id path; the same holds for every typed
      // lookup below.
      TextView accessARideCallWavTv = ViewBindings.findChildViewById(rootView, id);
      if (accessARideCallWavTv == null) {
        break missingId;
      }

      id = R.id.fr_hor_line;
      HorizontalLineView frHorLine = ViewBindings.findChildViewById(rootView, id);
      if (frHorLine == null) {
        break missingId;
      }

      id = R.id.fragment_reservation_map_call_us_panel_button_wrapper;
      LinearLayout fragmentReservationMapCallUsPanelButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationMapCallUsPanelButtonWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_reservation_map_moving_panel_view;
      // The custom panel view is checked only for presence and type; bind calls none of its
      // methods.
      JLimoBottomSlidingJobDetailsPanelView fragmentReservationMapMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationMapMovingPanelView == null) {
        break missingId;
      }

      id = R.id.fragment_reservation_new_ui;
      RelativeLayout fragmentReservationNewUi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationNewUi == null) {
        break missingId;
      }

      id = R.id.go_to_my_location_button;
      ImageButton goToMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyLocationButton == null) {
        break missingId;
      }

      id = R.id.hide_show_arrow_icon_down;
      ImageView hideShowArrowIconDown = ViewBindings.findChildViewById(rootView, id);
      if (hideShowArrowIconDown == null) {
        break missingId;
      }

      id = R.id.hide_show_arrow_icon_up;
      ImageView hideShowArrowIconUp = ViewBindings.findChildViewById(rootView, id);
      if (hideShowArrowIconUp == null) {
        break missingId;
      }

      id = R.id.hide_show_arrow_wrapper;
      RelativeLayout hideShowArrowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (hideShowArrowWrapper == null) {
        break missingId;
      }

      id = R.id.main_action_button_container;
      MainActionButtonContainer mainActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.main_relative_layout;
      InterruptRelativeLayout mainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      id = R.id.map_interrupter_layout;
      InterruptRelativeLayout mapInterrupterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapInterrupterLayout == null) {
        break missingId;
      }

      id = R.id.map_progress_background;
      View mapProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBackground == null) {
        break missingId;
      }

      id = R.id.map_progress_explain;
      TrTextView mapProgressExplain = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressExplain == null) {
        break missingId;
      }

      id = R.id.map_target_view;
      MapTargetView2 mapTargetView = ViewBindings.findChildViewById(rootView, id);
      if (mapTargetView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map view is only found and stored here; no method is called on it during binding.
      MobileMapView3 mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.panel_body_layout;
      RelativeLayout panelBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelBodyLayout == null) {
        break missingId;
      }

      id = R.id.reservation_address_bar_view;
      LSMobileAddressBarView reservationAddressBarView = ViewBindings.findChildViewById(rootView, id);
      if (reservationAddressBarView == null) {
        break missingId;
      }

      id = R.id.ride_in_progress_button;
      ImageButton rideInProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (rideInProgressButton == null) {
        break missingId;
      }

      id = R.id.secondary_action_button_container;
      CardView secondaryActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.secondary_action_button_rl;
      LinearLayout secondaryActionButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButtonRl == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.wheel_chair_car_class_card_view;
      CardView wheelChairCarClassCardView = ViewBindings.findChildViewById(rootView, id);
      if (wheelChairCarClassCardView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. rootView itself is not found by id but
      // cast, and a root that is not a CoordinatorLayout throws ClassCastException.
      return new FragmentReservationMapNewuiBinding((CoordinatorLayout) rootView,
          accessARideCallWavTv, frHorLine, fragmentReservationMapCallUsPanelButtonWrapper,
          fragmentReservationMapMovingPanelView, fragmentReservationNewUi, goToMyLocationButton,
          hideShowArrowIconDown, hideShowArrowIconUp, hideShowArrowWrapper,
          mainActionButtonContainer, mainRelativeLayout, mapInterrupterLayout, mapProgressBackground,
          mapProgressExplain, mapTargetView, mapView, panelBodyLayout, reservationAddressBarView,
          rideInProgressButton, secondaryActionButtonContainer, secondaryActionButtonRl,
          slidingLayout, wheelChairCarClassCardView);
    }
    // Converts the failing numeric id into its package:id/entry resource name so the exception
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
