/*
 * Binds the list_item_job_group layout, a LinearLayout root holding a checkbox, a progress bar and
 * a text view. inflate builds the tree and passes it to bind, which looks up the three children by
 * id and hands them to the private constructor; any missing id makes bind throw instead.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrCheckBox;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemJobGroupBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrCheckBox liJobGroupCompletedOnlyCb;

  @NonNull
  public final ProgressBar liJobGroupProgress;

  @NonNull
  public final TrTextView liJobGroupTextview;

  private ListItemJobGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TrCheckBox liJobGroupCompletedOnlyCb, @NonNull ProgressBar liJobGroupProgress,
      @NonNull TrTextView liJobGroupTextview) {
    this.rootView = rootView;
    this.liJobGroupCompletedOnlyCb = liJobGroupCompletedOnlyCb;
    this.liJobGroupProgress = liJobGroupProgress;
    this.liJobGroupTextview = liJobGroupTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by inflate, so bind gets the inflated layout root
    // and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_job_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run checkbox, progress bar, text view. If only li_job_group_progress is missing, the
    // checkbox lookup succeeds and id still holds the progress id when the break jumps to the
    // throw.
    missingId: {
      id = R.id.li_job_group_completed_only_cb;
      TrCheckBox liJobGroupCompletedOnlyCb = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupCompletedOnlyCb == null) {
        break missingId;
      }

      id = R.id.li_job_group_progress;
      ProgressBar liJobGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupProgress == null) {
        break missingId;
      }

      id = R.id.li_job_group_textview;
      TrTextView liJobGroupTextview = ViewBindings.findChildViewById(rootView, id);
      if (liJobGroupTextview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all three lookups have passed.
      return new ListItemJobGroupBinding((LinearLayout) rootView, liJobGroupCompletedOnlyCb,
          liJobGroupProgress, liJobGroupTextview);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
