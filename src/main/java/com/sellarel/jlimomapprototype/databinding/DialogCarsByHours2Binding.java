/*
 * Binds the dialog_cars_by_hours_2 layout to typed references to its RelativeLayout root and
 * fifteen required children, mixing project view types such as RSCounterView, SearchableSpinner
 * and CarSelectorHorizontalScrollView with framework widgets. Control goes inflate, then bind,
 * then the private constructor. Inflation builds the tree, and bind resolves every id and either
 * returns a fully populated binding or throws a NullPointerException naming the first absent id.
 * Nothing is resolved again after construction, so the public final fields and getRoot stay tied
 * to the tree passed to bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.summary.RSCounterView;
import com.sellarel.jlimomapprototype.dialog.SearchableSpinner;
import com.sellarel.jlimomapprototype.view.CarSelectorHorizontalScrollView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogCarsByHours2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id checked in bind; if it is absent, no other child is looked up.
   */
  @NonNull
  public final RSCounterView byHoursPickerView;

  @NonNull
  public final ProgressBar carClassViewsProgressBar;

  @NonNull
  public final CarSelectorHorizontalScrollView carHorizontalScrollingView;

  @NonNull
  public final SearchableSpinner citySpinnerByTheHour2DialogView;

  @NonNull
  public final LinearLayout cpDlgBody;

  @NonNull
  public final LinearLayout cpDlgDivider2;

  @NonNull
  public final TrButton cpDlgNoBtn;

  @NonNull
  public final TrRobotoTextView cpDlgTitle;

  @NonNull
  public final TrTextView cpDlgTitleSeparator;

  @NonNull
  public final TrButton cpDlgYesBtn;

  @NonNull
  public final TrTextView descriptionTextViewByHourDialog;

  @NonNull
  public final TrTextView priceTextViewByHoursDialog;

  /**
   * A RelativeLayout child distinct from rootView; it is found by id like the other children, and
   * getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout progressBarCarViewWrapper;

  @NonNull
  public final TrTextView selectCityByTheHourDialog;

  @NonNull
  public final LinearLayout sliderCarClassContainer;

  /**
   * Takes the root plus all fifteen children in field order; bind passes only values it has
   * already checked for null.
   */
  private DialogCarsByHours2Binding(@NonNull RelativeLayout rootView,
      @NonNull RSCounterView byHoursPickerView, @NonNull ProgressBar carClassViewsProgressBar,
      @NonNull CarSelectorHorizontalScrollView carHorizontalScrollingView,
      @NonNull SearchableSpinner citySpinnerByTheHour2DialogView, @NonNull LinearLayout cpDlgBody,
      @NonNull LinearLayout cpDlgDivider2, @NonNull TrButton cpDlgNoBtn,
      @NonNull TrRobotoTextView cpDlgTitle, @NonNull TrTextView cpDlgTitleSeparator,
      @NonNull TrButton cpDlgYesBtn, @NonNull TrTextView descriptionTextViewByHourDialog,
      @NonNull TrTextView priceTextViewByHoursDialog,
      @NonNull RelativeLayout progressBarCarViewWrapper,
      @NonNull TrTextView selectCityByTheHourDialog, @NonNull LinearLayout sliderCarClassContainer) {
    this.rootView = rootView;
    this.byHoursPickerView = byHoursPickerView;
    this.carClassViewsProgressBar = carClassViewsProgressBar;
    this.carHorizontalScrollingView = carHorizontalScrollingView;
    this.citySpinnerByTheHour2DialogView = citySpinnerByTheHour2DialogView;
    this.cpDlgBody = cpDlgBody;
    this.cpDlgDivider2 = cpDlgDivider2;
    this.cpDlgNoBtn = cpDlgNoBtn;
    this.cpDlgTitle = cpDlgTitle;
    this.cpDlgTitleSeparator = cpDlgTitleSeparator;
    this.cpDlgYesBtn = cpDlgYesBtn;
    this.descriptionTextViewByHourDialog = descriptionTextViewByHourDialog;
    this.priceTextViewByHoursDialog = priceTextViewByHoursDialog;
    this.progressBarCarViewWrapper = progressBarCarViewWrapper;
    this.selectCityByTheHourDialog = selectCityByTheHourDialog;
    this.sliderCarClassContainer = sliderCarClassContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that inflate produced or that was passed to bind, typed as RelativeLayout
    // because bind casts it.
    return rootView;
  }

  @NonNull
  public static DialogCarsByHours2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarsByHours2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because the third argument is false; parent, when given, only
    // supplies layout params. With attachToParent true, the root is added as the last child of
    // parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cars_by_hours_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCarsByHours2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each step sets id, looks the view up and breaks to the error path on null. Control reaches
    // the return only when all fifteen succeed, so a partial binding is never built.
    missingId: {
      id = R.id.by_hours_picker_view;
      RSCounterView byHoursPickerView = ViewBindings.findChildViewById(rootView, id);
      if (byHoursPickerView == null) {
        break missingId;
      }

      id = R.id.car_class_views_progress_bar;
      ProgressBar carClassViewsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (carClassViewsProgressBar == null) {
        break missingId;
      }

      id = R.id.car_horizontal_scrolling_view;
      // findChildViewById is generic, so the result is checked against the declared local type on
      // assignment. A view with this id but another class fails with ClassCastException, not the
      // missing-view error.
      CarSelectorHorizontalScrollView carHorizontalScrollingView = ViewBindings.findChildViewById(rootView, id);
      if (carHorizontalScrollingView == null) {
        break missingId;
      }

      id = R.id.city_spinner_by_the_hour_2_dialog_view;
      SearchableSpinner citySpinnerByTheHour2DialogView = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerByTheHour2DialogView == null) {
        break missingId;
      }

      id = R.id.cp_dlg_body;
      LinearLayout cpDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgBody == null) {
        break missingId;
      }

      id = R.id.cp_dlg_divider2;
      LinearLayout cpDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgDivider2 == null) {
        break missingId;
      }

      id = R.id.cp_dlg_no_btn;
      TrButton cpDlgNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgNoBtn == null) {
        break missingId;
      }

      id = R.id.cp_dlg_title;
      TrRobotoTextView cpDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgTitle == null) {
        break missingId;
      }

      id = R.id.cp_dlg_title_separator;
      TrTextView cpDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.cp_dlg_yes_btn;
      TrButton cpDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.description_text_view_by_hour_dialog;
      TrTextView descriptionTextViewByHourDialog = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewByHourDialog == null) {
        break missingId;
      }

      id = R.id.price_text_view_by_hours_dialog;
      TrTextView priceTextViewByHoursDialog = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewByHoursDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar_car_view_wrapper;
      RelativeLayout progressBarCarViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCarViewWrapper == null) {
        break missingId;
      }

      id = R.id.select_city_by_the_hour_dialog;
      TrTextView selectCityByTheHourDialog = ViewBindings.findChildViewById(rootView, id);
      if (selectCityByTheHourDialog == null) {
        break missingId;
      }

      // Last check in the alphabetical order of ids; a miss here means the fourteen earlier
      // lookups already succeeded.
      id = R.id.slider_car_class_container;
      LinearLayout sliderCarClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderCarClassContainer == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after the lookups, so a root of another type
      // throws ClassCastException at this point.
      return new DialogCarsByHours2Binding((RelativeLayout) rootView, byHoursPickerView,
          carClassViewsProgressBar, carHorizontalScrollingView, citySpinnerByTheHour2DialogView,
          cpDlgBody, cpDlgDivider2, cpDlgNoBtn, cpDlgTitle, cpDlgTitleSeparator, cpDlgYesBtn,
          descriptionTextViewByHourDialog, priceTextViewByHoursDialog, progressBarCarViewWrapper,
          selectCityByTheHourDialog, sliderCarClassContainer);
    }
    // Reached only via break, with id still set to the failing lookup; for example, a missing
    // cp_dlg_yes_btn gives a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
