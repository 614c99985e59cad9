/*
 * Wraps the view tree of the ehail_profile_info_layout resource in an object whose final fields
 * hold its ConstraintLayout root, four Guideline children, a plain View, four TrRobotoTextView
 * children, and the root a second time under ehailProfileInfoMainId. Both inflate overloads turn
 * the resource into views and pass the root to bind. Bind looks up each child by id and is the
 * only caller of the private constructor. Once built, the object holds fixed references and no
 * other state. A layout that lacks any looked-up id makes bind throw rather than return a partial
 * binding.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class EhailProfileInfoLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as ehailProfileInfoMainId, since bind passes the cast root for both.
   * It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final View dvidierId;

  @NonNull
  public final TrRobotoTextView ehailProfileAmountView;

  /**
   * Not found by id lookup: bind fills it by casting the root view itself, so this field and
   * getRoot() return one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ehailProfileInfoMainId;

  @NonNull
  public final TrRobotoTextView ehailProfileRideRemain;

  @NonNull
  public final TrRobotoTextView ehailProfileRideUsed;

  @NonNull
  public final TrRobotoTextView ehailProfileTitleView;

  @NonNull
  public final Guideline leftGuideLineId;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Private, and bind is its only caller, so every instance holds views that passed bind's null
   * checks.
   */
  private EhailProfileInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull View dvidierId,
      @NonNull TrRobotoTextView ehailProfileAmountView,
      @NonNull ConstraintLayout ehailProfileInfoMainId,
      @NonNull TrRobotoTextView ehailProfileRideRemain,
      @NonNull TrRobotoTextView ehailProfileRideUsed,
      @NonNull TrRobotoTextView ehailProfileTitleView, @NonNull Guideline leftGuideLineId,
      @NonNull Guideline rightGuideLine, @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.dvidierId = dvidierId;
    this.ehailProfileAmountView = ehailProfileAmountView;
    this.ehailProfileInfoMainId = ehailProfileInfoMainId;
    this.ehailProfileRideRemain = ehailProfileRideRemain;
    this.ehailProfileRideUsed = ehailProfileRideUsed;
    this.ehailProfileTitleView = ehailProfileTitleView;
    this.leftGuideLineId = leftGuideLineId;
    this.rightGuideLine = rightGuideLine;
    this.topGuideLine = topGuideLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent layout params are derived for the root, and it stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static EhailProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhailProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. A non-null parent still lets the
    // inflater build matching layout params, and because attaching is left to addView, bind
    // receives the inflated layout root rather than the parent, which inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.ehail_profile_info_layout, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent; with a null parent,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present. The root must be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static EhailProfileInfoLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so
    // control falls to the throw below. The only way past the block without throwing is the return
    // at its end.
    missingId: {
      id = R.id.bottomGuideLine;
      // findChildViewById searches the root's descendants and skips the root itself, so an id
      // absent below the root yields null here.
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.dvidier_id;
      View dvidierId = ViewBindings.findChildViewById(rootView, id);
      if (dvidierId == null) {
        break missingId;
      }

      id = R.id.ehail_profile_amount_view;
      TrRobotoTextView ehailProfileAmountView = ViewBindings.findChildViewById(rootView, id);
      if (ehailProfileAmountView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById does not match
      // the root view. Since this cast runs after three lookups, a missing bottomGuideLine is
      // reported before a wrong root type.
      ConstraintLayout ehailProfileInfoMainId = (ConstraintLayout) rootView;

      id = R.id.ehail_profile_ride_remain;
      TrRobotoTextView ehailProfileRideRemain = ViewBindings.findChildViewById(rootView, id);
      if (ehailProfileRideRemain == null) {
        break missingId;
      }

      id = R.id.ehail_profile_ride_used;
      TrRobotoTextView ehailProfileRideUsed = ViewBindings.findChildViewById(rootView, id);
      if (ehailProfileRideUsed == null) {
        break missingId;
      }

      id = R.id.ehail_profile_title_view;
      TrRobotoTextView ehailProfileTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ehailProfileTitleView == null) {
        break missingId;
      }

      id = R.id.leftGuideLineId;
      Guideline leftGuideLineId = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLineId == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      return new EhailProfileInfoLayoutBinding((ConstraintLayout) rootView, bottomGuideLine,
          dvidierId, ehailProfileAmountView, ehailProfileInfoMainId, ehailProfileRideRemain,
          ehailProfileRideUsed, ehailProfileTitleView, leftGuideLineId, rightGuideLine,
          topGuideLine);
    }
    // getResourceName gives the full package:type/entry name. For example, if both dvidier_id and
    // ehail_profile_title_view are missing, the dvidier_id check runs first, so the message names
    // only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
