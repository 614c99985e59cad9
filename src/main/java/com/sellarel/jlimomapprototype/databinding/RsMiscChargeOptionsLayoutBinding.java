/*
 * Binds the rs_misc_charge_options_layout resource, a RelativeLayout root, and exposes four of its
 * descendants: a TrRobotoTextView, a HorizontalScrollView and two LinearLayouts. inflate builds
 * the view tree and hands it to bind, which resolves each child by id and only then calls the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class RsMiscChargeOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView rsCarClassAdd;

  @NonNull
  public final HorizontalScrollView rsMiscChargeHorizontalScrollview;

  @NonNull
  public final LinearLayout rsMiscChargeSettingviewLayout;

  @NonNull
  public final LinearLayout rsMiscChargeTvLayout;

  private RsMiscChargeOptionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView rsCarClassAdd,
      @NonNull HorizontalScrollView rsMiscChargeHorizontalScrollview,
      @NonNull LinearLayout rsMiscChargeSettingviewLayout,
      @NonNull LinearLayout rsMiscChargeTvLayout) {
    this.rootView = rootView;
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
  public static RsMiscChargeOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped; a later addView gives it the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsMiscChargeOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured here rather than by the inflater, so the root is attached before
    // bind runs and bind sees the same root either way.
    View root = inflater.inflate(R.layout.rs_misc_charge_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsMiscChargeOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order; if several views are absent, only the first one checked is named
    // in the exception.
    missingId: {
      id = R.id.rs_car_class_add;
      TrRobotoTextView rsCarClassAdd = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // with ClassCastException rather than at the missing-id throw.
      return new RsMiscChargeOptionsLayoutBinding((RelativeLayout) rootView, rsCarClassAdd,
          rsMiscChargeHorizontalScrollview, rsMiscChargeSettingviewLayout, rsMiscChargeTvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
