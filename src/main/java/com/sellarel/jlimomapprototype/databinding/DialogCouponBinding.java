/*
 * Gathers the views of the coupon dialog layout: a TrEditText for entry, TrTextViews for the
 * coupon, amount and status lines, three ImageViews, the rows that hold them, a title and two
 * TrButtons. The inflate methods build R.layout.dialog_coupon and pass its root to bind. bind
 * looks up seventeen children by id and passes them to the private constructor in one call. A
 * missing child stops binding with an exception, so any binding returned has all seventeen fields
 * set.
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
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Fields are public and final, so a caller reads them directly; they cannot be reassigned once the
 * binding is built.
 */
public final class DialogCouponBinding implements ViewBinding {
  /**
   * Reached through getRoot(); the RelativeLayout type here is why bind casts its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coAmountImageView;

  @NonNull
  public final LinearLayout coAmountLayout;

  @NonNull
  public final ImageView coCouponImageview;

  @NonNull
  public final LinearLayout coCouponLayout;

  /**
   * Holds the amount text; coAmountImageView and coAmountLayout are separate lookups of their own,
   * so all three ids must be present.
   */
  @NonNull
  public final TrTextView coDlgAmountTv;

  @NonNull
  public final LinearLayout coDlgBody;

  @NonNull
  public final LinearLayout coDlgBodySub1;

  @NonNull
  public final TrEditText coDlgCouponEt;

  @NonNull
  public final TrTextView coDlgCouponTv;

  @NonNull
  public final LinearLayout coDlgDivider2;

  @NonNull
  public final TrButton coDlgNoBtn;

  /**
   * The status text; coStatusLayout and coVerificationImageView are bound separately and must each
   * exist in the layout as well.
   */
  @NonNull
  public final TrTextView coDlgStatusTv;

  @NonNull
  public final TrRobotoTextView coDlgTitle;

  @NonNull
  public final TrTextView coDlgTitleSeparator;

  @NonNull
  public final TrButton coDlgYesBtn;

  @NonNull
  public final LinearLayout coStatusLayout;

  @NonNull
  public final ImageView coVerificationImageView;

  /**
   * Private; the only path to an instance runs through bind, which supplies only non-null views.
   */
  private DialogCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coAmountImageView, @NonNull LinearLayout coAmountLayout,
      @NonNull ImageView coCouponImageview, @NonNull LinearLayout coCouponLayout,
      @NonNull TrTextView coDlgAmountTv, @NonNull LinearLayout coDlgBody,
      @NonNull LinearLayout coDlgBodySub1, @NonNull TrEditText coDlgCouponEt,
      @NonNull TrTextView coDlgCouponTv, @NonNull LinearLayout coDlgDivider2,
      @NonNull TrButton coDlgNoBtn, @NonNull TrTextView coDlgStatusTv,
      @NonNull TrRobotoTextView coDlgTitle, @NonNull TrTextView coDlgTitleSeparator,
      @NonNull TrButton coDlgYesBtn, @NonNull LinearLayout coStatusLayout,
      @NonNull ImageView coVerificationImageView) {
    this.rootView = rootView;
    this.coAmountImageView = coAmountImageView;
    this.coAmountLayout = coAmountLayout;
    this.coCouponImageview = coCouponImageview;
    this.coCouponLayout = coCouponLayout;
    this.coDlgAmountTv = coDlgAmountTv;
    this.coDlgBody = coDlgBody;
    this.coDlgBodySub1 = coDlgBodySub1;
    this.coDlgCouponEt = coDlgCouponEt;
    this.coDlgCouponTv = coDlgCouponTv;
    this.coDlgDivider2 = coDlgDivider2;
    this.coDlgNoBtn = coDlgNoBtn;
    this.coDlgStatusTv = coDlgStatusTv;
    this.coDlgTitle = coDlgTitle;
    this.coDlgTitleSeparator = coDlgTitleSeparator;
    this.coDlgYesBtn = coDlgYesBtn;
    this.coStatusLayout = coStatusLayout;
    this.coVerificationImageView = coVerificationImageView;
  }

  /**
   * Returns the root that bind received, so it is the same view that inflate produced or that the
   * caller passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and never attaches.
   */
  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent while attachToParent is false still lets the inflater build layout params
   * for the root, without adding it anywhere.
   */
  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the coupon layout's root, the view
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      // Appends to the end of parent's children; a null parent combined with attachToParent true
      // cannot reach this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from the coupon layout and resolves its children in a fixed order,
   * stopping at the first id that is not found.
   */
  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first of seventeen lookups; coAmountImageView is the first id reported if the layout
      // lacks several of these views.
      id = R.id.co_amount_image_view;
      ImageView coAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (coAmountImageView == null) {
        break missingId;
      }

      id = R.id.co_amount_layout;
      LinearLayout coAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (coAmountLayout == null) {
        break missingId;
      }

      id = R.id.co_coupon_imageview;
      ImageView coCouponImageview = ViewBindings.findChildViewById(rootView, id);
      if (coCouponImageview == null) {
        break missingId;
      }

      id = R.id.co_coupon_layout;
      LinearLayout coCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (coCouponLayout == null) {
        break missingId;
      }

      id = R.id.co_dlg_amount_tv;
      TrTextView coDlgAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (coDlgAmountTv == null) {
        break missingId;
      }

      id = R.id.co_dlg_body;
      LinearLayout coDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (coDlgBody == null) {
        break missingId;
      }

      id = R.id.co_dlg_body_sub1;
      LinearLayout coDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (coDlgBodySub1 == null) {
        break missingId;
      }

      id = R.id.co_dlg_coupon_et;
      // The eighth lookup. If this entry field is absent, the seven views before it are found, and
      // id is left pointing at R.id.co_dlg_coupon_et when the block exits.
      TrEditText coDlgCouponEt = ViewBindings.findChildViewById(rootView, id);
      if (coDlgCouponEt == null) {
        break missingId;
      }

      id = R.id.co_dlg_coupon_tv;
      TrTextView coDlgCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (coDlgCouponTv == null) {
        break missingId;
      }

      id = R.id.co_dlg_divider2;
      LinearLayout coDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (coDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.co_dlg_no_btn;
      TrButton coDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (coDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.co_dlg_status_tv;
      TrTextView coDlgStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (coDlgStatusTv == null) {
        break missingId;
      }

      id = R.id.co_dlg_title;
      TrRobotoTextView coDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (coDlgTitle == null) {
        break missingId;
      }

      id = R.id.co_dlg_title_separator;
      TrTextView coDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (coDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.co_dlg_yes_btn;
      TrButton coDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (coDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.co_status_layout;
      LinearLayout coStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (coStatusLayout == null) {
        break missingId;
      }

      id = R.id.co_verification_image_view;
      ImageView coVerificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (coVerificationImageView == null) {
        break missingId;
      }

      // Reached only after the last lookup, for co_verification_image_view, has succeeded. A root
      // that is not a RelativeLayout fails at this cast with ClassCastException, after all the
      // lookups have passed.
      return new DialogCouponBinding((RelativeLayout) rootView, coAmountImageView, coAmountLayout,
          coCouponImageview, coCouponLayout, coDlgAmountTv, coDlgBody, coDlgBodySub1, coDlgCouponEt,
          coDlgCouponTv, coDlgDivider2, coDlgNoBtn, coDlgStatusTv, coDlgTitle, coDlgTitleSeparator,
          coDlgYesBtn, coStatusLayout, coVerificationImageView);
    }
    // Turns the failed id into its package:type/entry resource name so the message identifies the
    // view. For example, an absent status text gives a name ending in id/co_dlg_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws on this path; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
