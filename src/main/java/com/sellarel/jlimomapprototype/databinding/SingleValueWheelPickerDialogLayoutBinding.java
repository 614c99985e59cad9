/*
 * Binds the single_value_wheel_picker_dialog_layout tree to final fields: a LinearLayout root
 * holding a TrButton, a TrRobotoTextView and a WheelView from kankan.wheel. Both inflate overloads
 * finish in bind, which requires all three ids to be present and otherwise throws with the name of
 * the first missing one. Callers get a fixed set of references to one inflated tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import kankan.wheel.widget.WheelView;

public final class SingleValueWheelPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrButton confirmButton;

  @NonNull
  public final TrRobotoTextView dialogTitle;

  @NonNull
  public final WheelView wheelPicker;

  private SingleValueWheelPickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TrButton confirmButton, @NonNull TrRobotoTextView dialogTitle,
      @NonNull WheelView wheelPicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dialogTitle = dialogTitle;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleValueWheelPickerDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleValueWheelPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only supplies layout parameters. With attachToParent true,
    // the manual addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.single_value_wheel_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleValueWheelPickerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm_button, dialog_title, then wheel_picker, and the first null breaks out
    // with its id. If both dialog_title and wheel_picker are missing, the message names
    // dialog_title.
    missingId: {
      TrButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        id = R.id.confirm_button;
        break missingId;
      }
      TrRobotoTextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }
      WheelView wheelPicker = ViewBindings.findChildViewById(rootView, R.id.wheel_picker);
      if (wheelPicker == null) {
        id = R.id.wheel_picker;
        break missingId;
      }
      // ClassCastException results if the root is not a LinearLayout.
      return new SingleValueWheelPickerDialogLayoutBinding((LinearLayout) rootView, confirmButton,
          dialogTitle, wheelPicker);
    }
    // Resolves the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
