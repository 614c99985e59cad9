/*
 * Binds the list_item_payment_options_layout_new layout, a LinearLayout root with six child views
 * of four types, to public final fields. Callers get an instance from either inflate overload or
 * from bind on an existing view. Only bind calls the private constructor, after each lookup has
 * returned a non-null view. Lookups run in a fixed order and id is reassigned before each one, so
 * the thrown message always names the first id not found.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemPaymentOptionsLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrTextView paymentOptionsLayoutNewLiCcDisplayNumberTV;

  /**
   * This is a LinearLayout child separate from the root LinearLayout; bind finds it by id among
   * the root's descendants.
   */
  @NonNull
  public final LinearLayout paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper;

  @NonNull
  public final ImageView paymentOptionsLayoutNewLiCcIconIV;

  @NonNull
  public final TrTextView paymentOptionsLayoutNewLiCorpAcctTV;

  @NonNull
  public final ImageView paymentOptionsLayoutNewLiSecondaryPaymentIconIV;

  @NonNull
  public final TextView paymentOptionsLayoutNewProfileText;

  /**
   * The constructor is private so instances exist only through bind, which passes views it has
   * already checked for null.
   */
  private ListItemPaymentOptionsLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TrTextView paymentOptionsLayoutNewLiCcDisplayNumberTV,
      @NonNull LinearLayout paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper,
      @NonNull ImageView paymentOptionsLayoutNewLiCcIconIV,
      @NonNull TrTextView paymentOptionsLayoutNewLiCorpAcctTV,
      @NonNull ImageView paymentOptionsLayoutNewLiSecondaryPaymentIconIV,
      @NonNull TextView paymentOptionsLayoutNewProfileText) {
    this.rootView = rootView;
    this.paymentOptionsLayoutNewLiCcDisplayNumberTV = paymentOptionsLayoutNewLiCcDisplayNumberTV;
    this.paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper = paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper;
    this.paymentOptionsLayoutNewLiCcIconIV = paymentOptionsLayoutNewLiCcIconIV;
    this.paymentOptionsLayoutNewLiCorpAcctTV = paymentOptionsLayoutNewLiCorpAcctTV;
    this.paymentOptionsLayoutNewLiSecondaryPaymentIconIV = paymentOptionsLayoutNewLiSecondaryPaymentIconIV;
    this.paymentOptionsLayoutNewProfileText = paymentOptionsLayoutNewProfileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentOptionsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentOptionsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the layout root rather than parent, with parent's
    // layout params still applied. Attaching afterwards with addView requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_payment_options_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentOptionsLayoutNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.payment_options_layout_new_li_cc_display_number_TV;
      TrTextView paymentOptionsLayoutNewLiCcDisplayNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayoutNewLiCcDisplayNumberTV == null) {
        break missingId;
      }

      id = R.id.payment_options_layout_new_li_cc_display_number_tvs_wrapper;
      LinearLayout paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper == null) {
        break missingId;
      }

      // Suppose the layout has the number text and wrapper but lacks this icon. The break then
      // leaves id set to payment_options_layout_new_li_cc_icon_IV, and the last three lookups
      // never run.
      id = R.id.payment_options_layout_new_li_cc_icon_IV;
      ImageView paymentOptionsLayoutNewLiCcIconIV = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayoutNewLiCcIconIV == null) {
        break missingId;
      }

      id = R.id.payment_options_layout_new_li_corp_acct_TV;
      TrTextView paymentOptionsLayoutNewLiCorpAcctTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayoutNewLiCorpAcctTV == null) {
        break missingId;
      }

      id = R.id.payment_options_layout_new_li_secondary_payment_icon_IV;
      ImageView paymentOptionsLayoutNewLiSecondaryPaymentIconIV = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayoutNewLiSecondaryPaymentIconIV == null) {
        break missingId;
      }

      id = R.id.payment_options_layout_new_profile_text;
      TextView paymentOptionsLayoutNewProfileText = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayoutNewProfileText == null) {
        break missingId;
      }

      // Only the root is cast here, and the cast throws ClassCastException when it is not a
      // LinearLayout. The children were already typed by the generic lookups.
      return new ListItemPaymentOptionsLayoutNewBinding((LinearLayout) rootView,
          paymentOptionsLayoutNewLiCcDisplayNumberTV,
          paymentOptionsLayoutNewLiCcDisplayNumberTvsWrapper, paymentOptionsLayoutNewLiCcIconIV,
          paymentOptionsLayoutNewLiCorpAcctTV, paymentOptionsLayoutNewLiSecondaryPaymentIconIV,
          paymentOptionsLayoutNewProfileText);
    }
    // Control arrives here only through a break, so id holds the resource id of the missing child.
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
