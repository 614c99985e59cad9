/*
 * Holds typed references to the six id'd views of a promo_code_moving_panel_view tree, whose root
 * is a RelativeLayout: an ImageView, four TrTextViews and a LinearLayout wrapper. inflate builds
 * the tree and gives its root to bind. bind looks up each child by id in a fixed order, then
 * either constructs the holder through the private constructor or throws naming the first id it
 * could not resolve. Each instance refers only to the tree it was bound to.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class PromoCodeMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so any ImageView subclass under this id is accepted; a view of
   * another type throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView giftCardIconMovingPanel;

  @NonNull
  public final TrTextView promoCodeAmountMovingPanel;

  @NonNull
  public final TrTextView promoCodeMovingPanel;

  @NonNull
  public final TrTextView promoCodePlaceHolder;

  @NonNull
  public final TrTextView promoCodeVerificationMovingPanel;

  @NonNull
  public final LinearLayout pronoCodeDetailsWrapper;

  private PromoCodeMovingPanelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftCardIconMovingPanel,
      @NonNull TrTextView promoCodeAmountMovingPanel, @NonNull TrTextView promoCodeMovingPanel,
      @NonNull TrTextView promoCodePlaceHolder,
      @NonNull TrTextView promoCodeVerificationMovingPanel,
      @NonNull LinearLayout pronoCodeDetailsWrapper) {
    this.rootView = rootView;
    this.giftCardIconMovingPanel = giftCardIconMovingPanel;
    this.promoCodeAmountMovingPanel = promoCodeAmountMovingPanel;
    this.promoCodeMovingPanel = promoCodeMovingPanel;
    this.promoCodePlaceHolder = promoCodePlaceHolder;
    this.promoCodeVerificationMovingPanel = promoCodeVerificationMovingPanel;
    this.pronoCodeDetailsWrapper = pronoCodeDetailsWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a fresh view.
    return rootView;
  }

  @NonNull
  public static PromoCodeMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; adding the view to it is a
    // separate step below.
    View root = inflater.inflate(R.layout.promo_code_moving_panel_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static PromoCodeMovingPanelViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below names the last id tried.
    int id;
    // Each break below leaves this block and skips the return, so control reaches the throw
    // holding the id of the lookup that failed.
    missingId: {
      // The gift card icon is checked first, so a tree with none of these children reports
      // gift_card_icon_moving_panel.
      id = R.id.gift_card_icon_moving_panel;
      ImageView giftCardIconMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftCardIconMovingPanel == null) {
        break missingId;
      }

      id = R.id.promo_code_amount_moving_panel;
      TrTextView promoCodeAmountMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAmountMovingPanel == null) {
        break missingId;
      }

      id = R.id.promo_code_moving_panel;
      TrTextView promoCodeMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeMovingPanel == null) {
        break missingId;
      }

      id = R.id.promo_code_place_holder;
      TrTextView promoCodePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (promoCodePlaceHolder == null) {
        break missingId;
      }

      id = R.id.promo_code_verification_moving_panel;
      TrTextView promoCodeVerificationMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeVerificationMovingPanel == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when all five earlier children were
      // found.
      id = R.id.prono_code_details_wrapper;
      LinearLayout pronoCodeDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pronoCodeDetailsWrapper == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new PromoCodeMovingPanelViewBinding((RelativeLayout) rootView, giftCardIconMovingPanel,
          promoCodeAmountMovingPanel, promoCodeMovingPanel, promoCodePlaceHolder,
          promoCodeVerificationMovingPanel, pronoCodeDetailsWrapper);
    }
    // For example, if the first three children are found but promo_code_place_holder is not, id is
    // R.id.promo_code_place_holder, and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
