/*
 * Binds the airport remark layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the one remark text view by id and stores it with the root in a holder
 * whose fields never change.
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
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class AirportRemarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrRobotoTextView remarkTextView;

  private AirportRemarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull TrRobotoTextView remarkTextView) {
    this.rootView = rootView;
    this.remarkTextView = remarkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportRemarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return AirportRemarkViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AirportRemarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // supplies layout params; the root is then added by hand below.
    View root = inflater.inflate(R.layout.airport_remark_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return AirportRemarkViewBinding.bind(root);
  }

  @NonNull
  public static AirportRemarkViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.remark_text_view;
      TrRobotoTextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      return new AirportRemarkViewBinding((LinearLayout) rootView, remarkTextView);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
