/*
 * Wraps the inflated dialog_date_time layout so callers reach its seventeen required child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which finds every child by ID and only then calls the private constructor. The class
 * keeps no state beyond these view references.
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
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import kankan.wheel.widget.WheelView;

/**
 * Instances come only from bind, which throws before construction when any child is missing, so a
 * partly filled binding cannot exist.
 */
public final class DialogDateTimeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView dateDimePreview;

  @NonNull
  public final TrTextView dtAlertMsgTv;

  @NonNull
  public final TrRobotoTextView dtDlg1hrTv;

  @NonNull
  public final TrRobotoTextView dtDlg2hrTv;

  @NonNull
  public final TrRobotoTextView dtDlg30minTv;

  @NonNull
  public final LinearLayout dtDlgBody;

  @NonNull
  public final LinearLayout dtDlgButtonsContainer;

  @NonNull
  public final TrRobotoTextView dtDlgNowTv;

  @NonNull
  public final TrButton dtDlgOkBtn;

  @NonNull
  public final TrRobotoTextView dtDlgTitle;

  @NonNull
  public final TrTextView dtDlgTitleSeparator;

  @NonNull
  public final TrTextView dtDlgTitleSeparator2;

  /**
   * The four WheelView fields come from the kankan wheel widget library rather than the Android
   * framework; this class only holds them and sets no adapters or listeners on them.
   */
  @NonNull
  public final WheelView dtWheelAmpm;

  @NonNull
  public final LinearLayout dtWheelContainer;

  @NonNull
  public final WheelView dtWheelDay;

  @NonNull
  public final WheelView dtWheelHour;

  @NonNull
  public final WheelView dtWheelMins;

  /**
   * Private, so bind is the only caller and every argument has already been checked against null;
   * the constructor just stores each reference.
   */
  private DialogDateTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView dateDimePreview, @NonNull TrTextView dtAlertMsgTv,
      @NonNull TrRobotoTextView dtDlg1hrTv, @NonNull TrRobotoTextView dtDlg2hrTv,
      @NonNull TrRobotoTextView dtDlg30minTv, @NonNull LinearLayout dtDlgBody,
      @NonNull LinearLayout dtDlgButtonsContainer, @NonNull TrRobotoTextView dtDlgNowTv,
      @NonNull TrButton dtDlgOkBtn, @NonNull TrRobotoTextView dtDlgTitle,
      @NonNull TrTextView dtDlgTitleSeparator, @NonNull TrTextView dtDlgTitleSeparator2,
      @NonNull WheelView dtWheelAmpm, @NonNull LinearLayout dtWheelContainer,
      @NonNull WheelView dtWheelDay, @NonNull WheelView dtWheelHour, @NonNull WheelView dtWheelMins) {
    this.rootView = rootView;
    this.dateDimePreview = dateDimePreview;
    this.dtAlertMsgTv = dtAlertMsgTv;
    this.dtDlg1hrTv = dtDlg1hrTv;
    this.dtDlg2hrTv = dtDlg2hrTv;
    this.dtDlg30minTv = dtDlg30minTv;
    this.dtDlgBody = dtDlgBody;
    this.dtDlgButtonsContainer = dtDlgButtonsContainer;
    this.dtDlgNowTv = dtDlgNowTv;
    this.dtDlgOkBtn = dtDlgOkBtn;
    this.dtDlgTitle = dtDlgTitle;
    this.dtDlgTitleSeparator = dtDlgTitleSeparator;
    this.dtDlgTitleSeparator2 = dtDlgTitleSeparator2;
    this.dtWheelAmpm = dtWheelAmpm;
    this.dtWheelContainer = dtWheelContainer;
    this.dtWheelDay = dtWheelDay;
    this.dtWheelHour = dtWheelHour;
    this.dtWheelMins = dtWheelMins;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the layout_ attributes on the
   * layout's root element are not applied.
   */
  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // parameters suited to that container, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      // Attaching comes before binding, so if bind then throws for a missing child, the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path while id still holds
    // the ID just tried; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.date_dime_preview;
      TrRobotoTextView dateDimePreview = ViewBindings.findChildViewById(rootView, id);
      if (dateDimePreview == null) {
        break missingId;
      }

      id = R.id.dt_alert_msg_tv;
      TrTextView dtAlertMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dtAlertMsgTv == null) {
        break missingId;
      }

      id = R.id.dt_dlg_1hr_tv;
      TrRobotoTextView dtDlg1hrTv = ViewBindings.findChildViewById(rootView, id);
      if (dtDlg1hrTv == null) {
        break missingId;
      }

      id = R.id.dt_dlg_2hr_tv;
      TrRobotoTextView dtDlg2hrTv = ViewBindings.findChildViewById(rootView, id);
      if (dtDlg2hrTv == null) {
        break missingId;
      }

      id = R.id.dt_dlg_30min_tv;
      TrRobotoTextView dtDlg30minTv = ViewBindings.findChildViewById(rootView, id);
      if (dtDlg30minTv == null) {
        break missingId;
      }

      id = R.id.dt_dlg_body;
      LinearLayout dtDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgBody == null) {
        break missingId;
      }

      id = R.id.dt_dlg_buttons_container;
      LinearLayout dtDlgButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dt_dlg_now_tv;
      TrRobotoTextView dtDlgNowTv = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgNowTv == null) {
        break missingId;
      }

      id = R.id.dt_dlg_ok_btn;
      TrButton dtDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.dt_dlg_title;
      TrRobotoTextView dtDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgTitle == null) {
        break missingId;
      }

      id = R.id.dt_dlg_title_separator;
      TrTextView dtDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.dt_dlg_title_separator2;
      TrTextView dtDlgTitleSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgTitleSeparator2 == null) {
        break missingId;
      }

      // Example: if dt_wheel_ampm is absent, id equals R.id.dt_wheel_ampm when this break runs,
      // the lookups for the container and remaining wheels never run, and the message names
      // dt_wheel_ampm.
      id = R.id.dt_wheel_ampm;
      WheelView dtWheelAmpm = ViewBindings.findChildViewById(rootView, id);
      if (dtWheelAmpm == null) {
        break missingId;
      }

      id = R.id.dt_wheel_container;
      LinearLayout dtWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (dtWheelContainer == null) {
        break missingId;
      }

      id = R.id.dt_wheel_day;
      WheelView dtWheelDay = ViewBindings.findChildViewById(rootView, id);
      if (dtWheelDay == null) {
        break missingId;
      }

      id = R.id.dt_wheel_hour;
      WheelView dtWheelHour = ViewBindings.findChildViewById(rootView, id);
      if (dtWheelHour == null) {
        break missingId;
      }

      id = R.id.dt_wheel_mins;
      WheelView dtWheelMins = ViewBindings.findChildViewById(rootView, id);
      if (dtWheelMins == null) {
        break missingId;
      }

      // Even when every child was found, a root of any type other than RelativeLayout makes this
      // cast throw ClassCastException.
      return new DialogDateTimeBinding((RelativeLayout) rootView, dateDimePreview, dtAlertMsgTv,
          dtDlg1hrTv, dtDlg2hrTv, dtDlg30minTv, dtDlgBody, dtDlgButtonsContainer, dtDlgNowTv,
          dtDlgOkBtn, dtDlgTitle, dtDlgTitleSeparator, dtDlgTitleSeparator2, dtWheelAmpm,
          dtWheelContainer, dtWheelDay, dtWheelHour, dtWheelMins);
    }
    // Labels and variables live in separate namespaces, so this local may share the label's name;
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
