/*
 * Wraps the layout fragment_fop_list: a RelativeLayout root holding a button, a label, a ListView,
 * a progress bar and a spinner with its title and container. Both inflate overloads inflate the
 * layout detached and then call bind, which looks up the eight views in order and either builds
 * the binding with all of them or throws, naming the first one it could not find.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentFopListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton fopListAddPaymentBtn;

  @NonNull
  public final TrRobotoTextView fopListAddPaymentForAccountTv;

  /**
   * A RelativeLayout inside the root rather than the root itself; both have the same type, so the
   * two must not be confused when changing visibility or padding.
   */
  @NonNull
  public final RelativeLayout fopListContainer;

  @NonNull
  public final ListView fopListListview;

  @NonNull
  public final TrTextView fopListProfileFilterTitle;

  @NonNull
  public final AppCompatSpinner fopListProfileSpinner;

  @NonNull
  public final RelativeLayout fopListProfileSpinnerContainer;

  @NonNull
  public final ProgressBar fopListProgress;

  /**
   * Private and called only from bind once all eight lookups succeeded, so none of the public
   * fields is ever null.
   */
  private FragmentFopListBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton fopListAddPaymentBtn,
      @NonNull TrRobotoTextView fopListAddPaymentForAccountTv,
      @NonNull RelativeLayout fopListContainer, @NonNull ListView fopListListview,
      @NonNull TrTextView fopListProfileFilterTitle,
      @NonNull AppCompatSpinner fopListProfileSpinner,
      @NonNull RelativeLayout fopListProfileSpinnerContainer, @NonNull ProgressBar fopListProgress) {
    this.rootView = rootView;
    this.fopListAddPaymentBtn = fopListAddPaymentBtn;
    this.fopListAddPaymentForAccountTv = fopListAddPaymentForAccountTv;
    this.fopListContainer = fopListContainer;
    this.fopListListview = fopListListview;
    this.fopListProfileFilterTitle = fopListProfileFilterTitle;
    this.fopListProfileSpinner = fopListProfileSpinner;
    this.fopListProfileSpinnerContainer = fopListProfileSpinnerContainer;
    this.fopListProgress = fopListProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that root stays the inflated layout rather than the
    // parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_fop_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFopListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then still holds that lookup's
    // resource ID for the message below.
    missingId: {
      id = R.id.fop_list_add_payment_btn;
      TrButton fopListAddPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (fopListAddPaymentBtn == null) {
        break missingId;
      }

      id = R.id.fop_list_add_payment_for_account_tv;
      TrRobotoTextView fopListAddPaymentForAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (fopListAddPaymentForAccountTv == null) {
        break missingId;
      }

      id = R.id.fop_list_container;
      RelativeLayout fopListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fopListContainer == null) {
        break missingId;
      }

      id = R.id.fop_list_listview;
      ListView fopListListview = ViewBindings.findChildViewById(rootView, id);
      if (fopListListview == null) {
        break missingId;
      }

      id = R.id.fop_list_profile_filter_title;
      TrTextView fopListProfileFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (fopListProfileFilterTitle == null) {
        break missingId;
      }

      id = R.id.fop_list_profile_spinner;
      AppCompatSpinner fopListProfileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fopListProfileSpinner == null) {
        break missingId;
      }

      id = R.id.fop_list_profile_spinner_container;
      RelativeLayout fopListProfileSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fopListProfileSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.fop_list_progress;
      ProgressBar fopListProgress = ViewBindings.findChildViewById(rootView, id);
      if (fopListProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast depends on the layout's top-level element being that type.
      return new FragmentFopListBinding((RelativeLayout) rootView, fopListAddPaymentBtn,
          fopListAddPaymentForAccountTv, fopListContainer, fopListListview, fopListProfileFilterTitle,
          fopListProfileSpinner, fopListProfileSpinnerContainer, fopListProgress);
    }
    // Converts the failing ID to its package:type/entry resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
