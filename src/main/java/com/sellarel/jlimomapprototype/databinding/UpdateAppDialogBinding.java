/*
 * Binds an update dialog layout: a RelativeLayout root with a ListView, title and message text
 * views, and a separator. inflate produces the tree and routes it through bind, which finds all
 * four children by id and stops with a NullPointerException naming the first one not found. The
 * binding keeps fixed references, so if views in the tree are later replaced, its fields still
 * point to the old objects.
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

public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind attaches no adapter to this list; it only locates the view and casts it to ListView.
   */
  @NonNull
  public final ListView updateAppDialogListView;

  @NonNull
  public final TrRobotoTextView updateAppDialogMessage;

  @NonNull
  public final TrTextView updateAppDialogSeparator;

  @NonNull
  public final TrRobotoTextView updateAppDialogTitle;

  private UpdateAppDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView updateAppDialogListView, @NonNull TrRobotoTextView updateAppDialogMessage,
      @NonNull TrTextView updateAppDialogSeparator,
      @NonNull TrRobotoTextView updateAppDialogTitle) {
    this.rootView = rootView;
    this.updateAppDialogListView = updateAppDialogListView;
    this.updateAppDialogMessage = updateAppDialogMessage;
    this.updateAppDialogSeparator = updateAppDialogSeparator;
    this.updateAppDialogTitle = updateAppDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but only addView attaches it, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list view, message, separator, then title, and id is set before each one. A
    // layout lacking both the message and the title therefore reports the message id.
    missingId: {
      id = R.id.update_app_dialog_list_view;
      // The result is cast to ListView at this assignment, so a view of another class with this id
      // throws ClassCastException instead of returning null.
      ListView updateAppDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (updateAppDialogListView == null) {
        break missingId;
      }

      id = R.id.update_app_dialog_message;
      TrRobotoTextView updateAppDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateAppDialogMessage == null) {
        break missingId;
      }

      id = R.id.update_app_dialog_separator;
      TrTextView updateAppDialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (updateAppDialogSeparator == null) {
        break missingId;
      }

      id = R.id.update_app_dialog_title;
      TrRobotoTextView updateAppDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateAppDialogTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all four children are found.
      return new UpdateAppDialogBinding((RelativeLayout) rootView, updateAppDialogListView,
          updateAppDialogMessage, updateAppDialogSeparator, updateAppDialogTitle);
    }
    // getResourceName turns the integer id into its package-qualified name, so the exception names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
