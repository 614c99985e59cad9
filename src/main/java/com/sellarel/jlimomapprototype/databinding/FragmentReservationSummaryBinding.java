/*
 * Gives typed access to the reservation summary screen: a list view, a divider line and a
 * submit-button wrapper inside a RelativeLayout root. The inflate overloads inflate
 * R.layout.fragment_reservation_summary and pass the root to bind. bind looks up the three
 * children in a fixed order and throws on the first absent one. The relativeLayout field is the
 * root itself rather than a found child, so it and getRoot() return the same object.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;

public final class FragmentReservationSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalLineView frHorLine;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ListView reservationSummaryListview;

  @NonNull
  public final LinearLayout reservatoinSummarySubmitBtnWrap;

  private FragmentReservationSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalLineView frHorLine, @NonNull RelativeLayout relativeLayout,
      @NonNull ListView reservationSummaryListview,
      @NonNull LinearLayout reservatoinSummarySubmitBtnWrap) {
    this.rootView = rootView;
    this.frHorLine = frHorLine;
    this.relativeLayout = relativeLayout;
    this.reservationSummaryListview = reservationSummaryListview;
    this.reservatoinSummarySubmitBtnWrap = reservatoinSummarySubmitBtnWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the layout root, not the parent, comes back to be bound; the
    // parent, which must be non-null when attachToParent is true, is attached below.
    View root = inflater.inflate(R.layout.fragment_reservation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that after a break it names the missing view. For example,
    // if the divider is found but the list view is not, id holds R.id.reservation_summary_listview
    // and the submit wrapper is never looked up.
    missingId: {
      id = R.id.fr_hor_line;
      HorizontalLineView frHorLine = ViewBindings.findChildViewById(rootView, id);
      if (frHorLine == null) {
        break missingId;
      }

      // Taken straight from the root instead of being looked up, so it can never be missing. A
      // root that is not a RelativeLayout throws ClassCastException here, before the later lookups
      // run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.reservation_summary_listview;
      ListView reservationSummaryListview = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryListview == null) {
        break missingId;
      }

      id = R.id.reservatoin_summary_submit_btn_wrap;
      LinearLayout reservatoinSummarySubmitBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (reservatoinSummarySubmitBtnWrap == null) {
        break missingId;
      }

      return new FragmentReservationSummaryBinding((RelativeLayout) rootView, frHorLine,
          relativeLayout, reservationSummaryListview, reservatoinSummarySubmitBtnWrap);
    }
    // Turns the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
