/*
 * Looks up three views under the given root and stores them in the fragment's fields, then sets
 * those fields back to null on unbind. Each lookup throws, naming the field, when its id is
 * missing or the view has another type.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

/**
 * Holds the fragment only between the constructor and unbind.
 */
public class ReservationSummaryFragment_ViewBinding implements Unbinder {
  private ReservationSummaryFragment target;

  public ReservationSummaryFragment_ViewBinding(ReservationSummaryFragment target, View source) {
    this.target = target;

    target.containerListView = Utils.findRequiredViewAsType(source, R.id.reservation_summary_listview, "field 'containerListView'", ListView.class);
    target.actionBtnWrap = Utils.findRequiredViewAsType(source, R.id.reservatoin_summary_submit_btn_wrap, "field 'actionBtnWrap'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReservationSummaryFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer holds the
    // fragment once unbind has run.
    this.target = null;

    target.containerListView = null;
    target.actionBtnWrap = null;
    target.relativeLayout = null;
  }
}
