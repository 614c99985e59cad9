/*
 * Binds the slider_header_layout tree to final fields: a CornerMarkButton, an IconButton, a
 * TestGridView and the RelativeLayout root itself. Both inflate overloads end in bind. bind finds
 * the three child views by id, throwing with the first missing id's resource name, and then reuses
 * the root as the slidingPanelHeader field. getRoot and slidingPanelHeader therefore return the
 * same object.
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
import com.sellarel.jlimomapprototype.view.TestGridView;

public final class SliderHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerMarkButton sliderHeaderCarTypeBtn;

  @NonNull
  public final IconButton sliderHeaderCloseOpenBtn;

  @NonNull
  public final TestGridView sliderHeaderSelectedOptionsContainer;

  /**
   * Same instance as rootView; bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout slidingPanelHeader;

  private SliderHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerMarkButton sliderHeaderCarTypeBtn,
      @NonNull IconButton sliderHeaderCloseOpenBtn,
      @NonNull TestGridView sliderHeaderSelectedOptionsContainer,
      @NonNull RelativeLayout slidingPanelHeader) {
    this.rootView = rootView;
    this.sliderHeaderCarTypeBtn = sliderHeaderCarTypeBtn;
    this.sliderHeaderCloseOpenBtn = sliderHeaderCloseOpenBtn;
    this.sliderHeaderSelectedOptionsContainer = sliderHeaderSelectedOptionsContainer;
    this.slidingPanelHeader = slidingPanelHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout parameters. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.slider_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out, so only the first missing of
    // the three ids appears in the exception.
    missingId: {
      CornerMarkButton sliderHeaderCarTypeBtn = ViewBindings.findChildViewById(rootView, R.id.slider_header_car_type_btn);
      if (sliderHeaderCarTypeBtn == null) {
        id = R.id.slider_header_car_type_btn;
        break missingId;
      }
      IconButton sliderHeaderCloseOpenBtn = ViewBindings.findChildViewById(rootView, R.id.slider_header_close_open_btn);
      if (sliderHeaderCloseOpenBtn == null) {
        id = R.id.slider_header_close_open_btn;
        break missingId;
      }
      TestGridView sliderHeaderSelectedOptionsContainer = ViewBindings.findChildViewById(rootView, R.id.slider_header_selected_options_container);
      if (sliderHeaderSelectedOptionsContainer == null) {
        id = R.id.slider_header_selected_options_container;
        break missingId;
      }

      // The root serves as the header view, so no lookup or null check is needed for it. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout slidingPanelHeader = (RelativeLayout) rootView;

      return new SliderHeaderLayoutBinding((RelativeLayout) rootView, sliderHeaderCarTypeBtn,
          sliderHeaderCloseOpenBtn, sliderHeaderSelectedOptionsContainer, slidingPanelHeader);
    }
    // The message uses the resource name of the id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
