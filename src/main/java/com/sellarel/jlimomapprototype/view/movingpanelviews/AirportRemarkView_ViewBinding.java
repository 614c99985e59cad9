/*
 * Connects AirportRemarkView's remarkTV field to the view with id remark_text_view under a source
 * view, and clears it again on unbind. The one-argument constructor searches the target's own view
 * tree.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class AirportRemarkView_ViewBinding implements Unbinder {
  private AirportRemarkView target;

  public AirportRemarkView_ViewBinding(AirportRemarkView target) {
    this(target, target);
  }

  public AirportRemarkView_ViewBinding(AirportRemarkView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is missing or has the wrong type; the
    // quoted field name goes into that failure message.
    target.remarkTV = Utils.findRequiredViewAsType(source, R.id.remark_text_view, "field 'remarkTV'", TrRobotoTextView.class);
  }

  @Override
  public void unbind() {
    AirportRemarkView target = this.target;
    // Unbinding is one-shot: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkTV = null;
  }
}
