/*
 * Holds typed references to the views of the activity_feedback layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order and wraps the toolbar include in
 * its own ToolbarLayoutBinding before it calls the private constructor. A binding is built only
 * when every listed view was found; otherwise bind throws and returns nothing. Every reference is
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView apFieldsContainer;

  @NonNull
  public final LinearLayout apFieldsPrimaryContainer;

  @NonNull
  public final LinearLayout feedbackActionBtnWrap;

  @NonNull
  public final LinearLayout feedbackDivider;

  @NonNull
  public final TrEditText feedbackFeedbackEt;

  @NonNull
  public final LinearLayout feedbackFieldsLinearlayout;

  @NonNull
  public final ListView feedbackListview;

  @NonNull
  public final TrRobotoTextView feedbackNoFeedbackFound;

  @NonNull
  public final TrRobotoTextView feedbackTvFeedbacktype;

  @NonNull
  public final Spinner feedbackTypeSpinner;

  /**
   * Holds the toolbar include as a nested binding rather than a bare View, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView apFieldsContainer, @NonNull LinearLayout apFieldsPrimaryContainer,
      @NonNull LinearLayout feedbackActionBtnWrap, @NonNull LinearLayout feedbackDivider,
      @NonNull TrEditText feedbackFeedbackEt, @NonNull LinearLayout feedbackFieldsLinearlayout,
      @NonNull ListView feedbackListview, @NonNull TrRobotoTextView feedbackNoFeedbackFound,
      @NonNull TrRobotoTextView feedbackTvFeedbacktype, @NonNull Spinner feedbackTypeSpinner,
      @NonNull ToolbarLayoutBinding primaryToolbarLayout) {
    this.rootView = rootView;
    this.apFieldsContainer = apFieldsContainer;
    this.apFieldsPrimaryContainer = apFieldsPrimaryContainer;
    this.feedbackActionBtnWrap = feedbackActionBtnWrap;
    this.feedbackDivider = feedbackDivider;
    this.feedbackFeedbackEt = feedbackFeedbackEt;
    this.feedbackFieldsLinearlayout = feedbackFieldsLinearlayout;
    this.feedbackListview = feedbackListview;
    this.feedbackNoFeedbackFound = feedbackNoFeedbackFound;
    this.feedbackTvFeedbacktype = feedbackTvFeedbacktype;
    this.feedbackTypeSpinner = feedbackTypeSpinner;
    this.primaryToolbarLayout = primaryToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The view is added to it
   * afterwards, and only when attachToParent is true, so passing true needs a non-null parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    // Lookups run in this order and stop at the first miss. Views after the miss are never
    // checked, so one call reports at most one missing id.
    missingId: {
      id = R.id.ap_fields_container;
      ScrollView apFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (apFieldsContainer == null) {
        break missingId;
      }

      id = R.id.ap_fields_primary_container;
      LinearLayout apFieldsPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (apFieldsPrimaryContainer == null) {
        break missingId;
      }

      id = R.id.feedback_action_btn_wrap;
      LinearLayout feedbackActionBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActionBtnWrap == null) {
        break missingId;
      }

      id = R.id.feedback_divider;
      LinearLayout feedbackDivider = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDivider == null) {
        break missingId;
      }

      id = R.id.feedback_feedback_et;
      TrEditText feedbackFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFeedbackEt == null) {
        break missingId;
      }

      id = R.id.feedback_fields_linearlayout;
      LinearLayout feedbackFieldsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFieldsLinearlayout == null) {
        break missingId;
      }

      id = R.id.feedback_listview;
      ListView feedbackListview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListview == null) {
        break missingId;
      }

      id = R.id.feedback_no_feedback_found;
      TrRobotoTextView feedbackNoFeedbackFound = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNoFeedbackFound == null) {
        break missingId;
      }

      id = R.id.feedback_tv_feedbacktype;
      TrRobotoTextView feedbackTvFeedbacktype = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTvFeedbacktype == null) {
        break missingId;
      }

      id = R.id.feedback_type_spinner;
      Spinner feedbackTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeSpinner == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      // The include is first found as a plain View and then handed to ToolbarLayoutBinding.bind. A
      // missing include breaks out like any other view.
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, apFieldsContainer,
          apFieldsPrimaryContainer, feedbackActionBtnWrap, feedbackDivider, feedbackFeedbackEt,
          feedbackFieldsLinearlayout, feedbackListview, feedbackNoFeedbackFound,
          feedbackTvFeedbacktype, feedbackTypeSpinner, binding_primaryToolbarLayout);
    }
    // Example: if feedback_divider is absent, the first three lookups succeed and the break leaves
    // id at R.id.feedback_divider. getResourceName then yields a name of the
    // package:id/feedback_divider form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
