/*
 * Binds the address_view_item_v2 layout: a LinearLayout holding a display text view, an editable
 * text field, a prefix text view, and an icon with a separate wrapper. The inflate overloads build
 * the tree and pass it to bind. bind looks up all five children in a fixed order and calls the
 * private constructor only if each one is found. Otherwise it throws an exception naming the first
 * missing id.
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
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class AddressViewItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrTextView addressViewItemV2DisplayTextView;

  /**
   * The one editable view; the lookup casts its result to TrEditText, so the view under this id
   * must be of that type.
   */
  @NonNull
  public final TrEditText addressViewItemV2EditText;

  @NonNull
  public final ImageView addressViewItemV2Icon;

  /**
   * Bound separately from the icon, so the wrapper and the icon each need their own id in the
   * layout.
   */
  @NonNull
  public final LinearLayout addressViewItemV2IconWrapper;

  @NonNull
  public final TrTextView addressViewItemV2Prefix;

  private AddressViewItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull TrTextView addressViewItemV2DisplayTextView,
      @NonNull TrEditText addressViewItemV2EditText, @NonNull ImageView addressViewItemV2Icon,
      @NonNull LinearLayout addressViewItemV2IconWrapper,
      @NonNull TrTextView addressViewItemV2Prefix) {
    this.rootView = rootView;
    this.addressViewItemV2DisplayTextView = addressViewItemV2DisplayTextView;
    this.addressViewItemV2EditText = addressViewItemV2EditText;
    this.addressViewItemV2Icon = addressViewItemV2Icon;
    this.addressViewItemV2IconWrapper = addressViewItemV2IconWrapper;
    this.addressViewItemV2Prefix = addressViewItemV2Prefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressViewItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressViewItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.address_view_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressViewItemV2Binding bind(@NonNull View rootView) {
    int id;
    // The order is display text, edit text, icon, icon wrapper, prefix. For example, if only the
    // wrapper is missing, three lookups succeed, id equals address_view_item_v2_icon_wrapper, and
    // that name is thrown.
    missingId: {
      id = R.id.address_view_item_v2_display_text_view;
      TrTextView addressViewItemV2DisplayTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressViewItemV2DisplayTextView == null) {
        break missingId;
      }

      id = R.id.address_view_item_v2_edit_text;
      TrEditText addressViewItemV2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressViewItemV2EditText == null) {
        break missingId;
      }

      id = R.id.address_view_item_v2_icon;
      ImageView addressViewItemV2Icon = ViewBindings.findChildViewById(rootView, id);
      if (addressViewItemV2Icon == null) {
        break missingId;
      }

      id = R.id.address_view_item_v2_icon_wrapper;
      LinearLayout addressViewItemV2IconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressViewItemV2IconWrapper == null) {
        break missingId;
      }

      id = R.id.address_view_item_v2_prefix;
      TrTextView addressViewItemV2Prefix = ViewBindings.findChildViewById(rootView, id);
      if (addressViewItemV2Prefix == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new AddressViewItemV2Binding((LinearLayout) rootView, addressViewItemV2DisplayTextView,
          addressViewItemV2EditText, addressViewItemV2Icon, addressViewItemV2IconWrapper,
          addressViewItemV2Prefix);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
