/*
 * Binds a RegistrationAccountFragment to its inflated layout. The constructor looks up four edit
 * fields, four input layouts and a continue button, stores them in the fragment's fields, and
 * routes focus changes, text changes and debounced clicks to the fragment's methods. The views and
 * listener objects are also kept in this binder's own fields, so unbind can detach the same
 * instances later. unbind is meant to run once after construction: it clears the fragment's view
 * fields and removes each listener it added, and a second call throws IllegalStateException.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

/**
 * target stays non-null from construction until unbind, and unbind uses that null check to detect
 * a repeated call.
 */
public class RegistrationAccountFragment_ViewBinding implements Unbinder {
  private RegistrationAccountFragment target;

  /**
   * Kept only for unbind, which must reach the same view to clear its focus listener and remove
   * its watcher.
   */
  private View phoneNumberView;

  /**
   * Held because removeTextChangedListener removes only the exact watcher instance that was added.
   */
  private TextWatcher phoneNumberTextWatcher;

  private View lastNameView;

  private TextWatcher lastNameTextWatcher;

  private View firstNameView;

  private TextWatcher firstNameTextWatcher;

  private View clientIdView;

  private TextWatcher clientIdTextWatcher;

  private View continueButtonView;

  public RegistrationAccountFragment_ViewBinding(final RegistrationAccountFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes this description when the id
    // is missing from the layout, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.fragment_register_account_phone_number, "field 'phoneNumberEditText', method 'onFocusChanged', and method 'onPhoneNumberTextChanged'");
    target.phoneNumberEditText = Utils.castView(view, R.id.fragment_register_account_phone_number, "field 'phoneNumberEditText'", TrEditText.class);
    // The focus callback below passes only the view and drops the focus flag, so the fragment's
    // onFocusChanged runs both when the field gains focus and when it loses it.
    phoneNumberView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0);
      }
    });
    // Only onTextChanged forwards anything; castParam turns the CharSequence into an Editable and
    // fails if the text is not Editable.
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneNumberTextChanged(
          Utils.castParam(p0, "onTextChanged", 0, "onPhoneNumberTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    // Same wiring as the phone number field: a shared focus callback and a watcher that forwards
    // each text change.
    view = Utils.findRequiredView(source, R.id.fragment_register_account_last_name, "field 'lastName', method 'onFocusChanged', and method 'onLastNameTextChanged'");
    target.lastName = Utils.castView(view, R.id.fragment_register_account_last_name, "field 'lastName'", TrEditText.class);
    lastNameView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0);
      }
    });
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameTextChanged(
          Utils.castParam(p0, "onTextChanged", 0, "onLastNameTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
    // Same wiring again, with text changes going to onFirstNameTextChanged.
    view = Utils.findRequiredView(source, R.id.fragment_register_account_first_name, "field 'firstName', method 'onFocusChanged', and method 'onFirstNameTextChanged'");
    target.firstName = Utils.castView(view, R.id.fragment_register_account_first_name, "field 'firstName'", TrEditText.class);
    firstNameView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0);
      }
    });
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameTextChanged(
          Utils.castParam(p0, "onTextChanged", 0, "onFirstNameTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    // Last edit field with the shared focus callback; its text changes go to
    // onClientIdTextChanged.
    view = Utils.findRequiredView(source, R.id.fragment_register_account_account_client_id, "field 'clientId', method 'onFocusChanged', and method 'onClientIdTextChanged'");
    target.clientId = Utils.castView(view, R.id.fragment_register_account_account_client_id, "field 'clientId'", TrEditText.class);
    clientIdView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0);
      }
    });
    clientIdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onClientIdTextChanged(
          Utils.castParam(p0, "onTextChanged", 0, "onClientIdTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(clientIdTextWatcher);
    // The four layouts get no listeners, so unbind only has to null these fields.
    target.clientIdEditTextLayout = Utils.findRequiredViewAsType(source, R.id.fragment_register_account_account_client_id_layout, "field 'clientIdEditTextLayout'", TrTextInputLayout.class);
    target.firstNameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.fragment_register_account_first_name_layout, "field 'firstNameEditTextLayout'", TrTextInputLayout.class);
    target.lastNameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.fragment_register_account_last_name_layout, "field 'lastNameEditTextLayout'", TrTextInputLayout.class);
    target.phoneNumberEditTextLayout = Utils.findRequiredViewAsType(source, R.id.fragment_register_account_phone_number_layout, "field 'phoneNumberEditTextLayout'", TrTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_register_account_continue_button, "field 'continueButton' and method 'onContinueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.fragment_register_account_continue_button, "field 'continueButton'", TrButton.class);
    continueButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onContinueButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the detaching steps, so any later call hits the check above.
    this.target = null;

    // Dropping the fragment's view references lets the views be released once the fragment's view
    // is gone.
    target.phoneNumberEditText = null;
    target.lastName = null;
    target.firstName = null;
    target.clientId = null;
    target.clientIdEditTextLayout = null;
    target.firstNameEditTextLayout = null;
    target.lastNameEditTextLayout = null;
    target.phoneNumberEditTextLayout = null;
    target.continueButton = null;

    // The focus listener and watcher are removed first, and only then are the stored references
    // dropped, because removal needs the original instances.
    phoneNumberView.setOnFocusChangeListener(null);
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    lastNameView.setOnFocusChangeListener(null);
    ((TextView) lastNameView).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameView = null;
    firstNameView.setOnFocusChangeListener(null);
    ((TextView) firstNameView).removeTextChangedListener(firstNameTextWatcher);
    firstNameTextWatcher = null;
    firstNameView = null;
    clientIdView.setOnFocusChangeListener(null);
    ((TextView) clientIdView).removeTextChangedListener(clientIdTextWatcher);
    clientIdTextWatcher = null;
    clientIdView = null;

    // The click listener is the only callback on the continue button, so clearing it fully
    // detaches that view.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
