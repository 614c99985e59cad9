/*
 * Gives typed access to the views of the fragment_misc_charge_options layout. Either inflate
 * overload builds the view tree and hands it to bind, or a caller passes an already inflated tree
 * straight to bind. bind finds seven required children by id and passes them, with the
 * RelativeLayout root, to the private constructor. The resulting object only holds these
 * references in final fields and keeps no other state.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class FragmentMiscChargeOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose override narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewSelected;

  @NonNull
  public final GridView gridViewUnselected;

  @NonNull
  public final TrRobotoTextView mcMiscChargeAvailability;

  @NonNull
  public final TrButton mcMiscChargeSaveBtn;

  @NonNull
  public final TrRobotoTextView mcfTvAvailable;

  @NonNull
  public final TrRobotoTextView mcfTvSelected;

  @NonNull
  public final LinearLayout miscChargeWrapperLinearLayout;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private FragmentMiscChargeOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewSelected, @NonNull GridView gridViewUnselected,
      @NonNull TrRobotoTextView mcMiscChargeAvailability, @NonNull TrButton mcMiscChargeSaveBtn,
      @NonNull TrRobotoTextView mcfTvAvailable, @NonNull TrRobotoTextView mcfTvSelected,
      @NonNull LinearLayout miscChargeWrapperLinearLayout) {
    this.rootView = rootView;
    this.gridViewSelected = gridViewSelected;
    this.gridViewUnselected = gridViewUnselected;
    this.mcMiscChargeAvailability = mcMiscChargeAvailability;
    this.mcMiscChargeSaveBtn = mcMiscChargeSaveBtn;
    this.mcfTvAvailable = mcfTvAvailable;
    this.mcfTvSelected = mcfTvSelected;
    this.miscChargeWrapperLinearLayout = miscChargeWrapperLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root view gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentMiscChargeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate always gets false here, so parent only supplies layout params;
   * attaching is done separately with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMiscChargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_misc_charge_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order and the first null ends the search, so with both grid
   * views absent only gridViewSelected is reported. Each result is cast to its variable's type by
   * inference, so a view of another class under one of these ids throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static FragmentMiscChargeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridViewSelected;
      GridView gridViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (gridViewSelected == null) {
        break missingId;
      }

      id = R.id.gridViewUnselected;
      GridView gridViewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (gridViewUnselected == null) {
        break missingId;
      }

      id = R.id.mc_misc_charge_availability;
      TrRobotoTextView mcMiscChargeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (mcMiscChargeAvailability == null) {
        break missingId;
      }

      id = R.id.mc_misc_charge_save_btn;
      TrButton mcMiscChargeSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcMiscChargeSaveBtn == null) {
        break missingId;
      }

      id = R.id.mcf_tv_available;
      TrRobotoTextView mcfTvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mcfTvAvailable == null) {
        break missingId;
      }

      id = R.id.mcf_tv_selected;
      TrRobotoTextView mcfTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mcfTvSelected == null) {
        break missingId;
      }

      id = R.id.misc_charge_wrapper_linear_layout;
      LinearLayout miscChargeWrapperLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (miscChargeWrapperLinearLayout == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; any other root throws ClassCastException even
      // when all seven children were found.
      return new FragmentMiscChargeOptionsBinding((RelativeLayout) rootView, gridViewSelected,
          gridViewUnselected, mcMiscChargeAvailability, mcMiscChargeSaveBtn, mcfTvAvailable,
          mcfTvSelected, miscChargeWrapperLinearLayout);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // a package:id/name string, so a missing save button yields a message ending in
    // id/mc_misc_charge_save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
