/*
 * Gives typed access to an image, a text input layout and its edit text inside the
 * view_sign_up_addititon_item layout, rooted at a LinearLayout. Both inflate overloads end in
 * bind, and bind returns a binding only when all three children are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

public final class ViewSignUpAddititonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView signUpAdditionalItemImageView;

  @NonNull
  public final TrTextInputLayout signUpAdditionalItemInputLayout;

  @NonNull
  public final TrEditText signUpAdditionalItemInputLayoutEditText;

  private ViewSignUpAddititonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView signUpAdditionalItemImageView,
      @NonNull TrTextInputLayout signUpAdditionalItemInputLayout,
      @NonNull TrEditText signUpAdditionalItemInputLayoutEditText) {
    this.rootView = rootView;
    this.signUpAdditionalItemImageView = signUpAdditionalItemImageView;
    this.signUpAdditionalItemInputLayout = signUpAdditionalItemInputLayout;
    this.signUpAdditionalItemInputLayoutEditText = signUpAdditionalItemInputLayoutEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignUpAddititonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignUpAddititonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens separately so that the
    // inflater returns the item root, not the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_sign_up_addititon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignUpAddititonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first ID that was not found. For
    // example, a missing edit text leaves sign_up_additional_item_input_layout_edit_text in the
    // message. Lookups stop at the first miss.
    missingId: {
      id = R.id.sign_up_additional_item_image_view;
      ImageView signUpAdditionalItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdditionalItemImageView == null) {
        break missingId;
      }

      id = R.id.sign_up_additional_item_input_layout;
      TrTextInputLayout signUpAdditionalItemInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdditionalItemInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_additional_item_input_layout_edit_text;
      TrEditText signUpAdditionalItemInputLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdditionalItemInputLayoutEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ViewSignUpAddititonItemBinding((LinearLayout) rootView,
          signUpAdditionalItemImageView, signUpAdditionalItemInputLayout,
          signUpAdditionalItemInputLayoutEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
