/*
 * Binds the activity_job_list layout: an expandable list view and a recycler view, a not-found
 * text, a profile filter row with a title, container and spinner, a progress bar, a separator and
 * the shared toolbar include. bind looks up the nine children in declaration order and wraps the
 * include in ToolbarLayoutBinding. It constructs the binding only when all nine are found. Both
 * inflate overloads funnel into bind, so the same checks run however the view was created.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ActivityJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires both list views, so a layout without either one fails to bind.
   */
  @NonNull
  public final ExpandableListView jlListview;

  @NonNull
  public final TrRobotoTextView jlNotTripsFound;

  @NonNull
  public final TrTextView jlProfileFilterTitle;

  /**
   * This container and the spinner and title inside it are each found from the root, not through
   * this container.
   */
  @NonNull
  public final RelativeLayout jlProfileSelectorContainer;

  /**
   * findChildViewById casts to the declared type, so the view with this id must be an
   * AppCompatSpinner or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner jlProfileSpinner;

  @NonNull
  public final ProgressBar jlProgressbar;

  @NonNull
  public final RecyclerView jlRecycleView;

  @NonNull
  public final View jlSepView;

  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  private ActivityJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView jlListview, @NonNull TrRobotoTextView jlNotTripsFound,
      @NonNull TrTextView jlProfileFilterTitle,
      @NonNull RelativeLayout jlProfileSelectorContainer,
      @NonNull AppCompatSpinner jlProfileSpinner, @NonNull ProgressBar jlProgressbar,
      @NonNull RecyclerView jlRecycleView, @NonNull View jlSepView,
      @NonNull ToolbarLayoutBinding primaryToolbarLayout) {
    this.rootView = rootView;
    this.jlListview = jlListview;
    this.jlNotTripsFound = jlNotTripsFound;
    this.jlProfileFilterTitle = jlProfileFilterTitle;
    this.jlProfileSelectorContainer = jlProfileSelectorContainer;
    this.jlProfileSpinner = jlProfileSpinner;
    this.jlProgressbar = jlProgressbar;
    this.jlRecycleView = jlRecycleView;
    this.jlSepView = jlSepView;
    this.primaryToolbarLayout = primaryToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so it returns the inflated layout root rather than
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobListBinding bind(@NonNull View rootView) {
    int id;
    // Example: with jl_progressbar missing, the first five lookups succeed, the break leaves id
    // equal to R.id.jl_progressbar, and the lookups after it are skipped.
    missingId: {
      id = R.id.jl_listview;
      ExpandableListView jlListview = ViewBindings.findChildViewById(rootView, id);
      if (jlListview == null) {
        break missingId;
      }

      id = R.id.jl_not_trips_found;
      TrRobotoTextView jlNotTripsFound = ViewBindings.findChildViewById(rootView, id);
      if (jlNotTripsFound == null) {
        break missingId;
      }

      id = R.id.jl_profile_filter_title;
      TrTextView jlProfileFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (jlProfileFilterTitle == null) {
        break missingId;
      }

      id = R.id.jl_profile_selector_container;
      RelativeLayout jlProfileSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (jlProfileSelectorContainer == null) {
        break missingId;
      }

      id = R.id.jl_profile_spinner;
      AppCompatSpinner jlProfileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jlProfileSpinner == null) {
        break missingId;
      }

      id = R.id.jl_progressbar;
      ProgressBar jlProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (jlProgressbar == null) {
        break missingId;
      }

      id = R.id.jl_recycle_view;
      RecyclerView jlRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (jlRecycleView == null) {
        break missingId;
      }

      id = R.id.jl_sep_view;
      View jlSepView = ViewBindings.findChildViewById(rootView, id);
      if (jlSepView == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      // The field holds this nested binding, built from the include view found just above.
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      // The root must be a RelativeLayout to match getRoot; any other type throws
      // ClassCastException.
      return new ActivityJobListBinding((RelativeLayout) rootView, jlListview, jlNotTripsFound,
          jlProfileFilterTitle, jlProfileSelectorContainer, jlProfileSpinner, jlProgressbar,
          jlRecycleView, jlSepView, binding_primaryToolbarLayout);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
