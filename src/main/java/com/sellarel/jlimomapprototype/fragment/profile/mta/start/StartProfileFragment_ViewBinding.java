/*
 * Connects StartProfileFragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment, forwards phone-number edits and continue-button clicks to the
 * fragment, and reads the toolbar size. unbind undoes this: it clears the fragment's view fields
 * and detaches both listeners, so the fragment holds no views after teardown.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class StartProfileFragment_ViewBinding implements Unbinder {
  private StartProfileFragment target;

  /**
   * Kept so unbind can detach the same watcher instance it attached.
   */
  private View phoneNumberEditTextView;

  private TextWatcher phoneNumberTextWatcher;

  private View continueButtonView;

  public StartProfileFragment_ViewBinding(final StartProfileFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.start_fragment_mta_register_title, "field 'titleView'", TrTextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.start_fragment_mta_description, "field 'descriptionView'", TrTextView.class);
    target.phoneNumberWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_start_mta_enter_phone_number_wrapper, "field 'phoneNumberWrapper'", LinearLayout.class);
    target.poweredBySellarelWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_mta_starter_powered_by_sellarel_wrapper, "field 'poweredBySellarelWrapper'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_mta_start_phone_number_edit_text, "field 'phoneNumberTextView' and method 'onPhoneNumberTextChanged'");
    target.phoneNumberTextView = Utils.castView(view, R.id.fragment_mta_start_phone_number_edit_text, "field 'phoneNumberTextView'", TrEditText.class);
    phoneNumberEditTextView = view;
    // Only onTextChanged does anything: it passes the current text, cast to Editable, to the
    // fragment on every change.
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneNumberTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onPhoneNumberTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    target.activationCodeView = Utils.findRequiredViewAsType(source, R.id.fragment_start_mta_activation_code_view, "field 'activationCodeView'", ActivationCodeView.class);
    view = Utils.findRequiredView(source, R.id.fragment_start_mta_continue_button, "field 'continueButton' and method 'onStartPhoneNumberActivation'");
    target.continueButton = Utils.castView(view, R.id.fragment_start_mta_continue_button, "field 'continueButton'", TrButton.class);
    continueButtonView = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate activation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartPhoneNumberActivation();
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    // Converted from a dimension resource to whole pixels for the current screen density.
    target.toolbarSize = resources.getDimensionPixelSize(R.dimen.toolbar_size_dp);
  }

  @Override
  public void unbind() {
    StartProfileFragment target = this.target;
    // target is cleared first, so a second unbind call fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.phoneNumberWrapper = null;
    target.poweredBySellarelWrapper = null;
    target.phoneNumberTextView = null;
    target.activationCodeView = null;
    target.continueButton = null;

    ((TextView) phoneNumberEditTextView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberEditTextView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
