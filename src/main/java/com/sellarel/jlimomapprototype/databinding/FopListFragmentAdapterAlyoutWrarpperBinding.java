/*
 * Binds the fop_list_fragment_adapter_alyout_wrarpper resource: a LinearLayout root, also stored
 * as superId, holding one required SwipePaymentView. inflate creates the views and passes the root
 * to bind. Bind checks for the SwipePaymentView and then calls the private constructor.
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
import com.sellarel.jlimomapprototype.view.SwipePaymentView;

public final class FopListFragmentAdapterAlyoutWrarpperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout superId;

  /**
   * Found by id below the root in bind; bind throws rather than leave this null.
   */
  @NonNull
  public final SwipePaymentView swipePaymentView;

  private FopListFragmentAdapterAlyoutWrarpperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout superId, @NonNull SwipePaymentView swipePaymentView) {
    this.rootView = rootView;
    this.superId = superId;
    this.swipePaymentView = swipePaymentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FopListFragmentAdapterAlyoutWrarpperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FopListFragmentAdapterAlyoutWrarpperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fop_list_fragment_adapter_alyout_wrarpper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FopListFragmentAdapterAlyoutWrarpperBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout superId = (LinearLayout) rootView;

      id = R.id.swipe_payment_view;
      // The lookup skips the root itself, so the root's own id cannot stand in for
      // swipe_payment_view. A null result leaves the block with id set to this id.
      SwipePaymentView swipePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (swipePaymentView == null) {
        break missingId;
      }

      return new FopListFragmentAdapterAlyoutWrarpperBinding((LinearLayout) rootView, superId,
          swipePaymentView);
    }
    // Only path here is a missing swipe_payment_view, whose package:type/entry name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
