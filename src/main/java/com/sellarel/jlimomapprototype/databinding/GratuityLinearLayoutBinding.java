/*
 * Binds the gratuity layout to typed view references. inflate builds the tree from
 * R.layout.gratuity_linear_layout, optionally adds it to a parent, and hands the root to bind.
 * bind finds six descendant views by id and passes them, with the root, to the private
 * constructor. A binding object exists only when all six lookups succeed; otherwise bind throws.
 * Code that already holds a tree inflated from this layout can call bind directly.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class GratuityLinearLayoutBinding implements ViewBinding {
  /**
   * Held with its concrete LinearLayout type so that getRoot can narrow the interface's View
   * return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrRobotoTextView apGratuityLabel;

  @NonNull
  public final LinearLayout apGratuityLabelLayout;

  @NonNull
  public final TrRobotoTextView apGratuityLabelValue;

  @NonNull
  public final RadioGroup apGratuityRadioGroup;

  @NonNull
  public final SeekBar apGratuitySeekbar;

  @NonNull
  public final LinearLayout apGratuitySliderLayout;

  private GratuityLinearLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TrRobotoTextView apGratuityLabel, @NonNull LinearLayout apGratuityLabelLayout,
      @NonNull TrRobotoTextView apGratuityLabelValue, @NonNull RadioGroup apGratuityRadioGroup,
      @NonNull SeekBar apGratuitySeekbar, @NonNull LinearLayout apGratuitySliderLayout) {
    this.rootView = rootView;
    this.apGratuityLabel = apGratuityLabel;
    this.apGratuityLabelLayout = apGratuityLabelLayout;
    this.apGratuityLabelValue = apGratuityLabelValue;
    this.apGratuityRadioGroup = apGratuityRadioGroup;
    this.apGratuitySeekbar = apGratuitySeekbar;
    this.apGratuitySliderLayout = apGratuitySliderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GratuityLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes are dropped and the caller must set params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GratuityLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left false, so the view is added only
    // by the step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gratuity_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GratuityLinearLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed.
    // Lookups run in alphabetical order of id name, so the first missing one in that order is the
    // one reported.
    missingId: {
      id = R.id.ap_gratuity_label;
      TrRobotoTextView apGratuityLabel = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLabel == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_label_layout;
      LinearLayout apGratuityLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLabelLayout == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_label_value;
      TrRobotoTextView apGratuityLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityLabelValue == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_radio_group;
      RadioGroup apGratuityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (apGratuityRadioGroup == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_seekbar;
      SeekBar apGratuitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (apGratuitySeekbar == null) {
        break missingId;
      }

      id = R.id.ap_gratuity_slider_layout;
      LinearLayout apGratuitySliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (apGratuitySliderLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new GratuityLinearLayoutBinding((LinearLayout) rootView, apGratuityLabel,
          apGratuityLabelLayout, apGratuityLabelValue, apGratuityRadioGroup, apGratuitySeekbar,
          apGratuitySliderLayout);
    }
    // Resolves the failing id to its full name, in the form package:id/ap_gratuity_seekbar, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
