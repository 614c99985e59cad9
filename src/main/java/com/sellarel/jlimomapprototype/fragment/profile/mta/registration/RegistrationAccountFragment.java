/*
 * Shows a four-field form (client ID, first name, last name, phone number) for account
 * verification and acts as the passive view for its presenter. Each text change goes to the
 * presenter, which keeps the values and sends back formatted phone text and error states through
 * the contract methods here. Injection happens in onAttach, before onResume and onPause hand the
 * lifecycle to the presenter. Progress, the verified profile and failures are passed to the host
 * activity only when it implements the matching interface. The phone field's text-change callback
 * is muted while the presenter writes formatted text into it.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IProgressActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;
import com.sellarel.ws.obj.profile.Ws_Profile;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegistrationAccountFragment extends AbstractProfileFragment implements RegistrationAccountFragmentContract.View {

    public static final String TAG = RegistrationAccountFragment.class.getCanonicalName();
    /**
     * True only while setPhoneNumberSkipCallback writes formatted text into the phone field, so
     * the text-change callback fired by that setText is not sent back to the presenter.
     */
    private boolean isSkipOnTextChangedCallback = false;

    @BindView(R.id.fragment_register_account_account_client_id)
    TrEditText clientId;

    @BindView(R.id.fragment_register_account_first_name)
    TrEditText firstName;

    @BindView(R.id.fragment_register_account_last_name)
    TrEditText lastName;

    @BindView(R.id.fragment_register_account_phone_number)
    TrEditText phoneNumberEditText;

    @BindView(R.id.fragment_register_account_account_client_id_layout)
    TrTextInputLayout clientIdEditTextLayout;

    @BindView(R.id.fragment_register_account_first_name_layout)
    TrTextInputLayout firstNameEditTextLayout;

    @BindView(R.id.fragment_register_account_last_name_layout)
    TrTextInputLayout lastNameEditTextLayout;

    @BindView(R.id.fragment_register_account_phone_number_layout)
    TrTextInputLayout phoneNumberEditTextLayout;

    @BindView(R.id.fragment_register_account_continue_button)
    TrButton continueButton;

    /**
     * Set in onAttach; every lifecycle, text, click and back event below is delegated to it.
     */
    @Inject
    RegistrationAccountFragmentContract.Presenter presenter;

    /**
     * Builds the fragment lazily: fromCallable creates a new instance on each subscription, not
     * when this method is called.
     */
    public static Observable<Fragment> getInstance() {
        return Observable.fromCallable(RegistrationAccountFragment::new);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so presenter is already set when later callbacks
        // such as onResume call into it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.fragment_registration_account_layout, container, false);
        // Binding must come before the hint and button setup below, which use the bound fields.
        ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Dismisses the host activity's progress indicator, if it has one, whenever the form is
        // built.
        hideProgress();
        // Each hint is looked up by its English text for the current language code.
        final TranslationManager translationManager = TranslatorFactory.getTranslationManager();
        final String lang = AppState.getCurrentLangCode(getContext());
        phoneNumberEditTextLayout.setHint(translationManager.getTranslation(lang, "Phone Number with MTA"));
        lastNameEditTextLayout.setHint(translationManager.getTranslation(lang, "Last Name"));
        firstNameEditTextLayout.setHint(translationManager.getTranslation(lang, "First Name"));
        clientIdEditTextLayout.setHint(translationManager.getTranslation(lang, "MTA client ID"));
        continueButton.setTrText("Verify and Continue");
        return v;
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter refills the phone field from the stored profile on every resume.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter pauses first so its pending subscriptions are cleared before the fragment
        // stops.
        presenter.onPause();
        super.onPause();
    }

    @OnTextChanged(R.id.fragment_register_account_account_client_id)
    public void onClientIdTextChanged(Editable clientId) {
        // Raw text is only stored by the presenter and checked when Continue is pressed; the same
        // holds for both name fields.
        presenter.onClientIdTextChanged(clientId.toString());
    }

    @OnTextChanged(R.id.fragment_register_account_first_name)
    public void onFirstNameTextChanged(Editable firstName) {
        presenter.onFirstNameTextChanged(firstName.toString());
    }

    @OnTextChanged(R.id.fragment_register_account_last_name)
    public void onLastNameTextChanged(Editable lastName) {
        presenter.onLastNameTextChanged(lastName.toString());
    }

    @OnTextChanged(R.id.fragment_register_account_phone_number)
    public void onPhoneNumberTextChanged(Editable phoneNumber) {
        // Skipped when the text came from the presenter itself; otherwise the presenter would
        // reformat and write back, calling this method again without end.
        if (!isSkipOnTextChangedCallback) {
            presenter.onPhoneNumberTextChanged(phoneNumber.toString());
        }
    }

    @OnClick(R.id.fragment_register_account_continue_button)
    void onContinueButtonClicked(View view) {
        // Hides the keyboard first, then lets the presenter validate the fields and start
        // verification.
        hideKeyboard();
        presenter.onContinueButtonClicked();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void hideKeyboard() {
        // Any failure, such as getCurrentFocus returning null when no view has focus, is caught
        // and only logged.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View keyboardView = getActivity().getCurrentFocus();
            imm.hideSoftInputFromWindow(keyboardView.getWindowToken(), 0);
        } catch (Throwable t) {
            Logger.print(TAG, "can not hide keyboard");
        }

    }

    @Override
    public void hideProgress() {
        FragmentActivity activity = getActivity();
        // Progress is handled by the host only when it implements IProgressActivity; otherwise
        // nothing happens.
        if (activity != null && activity instanceof IProgressActivity) {
            ((IProgressActivity) activity).hideProgress();
        }

    }

    @Override
    public void showProgress(String progressMessage) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof IProgressActivity) {
            ((IProgressActivity) activity).showProgress(progressMessage);
        }
    }

    @Override
    public void processProfile(Ws_Profile profile) {
        FragmentActivity activity = getActivity();
        // The verified profile reaches the host activity only when it implements IProfileActivity;
        // otherwise it is dropped.
        if (activity != null && activity instanceof IProfileActivity) {
            ((IProfileActivity) activity).setProfile(profile);
        }
    }

    @Override
    public void verificationFailed() {
        // No toast once the fragment is detached or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ToastUtils.showError(getActivity(), "Can not verify account", 0);
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        // Returns the presenter's answer unchanged.
        return presenter.onBackButtonPressed();
    }

    @OnFocusChange({R.id.fragment_register_account_phone_number, R.id.fragment_register_account_last_name, R.id.fragment_register_account_first_name, R.id.fragment_register_account_account_client_id})
    void onFocusChanged(View view) {
        // Any of the four fields gaining or losing focus clears the errors on all four.
        clearErrors();
    }

    @Override
    public void setPhoneNumberSkipCallback(String phoneNumber) {
        // The flag is raised only around setText, so only the change made here is ignored and
        // later typing reaches the presenter again.
        isSkipOnTextChangedCallback = true;
        phoneNumberEditText.setText(phoneNumber);
        // Places the cursor after the last character, because setText would otherwise reset it.
        phoneNumberEditText.setSelection(phoneNumber.length());
        isSkipOnTextChangedCallback = false;
    }

    @Override
    public void clearErrors() {

        // Each layout has both its error text and its error area turned off.
        clientIdEditTextLayout.setError(null);
        clientIdEditTextLayout.setErrorEnabled(false);

        firstNameEditTextLayout.setError(null);
        firstNameEditTextLayout.setErrorEnabled(false);

        lastNameEditTextLayout.setError(null);
        lastNameEditTextLayout.setErrorEnabled(false);

        phoneNumberEditTextLayout.setError(null);
        phoneNumberEditTextLayout.setErrorEnabled(false);
    }

    @Override
    public void showClientIdMissing() {
        // Each show method marks one layout with an error message; the presenter calls at most one
        // of them per Continue press, after clearErrors.
        clientIdEditTextLayout.setTrError("Client ID can not be empty");
        clientIdEditTextLayout.setErrorEnabled(true);
    }

    @Override
    public void showFirstNameMissing() {
        firstNameEditTextLayout.setTrError("First name can not be empty");
        firstNameEditTextLayout.setErrorEnabled(true);
    }

    @Override
    public void showLastNameMissing() {
        lastNameEditTextLayout.setTrError("Last name can not be empty");
        lastNameEditTextLayout.setErrorEnabled(true);
    }

    @Override
    public void showPhoneNumberMissing() {
        phoneNumberEditTextLayout.setTrError("Phone number can not be empty");
        phoneNumberEditTextLayout.setErrorEnabled(true);
    }
}
