/*
 * Wraps the log_file_item_view layout, a RelativeLayout root with two ImageButton children and one
 * TextView, in public final fields. Callers obtain the binding through either inflate overload or
 * through bind on a view they already hold. bind checks the three children in a fixed order and
 * throws on the first absent one, naming its resource id.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class LogFileItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton removeImageButtonDebugActivuty;

  @NonNull
  public final ImageButton sendImageButtonDebugActivity;

  @NonNull
  public final TextView textViewDebugActivity;

  /**
   * The constructor is private, so only bind constructs an instance, after all three lookups
   * succeed.
   */
  private LogFileItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton removeImageButtonDebugActivuty,
      @NonNull ImageButton sendImageButtonDebugActivity, @NonNull TextView textViewDebugActivity) {
    this.rootView = rootView;
    this.removeImageButtonDebugActivuty = removeImageButtonDebugActivuty;
    this.sendImageButtonDebugActivity = sendImageButtonDebugActivity;
    this.textViewDebugActivity = textViewDebugActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogFileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogFileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout take parent's layout params while returning
    // its own root for bind. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.log_file_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogFileItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.remove_image_button_debug_activuty;
      ImageButton removeImageButtonDebugActivuty = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButtonDebugActivuty == null) {
        break missingId;
      }

      id = R.id.send_image_button_debug_activity;
      ImageButton sendImageButtonDebugActivity = ViewBindings.findChildViewById(rootView, id);
      if (sendImageButtonDebugActivity == null) {
        break missingId;
      }

      id = R.id.text_view_debug_activity;
      TextView textViewDebugActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebugActivity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LogFileItemViewBinding((RelativeLayout) rootView, removeImageButtonDebugActivuty,
          sendImageButtonDebugActivity, textViewDebugActivity);
    }
    // Only a break reaches here, so id names the missing child. For example, a layout without the
    // send button yields a message ending in id/send_image_button_debug_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
