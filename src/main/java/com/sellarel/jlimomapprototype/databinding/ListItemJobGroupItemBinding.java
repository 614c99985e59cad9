/*
 * Binds the list_item_job_group_item layout: a RelativeLayout root exposed under two fields, plus
 * thirteen child views found by id, among them date, pu and do text views and containers, two
 * VerticalLineView instances and a separator. inflate builds the tree and calls bind, which casts
 * the root, looks up each child in a fixed order and passes everything to the private constructor.
 * The first id that is not found stops bind with an exception, so a binding is never built with a
 * missing view.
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
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;

public final class ListItemJobGroupItemBinding implements ViewBinding {
  /**
   * Holds the same object as jobListItemRootView; both come from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child: bind takes it by cast rather than by id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout jobListItemRootView;

  @NonNull
  public final LinearLayout liJobGroupItemAddrContainerLl;

  @NonNull
  public final RelativeLayout liJobGroupItemDateContainerRl;

  @NonNull
  public final TrTextView liJobGroupItemDateTv;

  @NonNull
  public final TrTextView liJobGroupItemDoAddressTv;

  @NonNull
  public final RelativeLayout liJobGroupItemDoContainerRl;

  @NonNull
  public final TrTextView liJobGroupItemDoText;

  @NonNull
  public final VerticalLineView liJobGroupItemDoVlv;

  @NonNull
  public final TrTextView liJobGroupItemEditViewTv;

  @NonNull
  public final TrTextView liJobGroupItemPuAddressTv;

  @NonNull
  public final RelativeLayout liJobGroupItemPuContainerRl;

  @NonNull
  public final TrTextView liJobGroupItemPuText;

  @NonNull
  public final VerticalLineView liJobGroupItemPuVlv;

  @NonNull
  public final View liJobGroupItemSeparatorView1;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as given.
   */
  private ListItemJobGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout jobListItemRootView,
      @NonNull LinearLayout liJobGroupItemAddrContainerLl,
      @NonNull RelativeLayout liJobGroupItemDateContainerRl,
      @NonNull TrTextView liJobGroupItemDateTv, @NonNull TrTextView liJobGroupItemDoAddressTv,
      @NonNull RelativeLayout liJobGroupItemDoContainerRl, @NonNull TrTextView liJobGroupItemDoText,
      @NonNull VerticalLineView liJobGroupItemDoVlv, @NonNull TrTextView liJobGroupItemEditViewTv,
      @NonNull TrTextView liJobGroupItemPuAddressTv,
      @NonNull RelativeLayout liJobGroupItemPuContainerRl,
      @NonNull TrTextView liJobGroupItemPuText, @NonNull VerticalLineView liJobGroupItemPuVlv,
      @NonNull View liJobGroupItemSeparatorView1) {
    this.rootView = rootView;
    this.jobListItemRootView = jobListItemRootView;
    this.liJobGroupItemAddrContainerLl = liJobGroupItemAddrContainerLl;
    this.liJobGroupItemDateContainerRl = liJobGroupItemDateContainerRl;
    this.liJobGroupItemDateTv = liJobGroupItemDateTv;
    this.liJobGroupItemDoAddressTv = liJobGroupItemDoAddressTv;
    this.liJobGroupItemDoContainerRl = liJobGroupItemDoContainerRl;
    this.liJobGroupItemDoText = liJobGroupItemDoText;
    this.liJobGroupItemDoVlv = liJobGroupItemDoVlv;
    this.liJobGroupItemEditViewTv = liJobGroupItemEditViewTv;
    this.liJobGroupItemPuAddressTv = liJobGroupItemPuAddressTv;
    this.liJobGroupItemPuContainerRl = liJobGroupItemPuContainerRl;
    this.liJobGroupItemPuText = liJobGroupItemPuText;
    this.liJobGroupItemPuVlv = liJobGroupItemPuVlv;
    this.liJobGroupItemSeparatorView1 = liJobGroupItemSeparatorView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ListItemJobGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the inflated layout root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_job_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root containing all thirteen child ids.
   */
  @NonNull
  public static ListItemJobGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared before the labelled block so the failing lookup's id survives the break.
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any missing child could be reported.
      RelativeLayout jobListItemRootView = (RelativeLayout) rootView;

      // Lookups follow the order below. A tree missing both li_job_group_item_do_vlv and
      // li_job_group_item_pu_vlv reports only the do one, because it is checked first and the
      // break skips every later lookup.
      id = R.id.li_job_group_item_addr_container_ll;
      LinearLayout liJobGroupItemAddrContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemAddrContainerLl == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_date_container_rl;
      RelativeLayout liJobGroupItemDateContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemDateContainerRl == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_date_tv;
      TrTextView liJobGroupItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemDateTv == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_do_address_tv;
      TrTextView liJobGroupItemDoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemDoAddressTv == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_do_container_rl;
      RelativeLayout liJobGroupItemDoContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemDoContainerRl == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_do_text;
      TrTextView liJobGroupItemDoText = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemDoText == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_do_vlv;
      VerticalLineView liJobGroupItemDoVlv = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemDoVlv == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_edit_view_tv;
      TrTextView liJobGroupItemEditViewTv = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemEditViewTv == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_pu_address_tv;
      TrTextView liJobGroupItemPuAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemPuAddressTv == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_pu_container_rl;
      RelativeLayout liJobGroupItemPuContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemPuContainerRl == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_pu_text;
      TrTextView liJobGroupItemPuText = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemPuText == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_pu_vlv;
      VerticalLineView liJobGroupItemPuVlv = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemPuVlv == null) {
        break missingId;
      }

      id = R.id.li_job_group_item_separator_view_1;
      View liJobGroupItemSeparatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupItemSeparatorView1 == null) {
        break missingId;
      }

      // The first two arguments are the same object, which fills both rootView and
      // jobListItemRootView.
      return new ListItemJobGroupItemBinding((RelativeLayout) rootView, jobListItemRootView,
          liJobGroupItemAddrContainerLl, liJobGroupItemDateContainerRl, liJobGroupItemDateTv,
          liJobGroupItemDoAddressTv, liJobGroupItemDoContainerRl, liJobGroupItemDoText,
          liJobGroupItemDoVlv, liJobGroupItemEditViewTv, liJobGroupItemPuAddressTv,
          liJobGroupItemPuContainerRl, liJobGroupItemPuText, liJobGroupItemPuVlv,
          liJobGroupItemSeparatorView1);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
