/*
 * Binds the payment options panel: a LinearLayout root with nested wrappers, icons, text views, an
 * info icon and a progress bar, all required. Both inflate paths end in bind, which finds the
 * children one at a time in a fixed order. bind builds the holder only when every lookup succeeds;
 * otherwise it throws for the first id that is missing. One field, ccCashAccountWrapper, is the
 * root itself rather than a child, so it never needs a lookup and can never be reported as
 * missing. Holders are immutable after construction and hold direct references to views in the
 * inflated tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class PaymentOptionsMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountPaymentOptionViewsWrapper;

  /**
   * This field refers to the same object that getRoot returns. Changing its visibility or layout
   * therefore changes the whole panel, not a nested section.
   */
  @NonNull
  public final LinearLayout ccCashAccountWrapper;

  @NonNull
  public final TrTextView couponCodeTextView;

  @NonNull
  public final LinearLayout couponCodeViewsWrapper;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final LinearLayout fopViewsWrapper;

  @NonNull
  public final IconView infoIconPaymentView;

  @NonNull
  public final ImageView paymentOptionIcon;

  @NonNull
  public final TrTextView paymentOptionsAccountTextViewMovingPanelView;

  @NonNull
  public final ProgressBar paymentOptionsAmountProgressbar;

  @NonNull
  public final ImageView paymentOptionsIconAccountMovingPanelView;

  @NonNull
  public final ImageView paymentOptionsIconMovingPanelView;

  @NonNull
  public final TrTextView paymentOptionsTextViewMovingPanelView;

  @NonNull
  public final LinearLayout paymentOptionsWrapper;

  @NonNull
  public final LinearLayout priceTouchAreaPaymentView;

  @NonNull
  public final TrTextView pricesTextViewPaymentOptions;

  @NonNull
  public final TrTextView selectPaymentTv;

  @NonNull
  public final LinearLayout selectPaymentWrapper;

  /**
   * The constructor is private, so bind is the only way to create a holder. Its parameters follow
   * the field order, with the root first and the rest sorted by name.
   */
  private PaymentOptionsMovingPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountPaymentOptionViewsWrapper,
      @NonNull LinearLayout ccCashAccountWrapper, @NonNull TrTextView couponCodeTextView,
      @NonNull LinearLayout couponCodeViewsWrapper, @NonNull ImageView couponIcon,
      @NonNull LinearLayout fopViewsWrapper, @NonNull IconView infoIconPaymentView,
      @NonNull ImageView paymentOptionIcon,
      @NonNull TrTextView paymentOptionsAccountTextViewMovingPanelView,
      @NonNull ProgressBar paymentOptionsAmountProgressbar,
      @NonNull ImageView paymentOptionsIconAccountMovingPanelView,
      @NonNull ImageView paymentOptionsIconMovingPanelView,
      @NonNull TrTextView paymentOptionsTextViewMovingPanelView,
      @NonNull LinearLayout paymentOptionsWrapper, @NonNull LinearLayout priceTouchAreaPaymentView,
      @NonNull TrTextView pricesTextViewPaymentOptions, @NonNull TrTextView selectPaymentTv,
      @NonNull LinearLayout selectPaymentWrapper) {
    this.rootView = rootView;
    this.accountPaymentOptionViewsWrapper = accountPaymentOptionViewsWrapper;
    this.ccCashAccountWrapper = ccCashAccountWrapper;
    this.couponCodeTextView = couponCodeTextView;
    this.couponCodeViewsWrapper = couponCodeViewsWrapper;
    this.couponIcon = couponIcon;
    this.fopViewsWrapper = fopViewsWrapper;
    this.infoIconPaymentView = infoIconPaymentView;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionsAccountTextViewMovingPanelView = paymentOptionsAccountTextViewMovingPanelView;
    this.paymentOptionsAmountProgressbar = paymentOptionsAmountProgressbar;
    this.paymentOptionsIconAccountMovingPanelView = paymentOptionsIconAccountMovingPanelView;
    this.paymentOptionsIconMovingPanelView = paymentOptionsIconMovingPanelView;
    this.paymentOptionsTextViewMovingPanelView = paymentOptionsTextViewMovingPanelView;
    this.paymentOptionsWrapper = paymentOptionsWrapper;
    this.priceTouchAreaPaymentView = priceTouchAreaPaymentView;
    this.pricesTextViewPaymentOptions = pricesTextViewPaymentOptions;
    this.selectPaymentTv = selectPaymentTv;
    this.selectPaymentWrapper = selectPaymentWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is detached after this call, and no parent is used to form its layout params.
   */
  @NonNull
  public static PaymentOptionsMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false.
    // Attaching is done manually below, and only if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_options_moving_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsMovingPanelViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups go down the list in order and stop at the first null. For example, if coupon_icon
      // and fop_views_wrapper are both absent, the exception names coupon_icon, since it is
      // checked first.
      id = R.id.account_payment_option_views_wrapper;
      LinearLayout accountPaymentOptionViewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentOptionViewsWrapper == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so it could
      // never match the root's own id. The root is instead cast and used directly, which is why no
      // null check follows.
      LinearLayout ccCashAccountWrapper = (LinearLayout) rootView;

      id = R.id.coupon_code_text_view;
      TrTextView couponCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTextView == null) {
        break missingId;
      }

      id = R.id.coupon_code_views_wrapper;
      LinearLayout couponCodeViewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeViewsWrapper == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.fop_views_wrapper;
      LinearLayout fopViewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fopViewsWrapper == null) {
        break missingId;
      }

      id = R.id.info_icon_payment_view;
      IconView infoIconPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconPaymentView == null) {
        break missingId;
      }

      id = R.id.payment_option_icon;
      ImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.payment_options_account_text_view_moving_panel_view;
      TrTextView paymentOptionsAccountTextViewMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsAccountTextViewMovingPanelView == null) {
        break missingId;
      }

      id = R.id.payment_options_amount_progressbar;
      // A ProgressBar is stored alongside the views, and its field is typed exactly, so the layout
      // element with this id must be a ProgressBar or a subclass of it.
      ProgressBar paymentOptionsAmountProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsAmountProgressbar == null) {
        break missingId;
      }

      id = R.id.payment_options_icon_account_moving_panel_view;
      ImageView paymentOptionsIconAccountMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsIconAccountMovingPanelView == null) {
        break missingId;
      }

      id = R.id.payment_options_icon_moving_panel_view;
      ImageView paymentOptionsIconMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsIconMovingPanelView == null) {
        break missingId;
      }

      id = R.id.payment_options_text_view_moving_panel_view;
      TrTextView paymentOptionsTextViewMovingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsTextViewMovingPanelView == null) {
        break missingId;
      }

      id = R.id.payment_options_wrapper;
      LinearLayout paymentOptionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsWrapper == null) {
        break missingId;
      }

      id = R.id.price_touch_area_payment_view;
      LinearLayout priceTouchAreaPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (priceTouchAreaPaymentView == null) {
        break missingId;
      }

      id = R.id.prices_text_view_payment_options;
      TrTextView pricesTextViewPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (pricesTextViewPaymentOptions == null) {
        break missingId;
      }

      id = R.id.select_payment_tv;
      TrTextView selectPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentTv == null) {
        break missingId;
      }

      id = R.id.select_payment_wrapper;
      LinearLayout selectPaymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentWrapper == null) {
        break missingId;
      }

      // Several arguments share the LinearLayout type. Swapping two of them would still compile
      // but would wire a field to the wrong view, so this order must match the constructor's
      // parameters exactly.
      return new PaymentOptionsMovingPanelViewBinding((LinearLayout) rootView,
          accountPaymentOptionViewsWrapper, ccCashAccountWrapper, couponCodeTextView,
          couponCodeViewsWrapper, couponIcon, fopViewsWrapper, infoIconPaymentView,
          paymentOptionIcon, paymentOptionsAccountTextViewMovingPanelView,
          paymentOptionsAmountProgressbar, paymentOptionsIconAccountMovingPanelView,
          paymentOptionsIconMovingPanelView, paymentOptionsTextViewMovingPanelView,
          paymentOptionsWrapper, priceTouchAreaPaymentView, pricesTextViewPaymentOptions,
          selectPaymentTv, selectPaymentWrapper);
    }
    // By this point id still holds the value set just before the failed lookup, so the resolved
    // name points at the culprit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate don't need to declare it. A
    // message reads "Missing required view with ID: " followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
