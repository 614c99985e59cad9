/*
 * Gives typed access to the views of driver_panel_layout_2, whose root is a RelativeLayout. It
 * follows the same flow as the layout 1 binding: inflate inflates the layout and passes the root
 * to bind. bind finds each required child by id and builds the instance through a private
 * constructor, or throws naming the first missing id. Some ids, such as
 * dpl_driver_image_container, driver_panel_eta_label and raiting_view_container, are bound by both
 * bindings; each binding resolves them only within the tree it was given.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DriverPanelLayout2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to RelativeLayout, so a view of another type
   * fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and non-null, because bind constructs the object only after every
   * lookup succeeds.
   */
  @NonNull
  public final RelativeLayout collapsedDriverPanel;

  @NonNull
  public final TrRobotoTextView collapsedDriverPanelCarInfo;

  @NonNull
  public final TrRobotoTextView collapsedDriverPanelEta;

  @NonNull
  public final RelativeLayout dplDriverImageContainer;

  @NonNull
  public final RelativeLayout dplDriverInfoContainerRl;

  @NonNull
  public final RelativeLayout driverPanel;

  @NonNull
  public final TrTextView driverPanelCarId;

  @NonNull
  public final TrTextView driverPanelCarMakeModel;

  @NonNull
  public final TrTextView driverPanelCarPlates;

  @NonNull
  public final TrTextView driverPanelCompanyName;

  @NonNull
  public final TrRobotoTextView driverPanelDriverName;

  @NonNull
  public final TrTextView driverPanelEtaLabel;

  @NonNull
  public final ImageView driverPanelImage;

  @NonNull
  public final TrRobotoTextView driverPanelRatingText;

  @NonNull
  public final RatingBarView driverPanelRatingView;

  @NonNull
  public final LinearLayout raitingViewContainer;

  /**
   * Private so that instances come only from bind. Parameters are stored as given. Many share the
   * TrTextView or TrRobotoTextView type, so the argument order in bind must match this parameter
   * order, or fields would be silently swapped.
   */
  private DriverPanelLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collapsedDriverPanel,
      @NonNull TrRobotoTextView collapsedDriverPanelCarInfo,
      @NonNull TrRobotoTextView collapsedDriverPanelEta,
      @NonNull RelativeLayout dplDriverImageContainer,
      @NonNull RelativeLayout dplDriverInfoContainerRl, @NonNull RelativeLayout driverPanel,
      @NonNull TrTextView driverPanelCarId, @NonNull TrTextView driverPanelCarMakeModel,
      @NonNull TrTextView driverPanelCarPlates, @NonNull TrTextView driverPanelCompanyName,
      @NonNull TrRobotoTextView driverPanelDriverName, @NonNull TrTextView driverPanelEtaLabel,
      @NonNull ImageView driverPanelImage, @NonNull TrRobotoTextView driverPanelRatingText,
      @NonNull RatingBarView driverPanelRatingView,
      @NonNull LinearLayout raitingViewContainer) {
    this.rootView = rootView;
    this.collapsedDriverPanel = collapsedDriverPanel;
    this.collapsedDriverPanelCarInfo = collapsedDriverPanelCarInfo;
    this.collapsedDriverPanelEta = collapsedDriverPanelEta;
    this.dplDriverImageContainer = dplDriverImageContainer;
    this.dplDriverInfoContainerRl = dplDriverInfoContainerRl;
    this.driverPanel = driverPanel;
    this.driverPanelCarId = driverPanelCarId;
    this.driverPanelCarMakeModel = driverPanelCarMakeModel;
    this.driverPanelCarPlates = driverPanelCarPlates;
    this.driverPanelCompanyName = driverPanelCompanyName;
    this.driverPanelDriverName = driverPanelDriverName;
    this.driverPanelEtaLabel = driverPanelEtaLabel;
    this.driverPanelImage = driverPanelImage;
    this.driverPanelRatingText = driverPanelRatingText;
    this.driverPanelRatingView = driverPanelRatingView;
    this.raitingViewContainer = raitingViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; when inflate was called without attaching, the
    // caller adds this view to a hierarchy.
    return rootView;
  }

  @NonNull
  public static DriverPanelLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root in XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPanelLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root rather than the
    // parent. The parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.driver_panel_layout_2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every id checked below.
   * findChildViewById searches the children of rootView, and a null result for any id stops
   * binding.
   */
  @NonNull
  public static DriverPanelLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. If a tree lacks both driver_panel_car_id and driver_panel_company_name, the block
    // exits at driver_panel_car_id because it is checked first, and only that name appears in the
    // error.
    missingId: {
      id = R.id.collapsed_driver_panel;
      RelativeLayout collapsedDriverPanel = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDriverPanel == null) {
        break missingId;
      }

      id = R.id.collapsed_driver_panel_car_info;
      TrRobotoTextView collapsedDriverPanelCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDriverPanelCarInfo == null) {
        break missingId;
      }

      id = R.id.collapsed_driver_panel_eta;
      TrRobotoTextView collapsedDriverPanelEta = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDriverPanelEta == null) {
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

      id = R.id.driver_panel;
      RelativeLayout driverPanel = ViewBindings.findChildViewById(rootView, id);
      if (driverPanel == null) {
        break missingId;
      }

      id = R.id.driver_panel_car_id;
      TrTextView driverPanelCarId = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelCarId == null) {
        break missingId;
      }

      id = R.id.driver_panel_car_make_model;
      TrTextView driverPanelCarMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelCarMakeModel == null) {
        break missingId;
      }

      id = R.id.driver_panel_car_plates;
      TrTextView driverPanelCarPlates = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelCarPlates == null) {
        break missingId;
      }

      id = R.id.driver_panel_company_name;
      TrTextView driverPanelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelCompanyName == null) {
        break missingId;
      }

      id = R.id.driver_panel_driver_name;
      TrRobotoTextView driverPanelDriverName = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelDriverName == null) {
        break missingId;
      }

      id = R.id.driver_panel_eta_label;
      TrTextView driverPanelEtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelEtaLabel == null) {
        break missingId;
      }

      id = R.id.driver_panel_image;
      ImageView driverPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelImage == null) {
        break missingId;
      }

      id = R.id.driver_panel_rating_text;
      TrRobotoTextView driverPanelRatingText = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelRatingText == null) {
        break missingId;
      }

      id = R.id.driver_panel_rating_view;
      RatingBarView driverPanelRatingView = ViewBindings.findChildViewById(rootView, id);
      if (driverPanelRatingView == null) {
        break missingId;
      }

      id = R.id.raiting_view_container;
      LinearLayout raitingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (raitingViewContainer == null) {
        break missingId;
      }

      return new DriverPanelLayout2Binding((RelativeLayout) rootView, collapsedDriverPanel,
          collapsedDriverPanelCarInfo, collapsedDriverPanelEta, dplDriverImageContainer,
          dplDriverInfoContainerRl, driverPanel, driverPanelCarId, driverPanelCarMakeModel,
          driverPanelCarPlates, driverPanelCompanyName, driverPanelDriverName, driverPanelEtaLabel,
          driverPanelImage, driverPanelRatingText, driverPanelRatingView, raitingViewContainer);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message;
    // in the case above it ends in id/driver_panel_car_id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned: any missing view aborts both bind and inflate with
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
