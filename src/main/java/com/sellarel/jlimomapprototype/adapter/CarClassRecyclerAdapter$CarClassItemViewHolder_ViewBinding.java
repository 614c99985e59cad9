package com.sellarel.jlimomapprototype.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

/**
 * Wires the holder's annotated fields to views in the row layout and holds the click listener so
 * it can be removed on unbind.
 */
public class CarClassRecyclerAdapter$CarClassItemViewHolder_ViewBinding implements Unbinder {
  private CarClassRecyclerAdapter.CarClassItemViewHolder target;

  private View wrapperView;

  public CarClassRecyclerAdapter$CarClassItemViewHolder_ViewBinding(final CarClassRecyclerAdapter.CarClassItemViewHolder target,
      View source) {
    this.target = target;

    target.carClassIcon = Utils.findRequiredViewAsType(source, R.id.li_carclass_icon_iconview, "field 'carClassIcon'", IconView.class);
    target.carClassText = Utils.findRequiredViewAsType(source, R.id.li_carclass_name_textview, "field 'carClassText'", TrRobotoTextView.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.li_carclass_options_container_ll, "field 'optionsContainer'", LinearLayout.class);
    target.carPriceTV = Utils.findRequiredViewAsType(source, R.id.li_carprice_textview, "field 'carPriceTV'", TrRobotoTextView.class);
    View view;
    // The wrapper serves as both a bound field and the click target, so it is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.car_class_dialog_wrapper, "field 'wrapper' and method 'onItemClicked'");
    target.wrapper = Utils.castView(view, R.id.car_class_dialog_wrapper, "field 'wrapper'", RelativeLayout.class);
    wrapperView = view;
    // The debouncing listener drops repeated taps arriving together, so one tap selects one car
    // class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // Read in pixels, so the size given to each SettingView matches screen density.
    target.passengerLuggageSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.luggage_passenger_view_size_on_car_class_list_dialog);
  }

  @Override
  public void unbind() {
    CarClassRecyclerAdapter.CarClassItemViewHolder target = this.target;
    // Unbinding twice is an error; target is cleared first so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carClassIcon = null;
    target.carClassText = null;
    target.optionsContainer = null;
    target.carPriceTV = null;
    target.wrapper = null;

    wrapperView.setOnClickListener(null);
    wrapperView = null;
  }
}
