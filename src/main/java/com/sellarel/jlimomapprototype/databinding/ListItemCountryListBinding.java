/*
 * Binds the three named child views of one inflated list_item_country_list row, whose root is a
 * RelativeLayout. Inflating leads to bind, which finds the code text, name text and flag image by
 * id. Only then does it build the binding through the private constructor, so every field of an
 * instance is non-null.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemCountryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView liClCodeTv;

  @NonNull
  public final TextView liClCountryName;

  @NonNull
  public final ImageView liClFlagIv;

  private ListItemCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView liClCodeTv, @NonNull TextView liClCountryName,
      @NonNull ImageView liClFlagIv) {
    this.rootView = rootView;
    this.liClCodeTv = liClCodeTv;
    this.liClCountryName = liClCountryName;
    this.liClFlagIv = liClFlagIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups go code, name, flag, and the first that is missing stops the rest. If only
    // li_cl_flag_iv is absent, both text views are found first and the error names li_cl_flag_iv.
    missingId: {
      id = R.id.li_cl_code_tv;
      TrTextView liClCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (liClCodeTv == null) {
        break missingId;
      }

      id = R.id.li_cl_country_name;
      TextView liClCountryName = ViewBindings.findChildViewById(rootView, id);
      if (liClCountryName == null) {
        break missingId;
      }

      id = R.id.li_cl_flag_iv;
      ImageView liClFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (liClFlagIv == null) {
        break missingId;
      }

      return new ListItemCountryListBinding((RelativeLayout) rootView, liClCodeTv, liClCountryName,
          liClFlagIv);
    }
    // Only a break reaches this point; getResourceName converts the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
