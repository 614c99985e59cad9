/*
 * Binds the fop_list_fragment_adapter_moving_panel resource: a RelativeLayout root, stored again
 * as movingPlatform, plus nine required descendants. These are an ImageView, two RelativeLayouts,
 * an IconView, a LinearLayout and four TrTextViews. Both inflate overloads lead into bind, which
 * resolves the children in a fixed order and is the only caller of the private constructor. The
 * object keeps nothing but these fixed view references, so callers read or change the views
 * through its public fields.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FopListFragmentAdapterMovingPanelBinding implements ViewBinding {
  /**
   * Refers to the same object as movingPlatform; exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fopListAdapterAccountIconView;

  @NonNull
  public final RelativeLayout fopListAdapterAccountInfoWrapper;

  @NonNull
  public final IconView fopListAdapterCcIconView;

  @NonNull
  public final LinearLayout fopListWrapperCcInfoWrapper;

  @NonNull
  public final TrTextView fraudCcTextView;

  @NonNull
  public final TrTextView liCcDisplayNumberTV;

  @NonNull
  public final TrTextView liCcIsDefaultTV;

  @NonNull
  public final TrTextView liCorpAcctTV;

  /**
   * Not looked up: bind assigns it by casting the root view, since findChildViewById skips the
   * root.
   */
  @NonNull
  public final RelativeLayout movingPlatform;

  @NonNull
  public final RelativeLayout panelThatShouldStayOnSamePlace;

  /**
   * Private; bind calls it only once every lookup has succeeded, so no field is ever null.
   */
  private FopListFragmentAdapterMovingPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fopListAdapterAccountIconView,
      @NonNull RelativeLayout fopListAdapterAccountInfoWrapper,
      @NonNull IconView fopListAdapterCcIconView,
      @NonNull LinearLayout fopListWrapperCcInfoWrapper, @NonNull TrTextView fraudCcTextView,
      @NonNull TrTextView liCcDisplayNumberTV, @NonNull TrTextView liCcIsDefaultTV,
      @NonNull TrTextView liCorpAcctTV, @NonNull RelativeLayout movingPlatform,
      @NonNull RelativeLayout panelThatShouldStayOnSamePlace) {
    this.rootView = rootView;
    this.fopListAdapterAccountIconView = fopListAdapterAccountIconView;
    this.fopListAdapterAccountInfoWrapper = fopListAdapterAccountInfoWrapper;
    this.fopListAdapterCcIconView = fopListAdapterCcIconView;
    this.fopListWrapperCcInfoWrapper = fopListWrapperCcInfoWrapper;
    this.fraudCcTextView = fraudCcTextView;
    this.liCcDisplayNumberTV = liCcDisplayNumberTV;
    this.liCcIsDefaultTV = liCcIsDefaultTV;
    this.liCorpAcctTV = liCorpAcctTV;
    this.movingPlatform = movingPlatform;
    this.panelThatShouldStayOnSamePlace = panelThatShouldStayOnSamePlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent and without parent-derived layout params; the caller attaches
   * it.
   */
  @NonNull
  public static FopListFragmentAdapterMovingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FopListFragmentAdapterMovingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the panel's own root, while a given parent still
    // decides the layout params produced.
    View root = inflater.inflate(R.layout.fop_list_fragment_adapter_moving_panel, parent, false);
    // True here with a null parent ends in NullPointerException from addView, so attaching callers
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and every listed id must exist under it; otherwise this
   * throws instead of returning.
   */
  @NonNull
  public static FopListFragmentAdapterMovingPanelBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // A failed lookup breaks out with id holding the id just tried, and the code after the block
    // throws. Only the return inside the block completes normally.
    missingId: {
      id = R.id.fop_list_adapter_account_icon_view;
      // Searches the descendants of rootView, not rootView itself; null means this id is absent
      // from the inflated tree.
      ImageView fopListAdapterAccountIconView = ViewBindings.findChildViewById(rootView, id);
      if (fopListAdapterAccountIconView == null) {
        break missingId;
      }

      id = R.id.fop_list_adapter_account_info_wrapper;
      RelativeLayout fopListAdapterAccountInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fopListAdapterAccountInfoWrapper == null) {
        break missingId;
      }

      id = R.id.fop_list_adapter_cc_icon_view;
      IconView fopListAdapterCcIconView = ViewBindings.findChildViewById(rootView, id);
      if (fopListAdapterCcIconView == null) {
        break missingId;
      }

      id = R.id.fop_list_wrapper_cc_info_wrapper;
      LinearLayout fopListWrapperCcInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fopListWrapperCcInfoWrapper == null) {
        break missingId;
      }

      id = R.id.fraud_cc_text_view;
      TrTextView fraudCcTextView = ViewBindings.findChildViewById(rootView, id);
      if (fraudCcTextView == null) {
        break missingId;
      }

      id = R.id.li_cc_display_number_TV;
      TrTextView liCcDisplayNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (liCcDisplayNumberTV == null) {
        break missingId;
      }

      id = R.id.li_cc_is_default_TV;
      TrTextView liCcIsDefaultTV = ViewBindings.findChildViewById(rootView, id);
      if (liCcIsDefaultTV == null) {
        break missingId;
      }

      id = R.id.li_corp_acct_TV;
      TrTextView liCorpAcctTV = ViewBindings.findChildViewById(rootView, id);
      if (liCorpAcctTV == null) {
        break missingId;
      }

      // Cast after eight lookups have passed, so a missing child among those eight is reported as
      // NullPointerException before a non-RelativeLayout root could raise ClassCastException.
      RelativeLayout movingPlatform = (RelativeLayout) rootView;

      // This is the last lookup; its failure is reported only when every earlier id was found.
      id = R.id.panel_that_should_stay_on_same_place;
      RelativeLayout panelThatShouldStayOnSamePlace = ViewBindings.findChildViewById(rootView, id);
      if (panelThatShouldStayOnSamePlace == null) {
        break missingId;
      }

      // Passes the cast root both as rootView and as movingPlatform, so the two fields hold the
      // same view.
      return new FopListFragmentAdapterMovingPanelBinding((RelativeLayout) rootView,
          fopListAdapterAccountIconView, fopListAdapterAccountInfoWrapper,
          fopListAdapterCcIconView, fopListWrapperCcInfoWrapper, fraudCcTextView,
          liCcDisplayNumberTV, liCcIsDefaultTV, liCorpAcctTV, movingPlatform,
          panelThatShouldStayOnSamePlace);
    }
    // Reports the first gap in lookup order. For example, with fraud_cc_text_view and
    // li_corp_acct_TV both absent, the message names only fraud_cc_text_view, because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
