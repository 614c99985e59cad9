/*
 * Gives typed access to the stop divider row of the reservation summary. The row has an add-stop
 * Button, a horizontal line and a vertical center line. inflate creates the row and hands it to
 * bind, which finds those three children under the RelativeLayout root. Either a complete object
 * is returned or an exception names the first view that could not be found.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;

public final class ReservationSummaryStopDividerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rsItemAddStopBtn;

  @NonNull
  public final HorizontalLineView rsItemAddStopHorview;

  @NonNull
  public final VerticalLineView rsItemCenterlineview;

  private ReservationSummaryStopDividerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button rsItemAddStopBtn, @NonNull HorizontalLineView rsItemAddStopHorview,
      @NonNull VerticalLineView rsItemCenterlineview) {
    this.rootView = rootView;
    this.rsItemAddStopBtn = rsItemAddStopBtn;
    this.rsItemAddStopHorview = rsItemAddStopHorview;
    this.rsItemCenterlineview = rsItemCenterlineview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationSummaryStopDividerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationSummaryStopDividerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout parameters. Attaching is
    // done explicitly afterward.
    View root = inflater.inflate(R.layout.reservation_summary_stop_divider_item_layout, parent, false);
    // With the flag true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationSummaryStopDividerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rs_item_add_stop_btn;
      Button rsItemAddStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (rsItemAddStopBtn == null) {
        break missingId;
      }

      id = R.id.rs_item_add_stop_horview;
      HorizontalLineView rsItemAddStopHorview = ViewBindings.findChildViewById(rootView, id);
      if (rsItemAddStopHorview == null) {
        break missingId;
      }

      // The summary item layout uses this same id. The search is limited to this rootView, so a
      // match always comes from this row's own tree.
      id = R.id.rs_item_centerlineview;
      VerticalLineView rsItemCenterlineview = ViewBindings.findChildViewById(rootView, id);
      if (rsItemCenterlineview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which matches getRoot's declared type. A different
      // root type fails here with a ClassCastException.
      return new ReservationSummaryStopDividerItemLayoutBinding((RelativeLayout) rootView,
          rsItemAddStopBtn, rsItemAddStopHorview, rsItemCenterlineview);
    }
    // id still holds the lookup that broke out of the block. If the button is missing, the message
    // names id/rs_item_add_stop_btn, even when the later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
