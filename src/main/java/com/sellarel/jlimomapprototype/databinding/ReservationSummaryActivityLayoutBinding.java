/*
 * Gives typed access to the reservation summary activity layout. bind checks that a fragment
 * container, a frame layout, a submit button wrapper and an included toolbar all exist under the
 * root. It passes the toolbar's view on to ToolbarLayoutBinding.bind, so this object holds a
 * nested binding instead of a raw view. The root RelativeLayout is stored twice, as rootView and
 * as jmActivityRootRl, and both refer to the same object.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class ReservationSummaryActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout jmActivityRootRl;

  @NonNull
  public final RelativeLayout jmFragmentContainerLayout;

  @NonNull
  public final FrameLayout jmFramelayout;

  @NonNull
  public final LinearLayout jmSubmitBtnWrap;

  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  private ReservationSummaryActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout jmActivityRootRl,
      @NonNull RelativeLayout jmFragmentContainerLayout, @NonNull FrameLayout jmFramelayout,
      @NonNull LinearLayout jmSubmitBtnWrap, @NonNull ToolbarLayoutBinding primaryToolbarLayout) {
    this.rootView = rootView;
    this.jmActivityRootRl = jmActivityRootRl;
    this.jmFragmentContainerLayout = jmFragmentContainerLayout;
    this.jmFramelayout = jmFramelayout;
    this.jmSubmitBtnWrap = jmSubmitBtnWrap;
    this.primaryToolbarLayout = primaryToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationSummaryActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationSummaryActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes the layout
    // parameters. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.reservation_summary_activity_layout, parent, false);
    // Passing true with a null parent fails at addView, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationSummaryActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only the root's children. If the root is not a RelativeLayout, the cast fails here before
      // any child is looked up.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.jm_fragment_container_layout;
      RelativeLayout jmFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jmFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.jm_framelayout;
      FrameLayout jmFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (jmFramelayout == null) {
        break missingId;
      }

      id = R.id.jm_submit_btn_wrap;
      LinearLayout jmSubmitBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (jmSubmitBtnWrap == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view was found. Any exception it throws is not
      // caught here, so it leaves this method without the missing-id message below.
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      return new ReservationSummaryActivityLayoutBinding((RelativeLayout) rootView, rootRl,
          jmFragmentContainerLayout, jmFramelayout, jmSubmitBtnWrap, binding_primaryToolbarLayout);
    }
    // id names the first lookup that returned null, checked in the order container, frame layout,
    // submit wrap, toolbar. For example, if only the toolbar is absent, the message ends in
    // id/primary_toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
