/*
 * Connects the activity's ButterKnife fields to views in its layout and routes toolbar clicks to
 * onToolbarClicked. unbind nulls those fields, detaches the click listener, and may be called only
 * once.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ToolbarLayout;

public class ReservationSummaryActivity_ViewBinding implements Unbinder {
  private ReservationSummaryActivity target;

  private View view7f0a03cd;

  public ReservationSummaryActivity_ViewBinding(ReservationSummaryActivity target) {
    // With no explicit root, the lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationSummaryActivity_ViewBinding(final ReservationSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.primary_toolbar_layout, "field 'toolbarLayout'", ToolbarLayout.class);
    // One lookup serves both the toolbar field and the click handler; the view is kept in
    // view7f0a03cd so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.general_toolbar, "field 'toolbar' and method 'onToolbarClicked'");
    target.toolbar = Utils.castView(view, R.id.general_toolbar, "field 'toolbar'", Toolbar.class);
    view7f0a03cd = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onToolbarClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClicked(p0);
      }
    });
    target.actionBtnWrap = Utils.findRequiredViewAsType(source, R.id.jm_submit_btn_wrap, "field 'actionBtnWrap'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.jm_activity_root_rl, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReservationSummaryActivity target = this.target;
    // A null target marks bindings already cleared, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.toolbar = null;
    target.actionBtnWrap = null;
    target.rootLayout = null;

    // Removing the listener keeps the toolbar from holding a reference back to the destroyed
    // activity.
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
  }
}
