/*
 * Gives typed access to the debug screen layout: a log-file list and viewer card, several
 * SwitchCompat toggles and an included toolbar. inflate creates the layout and hands its root to
 * bind, which looks up each required child in id order and throws a NullPointerException naming
 * the first missing one. The toolbar child is not stored as a view but wrapped in its own
 * ToolbarLayoutBinding, so the whole binding is built only if ToolbarLayoutBinding.bind returns.
 * All fields are final, so one instance describes one inflated view tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

/**
 * A view binding class for the layout file located at
 * `res/layout/activity_debug.xml`.
 */
public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardViewDebugActivityTextView;

  @NonNull
  public final TextView cardViewFileNameDebugActivity;

  @NonNull
  public final ImageButton closeCardButtonDebugActivity;

  @NonNull
  public final ListView debugActivityFilesListView;

  @NonNull
  public final SwitchCompat debugActivityWriteLogsToFileSwitchcompat;

  @NonNull
  public final SwitchCompat debugActivityZipFilesWhenSend;

  @NonNull
  public final CardView displayLogFileCardView;

  /**
   * Declared and looked up as LinearLayout, so the view with this id must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout interrupterRelativeLayout;

  @NonNull
  public final SwitchCompat mockQueryOverLimitSc;

  /**
   * A nested binding rather than a view; the toolbar's root and children are reached through this
   * object, for example primaryToolbarLayout.getRoot().
   */
  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  @NonNull
  public final SwitchCompat testDriverPanelView;

  /**
   * Private; bind is the only caller and passes the nested toolbar binding, not the raw toolbar
   * view.
   */
  private ActivityDebugBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardViewDebugActivityTextView,
      @NonNull TextView cardViewFileNameDebugActivity,
      @NonNull ImageButton closeCardButtonDebugActivity,
      @NonNull ListView debugActivityFilesListView,
      @NonNull SwitchCompat debugActivityWriteLogsToFileSwitchcompat,
      @NonNull SwitchCompat debugActivityZipFilesWhenSend,
      @NonNull CardView displayLogFileCardView,
      @NonNull LinearLayout interrupterRelativeLayout, @NonNull SwitchCompat mockQueryOverLimitSc,
      @NonNull ToolbarLayoutBinding primaryToolbarLayout,
      @NonNull SwitchCompat testDriverPanelView) {
    this.rootView = rootView;
    this.cardViewDebugActivityTextView = cardViewDebugActivityTextView;
    this.cardViewFileNameDebugActivity = cardViewFileNameDebugActivity;
    this.closeCardButtonDebugActivity = closeCardButtonDebugActivity;
    this.debugActivityFilesListView = debugActivityFilesListView;
    this.debugActivityWriteLogsToFileSwitchcompat = debugActivityWriteLogsToFileSwitchcompat;
    this.debugActivityZipFilesWhenSend = debugActivityZipFilesWhenSend;
    this.displayLogFileCardView = displayLogFileCardView;
    this.interrupterRelativeLayout = interrupterRelativeLayout;
    this.mockQueryOverLimitSc = mockQueryOverLimitSc;
    this.primaryToolbarLayout = primaryToolbarLayout;
    this.testDriverPanelView = testDriverPanelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned; when attachToParent is
    // true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eleven lookups run in id order; a missing view stops the search, so later views are neither
    // checked nor reported.
    missingId: {
      id = R.id.card_view_debug_activity_text_view;
      TextView cardViewDebugActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDebugActivityTextView == null) {
        break missingId;
      }

      id = R.id.card_view_file_name_debug_activity;
      TextView cardViewFileNameDebugActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileNameDebugActivity == null) {
        break missingId;
      }

      id = R.id.close_card_button_debug_activity;
      ImageButton closeCardButtonDebugActivity = ViewBindings.findChildViewById(rootView, id);
      if (closeCardButtonDebugActivity == null) {
        break missingId;
      }

      id = R.id.debug_activity_files_list_view;
      ListView debugActivityFilesListView = ViewBindings.findChildViewById(rootView, id);
      if (debugActivityFilesListView == null) {
        break missingId;
      }

      id = R.id.debug_activity_write_logs_to_file_switchcompat;
      SwitchCompat debugActivityWriteLogsToFileSwitchcompat = ViewBindings.findChildViewById(rootView, id);
      if (debugActivityWriteLogsToFileSwitchcompat == null) {
        break missingId;
      }

      id = R.id.debug_activity_zip_files_when_send;
      SwitchCompat debugActivityZipFilesWhenSend = ViewBindings.findChildViewById(rootView, id);
      if (debugActivityZipFilesWhenSend == null) {
        break missingId;
      }

      id = R.id.display_log_file_card_view;
      CardView displayLogFileCardView = ViewBindings.findChildViewById(rootView, id);
      if (displayLogFileCardView == null) {
        break missingId;
      }

      id = R.id.interrupter_relative_layout;
      LinearLayout interrupterRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (interrupterRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mock_query_over_limit_sc;
      SwitchCompat mockQueryOverLimitSc = ViewBindings.findChildViewById(rootView, id);
      if (mockQueryOverLimitSc == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      // Held as a plain View because it only serves as the root handed to
      // ToolbarLayoutBinding.bind below, not as a field of this binding.
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      // Runs before the test_driver_panel_view lookup, so any exception thrown while binding the
      // toolbar's own children surfaces first. That exception is not caught here and leaves this
      // method unchanged.
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      id = R.id.test_driver_panel_view;
      SwitchCompat testDriverPanelView = ViewBindings.findChildViewById(rootView, id);
      if (testDriverPanelView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout; by then all
      // eleven lookups and the toolbar binding have succeeded.
      return new ActivityDebugBinding((RelativeLayout) rootView, cardViewDebugActivityTextView,
          cardViewFileNameDebugActivity, closeCardButtonDebugActivity, debugActivityFilesListView,
          debugActivityWriteLogsToFileSwitchcompat, debugActivityZipFilesWhenSend,
          displayLogFileCardView, interrupterRelativeLayout, mockQueryOverLimitSc,
          binding_primaryToolbarLayout, testDriverPanelView);
    }
    // Example: if everything up to the mock switch is present but primary_toolbar_layout is
    // missing, id is R.id.primary_toolbar_layout. ToolbarLayoutBinding.bind is never called, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
