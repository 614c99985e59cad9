/*
 * Gives typed access to the registration-account screen: a RelativeLayout root holding four text
 * fields, each wrapped in its input layout, plus a continue button. Callers get an instance
 * through either inflate overload, which inflates R.layout.fragment_registration_account_layout
 * and passes the result to bind, or by calling bind on a view inflated elsewhere. bind finds every
 * child by id before the private constructor runs, so every public field is non-null once an
 * instance exists. The fields are final, so they keep the views found at bind time.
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
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

public final class FragmentRegistrationAccountLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrEditText fragmentRegisterAccountAccountClientId;

  @NonNull
  public final TrTextInputLayout fragmentRegisterAccountAccountClientIdLayout;

  @NonNull
  public final TrButton fragmentRegisterAccountContinueButton;

  @NonNull
  public final TrEditText fragmentRegisterAccountFirstName;

  @NonNull
  public final TrTextInputLayout fragmentRegisterAccountFirstNameLayout;

  @NonNull
  public final TrEditText fragmentRegisterAccountLastName;

  @NonNull
  public final TrTextInputLayout fragmentRegisterAccountLastNameLayout;

  @NonNull
  public final TrEditText fragmentRegisterAccountPhoneNumber;

  @NonNull
  public final TrTextInputLayout fragmentRegisterAccountPhoneNumberLayout;

  /**
   * Only bind calls this, after each argument has passed its null check, so the constructor stores
   * the references without checking them again.
   */
  private FragmentRegistrationAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrEditText fragmentRegisterAccountAccountClientId,
      @NonNull TrTextInputLayout fragmentRegisterAccountAccountClientIdLayout,
      @NonNull TrButton fragmentRegisterAccountContinueButton,
      @NonNull TrEditText fragmentRegisterAccountFirstName,
      @NonNull TrTextInputLayout fragmentRegisterAccountFirstNameLayout,
      @NonNull TrEditText fragmentRegisterAccountLastName,
      @NonNull TrTextInputLayout fragmentRegisterAccountLastNameLayout,
      @NonNull TrEditText fragmentRegisterAccountPhoneNumber,
      @NonNull TrTextInputLayout fragmentRegisterAccountPhoneNumberLayout) {
    this.rootView = rootView;
    this.fragmentRegisterAccountAccountClientId = fragmentRegisterAccountAccountClientId;
    this.fragmentRegisterAccountAccountClientIdLayout = fragmentRegisterAccountAccountClientIdLayout;
    this.fragmentRegisterAccountContinueButton = fragmentRegisterAccountContinueButton;
    this.fragmentRegisterAccountFirstName = fragmentRegisterAccountFirstName;
    this.fragmentRegisterAccountFirstNameLayout = fragmentRegisterAccountFirstNameLayout;
    this.fragmentRegisterAccountLastName = fragmentRegisterAccountLastName;
    this.fragmentRegisterAccountLastNameLayout = fragmentRegisterAccountLastNameLayout;
    this.fragmentRegisterAccountPhoneNumber = fragmentRegisterAccountPhoneNumber;
    this.fragmentRegisterAccountPhoneNumberLayout = fragmentRegisterAccountPhoneNumberLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is attached
    // nowhere, so the caller has to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attachment
    // stays false and is done by hand below, because inflating with attachment would return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_registration_account_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break id still names the view
    // that was not found. Lookups run in a fixed order and stop at the first miss. For example, if
    // the first-name field exists but its layout does not, the break leaves id as
    // R.id.fragment_register_account_first_name_layout, and the last-name and phone lookups never
    // run.
    missingId: {
      id = R.id.fragment_register_account_account_client_id;
      // A view with this id but of another type fails here with ClassCastException at the
      // assignment, not through the missing-id path.
      TrEditText fragmentRegisterAccountAccountClientId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountAccountClientId == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_account_client_id_layout;
      TrTextInputLayout fragmentRegisterAccountAccountClientIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountAccountClientIdLayout == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_continue_button;
      TrButton fragmentRegisterAccountContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountContinueButton == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_first_name;
      TrEditText fragmentRegisterAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_first_name_layout;
      TrTextInputLayout fragmentRegisterAccountFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_last_name;
      TrEditText fragmentRegisterAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountLastName == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_last_name_layout;
      TrTextInputLayout fragmentRegisterAccountLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountLastNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_phone_number;
      TrEditText fragmentRegisterAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_register_account_phone_number_layout;
      TrTextInputLayout fragmentRegisterAccountPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterAccountPhoneNumberLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentRegistrationAccountLayoutBinding((RelativeLayout) rootView,
          fragmentRegisterAccountAccountClientId, fragmentRegisterAccountAccountClientIdLayout,
          fragmentRegisterAccountContinueButton, fragmentRegisterAccountFirstName,
          fragmentRegisterAccountFirstNameLayout, fragmentRegisterAccountLastName,
          fragmentRegisterAccountLastNameLayout, fragmentRegisterAccountPhoneNumber,
          fragmentRegisterAccountPhoneNumberLayout);
    }
    // Converts the numeric id of the first missing view into its full resource name, of the form
    // package:id/entry, so the message names the view in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
