/*
 * Exposes the list_item_payment_options_layout layout, a LinearLayout root holding one IconView
 * and two TrTextView children, as typed fields. Both inflate overloads funnel into bind, which can
 * also take a view inflated elsewhere. bind resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemPaymentOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView fopListAdapterAccountIconView;

  @NonNull
  public final TrTextView liCcDisplayNumberTV;

  @NonNull
  public final TrTextView liCorpAcctTV;

  private ListItemPaymentOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IconView fopListAdapterAccountIconView, @NonNull TrTextView liCcDisplayNumberTV,
      @NonNull TrTextView liCorpAcctTV) {
    this.rootView = rootView;
    this.fopListAdapterAccountIconView = fopListAdapterAccountIconView;
    this.liCcDisplayNumberTV = liCcDisplayNumberTV;
    this.liCorpAcctTV = liCorpAcctTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root bind expects, while parent
    // still supplies layout params. addView then attaches it only on request, and a null parent
    // with attach true throws.
    View root = inflater.inflate(R.layout.list_item_payment_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentOptionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fop_list_adapter_account_icon_view;
      IconView fopListAdapterAccountIconView = ViewBindings.findChildViewById(rootView, id);
      if (fopListAdapterAccountIconView == null) {
        break missingId;
      }

      // Reached only once the icon view was found. If this lookup fails, id already holds
      // li_cc_display_number_TV, so the message names it and not the icon.
      id = R.id.li_cc_display_number_TV;
      TrTextView liCcDisplayNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (liCcDisplayNumberTV == null) {
        break missingId;
      }

      id = R.id.li_corp_acct_TV;
      TrTextView liCorpAcctTV = ViewBindings.findChildViewById(rootView, id);
      if (liCorpAcctTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ListItemPaymentOptionsLayoutBinding((LinearLayout) rootView,
          fopListAdapterAccountIconView, liCcDisplayNumberTV, liCorpAcctTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
