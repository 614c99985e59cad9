/*
 * Binds the wheel_item_day_layout layout: a RelativeLayout root holding two TrRobotoTextView
 * children, one for the month day and one for the weekday. Both inflate overloads pass through
 * bind, which looks up the children in order and throws a NullPointerException naming the first
 * missing ID rather than building a partial binding.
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
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class WheelItemDayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView wheelItemDayLayoutMonthday;

  @NonNull
  public final TrRobotoTextView wheelItemDayLayoutWeekday;

  private WheelItemDayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView wheelItemDayLayoutMonthday,
      @NonNull TrRobotoTextView wheelItemDayLayoutWeekday) {
    this.rootView = rootView;
    this.wheelItemDayLayoutMonthday = wheelItemDayLayoutMonthday;
    this.wheelItemDayLayoutWeekday = wheelItemDayLayoutWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelItemDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelItemDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_item_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelItemDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a missing weekday view leaves
    // wheel_item_day_layout_weekday in id for the message.
    missingId: {
      id = R.id.wheel_item_day_layout_monthday;
      TrRobotoTextView wheelItemDayLayoutMonthday = ViewBindings.findChildViewById(rootView, id);
      if (wheelItemDayLayoutMonthday == null) {
        break missingId;
      }

      id = R.id.wheel_item_day_layout_weekday;
      TrRobotoTextView wheelItemDayLayoutWeekday = ViewBindings.findChildViewById(rootView, id);
      if (wheelItemDayLayoutWeekday == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout.
      return new WheelItemDayLayoutBinding((RelativeLayout) rootView, wheelItemDayLayoutMonthday,
          wheelItemDayLayoutWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
