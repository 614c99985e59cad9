/*
 * Gives typed access to the coupon code row. It has a TrTextView for the amount and two
 * TrRobotoTextView fields, one for adding a code and one for verifying it. bind finds the three
 * children under the RelativeLayout root in a fixed order and returns a final holder. inflate
 * creates the root from the layout resource and then delegates to bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class RsCouponCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView rsCouponAmountTextview;

  @NonNull
  public final TrRobotoTextView rsCouponCodeAdd;

  @NonNull
  public final TrRobotoTextView rsCouponVerCode;

  private RsCouponCodeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView rsCouponAmountTextview, @NonNull TrRobotoTextView rsCouponCodeAdd,
      @NonNull TrRobotoTextView rsCouponVerCode) {
    this.rootView = rootView;
    this.rsCouponAmountTextview = rsCouponAmountTextview;
    this.rsCouponCodeAdd = rsCouponCodeAdd;
    this.rsCouponVerCode = rsCouponVerCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout parameters. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.rs_coupon_code_layout, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCouponCodeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in the order amount, add, verify code. The first null result decides which
      // id the error names.
      id = R.id.rs_coupon_amount_textview;
      TrTextView rsCouponAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (rsCouponAmountTextview == null) {
        break missingId;
      }

      id = R.id.rs_coupon_code_add;
      TrRobotoTextView rsCouponCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (rsCouponCodeAdd == null) {
        break missingId;
      }

      id = R.id.rs_coupon_ver_code;
      TrRobotoTextView rsCouponVerCode = ViewBindings.findChildViewById(rootView, id);
      if (rsCouponVerCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot. Any other root type throws a
      // ClassCastException after all three children were found.
      return new RsCouponCodeLayoutBinding((RelativeLayout) rootView, rsCouponAmountTextview,
          rsCouponCodeAdd, rsCouponVerCode);
    }
    // Reached only through a break, so id is always set. For example, with only the verify-code
    // view missing, the message ends in id/rs_coupon_ver_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
