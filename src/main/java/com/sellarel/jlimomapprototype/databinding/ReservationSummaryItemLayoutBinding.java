/*
 * Gives typed access to a summary item row. The row holds an IconView, a vertical and a horizontal
 * line view, and a CustHeightLinearLayout container. bind finds the four children under the root
 * in a fixed order and wraps them with the root RelativeLayout, and inflate creates that root from
 * the layout resource first. Every field is final and set only in the private constructor, so one
 * object always refers to the views of a single inflated tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.CustHeightLinearLayout;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;

public final class ReservationSummaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalLineView rsItemCenterlineview;

  @NonNull
  public final HorizontalLineView rsItemDivider;

  @NonNull
  public final IconView rsItemIconview;

  @NonNull
  public final CustHeightLinearLayout rsItemViewContainerLl;

  private ReservationSummaryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalLineView rsItemCenterlineview, @NonNull HorizontalLineView rsItemDivider,
      @NonNull IconView rsItemIconview, @NonNull CustHeightLinearLayout rsItemViewContainerLl) {
    this.rootView = rootView;
    this.rsItemCenterlineview = rsItemCenterlineview;
    this.rsItemDivider = rsItemDivider;
    this.rsItemIconview = rsItemIconview;
    this.rsItemViewContainerLl = rsItemViewContainerLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. attachToRoot is false here,
    // and whether to attach is decided below.
    View root = inflater.inflate(R.layout.reservation_summary_item_layout, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationSummaryItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The block label lets each failed lookup jump straight to the error path with its id still in
    // id, instead of repeating the throw four times.
    missingId: {
      id = R.id.rs_item_centerlineview;
      VerticalLineView rsItemCenterlineview = ViewBindings.findChildViewById(rootView, id);
      if (rsItemCenterlineview == null) {
        break missingId;
      }

      id = R.id.rs_item_divider;
      HorizontalLineView rsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (rsItemDivider == null) {
        break missingId;
      }

      id = R.id.rs_item_iconview;
      IconView rsItemIconview = ViewBindings.findChildViewById(rootView, id);
      if (rsItemIconview == null) {
        break missingId;
      }

      id = R.id.rs_item_view_container_ll;
      CustHeightLinearLayout rsItemViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (rsItemViewContainerLl == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, which getRoot also declares as its type.
      // Any other root type throws a ClassCastException only after all four children were found.
      return new ReservationSummaryItemLayoutBinding((RelativeLayout) rootView,
          rsItemCenterlineview, rsItemDivider, rsItemIconview, rsItemViewContainerLl);
    }
    // The reported id is the first missing one in the order centerline, divider, icon, container.
    // For example, if the divider and the container are both missing, the message names
    // id/rs_item_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
