/*
 * Gives typed access to the views of the driver_panel_layout_1 layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands the new root to bind. bind
 * can also be called directly on a view inflated elsewhere. It looks up each required child by id
 * in a fixed order and passes them all to the private constructor, or throws naming the first id
 * it could not find. getRoot returns the same LinearLayout that bind received.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Implements ViewBinding, whose contract is getRoot; instances come only from bind because the
 * constructor is private.
 */
public final class DriverPanelLayout1Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the given view to
   * LinearLayout, so a view of another type fails with ClassCastException, but only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final, and bind builds an instance only once all lookups return
   * non-null, so callers can read these fields without null checks.
   */
  @NonNull
  public final LinearLayout carIdDriverPanel;

  @NonNull
  public final TrRobotoTextView carIdDriverPanelCarId;

  @NonNull
  public final TrRobotoTextView carIdDriverPanelEta;

  @NonNull
  public final LinearLayout dial7CollapsedDriverPanel;

  @NonNull
  public final TrRobotoTextView dial7CollapsedDriverPanelCarId;

  @NonNull
  public final TrRobotoTextView dial7CollapsedDriverPanelDiverName;

  @NonNull
  public final TrRobotoTextView dial7CollapsedDriverPaneleCarInfo;

  @NonNull
  public final TrTextView dplDriverCarIdCompNameTv;

  @NonNull
  public final TrRobotoTextView dplDriverCarInfoTv;

  @NonNull
  public final TrRobotoTextView dplDriverCarPlateTv;

  @NonNull
  public final RelativeLayout dplDriverImageContainer;

  @NonNull
  public final RelativeLayout dplDriverInfoContainerRl;

  @NonNull
  public final RelativeLayout dplDriverInfoLayout;

  @NonNull
  public final LinearLayout dplDriverInfoLinearLayout;

  @NonNull
  public final ImageView dplDriverIv;

  @NonNull
  public final TrRobotoTextView dplDriverNameTv;

  @NonNull
  public final RatingBarView dplDriverRatingRb;

  @NonNull
  public final TrRobotoTextView dplDriverRatingTv;

  @NonNull
  public final ProgressBar dplProgressBar;

  @NonNull
  public final LinearLayout driverInfoPanelWrapper;

  @NonNull
  public final TrTextView driverPanelEtaLabel;

  @NonNull
  public final LinearLayout raitingViewContainer;

  @NonNull
  public final LinearLayout regularCollapsedDriverPanel;

  @NonNull
  public final TrRobotoTextView regularCollapsedDriverPanelCarInfo;

  @NonNull
  public final TrRobotoTextView regularCollapsedDriverPanelCarInfoCarPlate;

  @NonNull
  public final TrRobotoTextView regularCollapsedDriverPanelCarInfoEta;

  /**
   * Private so that every instance goes through bind. It stores the references as given and checks
   * nothing itself, relying on bind to have rejected any missing view. Many parameters share the
   * TrRobotoTextView or LinearLayout type, so the argument order in bind must match this parameter
   * order; a swap would still compile and silently bind the wrong views.
   */
  private DriverPanelLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carIdDriverPanel, @NonNull TrRobotoTextView carIdDriverPanelCarId,
      @NonNull TrRobotoTextView carIdDriverPanelEta,
      @NonNull LinearLayout dial7CollapsedDriverPanel,
      @NonNull TrRobotoTextView dial7CollapsedDriverPanelCarId,
      @NonNull TrRobotoTextView dial7CollapsedDriverPanelDiverName,
      @NonNull TrRobotoTextView dial7CollapsedDriverPaneleCarInfo,
      @NonNull TrTextView dplDriverCarIdCompNameTv, @NonNull TrRobotoTextView dplDriverCarInfoTv,
      @NonNull TrRobotoTextView dplDriverCarPlateTv,
      @NonNull RelativeLayout dplDriverImageContainer,
      @NonNull RelativeLayout dplDriverInfoContainerRl,
      @NonNull RelativeLayout dplDriverInfoLayout,
      @NonNull LinearLayout dplDriverInfoLinearLayout, @NonNull ImageView dplDriverIv,
      @NonNull TrRobotoTextView dplDriverNameTv, @NonNull RatingBarView dplDriverRatingRb,
      @NonNull TrRobotoTextView dplDriverRatingTv, @NonNull ProgressBar dplProgressBar,
      @NonNull LinearLayout driverInfoPanelWrapper, @NonNull TrTextView driverPanelEtaLabel,
      @NonNull LinearLayout raitingViewContainer,
      @NonNull LinearLayout regularCollapsedDriverPanel,
      @NonNull TrRobotoTextView regularCollapsedDriverPanelCarInfo,
      @NonNull TrRobotoTextView regularCollapsedDriverPanelCarInfoCarPlate,
      @NonNull TrRobotoTextView regularCollapsedDriverPanelCarInfoEta) {
    this.rootView = rootView;
    this.carIdDriverPanel = carIdDriverPanel;
    this.carIdDriverPanelCarId = carIdDriverPanelCarId;
    this.carIdDriverPanelEta = carIdDriverPanelEta;
    this.dial7CollapsedDriverPanel = dial7CollapsedDriverPanel;
    this.dial7CollapsedDriverPanelCarId = dial7CollapsedDriverPanelCarId;
    this.dial7CollapsedDriverPanelDiverName = dial7CollapsedDriverPanelDiverName;
    this.dial7CollapsedDriverPaneleCarInfo = dial7CollapsedDriverPaneleCarInfo;
    this.dplDriverCarIdCompNameTv = dplDriverCarIdCompNameTv;
    this.dplDriverCarInfoTv = dplDriverCarInfoTv;
    this.dplDriverCarPlateTv = dplDriverCarPlateTv;
    this.dplDriverImageContainer = dplDriverImageContainer;
    this.dplDriverInfoContainerRl = dplDriverInfoContainerRl;
    this.dplDriverInfoLayout = dplDriverInfoLayout;
    this.dplDriverInfoLinearLayout = dplDriverInfoLinearLayout;
    this.dplDriverIv = dplDriverIv;
    this.dplDriverNameTv = dplDriverNameTv;
    this.dplDriverRatingRb = dplDriverRatingRb;
    this.dplDriverRatingTv = dplDriverRatingTv;
    this.dplProgressBar = dplProgressBar;
    this.driverInfoPanelWrapper = driverInfoPanelWrapper;
    this.driverPanelEtaLabel = driverPanelEtaLabel;
    this.raitingViewContainer = raitingViewContainer;
    this.regularCollapsedDriverPanel = regularCollapsedDriverPanel;
    this.regularCollapsedDriverPanelCarInfo = regularCollapsedDriverPanelCarInfo;
    this.regularCollapsedDriverPanelCarInfoCarPlate = regularCollapsedDriverPanelCarInfoCarPlate;
    this.regularCollapsedDriverPanelCarInfoEta = regularCollapsedDriverPanelCarInfoEta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; when inflate was called without attaching, this
    // is the view the caller must add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static DriverPanelLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied and
    // nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPanelLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is still passed so
    // the inflater can build layout params for the root. Attaching is done separately below, which
    // keeps root pointing at the layout's own root rather than at the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.driver_panel_layout_1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById, which searches the children
   * of rootView and their descendants and returns null when none has the id. rootView must be the
   * root of driver_panel_layout_1, or a LinearLayout whose descendants carry the same ids.
   */
  @NonNull
  public static DriverPanelLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id. The order is fixed, so if several views are missing only the first in this
    // sequence is reported. For example, if car_id_driver_panel and car_id_driver_panel_car_id are
    // found but car_id_driver_panel_eta is not, the block exits at the third check with id equal
    // to R.id.car_id_driver_panel_eta.
    missingId: {
      id = R.id.car_id_driver_panel;
      LinearLayout carIdDriverPanel = ViewBindings.findChildViewById(rootView, id);
      if (carIdDriverPanel == null) {
        break missingId;
      }

      id = R.id.car_id_driver_panel_car_id;
      TrRobotoTextView carIdDriverPanelCarId = ViewBindings.findChildViewById(rootView, id);
      if (carIdDriverPanelCarId == null) {
        break missingId;
      }

      id = R.id.car_id_driver_panel_eta;
      TrRobotoTextView carIdDriverPanelEta = ViewBindings.findChildViewById(rootView, id);
      if (carIdDriverPanelEta == null) {
        break missingId;
      }

      id = R.id.dial_7_collapsed_driver_panel;
      LinearLayout dial7CollapsedDriverPanel = ViewBindings.findChildViewById(rootView, id);
      if (dial7CollapsedDriverPanel == null) {
        break missingId;
      }

      id = R.id.dial_7_collapsed_driver_panel_car_id;
      TrRobotoTextView dial7CollapsedDriverPanelCarId = ViewBindings.findChildViewById(rootView, id);
      if (dial7CollapsedDriverPanelCarId == null) {
        break missingId;
      }

      id = R.id.dial_7_collapsed_driver_panel_diver_name;
      TrRobotoTextView dial7CollapsedDriverPanelDiverName = ViewBindings.findChildViewById(rootView, id);
      if (dial7CollapsedDriverPanelDiverName == null) {
        break missingId;
      }

      id = R.id.dial_7_collapsed_driver_panele_car_info;
      TrRobotoTextView dial7CollapsedDriverPaneleCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (dial7CollapsedDriverPaneleCarInfo == null) {
        break missingId;
      }

      id = R.id.dpl_driver_car_id_comp_name_tv;
      TrTextView dplDriverCarIdCompNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverCarIdCompNameTv == null) {
        break missingId;
      }

      id = R.id.dpl_driver_car_info_tv;
      TrRobotoTextView dplDriverCarInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverCarInfoTv == null) {
        break missingId;
      }

      id = R.id.dpl_driver_car_plate_tv;
      TrRobotoTextView dplDriverCarPlateTv = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverCarPlateTv == null) {
        break missingId;
      }

      id = R.id.dpl_driver_image_container;
      RelativeLayout dplDriverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverImageContainer == null) {
        break missingId;
      }

      id = R.id.dpl_driver_info_container_rl;
      RelativeLayout dplDriverInfoContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverInfoContainerRl == null) {
        break missingId;
      }

      id = R.id.dpl_driver_info_layout;
      RelativeLayout dplDriverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverInfoLayout == null) {
        break missingId;
      }

      id = R.id.dpl_driver_info_linear_layout;
      LinearLayout dplDriverInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.dpl_driver_iv;
      ImageView dplDriverIv = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverIv == null) {
        break missingId;
      }

      id = R.id.dpl_driver_name_tv;
      TrRobotoTextView dplDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverNameTv == null) {
        break missingId;
      }

      id = R.id.dpl_driver_rating_rb;
      RatingBarView dplDriverRatingRb = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverRatingRb == null) {
        break missingId;
      }

      id = R.id.dpl_driver_rating_tv;
      TrRobotoTextView dplDriverRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (dplDriverRatingTv == null) {
        break missingId;
      }

      id = R.id.dpl_progress_bar;
      ProgressBar dplProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dplProgressBar == null) {
        break missingId;
      }

      id = R.id.driver_info_panel_wrapper;
      LinearLayout driverInfoPanelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoPanelWrapper == null) {
        break missingId;
      }

      id = R.id.driver_panel_eta_label;
      TrTextView driverPanelEtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelEtaLabel == null) {
        break missingId;
      }

      id = R.id.raiting_view_container;
      LinearLayout raitingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (raitingViewContainer == null) {
        break missingId;
      }

      id = R.id.regular_collapsed_driver_panel;
      LinearLayout regularCollapsedDriverPanel = ViewBindings.findChildViewById(rootView, id);
      if (regularCollapsedDriverPanel == null) {
        break missingId;
      }

      id = R.id.regular_collapsed_driver_panel_car_info;
      TrRobotoTextView regularCollapsedDriverPanelCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (regularCollapsedDriverPanelCarInfo == null) {
        break missingId;
      }

      id = R.id.regular_collapsed_driver_panel_car_info_car_plate;
      TrRobotoTextView regularCollapsedDriverPanelCarInfoCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (regularCollapsedDriverPanelCarInfoCarPlate == null) {
        break missingId;
      }

      id = R.id.regular_collapsed_driver_panel_car_info__eta;
      TrRobotoTextView regularCollapsedDriverPanelCarInfoEta = ViewBindings.findChildViewById(rootView, id);
      if (regularCollapsedDriverPanelCarInfoEta == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView to LinearLayout
      // happens here, after all lookups.
      return new DriverPanelLayout1Binding((LinearLayout) rootView, carIdDriverPanel,
          carIdDriverPanelCarId, carIdDriverPanelEta, dial7CollapsedDriverPanel,
          dial7CollapsedDriverPanelCarId, dial7CollapsedDriverPanelDiverName,
          dial7CollapsedDriverPaneleCarInfo, dplDriverCarIdCompNameTv, dplDriverCarInfoTv,
          dplDriverCarPlateTv, dplDriverImageContainer, dplDriverInfoContainerRl,
          dplDriverInfoLayout, dplDriverInfoLinearLayout, dplDriverIv, dplDriverNameTv,
          dplDriverRatingRb, dplDriverRatingTv, dplProgressBar, driverInfoPanelWrapper,
          driverPanelEtaLabel, raitingViewContainer, regularCollapsedDriverPanel,
          regularCollapsedDriverPanelCarInfo, regularCollapsedDriverPanelCarInfoCarPlate,
          regularCollapsedDriverPanelCarInfoEta);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view; in the case above it ends in id/car_id_driver_panel_eta.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
