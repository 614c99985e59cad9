/*
 * Binds the rs_payment_options_layout2 resource: a RelativeLayout root with two TrButton views and
 * a LinearLayout divider, each exposed as a public final field. bind is the single gate, resolving
 * all three ids before the private constructor runs.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class RsPaymentOptionsLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton rsAcctPaymentTypeBtn;

  @NonNull
  public final TrButton rsPaymentTypeBtn;

  @NonNull
  public final LinearLayout rsPaymentTypeDivider;

  private RsPaymentOptionsLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TrButton rsAcctPaymentTypeBtn, @NonNull TrButton rsPaymentTypeBtn,
      @NonNull LinearLayout rsPaymentTypeDivider) {
    this.rootView = rootView;
    this.rsAcctPaymentTypeBtn = rsAcctPaymentTypeBtn;
    this.rsPaymentTypeBtn = rsPaymentTypeBtn;
    this.rsPaymentTypeDivider = rsPaymentTypeDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsPaymentOptionsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsPaymentOptionsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.rs_payment_options_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsPaymentOptionsLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Break exits this labeled block on the first null, so the constructor below runs only when
    // all three lookups succeeded.
    missingId: {
      id = R.id.rs_acct_payment_type_btn;
      TrButton rsAcctPaymentTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rsAcctPaymentTypeBtn == null) {
        break missingId;
      }

      id = R.id.rs_payment_type_btn;
      TrButton rsPaymentTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rsPaymentTypeBtn == null) {
        break missingId;
      }

      id = R.id.rs_payment_type_divider;
      LinearLayout rsPaymentTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (rsPaymentTypeDivider == null) {
        break missingId;
      }

      // The unchecked cast requires the root of rs_payment_options_layout2 to be a RelativeLayout;
      // any other root type throws ClassCastException here.
      return new RsPaymentOptionsLayout2Binding((RelativeLayout) rootView, rsAcctPaymentTypeBtn,
          rsPaymentTypeBtn, rsPaymentTypeDivider);
    }
    // Converts the id held at the failed lookup into its resource name so the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
