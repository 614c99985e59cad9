/*
 * Binds the payment-options dialog layout: a RelativeLayout root holding a body LinearLayout, a
 * ListView and a TrRobotoTextView, each exposed as a typed, non-null field. Both inflate overloads
 * create the view tree and then call bind. bind looks up the three views by id in a fixed order.
 * It builds the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * that was not found. getRoot hands back the top view so callers can place it, for example as a
 * dialog's content.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class DialogPaymentOptionsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind casts the given view to
   * RelativeLayout, so the layout's root must be one or the cast fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout paymentDlgBody;

  @NonNull
  public final ListView paymentDlgListView;

  @NonNull
  public final TrRobotoTextView paymentDlgSelectAccountTv;

  private DialogPaymentOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout paymentDlgBody, @NonNull ListView paymentDlgListView,
      @NonNull TrRobotoTextView paymentDlgSelectAccountTv) {
    this.rootView = rootView;
    this.paymentDlgBody = paymentDlgBody;
    this.paymentDlgListView = paymentDlgListView;
    this.paymentDlgSelectAccountTv = paymentDlgSelectAccountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout's own root rather than the parent. Attaching is then done by hand
    // below. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the throw names exactly that view. For example, if the body is found but the list view is
    // not, id is left at R.id.payment_dlg_list_view.
    missingId: {
      id = R.id.payment_dlg_body;
      LinearLayout paymentDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (paymentDlgBody == null) {
        break missingId;
      }

      id = R.id.payment_dlg_list_view;
      ListView paymentDlgListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDlgListView == null) {
        break missingId;
      }

      id = R.id.payment_dlg_select_account_tv;
      TrRobotoTextView paymentDlgSelectAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDlgSelectAccountTv == null) {
        break missingId;
      }

      return new DialogPaymentOptionsBinding((RelativeLayout) rootView, paymentDlgBody,
          paymentDlgListView, paymentDlgSelectAccountTv);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the
    // specific layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
