/*
 * Wizard page that checks the user belongs to an account by email. The user enters an email for
 * the account id passed in the fragment arguments, the server sends a verification code, and the
 * user types that code back. One layout holds both stages, and showEnterActivationCodeField
 * switches from the email stage to the code stage once the presenter reports the email was
 * accepted. The presenter keeps the email and account id from the first step and needs them for
 * the second. A successful code check ends in Callback.createNewProfileWithAccount with the
 * account id, email and verification code.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.emaildomainvalidation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class EmailDomainValidationWizardPage extends AbstractWizardPage implements IEmailDomainValidationWizardPage {

    public static final String TAG = EmailDomainValidationWizardPage.class.getCanonicalName();

    /**
     * Argument key under which the caller passes the account id; without it accountId stays null
     * and the presenter refuses every email request.
     */
    public static final String ACCOUNT_ID = EmailDomainValidationWizardPage.class.getCanonicalName() + ".ACCOUNT_ID";

    private String accountId;

    private Callback callback = DEFAULT_CALLBACK;
    /**
     * Static, so it is set when the class loads and is ready before the instance field above reads
     * it; a no-op, so the page never holds a null callback.
     */
    private static final Callback DEFAULT_CALLBACK = new SimpleCallback();
    private IEmailDomainValidationWizardPagePresenter presenter;

    private TrTextView accountIdTV;
    private TrEditText emailET;
    private TrButton dontHaveEmailButton;
    private TrButton validateEmailButton;

    private TrButton resendCode;
    private TrEditText activationCodeET;
    private TextInputLayout activationCodeInputLayout;
    private TrTextView enterEmailTV;
    private TrButton sendActivationCodeBtn;

    private LinearLayout enterEmailWrapper;
    private LinearLayout enterActivationCodeWrapper;

    /**
     * One listener for all four buttons, told apart by view id. Reading the device id needs a
     * Context, so each server-bound branch does nothing while the fragment is detached.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.fragment_email_domain_validation_wizard_dont_have_email_button) {
                presenter.dontHaveEmail();
            } else if (view.getId() == R.id.fragment_email_domain_validation_wizard_validate_account_email_button) {
                if (getContext() != null) {
                    presenter.validateEmailByDomain(DeviceUtils.getDeviceId(getContext()),
                            accountId, emailET.getText().toString());
                }
            } else if (view.getId() == R.id.fragment_email_domain_validation_wizard_send_validation_code) {
                if (getContext() != null && activationCodeET != null) {
                    if (!activationCodeET.getText().toString().isEmpty()) {
                        presenter.sendValidationCode(activationCodeET.getText().toString(),
                                DeviceUtils.getDeviceId(getContext()));
                    } else {
                        // An empty code never reaches the presenter; the error is shown on the
                        // input layout instead. The text is not trimmed, so a code of only spaces
                        // is sent.
                        activationCodeInputLayout.setError("Can not be empty");
                        activationCodeInputLayout.setErrorEnabled(true);
                    }
                }
            } else if (view.getId() == R.id.fragment_email_domain_validation_wizard_resend_code) {
                // Resend repeats the same request as the validate button with the same inputs, so
                // it falls under the same presenter cooldown.
                if (getContext() != null) {
                    presenter.validateEmailByDomain(DeviceUtils.getDeviceId(getContext()),
                            accountId, emailET.getText().toString());
                }
            }
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.profile_menu_action_show_options);
            if (menuItem != null) {
                // Without a Context the current language cannot be read, so the plain key SKIP
                // becomes the title.
                String title = this.getContext() != null ? TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(this.getContext()), "SKIP") : "SKIP";
                menuItem.setTitle(title);
                // Kept in the action bar as text, since the icon is cleared below.
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                menuItem.setIcon(null);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment's onCreateOptionsMenu is called and the skip item appears.
        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey(ACCOUNT_ID)) {
                if (bundle.containsKey(ACCOUNT_ID)) {
                    accountId = bundle.getString(ACCOUNT_ID);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle("Email validation");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_domain_validation_wizard_page, container, false);
        accountIdTV = (TrTextView) view.findViewById(R.id.fragment_email_domain_validation_wizard_account_id_tv);
        emailET = (TrEditText) view.findViewById(R.id.fragment_email_domain_validation_wizard_account_email_et);
        dontHaveEmailButton = (TrButton) view.findViewById(R.id.fragment_email_domain_validation_wizard_dont_have_email_button);

        validateEmailButton = (TrButton) view.findViewById(R.id.fragment_email_domain_validation_wizard_validate_account_email_button);
        dontHaveEmailButton.setOnClickListener(onClickListener);
        validateEmailButton.setOnClickListener(onClickListener);
        enterEmailTV = (TrTextView) view.findViewById(R.id.fragment_email_domain_validation_wizard_please_enter_your_email_tv);

        resendCode = (TrButton) view.findViewById(R.id.fragment_email_domain_validation_wizard_resend_code);
        resendCode.setOnClickListener(onClickListener);
        activationCodeInputLayout = (TextInputLayout) view.findViewById(R.id.fragment_acount_domain_wizard_activation_code_input_layout);

        enterEmailWrapper = (LinearLayout) view.findViewById(R.id.fragment_email_domain_validation_wizard_enter_email_wrapper);
        enterActivationCodeWrapper = (LinearLayout) view.findViewById(R.id.fragment_email_domain_validation_wizard_enter_validation_code_wrapper);

        sendActivationCodeBtn = (TrButton) view.findViewById(R.id.fragment_email_domain_validation_wizard_send_validation_code);
        activationCodeET = (TrEditText) view.findViewById(R.id.fragment_email_domain_validation_wizard_enter_validation_code_edit_text);
        sendActivationCodeBtn.setOnClickListener(onClickListener);
        presenter = new EmailDomainValidationWizardPagePresenter(this);

        // accountId was read in onCreate, which runs before onCreateView, so it is ready to show
        // here.
        if (accountId != null) {
            accountIdTV.setText(accountId);
        }

        return view;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onError(String msg) {
        super.showMessage(msg);
    }

    @Override
    public void onEmailValidated(String accountId, String email, String acctVrfctCd) {
        // The presenter calls this only when the code check returned a non-empty account id and
        // verification code and an email is stored.
        callback.createNewProfileWithAccount(accountId, email, acctVrfctCd);
    }

    public void setCallback(Callback callback) {
        this.callback = callback != null ? callback : DEFAULT_CALLBACK;
    }

    public interface Callback {
        void createNewProfileWithAccount(String accountId, String email, String acctVrfctCd);
    }

    public static class SimpleCallback implements Callback {
        @Override
        public void createNewProfileWithAccount(String accountId, String email, String acctVrfctCd) {

        }
    }

    @Override
    public void showProgress(String msg) {
        super.showProgress(msg);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void showEnterActivationCodeField() {
        // Does nothing if the view has not been built yet. The email field stays on screen but
        // disabled, so the address tied to the sent code cannot be edited.
        if (enterActivationCodeWrapper != null && enterEmailWrapper != null) {
            validateEmailButton.setVisibility(View.GONE);
            dontHaveEmailButton.setVisibility(View.GONE);
            enterEmailTV.setTrText("Verification code was sent to your email address");
            emailET.setEnabled(false);
            enterActivationCodeWrapper.setVisibility(View.VISIBLE);
            dontHaveEmailButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDontHaveEmail() {

    }
}
