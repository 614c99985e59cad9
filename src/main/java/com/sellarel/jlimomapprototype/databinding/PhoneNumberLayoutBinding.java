/*
 * Binds a phone number row built from a country code spinner, an edit text, and a text input
 * layout, placed in a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the three children by id in a fixed order, then either returns the holder or throws for
 * the first missing id. Each child is stored under the exact type declared in its field, so the
 * layout must use those view classes for these ids.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

public final class PhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner phoneNumberViewCountryCodeSpinner;

  @NonNull
  public final TrEditText phoneNumberViewPhoneNumberEt;

  @NonNull
  public final TrTextInputLayout phoneNumberViewPhoneNumberEtInputLayout;

  private PhoneNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner phoneNumberViewCountryCodeSpinner,
      @NonNull TrEditText phoneNumberViewPhoneNumberEt,
      @NonNull TrTextInputLayout phoneNumberViewPhoneNumberEtInputLayout) {
    this.rootView = rootView;
    this.phoneNumberViewCountryCodeSpinner = phoneNumberViewCountryCodeSpinner;
    this.phoneNumberViewPhoneNumberEt = phoneNumberViewPhoneNumberEt;
    this.phoneNumberViewPhoneNumberEtInputLayout = phoneNumberViewPhoneNumberEtInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. The result is a standalone root that the
    // caller must place into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. When attachToParent
    // is true, the addView call below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.phone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The spinner is checked first, then the edit text, then the input layout. If only the input
    // layout is missing, both earlier lookups succeed, and the id reported is
    // phone_number_view_phone_number_et_input_layout.
    missingId: {
      id = R.id.phone_number_view_country_code_spinner;
      Spinner phoneNumberViewCountryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberViewCountryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.phone_number_view_phone_number_et;
      TrEditText phoneNumberViewPhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberViewPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phone_number_view_phone_number_et_input_layout;
      TrTextInputLayout phoneNumberViewPhoneNumberEtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberViewPhoneNumberEtInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PhoneNumberLayoutBinding((LinearLayout) rootView,
          phoneNumberViewCountryCodeSpinner, phoneNumberViewPhoneNumberEt,
          phoneNumberViewPhoneNumberEtInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The int id is converted to its resource name, so the message identifies which of the three
    // views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
