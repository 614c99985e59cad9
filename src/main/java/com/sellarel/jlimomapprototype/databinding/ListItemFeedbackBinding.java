/*
 * Holds direct references to the eleven views of the list_item_feedback layout, under a
 * RelativeLayout root, so callers read them as fields instead of searching by id. Either inflate
 * overload builds the view tree from the layout and passes its root to bind. bind finds each view
 * by id in a fixed order and hands them all to the private constructor. A tree that lacks any one
 * of the ids makes bind throw, so an instance exists only when every field is set, and instances
 * hold no other state.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemFeedbackBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout liFeedbackDateContainer;

  @NonNull
  public final TrTextView liFeedbackDateTv;

  @NonNull
  public final TrTextView liFeedbackFeedbackReplyTv;

  @NonNull
  public final TrTextView liFeedbackFeedbackTextTv;

  @NonNull
  public final RelativeLayout liFeedbackMeContainer;

  @NonNull
  public final TrTextView liFeedbackMeTv;

  @NonNull
  public final TrTextView liFeedbackNumberViewTv;

  @NonNull
  public final RelativeLayout liFeedbackReplyContainer;

  @NonNull
  public final TrTextView liFeedbackReplyTv;

  @NonNull
  public final View liFeedbackSeparatorView1;

  @NonNull
  public final View liFeedbackSeparatorView2;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ListItemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liFeedbackDateContainer, @NonNull TrTextView liFeedbackDateTv,
      @NonNull TrTextView liFeedbackFeedbackReplyTv, @NonNull TrTextView liFeedbackFeedbackTextTv,
      @NonNull RelativeLayout liFeedbackMeContainer, @NonNull TrTextView liFeedbackMeTv,
      @NonNull TrTextView liFeedbackNumberViewTv, @NonNull RelativeLayout liFeedbackReplyContainer,
      @NonNull TrTextView liFeedbackReplyTv, @NonNull View liFeedbackSeparatorView1,
      @NonNull View liFeedbackSeparatorView2) {
    this.rootView = rootView;
    this.liFeedbackDateContainer = liFeedbackDateContainer;
    this.liFeedbackDateTv = liFeedbackDateTv;
    this.liFeedbackFeedbackReplyTv = liFeedbackFeedbackReplyTv;
    this.liFeedbackFeedbackTextTv = liFeedbackFeedbackTextTv;
    this.liFeedbackMeContainer = liFeedbackMeContainer;
    this.liFeedbackMeTv = liFeedbackMeTv;
    this.liFeedbackNumberViewTv = liFeedbackNumberViewTv;
    this.liFeedbackReplyContainer = liFeedbackReplyContainer;
    this.liFeedbackReplyTv = liFeedbackReplyTv;
    this.liFeedbackSeparatorView1 = liFeedbackSeparatorView1;
    this.liFeedbackSeparatorView2 = liFeedbackSeparatorView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the explicit addView below, so inflate returns the layout's own root and bind always
    // receives that root, not the parent. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains all eleven ids. Example: if li_feedback_me_container
   * is absent, the four earlier lookups succeed, id is left holding that container's id, and the
   * break skips straight to the throw.
   */
  @NonNull
  public static ListItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labelled block so the value from the failing lookup is still
    // readable after a break.
    missingId: {
      id = R.id.li_feedback_date_container;
      RelativeLayout liFeedbackDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackDateContainer == null) {
        break missingId;
      }

      id = R.id.li_feedback_date_tv;
      TrTextView liFeedbackDateTv = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackDateTv == null) {
        break missingId;
      }

      id = R.id.li_feedback_feedback_reply_tv;
      TrTextView liFeedbackFeedbackReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackFeedbackReplyTv == null) {
        break missingId;
      }

      id = R.id.li_feedback_feedback_text_tv;
      TrTextView liFeedbackFeedbackTextTv = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackFeedbackTextTv == null) {
        break missingId;
      }

      id = R.id.li_feedback_me_container;
      RelativeLayout liFeedbackMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackMeContainer == null) {
        break missingId;
      }

      id = R.id.li_feedback_me_tv;
      TrTextView liFeedbackMeTv = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackMeTv == null) {
        break missingId;
      }

      id = R.id.li_feedback_number_view_tv;
      TrTextView liFeedbackNumberViewTv = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackNumberViewTv == null) {
        break missingId;
      }

      id = R.id.li_feedback_reply_container;
      RelativeLayout liFeedbackReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackReplyContainer == null) {
        break missingId;
      }

      id = R.id.li_feedback_reply_tv;
      TrTextView liFeedbackReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackReplyTv == null) {
        break missingId;
      }

      id = R.id.li_feedback_separator_view_1;
      View liFeedbackSeparatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackSeparatorView1 == null) {
        break missingId;
      }

      id = R.id.li_feedback_separator_view_2;
      View liFeedbackSeparatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (liFeedbackSeparatorView2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListItemFeedbackBinding((RelativeLayout) rootView, liFeedbackDateContainer,
          liFeedbackDateTv, liFeedbackFeedbackReplyTv, liFeedbackFeedbackTextTv,
          liFeedbackMeContainer, liFeedbackMeTv, liFeedbackNumberViewTv, liFeedbackReplyContainer,
          liFeedbackReplyTv, liFeedbackSeparatorView1, liFeedbackSeparatorView2);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the layout id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
