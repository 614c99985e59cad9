/*
 * Binds the rs_payment_options_layout resource, a RelativeLayout root with six named descendants:
 * two CornerMarkButtons, an IconButton, a ProgressBar, a TrTextView and a LinearLayout divider.
 * inflate produces the tree, optionally attaches it, then calls bind; bind resolves the six ids in
 * a fixed order and builds the binding only if none is absent, otherwise it throws naming the
 * first absent one.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.CornerMarkButton;
import com.sellarel.jlimomapprototype.view.IconButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class RsPaymentOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerMarkButton rsAcctPaymentTypeBtn;

  @NonNull
  public final IconButton rsAmountExplainButton;

  @NonNull
  public final ProgressBar rsAmountProgressbar;

  @NonNull
  public final TrTextView rsAmountTextview;

  @NonNull
  public final CornerMarkButton rsPaymentTypeBtn;

  @NonNull
  public final LinearLayout rsPaymentTypeDivider;

  private RsPaymentOptionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerMarkButton rsAcctPaymentTypeBtn, @NonNull IconButton rsAmountExplainButton,
      @NonNull ProgressBar rsAmountProgressbar, @NonNull TrTextView rsAmountTextview,
      @NonNull CornerMarkButton rsPaymentTypeBtn, @NonNull LinearLayout rsPaymentTypeDivider) {
    this.rootView = rootView;
    this.rsAcctPaymentTypeBtn = rsAcctPaymentTypeBtn;
    this.rsAmountExplainButton = rsAmountExplainButton;
    this.rsAmountProgressbar = rsAmountProgressbar;
    this.rsAmountTextview = rsAmountTextview;
    this.rsPaymentTypeBtn = rsPaymentTypeBtn;
    this.rsPaymentTypeDivider = rsPaymentTypeDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsPaymentOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsPaymentOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; the explicit addView below does it instead,
    // after which bind runs on the same root.
    View root = inflater.inflate(R.layout.rs_payment_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsPaymentOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this labeled block early, so the code after it runs only for a failed
    // lookup and never after the return.
    missingId: {
      id = R.id.rs_acct_payment_type_btn;
      CornerMarkButton rsAcctPaymentTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rsAcctPaymentTypeBtn == null) {
        break missingId;
      }

      id = R.id.rs_amount_explain_button;
      IconButton rsAmountExplainButton = ViewBindings.findChildViewById(rootView, id);
      if (rsAmountExplainButton == null) {
        break missingId;
      }

      id = R.id.rs_amount_progressbar;
      ProgressBar rsAmountProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rsAmountProgressbar == null) {
        break missingId;
      }

      // Example: when rs_amount_textview is missing but the first three exist, this lookup returns
      // null, id stays R.id.rs_amount_textview, and the last two ids are not checked.
      id = R.id.rs_amount_textview;
      TrTextView rsAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (rsAmountTextview == null) {
        break missingId;
      }

      id = R.id.rs_payment_type_btn;
      CornerMarkButton rsPaymentTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rsPaymentTypeBtn == null) {
        break missingId;
      }

      id = R.id.rs_payment_type_divider;
      LinearLayout rsPaymentTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (rsPaymentTypeDivider == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a RelativeLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new RsPaymentOptionsLayoutBinding((RelativeLayout) rootView, rsAcctPaymentTypeBtn,
          rsAmountExplainButton, rsAmountProgressbar, rsAmountTextview, rsPaymentTypeBtn,
          rsPaymentTypeDivider);
    }
    // The message joins the fixed prefix with the resource name, for instance ending in
    // id/rs_amount_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
