/*
 * Wraps the rs_time_layout view tree, a RelativeLayout root holding one CornerMarkButton, so
 * callers reach the button through a field instead of an id lookup. Both inflate overloads end in
 * bind, which finds the button, throws if it is absent and builds the holder.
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
import com.sellarel.jlimomapprototype.view.CornerMarkButton;

public final class RsTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerMarkButton rsTimeBtn;

  private RsTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerMarkButton rsTimeBtn) {
    this.rootView = rootView;
    this.rsTimeBtn = rsTimeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Attaching happens by
    // hand on the next lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.rs_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup failure breaks out of this block with id set, skipping the constructor and reaching
    // the throw below.
    missingId: {
      CornerMarkButton rsTimeBtn = ViewBindings.findChildViewById(rootView, R.id.rs_time_btn);
      if (rsTimeBtn == null) {
        id = R.id.rs_time_btn;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RsTimeLayoutBinding((RelativeLayout) rootView, rsTimeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
