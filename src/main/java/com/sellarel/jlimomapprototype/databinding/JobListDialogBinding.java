/*
 * Binds the job list dialog layout to typed references for its five named child views: a button, a
 * ListView and three text views. inflate builds the tree from R.layout.job_list_dialog, optionally
 * adds it to a parent, and passes the root to bind. bind finds each child by id and builds the
 * binding through the private constructor only when all five are present. A missing id ends in a
 * NullPointerException that names the id.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class JobListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the custom TrButton type; a layout that puts another class at this id makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final TrButton jobListDialogCreateNewReservationButton;

  @NonNull
  public final ListView jobListDialogListView;

  @NonNull
  public final TrRobotoTextView jobListDialogTitleTextView;

  @NonNull
  public final TrTextView jobListDlgTitleSeparator;

  @NonNull
  public final TrRobotoTextView messageJobListDialogTexView;

  private JobListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton jobListDialogCreateNewReservationButton,
      @NonNull ListView jobListDialogListView,
      @NonNull TrRobotoTextView jobListDialogTitleTextView, @NonNull TrTextView jobListDlgTitleSeparator,
      @NonNull TrRobotoTextView messageJobListDialogTexView) {
    this.rootView = rootView;
    this.jobListDialogCreateNewReservationButton = jobListDialogCreateNewReservationButton;
    this.jobListDialogListView = jobListDialogListView;
    this.jobListDialogTitleTextView = jobListDialogTitleTextView;
    this.jobListDlgTitleSeparator = jobListDlgTitleSeparator;
    this.messageJobListDialogTexView = messageJobListDialogTexView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until the caller gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.job_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that view's id. Lookups follow the id names
    // alphabetically, so job_list_dialog_list_view is reported before
    // message_job_list_dialog_tex_view when both are missing.
    missingId: {
      id = R.id.job_list_dialog_create_new_reservation_button;
      TrButton jobListDialogCreateNewReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (jobListDialogCreateNewReservationButton == null) {
        break missingId;
      }

      id = R.id.job_list_dialog_list_view;
      ListView jobListDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (jobListDialogListView == null) {
        break missingId;
      }

      id = R.id.job_list_dialog_title_text_view;
      TrRobotoTextView jobListDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobListDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.job_list_dlg_title_separator;
      TrTextView jobListDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (jobListDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.message_job_list_dialog_tex_view;
      TrRobotoTextView messageJobListDialogTexView = ViewBindings.findChildViewById(rootView, id);
      if (messageJobListDialogTexView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new JobListDialogBinding((RelativeLayout) rootView,
          jobListDialogCreateNewReservationButton, jobListDialogListView, jobListDialogTitleTextView,
          jobListDlgTitleSeparator, messageJobListDialogTexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
