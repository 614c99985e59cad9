/*
 * Gives typed access to a panel layout that holds an icon image, a text label, a horizontal
 * scroller and two linear containers, all of them required. inflate builds the view tree and then
 * hands it to bind. bind resolves the five children in a fixed order and wraps them together with
 * the root. The fields are final and set once in the private constructor, so a holder always
 * points at the views it was built from.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class MiscChargeOptionsMovingPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView miscChargesOptionsIconImageView;

  @NonNull
  public final TrTextView rsCarClassAdd;

  @NonNull
  public final HorizontalScrollView rsMiscChargeHorizontalScrollview;

  @NonNull
  public final LinearLayout rsMiscChargeSettingviewLayout;

  @NonNull
  public final LinearLayout rsMiscChargeTvLayout;

  private MiscChargeOptionsMovingPanelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView miscChargesOptionsIconImageView, @NonNull TrTextView rsCarClassAdd,
      @NonNull HorizontalScrollView rsMiscChargeHorizontalScrollview,
      @NonNull LinearLayout rsMiscChargeSettingviewLayout,
      @NonNull LinearLayout rsMiscChargeTvLayout) {
    this.rootView = rootView;
    this.miscChargesOptionsIconImageView = miscChargesOptionsIconImageView;
    this.rsCarClassAdd = rsCarClassAdd;
    this.rsMiscChargeHorizontalScrollview = rsMiscChargeHorizontalScrollview;
    this.rsMiscChargeSettingviewLayout = rsMiscChargeSettingviewLayout;
    this.rsMiscChargeTvLayout = rsMiscChargeTvLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscChargeOptionsMovingPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params. The
    // returned root is therefore detached, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscChargeOptionsMovingPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view itself. The
    // parent only shapes the layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.misc_charge_options_moving_panel_layout, parent, false);
    // With attachToParent true and a null parent, this call fails. The parent argument may be null
    // only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscChargeOptionsMovingPanelLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run top to bottom and stop at the first miss. If both rs_car_class_add and the
    // scroll view are absent, only rs_car_class_add is reported, and the later ids are never
    // searched.
    missingId: {
      id = R.id.misc_charges_options_icon_image_view;
      ImageView miscChargesOptionsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (miscChargesOptionsIconImageView == null) {
        break missingId;
      }

      id = R.id.rs_car_class_add;
      TrTextView rsCarClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (rsCarClassAdd == null) {
        break missingId;
      }

      id = R.id.rs_misc_charge_horizontal_scrollview;
      HorizontalScrollView rsMiscChargeHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rsMiscChargeHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.rs_misc_charge_settingview_layout;
      LinearLayout rsMiscChargeSettingviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rsMiscChargeSettingviewLayout == null) {
        break missingId;
      }

      id = R.id.rs_misc_charge_tv_layout;
      LinearLayout rsMiscChargeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rsMiscChargeTvLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outermost element must be one, or this
      // line throws a ClassCastException.
      return new MiscChargeOptionsMovingPanelLayoutBinding((RelativeLayout) rootView,
          miscChargesOptionsIconImageView, rsCarClassAdd, rsMiscChargeHorizontalScrollview,
          rsMiscChargeSettingviewLayout, rsMiscChargeTvLayout);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
