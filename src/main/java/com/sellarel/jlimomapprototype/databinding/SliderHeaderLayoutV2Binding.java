/*
 * Binds the slider_header_layout_v2 tree to final fields: a TrButton, an IconButton, a
 * TestGridView and the RelativeLayout root. It looks up the same three ids as
 * SliderHeaderLayoutBinding and differs only in typing slider_header_car_type_btn as a TrButton.
 * Both inflate overloads route through bind, which throws with the first missing id's resource
 * name. The root doubles as slidingPanelHeader.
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
import com.sellarel.jlimomapprototype.view.IconButton;
import com.sellarel.jlimomapprototype.view.TestGridView;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class SliderHeaderLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view found under slider_header_car_type_btn does not match this field's type, bind
   * throws a ClassCastException.
   */
  @NonNull
  public final TrButton sliderHeaderCarTypeBtn;

  @NonNull
  public final IconButton sliderHeaderCloseOpenBtn;

  @NonNull
  public final TestGridView sliderHeaderSelectedOptionsContainer;

  /**
   * Holds the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout slidingPanelHeader;

  private SliderHeaderLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TrButton sliderHeaderCarTypeBtn, @NonNull IconButton sliderHeaderCloseOpenBtn,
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
  public static SliderHeaderLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderHeaderLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout parameters only. Attaching on request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.slider_header_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderHeaderLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup sets id and breaks out of this block, so the shared throw below reports only
    // the first missing view.
    missingId: {
      TrButton sliderHeaderCarTypeBtn = ViewBindings.findChildViewById(rootView, R.id.slider_header_car_type_btn);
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

      // No lookup is done for the header; the root is reused, and the cast throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout slidingPanelHeader = (RelativeLayout) rootView;

      return new SliderHeaderLayoutV2Binding((RelativeLayout) rootView, sliderHeaderCarTypeBtn,
          sliderHeaderCloseOpenBtn, sliderHeaderSelectedOptionsContainer, slidingPanelHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
