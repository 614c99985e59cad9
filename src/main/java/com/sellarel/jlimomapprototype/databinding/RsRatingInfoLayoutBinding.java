/*
 * Binds the rs_rating_info_layout resource, a RelativeLayout root containing a LinearLayout
 * divider, a TrRobotoTextView label and a RatingBarView. bind finds the three children by id and
 * passes them to the private constructor; both inflate overloads end there, so a binding never
 * holds a null field.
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

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class RsRatingInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rsRatingInfoDivider1;

  @NonNull
  public final TrRobotoTextView rsRatingInfoLabel;

  @NonNull
  public final RatingBarView rsRatingInfoRatingbar;

  private RsRatingInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rsRatingInfoDivider1, @NonNull TrRobotoTextView rsRatingInfoLabel,
      @NonNull RatingBarView rsRatingInfoRatingbar) {
    this.rootView = rootView;
    this.rsRatingInfoDivider1 = rsRatingInfoDivider1;
    this.rsRatingInfoLabel = rsRatingInfoLabel;
    this.rsRatingInfoRatingbar = rsRatingInfoRatingbar;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which the constructor stored from
   * the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsRatingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsRatingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives the root layout params from that parent
    // without attaching it; the branch below attaches on request.
    View root = inflater.inflate(R.layout.rs_rating_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsRatingInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null; the divider is checked first, so a layout lacking both
    // divider and label reports only the divider.
    missingId: {
      id = R.id.rs_rating_info_divider1;
      LinearLayout rsRatingInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (rsRatingInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.rs_rating_info_label;
      TrRobotoTextView rsRatingInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (rsRatingInfoLabel == null) {
        break missingId;
      }

      id = R.id.rs_rating_info_ratingbar;
      RatingBarView rsRatingInfoRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rsRatingInfoRatingbar == null) {
        break missingId;
      }

      return new RsRatingInfoLayoutBinding((RelativeLayout) rootView, rsRatingInfoDivider1,
          rsRatingInfoLabel, rsRatingInfoRatingbar);
    }
    // getResourceName maps the int id back to a name such as
    // com.sellarel.jlimomapprototype:id/rs_rating_info_label for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
