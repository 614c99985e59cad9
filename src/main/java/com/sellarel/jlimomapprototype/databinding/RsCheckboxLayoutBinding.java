/*
 * Gives typed access to a checkbox row with two TrCheckBox views and a TrTextView beneath them.
 * bind finds the three children under the RelativeLayout root and wraps them in a final holder,
 * and inflate creates the root from the layout resource first. A missing child stops binding with
 * an exception, so callers get either every view or none.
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
import com.sellarel.jlimomapprototype.view.TrCheckBox;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class RsCheckboxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrCheckBox rsCheckbox;

  @NonNull
  public final TrCheckBox rsCheckboxCurbside;

  @NonNull
  public final TrTextView rsCheckboxUnderText;

  private RsCheckboxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrCheckBox rsCheckbox, @NonNull TrCheckBox rsCheckboxCurbside,
      @NonNull TrTextView rsCheckboxUnderText) {
    this.rootView = rootView;
    this.rsCheckbox = rsCheckbox;
    this.rsCheckboxCurbside = rsCheckboxCurbside;
    this.rsCheckboxUnderText = rsCheckboxUnderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. Attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.rs_checkbox_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCheckboxLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rs_checkbox;
      TrCheckBox rsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rsCheckbox == null) {
        break missingId;
      }

      // The curbside checkbox is checked only after the main checkbox is found. If both are
      // absent, the main one is reported.
      id = R.id.rs_checkbox_curbside;
      TrCheckBox rsCheckboxCurbside = ViewBindings.findChildViewById(rootView, id);
      if (rsCheckboxCurbside == null) {
        break missingId;
      }

      id = R.id.rs_checkbox_under_text;
      TrTextView rsCheckboxUnderText = ViewBindings.findChildViewById(rootView, id);
      if (rsCheckboxUnderText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new RsCheckboxLayoutBinding((RelativeLayout) rootView, rsCheckbox,
          rsCheckboxCurbside, rsCheckboxUnderText);
    }
    // id holds the first failed lookup. For example, if only the text is missing, the message ends
    // in id/rs_checkbox_under_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
