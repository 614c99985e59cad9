/*
 * Binds the rs_text_layout resource, a RelativeLayout root with an IconView and two
 * TrRobotoTextView lines, exposing each as a public final field. bind checks all three ids before
 * the private constructor runs, and both inflate overloads pass through it.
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
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class RsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView rsDeleteButton;

  @NonNull
  public final TrRobotoTextView rsLine1Tv;

  @NonNull
  public final TrRobotoTextView rsLine2Tv;

  private RsTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull IconView rsDeleteButton,
      @NonNull TrRobotoTextView rsLine1Tv, @NonNull TrRobotoTextView rsLine2Tv) {
    this.rootView = rootView;
    this.rsDeleteButton = rsDeleteButton;
    this.rsLine1Tv = rsLine1Tv;
    this.rsLine2Tv = rsLine2Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing root, not parent, to bind works because the inflater is told not to attach; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.rs_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Null lookups break to the throw below; for example, a layout without rs_line2_tv passes the
    // first two checks and reports rs_line2_tv.
    missingId: {
      id = R.id.rs_delete_button;
      IconView rsDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (rsDeleteButton == null) {
        break missingId;
      }

      id = R.id.rs_line1_tv;
      TrRobotoTextView rsLine1Tv = ViewBindings.findChildViewById(rootView, id);
      if (rsLine1Tv == null) {
        break missingId;
      }

      id = R.id.rs_line2_tv;
      TrRobotoTextView rsLine2Tv = ViewBindings.findChildViewById(rootView, id);
      if (rsLine2Tv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new RsTextLayoutBinding((RelativeLayout) rootView, rsDeleteButton, rsLine1Tv, rsLine2Tv);
    }
    // getResourceName expands the int id into its qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
