/*
 * Binds the list_item_job_group_item_v2 layout: a RelativeLayout root exposed under two fields,
 * plus thirteen child views found by id. Besides the date, pu and do text views, the two
 * VerticalLineView instances and the separator, it has two LinearLayout wrappers and no separate
 * pu and do containers. inflate builds the tree and calls bind, which looks up each child in a
 * fixed order, casts the root and passes everything to the private constructor. The first missing
 * id stops bind with an exception, so every field of a built binding is set.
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

public final class ListItemJobGroupItemV2Binding implements ViewBinding {
  /**
   * Same object as jobListItemRootView; both come from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout jobListItemPickUpDropOffTitleWrapper;

  @NonNull
  public final LinearLayout jobListItemPickUpDropOffValueWrapper;

  /**
   * The root itself, taken by cast rather than by id lookup, so it can never be reported missing.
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
  public final TrTextView liJobGroupItemDoText;

  @NonNull
  public final VerticalLineView liJobGroupItemDoVlv;

  @NonNull
  public final TrTextView liJobGroupItemEditViewTv;

  @NonNull
  public final TrTextView liJobGroupItemPuAddressTv;

  @NonNull
  public final TrTextView liJobGroupItemPuText;

  @NonNull
  public final VerticalLineView liJobGroupItemPuVlv;

  @NonNull
  public final View liJobGroupItemSeparatorView1;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as given.
   */
  private ListItemJobGroupItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout jobListItemPickUpDropOffTitleWrapper,
      @NonNull LinearLayout jobListItemPickUpDropOffValueWrapper,
      @NonNull RelativeLayout jobListItemRootView,
      @NonNull LinearLayout liJobGroupItemAddrContainerLl,
      @NonNull RelativeLayout liJobGroupItemDateContainerRl,
      @NonNull TrTextView liJobGroupItemDateTv, @NonNull TrTextView liJobGroupItemDoAddressTv,
      @NonNull TrTextView liJobGroupItemDoText, @NonNull VerticalLineView liJobGroupItemDoVlv,
      @NonNull TrTextView liJobGroupItemEditViewTv, @NonNull TrTextView liJobGroupItemPuAddressTv,
      @NonNull TrTextView liJobGroupItemPuText, @NonNull VerticalLineView liJobGroupItemPuVlv,
      @NonNull View liJobGroupItemSeparatorView1) {
    this.rootView = rootView;
    this.jobListItemPickUpDropOffTitleWrapper = jobListItemPickUpDropOffTitleWrapper;
    this.jobListItemPickUpDropOffValueWrapper = jobListItemPickUpDropOffValueWrapper;
    this.jobListItemRootView = jobListItemRootView;
    this.liJobGroupItemAddrContainerLl = liJobGroupItemAddrContainerLl;
    this.liJobGroupItemDateContainerRl = liJobGroupItemDateContainerRl;
    this.liJobGroupItemDateTv = liJobGroupItemDateTv;
    this.liJobGroupItemDoAddressTv = liJobGroupItemDoAddressTv;
    this.liJobGroupItemDoText = liJobGroupItemDoText;
    this.liJobGroupItemDoVlv = liJobGroupItemDoVlv;
    this.liJobGroupItemEditViewTv = liJobGroupItemEditViewTv;
    this.liJobGroupItemPuAddressTv = liJobGroupItemPuAddressTv;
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
  public static ListItemJobGroupItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobGroupItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the inflated layout root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_job_group_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root containing all thirteen child ids.
   */
  @NonNull
  public static ListItemJobGroupItemV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared before the labelled block so the failing lookup's id survives the break.
    missingId: {
      // The two wrapper lookups come first. If job_list_item_pick_up_drop_off_value_wrapper is
      // missing, the title wrapper is found, id keeps the value wrapper's id, and none of the
      // li_job_group_item lookups run.
      id = R.id.job_list_item_pick_up_drop_off_title_wrapper;
      LinearLayout jobListItemPickUpDropOffTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (jobListItemPickUpDropOffTitleWrapper == null) {
        break missingId;
      }

      id = R.id.job_list_item_pick_up_drop_off_value_wrapper;
      LinearLayout jobListItemPickUpDropOffValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (jobListItemPickUpDropOffValueWrapper == null) {
        break missingId;
      }

      // Here the root cast comes after the two wrapper lookups, so a missing wrapper is reported
      // as a NullPointerException even when the root is not a RelativeLayout; after that point, a
      // wrong root type throws ClassCastException first.
      RelativeLayout jobListItemRootView = (RelativeLayout) rootView;

      // From here the order matches the non-v2 item binding, minus its pu and do container
      // lookups.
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

      // Reached only when every lookup succeeded; the first and fourth arguments are the same root
      // object.
      return new ListItemJobGroupItemV2Binding((RelativeLayout) rootView,
          jobListItemPickUpDropOffTitleWrapper, jobListItemPickUpDropOffValueWrapper,
          jobListItemRootView, liJobGroupItemAddrContainerLl, liJobGroupItemDateContainerRl,
          liJobGroupItemDateTv, liJobGroupItemDoAddressTv, liJobGroupItemDoText, liJobGroupItemDoVlv,
          liJobGroupItemEditViewTv, liJobGroupItemPuAddressTv, liJobGroupItemPuText,
          liJobGroupItemPuVlv, liJobGroupItemSeparatorView1);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
