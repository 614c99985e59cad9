/*
 * Gives callers the slider header layout's RelativeLayout root and its two buttons as typed, final
 * fields, so they need no repeated findViewById calls. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * finds each required child, builds the holder through the private constructor, and throws if any
 * child is absent.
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
import com.sellarel.jlimomapprototype.view.IconButton;

public final class TestSliderHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerMarkButton sliderHeaderCarTypeBtn;

  @NonNull
  public final IconButton sliderHeaderCloseOpenBtn;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view, so this field
   * is never looked up and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout slidingPanelHeader;

  private TestSliderHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerMarkButton sliderHeaderCarTypeBtn,
      @NonNull IconButton sliderHeaderCloseOpenBtn, @NonNull RelativeLayout slidingPanelHeader) {
    this.rootView = rootView;
    this.sliderHeaderCarTypeBtn = sliderHeaderCarTypeBtn;
    this.sliderHeaderCloseOpenBtn = sliderHeaderCloseOpenBtn;
    this.slidingPanelHeader = slidingPanelHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSliderHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSliderHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can derive layout params for the root; attaching
    // is left to the addView below, so root stays the layout's own root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.test_slider_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSliderHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing view.
    // Lookups run in field order, so if both buttons are absent, the car type button's id is the
    // one reported.
    missingId: {
      id = R.id.slider_header_car_type_btn;
      CornerMarkButton sliderHeaderCarTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeaderCarTypeBtn == null) {
        break missingId;
      }

      id = R.id.slider_header_close_open_btn;
      IconButton sliderHeaderCloseOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeaderCloseOpenBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after both buttons were found.
      RelativeLayout slidingPanelHeader = (RelativeLayout) rootView;

      return new TestSliderHeaderLayoutBinding((RelativeLayout) rootView, sliderHeaderCarTypeBtn,
          sliderHeaderCloseOpenBtn, slidingPanelHeader);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
