/*
 * Binds the car info moving panel layout. bind resolves ten child views by id beneath a
 * LinearLayout root: the class name text, an icon, luggage and passenger texts with their icons, a
 * passenger and luggage wrapper, and a price area with its progress bar, wrapper and text. The
 * search stops at the first missing id, and a NullPointerException names it. inflate builds the
 * tree from the layout resource and always passes the root to bind, so a holder exists only when
 * all ten were found. Each field is final and set once by the private constructor.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class CarInfoMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrTextView carInfoClassNameTextViewMovingPanel;

  @NonNull
  public final IconView carInfoIconMovingPanel;

  @NonNull
  public final TrTextView carInfoLuggageTextViewMovingPanel;

  @NonNull
  public final TrTextView carInfoPassangersTextViewMovingPanel;

  @NonNull
  public final ImageView luggageIconMovingPanel;

  @NonNull
  public final LinearLayout passengerLuggageWrapper;

  @NonNull
  public final ImageView peopleIconMovingPanel;

  @NonNull
  public final ProgressBar priceProgressBar;

  @NonNull
  public final RelativeLayout priceWrapper;

  @NonNull
  public final TextView pricingTextView;

  /**
   * Parameter order matches the lookup order in bind, and the fields are assigned one by one from
   * it.
   */
  private CarInfoMovingPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TrTextView carInfoClassNameTextViewMovingPanel,
      @NonNull IconView carInfoIconMovingPanel,
      @NonNull TrTextView carInfoLuggageTextViewMovingPanel,
      @NonNull TrTextView carInfoPassangersTextViewMovingPanel,
      @NonNull ImageView luggageIconMovingPanel, @NonNull LinearLayout passengerLuggageWrapper,
      @NonNull ImageView peopleIconMovingPanel, @NonNull ProgressBar priceProgressBar,
      @NonNull RelativeLayout priceWrapper, @NonNull TextView pricingTextView) {
    this.rootView = rootView;
    this.carInfoClassNameTextViewMovingPanel = carInfoClassNameTextViewMovingPanel;
    this.carInfoIconMovingPanel = carInfoIconMovingPanel;
    this.carInfoLuggageTextViewMovingPanel = carInfoLuggageTextViewMovingPanel;
    this.carInfoPassangersTextViewMovingPanel = carInfoPassangersTextViewMovingPanel;
    this.luggageIconMovingPanel = luggageIconMovingPanel;
    this.passengerLuggageWrapper = passengerLuggageWrapper;
    this.peopleIconMovingPanel = peopleIconMovingPanel;
    this.priceProgressBar = priceProgressBar;
    this.priceWrapper = priceWrapper;
    this.pricingTextView = pricingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return CarInfoMovingPanelViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CarInfoMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the panel root itself; parent, when present, only
    // provides layout params.
    View root = inflater.inflate(R.layout.car_info_moving_panel_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return CarInfoMovingPanelViewBinding.bind(root);
  }

  @NonNull
  public static CarInfoMovingPanelViewBinding bind(@NonNull View rootView) {
    // id must outlive the labeled block so the code after it can name the failed lookup.
    int id;
    // Every break below exits this block, skipping construction and landing on the throw.
    missingId: {
      id = R.id.car_info_class_name_text_view_moving_panel;
      // findChildViewById searches all descendants of the root, not just direct children; a view
      // of another type under this id throws ClassCastException at the assignment.
      TrTextView carInfoClassNameTextViewMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoClassNameTextViewMovingPanel == null) {
        break missingId;
      }

      id = R.id.car_info_icon_moving_panel;
      IconView carInfoIconMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoIconMovingPanel == null) {
        break missingId;
      }

      id = R.id.car_info_luggage_text_view_moving_panel;
      TrTextView carInfoLuggageTextViewMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLuggageTextViewMovingPanel == null) {
        break missingId;
      }

      id = R.id.car_info_passangers_text_view_moving_panel;
      TrTextView carInfoPassangersTextViewMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoPassangersTextViewMovingPanel == null) {
        break missingId;
      }

      id = R.id.luggage_icon_moving_panel;
      ImageView luggageIconMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (luggageIconMovingPanel == null) {
        break missingId;
      }

      id = R.id.passenger_luggage_wrapper;
      // The wrapper is found by id like any other view, even if it also contains the passenger and
      // luggage views looked up above.
      LinearLayout passengerLuggageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passengerLuggageWrapper == null) {
        break missingId;
      }

      id = R.id.people_icon_moving_panel;
      ImageView peopleIconMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (peopleIconMovingPanel == null) {
        break missingId;
      }

      id = R.id.price_progress_bar;
      // Only presence is checked here; the bar's visibility and progress state are left as the
      // layout defines them.
      ProgressBar priceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceProgressBar == null) {
        break missingId;
      }

      id = R.id.price_wrapper;
      RelativeLayout priceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (priceWrapper == null) {
        break missingId;
      }

      id = R.id.pricing_text_view;
      // Declared as a plain TextView, so any TextView subclass with this id also passes.
      TextView pricingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or ClassCastException
      // is thrown.
      return new CarInfoMovingPanelViewBinding((LinearLayout) rootView,
          carInfoClassNameTextViewMovingPanel, carInfoIconMovingPanel,
          carInfoLuggageTextViewMovingPanel, carInfoPassangersTextViewMovingPanel,
          luggageIconMovingPanel, passengerLuggageWrapper, peopleIconMovingPanel, priceProgressBar,
          priceWrapper, pricingTextView);
    }
    // Example: if the first eight lookups succeed and price_wrapper is absent, id equals
    // R.id.price_wrapper, pricing_text_view is never searched for, and the message carries
    // price_wrapper's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
