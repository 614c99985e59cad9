/*
 * Wraps the dialog_address_check layout and exposes its eleven required child views, including a
 * WheelView from the kankan wheel library and two TrButton views, as typed, non-null fields.
 * Instances come only from bind, called either directly on an existing view or by the inflate
 * overloads after they build the tree. bind looks the children up one at a time, stops at the
 * first absent ID and throws, and otherwise passes all eleven to the private constructor. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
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
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import kankan.wheel.widget.WheelView;

public final class DialogAddressCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * acDlgBldngNumEt and acDlgBldngNumTv share an ID stem but differ in type: TrEditText versus
   * TrRobotoTextView.
   */
  @NonNull
  public final TrEditText acDlgBldngNumEt;

  @NonNull
  public final TrRobotoTextView acDlgBldngNumTv;

  @NonNull
  public final LinearLayout acDlgBody;

  /**
   * acDlgBodyBuildingEdit and acDlgBodyBuildingList are separate LinearLayouts, both resolved and
   * required alongside acDlgBody.
   */
  @NonNull
  public final LinearLayout acDlgBodyBuildingEdit;

  @NonNull
  public final LinearLayout acDlgBodyBuildingList;

  @NonNull
  public final TrRobotoTextView acDlgCurrentBldngNumTv;

  @NonNull
  public final TrButton acDlgOkBtn;

  @NonNull
  public final TrButton acDlgSkipBtn;

  @NonNull
  public final TrRobotoTextView acDlgTitle;

  @NonNull
  public final TrTextView acDlgTitleSeparator;

  /**
   * WheelView is the only view here from outside the app and the platform; its lookup is the last
   * of the eleven.
   */
  @NonNull
  public final WheelView acWheelAddr;

  /**
   * Private, so every instance has passed the null checks in bind; arguments arrive in the same
   * order the lookups run.
   */
  private DialogAddressCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull TrEditText acDlgBldngNumEt, @NonNull TrRobotoTextView acDlgBldngNumTv,
      @NonNull LinearLayout acDlgBody, @NonNull LinearLayout acDlgBodyBuildingEdit,
      @NonNull LinearLayout acDlgBodyBuildingList, @NonNull TrRobotoTextView acDlgCurrentBldngNumTv,
      @NonNull TrButton acDlgOkBtn, @NonNull TrButton acDlgSkipBtn,
      @NonNull TrRobotoTextView acDlgTitle, @NonNull TrTextView acDlgTitleSeparator,
      @NonNull WheelView acWheelAddr) {
    this.rootView = rootView;
    this.acDlgBldngNumEt = acDlgBldngNumEt;
    this.acDlgBldngNumTv = acDlgBldngNumTv;
    this.acDlgBody = acDlgBody;
    this.acDlgBodyBuildingEdit = acDlgBodyBuildingEdit;
    this.acDlgBodyBuildingList = acDlgBodyBuildingList;
    this.acDlgCurrentBldngNumTv = acDlgCurrentBldngNumTv;
    this.acDlgOkBtn = acDlgOkBtn;
    this.acDlgSkipBtn = acDlgSkipBtn;
    this.acDlgTitle = acDlgTitle;
    this.acDlgTitleSeparator = acDlgTitleSeparator;
    this.acWheelAddr = acWheelAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because false is passed here regardless of attachToParent;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_address_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ac_dlg_bldng_num_et;
      // findChildViewById searches below rootView and the result is cast to TrEditText on
      // assignment, so a view of another class with this ID throws ClassCastException instead of
      // taking the missing-view path.
      TrEditText acDlgBldngNumEt = ViewBindings.findChildViewById(rootView, id);
      if (acDlgBldngNumEt == null) {
        // Breaking here skips the remaining ten lookups; when several IDs are absent, only the
        // first one in this order is reported.
        break missingId;
      }

      id = R.id.ac_dlg_bldng_num_tv;
      TrRobotoTextView acDlgBldngNumTv = ViewBindings.findChildViewById(rootView, id);
      if (acDlgBldngNumTv == null) {
        break missingId;
      }

      id = R.id.ac_dlg_body;
      LinearLayout acDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (acDlgBody == null) {
        break missingId;
      }

      id = R.id.ac_dlg_body_building_edit;
      LinearLayout acDlgBodyBuildingEdit = ViewBindings.findChildViewById(rootView, id);
      if (acDlgBodyBuildingEdit == null) {
        break missingId;
      }

      id = R.id.ac_dlg_body_building_list;
      LinearLayout acDlgBodyBuildingList = ViewBindings.findChildViewById(rootView, id);
      if (acDlgBodyBuildingList == null) {
        break missingId;
      }

      id = R.id.ac_dlg_current_bldng_num_tv;
      TrRobotoTextView acDlgCurrentBldngNumTv = ViewBindings.findChildViewById(rootView, id);
      if (acDlgCurrentBldngNumTv == null) {
        break missingId;
      }

      id = R.id.ac_dlg_ok_btn;
      TrButton acDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (acDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.ac_dlg_skip_btn;
      TrButton acDlgSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (acDlgSkipBtn == null) {
        break missingId;
      }

      id = R.id.ac_dlg_title;
      TrRobotoTextView acDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (acDlgTitle == null) {
        break missingId;
      }

      id = R.id.ac_dlg_title_separator;
      TrTextView acDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (acDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.ac_wheel_addr;
      WheelView acWheelAddr = ViewBindings.findChildViewById(rootView, id);
      if (acWheelAddr == null) {
        break missingId;
      }

      return new DialogAddressCheckBinding((RelativeLayout) rootView, acDlgBldngNumEt,
          acDlgBldngNumTv, acDlgBody, acDlgBodyBuildingEdit, acDlgBodyBuildingList,
          acDlgCurrentBldngNumTv, acDlgOkBtn, acDlgSkipBtn, acDlgTitle, acDlgTitleSeparator,
          acWheelAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if ac_wheel_addr is absent, the ten earlier lookups succeed, id still equals
    // R.id.ac_wheel_addr, and the exception message ends with that resource's qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
