/*
 * Binds the fop_list_fragment_adapter_alyout resource: a LinearLayout root, which bind also stores
 * as superId, and six required descendants, five RelativeLayouts and one TextView. The inflate
 * overloads create the views and hand the root to bind. Bind resolves the children in a fixed
 * order and calls the private constructor only when all are found. The resulting object just holds
 * these references; no other state is kept.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class FopListFragmentAdapterAlyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root for both, since findChildViewById never returns
   * the root itself.
   */
  @NonNull
  public final LinearLayout superId;

  @NonNull
  public final RelativeLayout swipeBack;

  @NonNull
  public final RelativeLayout swipeDelete;

  @NonNull
  public final RelativeLayout swipeEdit;

  @NonNull
  public final RelativeLayout swipeSetDefault;

  @NonNull
  public final TextView swipteSetDefaultTextId;

  @NonNull
  public final RelativeLayout wholeSwipePanel;

  private FopListFragmentAdapterAlyoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout superId, @NonNull RelativeLayout swipeBack,
      @NonNull RelativeLayout swipeDelete, @NonNull RelativeLayout swipeEdit,
      @NonNull RelativeLayout swipeSetDefault, @NonNull TextView swipteSetDefaultTextId,
      @NonNull RelativeLayout wholeSwipePanel) {
    this.rootView = rootView;
    this.superId = superId;
    this.swipeBack = swipeBack;
    this.swipeDelete = swipeDelete;
    this.swipeEdit = swipeEdit;
    this.swipeSetDefault = swipeSetDefault;
    this.swipteSetDefaultTextId = swipteSetDefaultTextId;
    this.wholeSwipePanel = wholeSwipePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FopListFragmentAdapterAlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FopListFragmentAdapterAlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fop_list_fragment_adapter_alyout, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully filled binding. A missing child throws NullPointerException naming it,
   * and a root of another type throws ClassCastException at the first cast.
   */
  @NonNull
  public static FopListFragmentAdapterAlyoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if children are also missing.
      LinearLayout superId = (LinearLayout) rootView;

      id = R.id.swipe_back;
      // Searches only below rootView. A null result breaks out of the block with id left at the id
      // just tried.
      RelativeLayout swipeBack = ViewBindings.findChildViewById(rootView, id);
      if (swipeBack == null) {
        break missingId;
      }

      id = R.id.swipe_delete;
      RelativeLayout swipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeDelete == null) {
        break missingId;
      }

      id = R.id.swipe_edit;
      RelativeLayout swipeEdit = ViewBindings.findChildViewById(rootView, id);
      if (swipeEdit == null) {
        break missingId;
      }

      id = R.id.swipe_set_default;
      RelativeLayout swipeSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (swipeSetDefault == null) {
        break missingId;
      }

      id = R.id.swipte_set_default_text_id;
      TextView swipteSetDefaultTextId = ViewBindings.findChildViewById(rootView, id);
      if (swipteSetDefaultTextId == null) {
        break missingId;
      }

      id = R.id.whole_swipe_panel;
      RelativeLayout wholeSwipePanel = ViewBindings.findChildViewById(rootView, id);
      if (wholeSwipePanel == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, which is what lets every field
      // be marked non-null.
      return new FopListFragmentAdapterAlyoutBinding((LinearLayout) rootView, superId, swipeBack,
          swipeDelete, swipeEdit, swipeSetDefault, swipteSetDefaultTextId, wholeSwipePanel);
    }
    // Names the first missing id in lookup order. For example, if swipe_edit and whole_swipe_panel
    // are both absent, only swipe_edit appears, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
