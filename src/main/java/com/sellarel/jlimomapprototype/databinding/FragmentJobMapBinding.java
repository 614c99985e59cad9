/*
 * Wraps the layout fragment_job_map, whose RelativeLayout root holds a Google Maps MapView, two
 * buttons and a LinearLayout around the cancel button. bind finds these four views by ID in order
 * and throws on the first that is missing, so a returned binding always carries all of them; the
 * inflate overloads only inflate the layout and then delegate to bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class FragmentJobMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton jmFragmentCancelBtn;

  @NonNull
  public final LinearLayout jmFragmentCancelBtnWrap;

  @NonNull
  public final TrButton jmFragmentHomeScreenBtn;

  @NonNull
  public final MapView jmFragmentMapview;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentJobMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton jmFragmentCancelBtn, @NonNull LinearLayout jmFragmentCancelBtnWrap,
      @NonNull TrButton jmFragmentHomeScreenBtn, @NonNull MapView jmFragmentMapview) {
    this.rootView = rootView;
    this.jmFragmentCancelBtn = jmFragmentCancelBtn;
    this.jmFragmentCancelBtnWrap = jmFragmentCancelBtnWrap;
    this.jmFragmentHomeScreenBtn = jmFragmentHomeScreenBtn;
    this.jmFragmentMapview = jmFragmentMapview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root and not the parent; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_job_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobMapBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it naming the view that was not
    // found; for example, a missing jm_fragment_home_screen_btn skips the map lookup and reports
    // that button.
    missingId: {
      id = R.id.jm_fragment_cancel_btn;
      TrButton jmFragmentCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmFragmentCancelBtn == null) {
        break missingId;
      }

      id = R.id.jm_fragment_cancel_btn_wrap;
      LinearLayout jmFragmentCancelBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (jmFragmentCancelBtnWrap == null) {
        break missingId;
      }

      id = R.id.jm_fragment_home_screen_btn;
      TrButton jmFragmentHomeScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmFragmentHomeScreenBtn == null) {
        break missingId;
      }

      id = R.id.jm_fragment_mapview;
      MapView jmFragmentMapview = ViewBindings.findChildViewById(rootView, id);
      if (jmFragmentMapview == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout.
      return new FragmentJobMapBinding((RelativeLayout) rootView, jmFragmentCancelBtn,
          jmFragmentCancelBtnWrap, jmFragmentHomeScreenBtn, jmFragmentMapview);
    }
    // Reached only through a break; the resource name makes the NullPointerException message
    // identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
