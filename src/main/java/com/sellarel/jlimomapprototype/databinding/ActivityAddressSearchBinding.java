/*
 * Gives typed access to the address search screen layout, including its text field, suggestion
 * list and custom action bar. inflate creates the layout and passes its root to bind, which looks
 * up the required children in id order and throws, naming the first missing one. The root
 * RelativeLayout is stored twice: as the private root behind getRoot and as the public
 * saParentLayout field.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActionBarAddressSearchRelativeLayout;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * A view binding class for the layout file located at
 * `res/layout/activity_address_search.xml`.
 */
public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoweredByGoogle;

  @NonNull
  public final RelativeLayout saListViewLayout;

  @NonNull
  public final TrTextView saNoResultsTv;

  /**
   * Same object as rootView and getRoot(); it is set from the root itself rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout saParentLayout;

  @NonNull
  public final ProgressBar saProgress;

  @NonNull
  public final TrEditText saSearchEt;

  @NonNull
  public final ListView saSuggestionsLv;

  /**
   * The action bar is a custom RelativeLayout subclass from this app's view package, found by id
   * like any other child.
   */
  @NonNull
  public final ActionBarAddressSearchRelativeLayout toolbarAddressSearch;

  private ActivityAddressSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoweredByGoogle, @NonNull RelativeLayout saListViewLayout,
      @NonNull TrTextView saNoResultsTv, @NonNull RelativeLayout saParentLayout,
      @NonNull ProgressBar saProgress, @NonNull TrEditText saSearchEt,
      @NonNull ListView saSuggestionsLv,
      @NonNull ActionBarAddressSearchRelativeLayout toolbarAddressSearch) {
    this.rootView = rootView;
    this.ivPoweredByGoogle = ivPoweredByGoogle;
    this.saListViewLayout = saListViewLayout;
    this.saNoResultsTv = saNoResultsTv;
    this.saParentLayout = saParentLayout;
    this.saProgress = saProgress;
    this.saSearchEt = saSearchEt;
    this.saSuggestionsLv = saSuggestionsLv;
    this.toolbarAddressSearch = toolbarAddressSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, returning the layout's own root; attaching follows via addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivPoweredByGoogle;
      ImageView ivPoweredByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredByGoogle == null) {
        break missingId;
      }

      id = R.id.sa_list_view_layout;
      RelativeLayout saListViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (saListViewLayout == null) {
        break missingId;
      }

      id = R.id.sa_no_results_tv;
      TrTextView saNoResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (saNoResultsTv == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so there is no null check and id is not
      // changed here. If rootView is not a RelativeLayout, the ClassCastException is thrown at
      // this point, before the remaining lookups.
      RelativeLayout saParentLayout = (RelativeLayout) rootView;

      id = R.id.sa_progress;
      ProgressBar saProgress = ViewBindings.findChildViewById(rootView, id);
      if (saProgress == null) {
        break missingId;
      }

      id = R.id.sa_search_et;
      TrEditText saSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (saSearchEt == null) {
        break missingId;
      }

      id = R.id.sa_suggestions_lv;
      ListView saSuggestionsLv = ViewBindings.findChildViewById(rootView, id);
      if (saSuggestionsLv == null) {
        break missingId;
      }

      id = R.id.toolbar_address_search;
      ActionBarAddressSearchRelativeLayout toolbarAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddressSearch == null) {
        break missingId;
      }

      // The root is cast a second time here; the cast for saParentLayout has already succeeded, so
      // this one cannot fail.
      return new ActivityAddressSearchBinding((RelativeLayout) rootView, ivPoweredByGoogle,
          saListViewLayout, saNoResultsTv, saParentLayout, saProgress, saSearchEt, saSuggestionsLv,
          toolbarAddressSearch);
    }
    // Example: if the text field is missing, id is R.id.sa_search_et when the block is left, and
    // the exception names it. The suggestion list and action bar are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
