/*
 * Looks up sixteen views of the payment row by resource id and stores them in the target's
 * non-private fields, then clears those fields in unbind(). Every lookup fails at once if a view
 * is missing or has another type, so the layout and these ids must change together. A binding can
 * be unbound only once.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

/**
 * Binds the payment row's views into PaymentOptionsMovingPanelView; unbind() clears them once.
 */
public class PaymentOptionsMovingPanelView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private PaymentOptionsMovingPanelView target;

  public PaymentOptionsMovingPanelView_ViewBinding(PaymentOptionsMovingPanelView target) {
    // Searches the target's own view tree, since the target is itself the view that holds the
    // layout.
    this(target, target);
  }

  /**
   * The source may be any view that contains these ids; the target only receives the views found
   * in it.
   */
  public PaymentOptionsMovingPanelView_ViewBinding(final PaymentOptionsMovingPanelView target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field when
    // the id is absent from source, and also fails when the view cannot be cast to the given
    // class, so binding stops at the first bad id with the earlier fields already set.
    target.fopViewsWrapper = Utils.findRequiredViewAsType(source, R.id.fop_views_wrapper, "field 'fopViewsWrapper'", LinearLayout.class);
    target.selectPaymentViewsWrapper = Utils.findRequiredViewAsType(source, R.id.select_payment_wrapper, "field 'selectPaymentViewsWrapper'", LinearLayout.class);
    target.accountOptionIcon = Utils.findRequiredViewAsType(source, R.id.payment_options_icon_account_moving_panel_view, "field 'accountOptionIcon'", ImageView.class);
    target.accountOptionsTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_account_text_view_moving_panel_view, "field 'accountOptionsTextView'", TrTextView.class);
    target.acountOptionsViewsWrapper = Utils.findRequiredViewAsType(source, R.id.account_payment_option_views_wrapper, "field 'acountOptionsViewsWrapper'", LinearLayout.class);
    target.paymentOptionIcon = Utils.findRequiredViewAsType(source, R.id.payment_options_icon_moving_panel_view, "field 'paymentOptionIcon'", ImageView.class);
    target.paymentOptionsTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_text_view_moving_panel_view, "field 'paymentOptionsTextView'", TrTextView.class);
    target.paymentOptionsViewsWrapper = Utils.findRequiredViewAsType(source, R.id.payment_options_wrapper, "field 'paymentOptionsViewsWrapper'", LinearLayout.class);
    target.priceTouchArea = Utils.findRequiredViewAsType(source, R.id.price_touch_area_payment_view, "field 'priceTouchArea'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.payment_options_amount_progressbar, "field 'progressBar'", ProgressBar.class);
    target.infoIconView = Utils.findRequiredViewAsType(source, R.id.info_icon_payment_view, "field 'infoIconView'", IconView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.prices_text_view_payment_options, "field 'priceTextView'", TrTextView.class);
    target.paymentOptionDollarIcon = Utils.findRequiredViewAsType(source, R.id.payment_option_icon, "field 'paymentOptionDollarIcon'", ImageView.class);
    target.couponWrapper = Utils.findRequiredViewAsType(source, R.id.coupon_code_views_wrapper, "field 'couponWrapper'", LinearLayout.class);
    target.couponCodeTextView = Utils.findRequiredViewAsType(source, R.id.coupon_code_text_view, "field 'couponCodeTextView'", TrTextView.class);
    target.couponIcon = Utils.findRequiredViewAsType(source, R.id.coupon_icon, "field 'couponIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentOptionsMovingPanelView target = this.target;
    // A second unbind() throws instead of passing silently, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the target either.
    this.target = null;

    // Nulling the fields drops the target's references to the views; the target must not use these
    // fields after unbind().
    target.fopViewsWrapper = null;
    target.selectPaymentViewsWrapper = null;
    target.accountOptionIcon = null;
    target.accountOptionsTextView = null;
    target.acountOptionsViewsWrapper = null;
    target.paymentOptionIcon = null;
    target.paymentOptionsTextView = null;
    target.paymentOptionsViewsWrapper = null;
    target.priceTouchArea = null;
    target.progressBar = null;
    target.infoIconView = null;
    target.priceTextView = null;
    target.paymentOptionDollarIcon = null;
    target.couponWrapper = null;
    target.couponCodeTextView = null;
    target.couponIcon = null;
  }
}
