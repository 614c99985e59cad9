/*
 * Runs one wizard page that checks an account through the employee's email or phone number, or,
 * when no account id is given, finds accounts by them. Arguments read in onCreate fix the account
 * id, company id, skip flag and allowed field types; onCreateView builds the presenter and shows
 * only the allowed fields. The submit button and the code view's resend both go through validate,
 * which picks lookup or validation; the presenter answers through the
 * IEmployeeValidationWizardPage methods, which pass results to the wizard callback or the host
 * activity. View updates check binding, since presenter replies may arrive after onDestroyView.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeevalidation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.databinding.FragmentEmployeeValidationWizardPageBinding;
import com.sellarel.jlimomapprototype.dialog.profilelist.ProfileListDialog;
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.AccountWizardFragment;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.view.IActivationCodeView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Wizard page that validates an account by the employee's email or phone number (whichever the
 * account allows), then by the code sent to it. Without an account id it looks up the account
 * numbers for the entered email or phone instead.
 */
public class EmployeeValidationWizardPage extends AbstractWizardPage implements IEmployeeValidationWizardPage, IBackButtonHandler {
    /**
     * Used as the fragment tag and as the prefix of the argument keys below, so each key is unique
     * to this page.
     */
    public static final String TAG = EmployeeValidationWizardPage.class.getCanonicalName();
    public static final String ACCOUNT_ID = TAG + ".ACCOUNT_ID";
    public static final String COMP_ID = TAG + ".COMP_ID";
    public static final String SHOW_SKIP_BUTTON = TAG + ".SHOW_SKIP_BUTTON";
    public static final String VALIDATION_TYPES_ARRAY = TAG + ".VALIDATION_TYPES_ARRAY";

    private static final AccountWizardFragment.ValidationWizardPageCallback DEFAULT_CALLBACK = new AccountWizardFragment.ValidationWizardPageCallback() {
        @Override
        public boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType previousValidationType, String accountId) {
            return false;
        }

        @Override
        public boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType previousValidationType, String accountId, String email, String phoneNum) {
            return false;
        }

        @Override
        public void createNewProfileWithAccount(String acctDisplayId, String email, String validationCd) {
        }

        @Override
        public void showAccountListFragment(List<Ws_MobileAccount> accounts, String phoneNum, String email) {
        }
    };

    private AccountWizardFragment.ValidationWizardPageCallback callback = DEFAULT_CALLBACK;
    /**
     * Created in onCreateView, so it is null until the view exists; the code view listener and the
     * skip item reach it only after that.
     */
    private IEmployeeValidationWizardPagePresenter presenter;
    /**
     * Null outside the view's lifetime; methods that touch views return early or do nothing when
     * it is null.
     */
    private FragmentEmployeeValidationWizardPageBinding binding;
    /**
     * Null or empty switches the page into lookup mode.
     */
    private String accountId;
    private String compId;
    private boolean isShowSkipButton = false;
    /**
     * Starts empty, so if the arguments carry no list both fields stay hidden, getEmail and
     * getPhoneNumber return empty strings, and validate only shows its error message.
     */
    private List<Ws_AccountValidationTypes.EmployeeValidationType> validationTypes = new ArrayList<>();

    private final IActivationCodeView.ActivationCodeViewListener activationCodeViewListener = new IActivationCodeView.ActivationCodeViewListener() {
        @Override
        public void showProgressBar() {
            showProgress("Activating Account");
        }

        @Override
        public void hideProgressBar() {
            hideProgress();
        }

        @Override
        public void onActivate(String code) {
            if (getContext() != null) {
                // Skipped when detached, since both the device id and the presenter call need a
                // Context.
                presenter.sendActivationCode(code, DeviceUtils.getDeviceId(getContext()), getContext());
            }
        }

        @Override
        public void onResendCode() {
            // Resending re-runs validate, which reads the fields again and repeats the lookup or
            // validation request with the current input.
            validate();
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            accountId = args.getString(ACCOUNT_ID);
            compId = args.getString(COMP_ID);
            isShowSkipButton = args.getBoolean(SHOW_SKIP_BUTTON);
            // The instanceof test keeps the empty default when the list is missing or of another
            // type; the element type is not checked.
            if (args.getSerializable(VALIDATION_TYPES_ARRAY) instanceof List) {
                validationTypes = (List<Ws_AccountValidationTypes.EmployeeValidationType>) args.getSerializable(VALIDATION_TYPES_ARRAY);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmployeeValidationWizardPageBinding.inflate(inflater, container, false);
        presenter = new EmployeeValidationWizardPagePresenter(this);

        // Example: a list holding only EMAIL shows the email field and hides the phone field and
        // the "or" label, which appears only when both types are allowed.
        boolean byEmail = validationTypes.contains(Ws_AccountValidationTypes.EmployeeValidationType.EMAIL);
        boolean byPhone = validationTypes.contains(Ws_AccountValidationTypes.EmployeeValidationType.PHONE_NUMBER);
        binding.fragmentEmployeeValidationWizardAccountEmailLayout.setVisibility(byEmail ? View.VISIBLE : View.GONE);
        binding.fragmentEmployeeValidationWizardAccountPhoneNumberLayout.setVisibility(byPhone ? View.VISIBLE : View.GONE);
        binding.fragmentAccountEmployeeOrTv.setVisibility(byEmail && byPhone ? View.VISIBLE : View.GONE);

        // In lookup mode the header and button ask the user to find an account; otherwise the
        // header shows the account id being validated.
        if (isLookupByContact()) {
            binding.fragmentPasswordValidationWizardPageAccountLookupTv.setTrText("Please enter your email or phone number to find your account");
            binding.fragmentEmployeeValidationWizardValidateAccountByEmailButton.setTrText("Find Account");
        } else {
            binding.fragmentPasswordValidationWizardPageAccountLookupTv.setTrText(accountId);
        }
        binding.fragmentEmployeeValidationWizardValidateAccountByEmailButton.setOnClickListener(v -> {
            hideKeyboard();
            validate();
        });
        binding.employeeValidationPageActivationCodeView.setCallback(activationCodeViewListener);
        // The page always opens on the email and phone fields with the code area hidden.
        showValidationCodeTextField(false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the title is restored whenever the page comes back to the front.
        setTitle(isLookupByContact() ? "Find Account" : "Employee validation");
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so later presenter replies see a null binding and
        // skip view updates.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        MenuItem skipMenuItem = menu.findItem(R.id.profile_menu_action_show_options);
        if (skipMenuItem != null) {
            if (isShowSkipButton) {
                // Translated only when attached, because the language code is read from the
                // Context; otherwise the plain key text is used.
                skipMenuItem.setTitle(getContext() != null ? TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(getContext()), "SKIP") : "SKIP");
                skipMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                skipMenuItem.setIcon(null);
            }
            // Visibility is set on every inflation, so the item stays hidden when the flag is
            // false even though the menu resource contains it.
            skipMenuItem.setVisible(isShowSkipButton);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The flag is checked again so the item does nothing here when skipping is off; the
        // current email and phone go to the presenter.
        if (item.getItemId() == R.id.profile_menu_action_show_options && isShowSkipButton) {
            hideKeyboard();
            presenter.onSkipOptionItemSelected(getEmail(), getPhoneNumber());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    public void setCallback(AccountWizardFragment.ValidationWizardPageCallback callback) {
        // Null restores the no-op default so callback is never null.
        this.callback = callback == null ? DEFAULT_CALLBACK : callback;
    }

    @Override
    public boolean handleBackButton() {
        // Back from the code entry returns to the email and phone fields.
        if (binding != null && binding.fragmentEmployeeValidationWizardEnterValidationCodeWrapper.getVisibility() == View.VISIBLE) {
            // Returning true consumes the back press; false lets the host handle it.
            showValidationCodeTextField(false);
            return true;
        }
        return false;
    }

    @Override
    public void showMsg(String title, String msg) {
        showMessage(title, msg);
    }

    @Override
    public void showValidationCodeTextField(boolean show) {
        if (binding == null) {
            return;
        }
        // The fields and the code area are shown alternately, not together.
        binding.fragmentEmployeeValidationWizardFields.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.fragmentEmployeeValidationWizardEnterValidationCodeWrapper.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.employeeValidationPageActivationCodeView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Each time the code area opens, the code view is told a code was sent.
            binding.employeeValidationPageActivationCodeView.activationCodeHasBeenSend();
        }
    }

    @Override
    public void showProfileDialog(Collection<Ws_ProfileVerificationObj> profileList) {
        if (getContext() == null) {
            return;
        }
        // Choosing a profile to authenticate sends this page's account id and company id with it;
        // choosing a ready profile goes straight to setProfile.
        new ProfileListDialog(getContext()).showVerificationProfiles(profileList, new ProfileListDialog.ProfileListDialogCallback() {
            @Override
            public void onProfileAuthenticationSelected(Ws_ProfileVerificationObj verificationObj) {
                if (getContext() != null) {
                    presenter.authenticateProfile(getContext(), DeviceUtils.getDeviceId(getContext()), accountId, compId, verificationObj);
                }
            }

            @Override
            public void onProfileSelected(Ws_Profile profile) {
                setProfile(profile);
            }
        });
    }

    @Override
    public boolean hasNextValidationType(String email, String phoneNum) {
        // EMPLOYEE is passed as the finished type so the wizard can decide what follows it for
        // this account and contact.
        return callback.hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE, accountId, email, phoneNum);
    }

    @Override
    public void onEmailValidated(String acctDisplayId, String email, String validationCd) {
        hideProgress();
        // The new profile is created by the wizard through the callback, not by this page.
        callback.createNewProfileWithAccount(acctDisplayId, email, validationCd);
    }

    @Override
    public void invalidActivationCode() {
        if (binding != null) {
            binding.employeeValidationPageActivationCodeView.activationFailed();
        }
    }

    @Override
    public void setProfile(Ws_Profile profile) {
        hideProgress();
        // A null profile only hides progress. An IProfileActivity host logs a sign-in event and
        // takes the profile; an IFOPActivity host gets onProfileAddedByAccount without the event;
        // any other host ignores it.
        if (profile != null && getActivity() instanceof IProfileActivity) {
            HashMap<String, String> params = new HashMap<>();
            params.put(AnalyticUtils.SIGN_IN_TYPE, AnalyticUtils.SignInUpTypes.ACCOUNT.typeName);
            AnalyticUtils.logEvent(getActivity(), EventType.PROFILE_SIGN_IN, params);
            ((IProfileActivity) getActivity()).setProfile(profile);
        } else if (profile != null && getActivity() instanceof IFOPActivity) {
            ((IFOPActivity) getActivity()).onProfileAddedByAccount(profile);
        }
    }

    @Override
    public void showAccountListFragment(List<Ws_MobileAccount> accounts, String phoneNum, String email) {
        callback.showAccountListFragment(accounts, phoneNum, email);
    }

    private boolean isLookupByContact() {
        return accountId == null || accountId.isEmpty();
    }

    private void validate() {
        // Nothing is sent while detached or without a view.
        if (getContext() == null || binding == null) {
            return;
        }
        String email = getEmail();
        String phone = getPhoneNumber();
        // Example: email "  " trims to empty and an invalid phone reads as empty, so the user sees
        // this message and no request is sent.
        if (email.isEmpty() && phone.isEmpty()) {
            showMessage("Please enter a valid email or phone number");
            return;
        }
        // Lookup mode sends only the contact details; otherwise the account and company ids go
        // with them.
        if (isLookupByContact()) {
            presenter.onFindAccountNumberByEmailPhoneNum(getContext(), phone, email);
        } else {
            presenter.validateAccountWithPhoneNumberOrEmail(getContext(), accountId, compId, phone, email);
        }
    }

    private String getEmail() {
        // A hidden field reads as empty, so a type the account does not allow is never sent.
        if (binding == null || binding.fragmentEmployeeValidationWizardAccountEmailLayout.getVisibility() != View.VISIBLE) {
            return "";
        }
        return binding.fragmentEmployeeValidationWizardEmail.getText().toString().trim();
    }

    /**
     * Only a valid number is sent; an invalid or empty field counts as no phone number.
     */
    private String getPhoneNumber() {
        // The same empty result applies when the phone layout is hidden.
        if (binding == null || binding.fragmentEmployeeValidationWizardAccountPhoneNumberLayout.getVisibility() != View.VISIBLE
                || !binding.fragmentEmployeeValidationWizardPhoneNumber.isValidPhoneNumber()) {
            return "";
        }
        return binding.fragmentEmployeeValidationWizardPhoneNumber.getPhoneNumber();
    }
}
