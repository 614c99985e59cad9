/*
 * Binds the time or date moving panel layout, a RelativeLayout root with seven required child
 * views: containers, icons and text views. inflate builds the tree and delegates to bind. bind
 * searches for each child in field order and fails fast with a NullPointerException that names the
 * first one not found. The root is exposed twice, as rootView through getRoot and as the public
 * timeOrDate field, which point to one instance.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class TimeOrDateMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dateTimeViewLaterContainer;

  @NonNull
  public final ImageView dateTimeViewLaterIcon;

  @NonNull
  public final TrTextView dateTimeViewLaterText;

  @NonNull
  public final TrTextView doubleDateTextMovingPanel;

  @NonNull
  public final TrTextView doubleTimeTextMovingPanelView;

  @NonNull
  public final ImageView leftIconTimeOrDateMovingPanelView;

  @NonNull
  public final TrTextView singleTextMovingPanelView;

  /**
   * Same instance as rootView, not a child. bind takes it from the root instead of searching for
   * it, so it can never be the id reported missing.
   */
  @NonNull
  public final RelativeLayout timeOrDate;

  private TimeOrDateMovingPanelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateTimeViewLaterContainer, @NonNull ImageView dateTimeViewLaterIcon,
      @NonNull TrTextView dateTimeViewLaterText, @NonNull TrTextView doubleDateTextMovingPanel,
      @NonNull TrTextView doubleTimeTextMovingPanelView,
      @NonNull ImageView leftIconTimeOrDateMovingPanelView,
      @NonNull TrTextView singleTextMovingPanelView, @NonNull RelativeLayout timeOrDate) {
    this.rootView = rootView;
    this.dateTimeViewLaterContainer = dateTimeViewLaterContainer;
    this.dateTimeViewLaterIcon = dateTimeViewLaterIcon;
    this.dateTimeViewLaterText = dateTimeViewLaterText;
    this.doubleDateTextMovingPanel = doubleDateTextMovingPanel;
    this.doubleTimeTextMovingPanelView = doubleTimeTextMovingPanelView;
    this.leftIconTimeOrDateMovingPanelView = leftIconTimeOrDateMovingPanelView;
    this.singleTextMovingPanelView = singleTextMovingPanelView;
    this.timeOrDate = timeOrDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOrDateMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOrDateMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, which keeps the returned view as the layout root. The manual
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_or_date_moving_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOrDateMovingPanelViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw, and the id
    // assigned just before each break identifies the missing view. For example, a tree lacking
    // only the single text view passes six lookups and reports that seventh id.
    missingId: {
      // The result is cast to the variable's type, so a view with this id but a different class
      // throws ClassCastException here instead of producing null.
      RelativeLayout dateTimeViewLaterContainer = ViewBindings.findChildViewById(rootView, R.id.date_time_view_later_container);
      if (dateTimeViewLaterContainer == null) {
        id = R.id.date_time_view_later_container;
        break missingId;
      }

      ImageView dateTimeViewLaterIcon = ViewBindings.findChildViewById(rootView, R.id.date_time_view_later_icon);
      if (dateTimeViewLaterIcon == null) {
        id = R.id.date_time_view_later_icon;
        break missingId;
      }

      TrTextView dateTimeViewLaterText = ViewBindings.findChildViewById(rootView, R.id.date_time_view_later_text);
      if (dateTimeViewLaterText == null) {
        id = R.id.date_time_view_later_text;
        break missingId;
      }

      TrTextView doubleDateTextMovingPanel = ViewBindings.findChildViewById(rootView, R.id.double_date_text_moving_panel);
      if (doubleDateTextMovingPanel == null) {
        id = R.id.double_date_text_moving_panel;
        break missingId;
      }

      TrTextView doubleTimeTextMovingPanelView = ViewBindings.findChildViewById(rootView, R.id.double_time_text_moving_panel_view);
      if (doubleTimeTextMovingPanelView == null) {
        id = R.id.double_time_text_moving_panel_view;
        break missingId;
      }

      ImageView leftIconTimeOrDateMovingPanelView = ViewBindings.findChildViewById(rootView, R.id.left_icon_time_or_date_moving_panel_view);
      if (leftIconTimeOrDateMovingPanelView == null) {
        id = R.id.left_icon_time_or_date_moving_panel_view;
        break missingId;
      }

      TrTextView singleTextMovingPanelView = ViewBindings.findChildViewById(rootView, R.id.single_text_moving_panel_view);
      if (singleTextMovingPanelView == null) {
        id = R.id.single_text_moving_panel_view;
        break missingId;
      }

      // Casting the root itself: a root that is not a RelativeLayout throws ClassCastException
      // here, after all child lookups have passed.
      RelativeLayout timeOrDate = (RelativeLayout) rootView;

      return new TimeOrDateMovingPanelViewBinding((RelativeLayout) rootView,
          dateTimeViewLaterContainer, dateTimeViewLaterIcon, dateTimeViewLaterText,
          doubleDateTextMovingPanel, doubleTimeTextMovingPanelView, leftIconTimeOrDateMovingPanelView,
          singleTextMovingPanelView, timeOrDate);
    }
    // Runs only after a break; the saved id is resolved to its resource name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
