/*
 * Binds the profile_list_dialog_layout views to three typed fields: a ListView, a title and a
 * title separator, under a RelativeLayout root. inflate builds the view tree and defers to bind.
 * bind looks up each child by ID and constructs the binding only if all three are found; otherwise
 * it throws a NullPointerException that names the first missing ID.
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
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ProfileListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView slDlgListView;

  @NonNull
  public final TrRobotoTextView slDlgTitle;

  @NonNull
  public final TrTextView slDlgTitleSeparator;

  private ProfileListDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView slDlgListView, @NonNull TrRobotoTextView slDlgTitle,
      @NonNull TrTextView slDlgTitleSeparator) {
    this.rootView = rootView;
    this.slDlgListView = slDlgListView;
    this.slDlgTitle = slDlgTitle;
    this.slDlgTitleSeparator = slDlgTitleSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent,
    // while inflate still returns the root itself. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.profile_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If the list view is missing, id is R.id.sl_dlg_list_view when the break fires, so the
      // message names that ID even if the title views are absent too.
      id = R.id.sl_dlg_list_view;
      ListView slDlgListView = ViewBindings.findChildViewById(rootView, id);
      if (slDlgListView == null) {
        break missingId;
      }

      id = R.id.sl_dlg_title;
      TrRobotoTextView slDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (slDlgTitle == null) {
        break missingId;
      }

      id = R.id.sl_dlg_title_separator;
      TrTextView slDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (slDlgTitleSeparator == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ProfileListDialogLayoutBinding((RelativeLayout) rootView, slDlgListView,
          slDlgTitle, slDlgTitleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
