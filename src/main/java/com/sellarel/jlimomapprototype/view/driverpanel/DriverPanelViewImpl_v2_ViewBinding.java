/*
 * Attaches thirteen child views of the driver panel layout to fields of a DriverPanelViewImpl_v2
 * and later detaches them. The two-argument constructor looks up each id under the given source
 * view and casts it to the field's type. The one-argument form uses the target itself as that
 * source, so the target must already hold its inflated children. unbind clears the held target,
 * then nulls every bound field, and may be called only once per binding.
 */
package com.sellarel.jlimomapprototype.view.driverpanel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class DriverPanelViewImpl_v2_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DriverPanelViewImpl_v2 target;

  public DriverPanelViewImpl_v2_ViewBinding(DriverPanelViewImpl_v2 target) {
    this(target, target);
  }

  public DriverPanelViewImpl_v2_ViewBinding(DriverPanelViewImpl_v2 target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails here with an
    // IllegalStateException whose message includes the quoted field description, so the layout
    // must contain every id below.
    target.collapsedEta = Utils.findRequiredViewAsType(source, R.id.collapsed_driver_panel_eta, "field 'collapsedEta'", TrRobotoTextView.class);
    target.driverPanel = Utils.findRequiredViewAsType(source, R.id.driver_panel, "field 'driverPanel'", RelativeLayout.class);
    target.collapsedDriverPanel = Utils.findRequiredViewAsType(source, R.id.collapsed_driver_panel, "field 'collapsedDriverPanel'", RelativeLayout.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_panel_driver_name, "field 'driverName'", TrRobotoTextView.class);
    target.eta = Utils.findRequiredViewAsType(source, R.id.driver_panel_eta_label, "field 'eta'", TrTextView.class);
    target.carId = Utils.findRequiredViewAsType(source, R.id.driver_panel_car_id, "field 'carId'", TrTextView.class);
    target.carMakeModel = Utils.findRequiredViewAsType(source, R.id.driver_panel_car_make_model, "field 'carMakeModel'", TrTextView.class);
    target.carPlateTextView = Utils.findRequiredViewAsType(source, R.id.driver_panel_car_plates, "field 'carPlateTextView'", TrTextView.class);
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.driver_panel_rating_text, "field 'ratingText'", TrRobotoTextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.driver_panel_rating_view, "field 'ratingView'", RatingBarView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.driver_panel_company_name, "field 'companyName'", TrTextView.class);
    target.driverPicture = Utils.findRequiredViewAsType(source, R.id.driver_panel_image, "field 'driverPicture'", ImageView.class);
    target.collapsedCarInfo = Utils.findRequiredViewAsType(source, R.id.collapsed_driver_panel_car_info, "field 'collapsedCarInfo'", TrRobotoTextView.class);
  }

  @Override
  public void unbind() {
    DriverPanelViewImpl_v2 target = this.target;
    // The target is read and cleared before any field is touched, so a second call throws instead
    // of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views so they can be released along
    // with the layout.
    target.collapsedEta = null;
    target.driverPanel = null;
    target.collapsedDriverPanel = null;
    target.driverName = null;
    target.eta = null;
    target.carId = null;
    target.carMakeModel = null;
    target.carPlateTextView = null;
    target.ratingText = null;
    target.ratingView = null;
    target.companyName = null;
    target.driverPicture = null;
    target.collapsedCarInfo = null;
  }
}
