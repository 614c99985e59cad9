/*
 * Holds direct references to the seven named child views of one inflated list_item_acct_req row.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks each child
 * up by id and passes them to the private constructor, so bind is the only way to get an instance.
 * Any instance therefore has every field set, and the final fields never change afterwards.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class ListItemAcctReqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liarAutocompleteLayout;

  @NonNull
  public final AutoCompleteTextView liarAutocompleteTv;

  @NonNull
  public final IconView liarItemIconview;

  @NonNull
  public final TrRobotoTextView liarNameTv;

  @NonNull
  public final Spinner liarSpinner;

  @NonNull
  public final IconView liarSpinnerIconview;

  @NonNull
  public final LinearLayout liarSpinnerLayout;

  /**
   * Private and unchecked: arguments are stored as given, relying on bind to have found each one.
   */
  private ListItemAcctReqBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liarAutocompleteLayout,
      @NonNull AutoCompleteTextView liarAutocompleteTv, @NonNull IconView liarItemIconview,
      @NonNull TrRobotoTextView liarNameTv, @NonNull Spinner liarSpinner,
      @NonNull IconView liarSpinnerIconview, @NonNull LinearLayout liarSpinnerLayout) {
    this.rootView = rootView;
    this.liarAutocompleteLayout = liarAutocompleteLayout;
    this.liarAutocompleteTv = liarAutocompleteTv;
    this.liarItemIconview = liarItemIconview;
    this.liarNameTv = liarNameTv;
    this.liarSpinner = liarSpinner;
    this.liarSpinnerIconview = liarSpinnerIconview;
    this.liarSpinnerLayout = liarSpinnerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAcctReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAcctReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the row itself, while parent only supplies layout
    // params; passing true would return parent instead, and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.list_item_acct_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAcctReqBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The block ends in a return, so the lines after it run only after a break, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first absent view, so if both liar_spinner and
      // liar_spinner_layout were missing, only liar_spinner would be named.
      id = R.id.liar_autocomplete_layout;
      LinearLayout liarAutocompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (liarAutocompleteLayout == null) {
        break missingId;
      }

      id = R.id.liar_autocomplete_tv;
      AutoCompleteTextView liarAutocompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (liarAutocompleteTv == null) {
        break missingId;
      }

      id = R.id.liar_item_iconview;
      IconView liarItemIconview = ViewBindings.findChildViewById(rootView, id);
      if (liarItemIconview == null) {
        break missingId;
      }

      id = R.id.liar_name_tv;
      TrRobotoTextView liarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (liarNameTv == null) {
        break missingId;
      }

      id = R.id.liar_spinner;
      Spinner liarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (liarSpinner == null) {
        break missingId;
      }

      id = R.id.liar_spinner_iconview;
      IconView liarSpinnerIconview = ViewBindings.findChildViewById(rootView, id);
      if (liarSpinnerIconview == null) {
        break missingId;
      }

      id = R.id.liar_spinner_layout;
      LinearLayout liarSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liarSpinnerLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, not with the
      // missing-view error.
      return new ListItemAcctReqBinding((RelativeLayout) rootView, liarAutocompleteLayout,
          liarAutocompleteTv, liarItemIconview, liarNameTv, liarSpinner, liarSpinnerIconview,
          liarSpinnerLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
