/*
 * Drives the business account wizard inside a child fragment container. onCreate builds the
 * presenter and hands it the wizard type and any profile from the arguments. onCreateView puts the
 * account number page in the container, and that page's callback passes the fetched validation
 * types to the presenter. The show methods here push each later page onto the child back stack,
 * and pages report back through ValidationWizardPageCallback, whose answers come from the
 * presenter. The flow ends in one of three ways: the account is attached to an existing profile, a
 * payment host's profile is saved with it, or the profile editor replaces the wizard.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.IProgressActivity;
import com.sellarel.jlimomapprototype.databinding.FragmentAccountWizardBinding;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler;
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment;
import com.sellarel.jlimomapprototype.fragment.profile.ProfileFragmentFactory;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountquestion.AccountQuestionWizardPage;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wizard that signs in with, or adds, a business account. It asks for the account number first,
 * then shows one validation page after another as the presenter picks them, and finally opens the
 * profile editor for a new profile with the validated account.
 */
public class AccountWizardFragment extends AbstractProfileFragment implements IAccountWizardFragment, IBackButtonHandler {
    /**
     * Serves both as the fragment tag and as the prefix of both argument keys.
     */
    public static final String TAG = AccountWizardFragment.class.getCanonicalName();
    public static final String ACCOUNT_WIZARD_FRAGMENT_TYPE_ARG = TAG + ".ACCOUNT_WIZARD_FRAGMENT_TYPE";
    public static final String PROFILE_ARG = TAG + ".PROFILE";
    /**
     * Password value sent when the account needs no password, both when it is added to a profile
     * and when it is validated.
     */
    private static final String NO_PASSWORD = "NA";

    /**
     * How a validation page reports back to the wizard.
     */
    public interface ValidationWizardPageCallback {
        /**
         * Moves on past the given type; false when no further validation exists.
         */
        boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType previousValidationType, String accountId);

        boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType previousValidationType, String accountId, String email, String phoneNum);

        void createNewProfileWithAccount(String acctDisplayId, String email, String validationCd);

        void showAccountListFragment(List<Ws_MobileAccount> accounts, String phoneNum, String email);
    }

    private IAccountWizardFragmentPresenter presenter;
    private FragmentAccountWizardBinding binding;
    private Ws_Profile profile;

    /**
     * One instance is shared by every validation page; it reads the presenter field at call time,
     * so it works for any page shown after onCreate.
     */
    private final ValidationWizardPageCallback validationWizardPageCallback = new ValidationWizardPageCallback() {
        @Override
        public boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType previousValidationType, String accountId) {
            // The page's choice is rejected and the presenter moves on; this form has no contact
            // details, so email and phone go as null.
            return presenter.onRejectValidationType(previousValidationType, null, null);
        }

        @Override
        public boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType previousValidationType, String accountId, String email, String phoneNum) {
            return presenter.onRejectValidationType(previousValidationType, email, phoneNum);
        }

        @Override
        public void createNewProfileWithAccount(String acctDisplayId, String email, String validationCd) {
            // Phone is null on this path; only onPasswordNA passes one to
            // openNewProfileWithAccount.
            openNewProfileWithAccount(acctDisplayId, email, null, validationCd);
        }

        @Override
        public void showAccountListFragment(List<Ws_MobileAccount> accounts, String phoneNum, String email) {
            presenter.showAccountListFragment(accounts, phoneNum, email);
        }
    };

    /**
     * Callback of the account number page; it only forwards to the presenter.
     */
    private final AccountQuestionWizardPage.AccountQuestionWizardPageCallback accountQuestionCallback = new AccountQuestionWizardPage.AccountQuestionWizardPageCallback() {
        @Override
        public void onReceivedAccountValidationTypes(String accountId, String compId, Ws_AccountValidationTypes accountValidationTypes) {
            presenter.setValidationTypes(accountId, compId, accountValidationTypes);
        }

        @Override
        public void showForgetAccountNumberFragment() {
            presenter.showForgetAccountNumberFragment();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate rather than with the view, so it lives as long as the fragment and
        // keeps its state when the view is recreated.
        presenter = new AccountWizardFragmentPresenter(this);
        // ADD_PROFILE is used when the argument is missing or has another type.
        ProfileFragmentFactory.AccountWizardFragmentType type = ProfileFragmentFactory.AccountWizardFragmentType.ADD_PROFILE;
        Bundle args = getArguments();
        if (args != null) {
            // The instanceof check also rejects null, so a missing argument keeps the default.
            if (args.getSerializable(ACCOUNT_WIZARD_FRAGMENT_TYPE_ARG) instanceof ProfileFragmentFactory.AccountWizardFragmentType) {
                type = (ProfileFragmentFactory.AccountWizardFragmentType) args.getSerializable(ACCOUNT_WIZARD_FRAGMENT_TYPE_ARG);
            }
            if (args.containsKey(PROFILE_ARG)) {
                // The profile arrives as a Gson string and is parsed into this fragment's own
                // object; a missing key leaves it null, which sends openNewProfileWithAccount to
                // the profile editor.
                profile = GsonUtils.fromGsonString(args.getString(PROFILE_ARG), Ws_Profile.class);
            }
        }
        // The presenter gets the type and profile before any view exists.
        presenter.init(type, profile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountWizardBinding.inflate(inflater, container, false);
        // A recreated view keeps the pages the child manager restored.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_login_wizard_container) == null) {
            AbstractWizardPage page = ProfileFragmentFactory.getAccountQuestionFragment(accountQuestionCallback);
            // The first page is added without addToBackStack, so back never pops it here and is
            // left to the host.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_login_wizard_container, page, page.getFragmentTag())
                    .commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public boolean onBackButtonPressed() {
        return handleBackButton();
    }

    /**
     * The shown page handles back first; otherwise back returns to the previous page, and on the
     * first page it is left to the host.
     */
    @Override
    public boolean handleBackButton() {
        // The presenter hears every back press, even one that a page then consumes.
        presenter.onBackButtonPressed();
        Fragment page = getChildFragmentManager().findFragmentById(R.id.fragment_login_wizard_container);
        if (page instanceof IBackButtonHandler && ((IBackButtonHandler) page).handleBackButton()) {
            return true;
        }
        // Example: after the number page and then the password page the count is 1, so back pops
        // to the number page; on the number page the count is 0 and false is returned.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void setKeyboardVisible(boolean keyboardVisible) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // Showing needs a focused view to take the input, so with nothing focused nothing happens.
        if (keyboardVisible && focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        } else if (!keyboardVisible) {
            hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        View focused = activity != null ? activity.getCurrentFocus() : null;
        // Only the focused view's keyboard is hidden; with nothing focused there is nothing to
        // hide.
        if (focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public void showEmployeeIdValidationPage(String accountId, String compId, boolean showSkipButton) {
        showPage(ProfileFragmentFactory.getEmployeeIdValidationWizardPage(accountId, compId, showSkipButton, validationWizardPageCallback));
    }

    @Override
    public void showEmployeeValidationPage(String accountId, String compId, boolean showSkipButton, List<Ws_AccountValidationTypes.EmployeeValidationType> employeeValidationTypes) {
        // The types are copied into an ArrayList, and a null list is passed on as null.
        showPage(ProfileFragmentFactory.getEmployeeValidationWizardPage(accountId, compId,
                employeeValidationTypes == null ? null : new ArrayList<>(employeeValidationTypes), showSkipButton, validationWizardPageCallback));
    }

    @Override
    public void showAccountPasswordValidationPage(String accountId, String compId, String email, String phoneNum, Ws_Profile profile) {
        showPage(ProfileFragmentFactory.getPasswordValidationWizardPage(accountId, compId, profile, validationWizardPageCallback));
    }

    @Override
    public void onPasswordNA(String accountId, String compId, final String email, final String phoneNum, Ws_Profile profile) {
        final Context context = getContext();
        // When detached, nothing is sent and no progress is shown.
        if (context == null) {
            return;
        }
        // Progress stays up until one of the callbacks below hides it.
        showProgress("Account Validation");
        if (profile != null) {
            // An existing profile gets the account attached, as the password page would do.
            CompanyAccountUtils.addCompanyAccount(context, compId, profile.getCustId(), accountId, NO_PASSWORD, false, new CompanyAccountUtils.AddCompanyAccountCallback() {
                @Override
                public void onSuccess() {
                    hideProgress();
                    // Only a payment host is sent back; on any other host the wizard stays open
                    // after success.
                    if (getActivity() instanceof IFOPActivity) {
                        ((IFOPActivity) getActivity()).onBackPressed(true);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    hideProgress();
                    showMessage(errorMsg);
                }
            });
        } else {
            // With no profile yet, the account is validated first, and its display id and
            // verification code are used to start a new profile.
            ProfileUtils.validateAccountByPassword(DeviceUtils.getDeviceId(context), accountId, NO_PASSWORD, new ProfileUtils.VerifyAccountByPasswordCallback() {
                @Override
                public void onSuccess(String acctDispId, String verificationCode) {
                    hideProgress();
                    openNewProfileWithAccount(acctDispId, email, phoneNum, verificationCode);
                }

                @Override
                public void onError(String message) {
                    hideProgress();
                    showMessage(message);
                }
            });
        }
    }

    /**
     * Without an account number the employee page looks the account up by email or phone.
     */
    @Override
    public void showForgetAccountNumberFragment() {
        // The account and company ids are null because the user has no number; email and phone are
        // the two lookups offered, with no skip button.
        showPage(ProfileFragmentFactory.getEmployeeValidationWizardPage(null, null,
                new ArrayList<>(Arrays.asList(Ws_AccountValidationTypes.EmployeeValidationType.EMAIL, Ws_AccountValidationTypes.EmployeeValidationType.PHONE_NUMBER)),
                false, validationWizardPageCallback));
    }

    @Override
    public void showAccountListFragment(List<Ws_MobileAccount> listOfAccounts, String phoneNum, String email) {
        // Unlike the other pages, this one gets no callback.
        showPage(ProfileFragmentFactory.getAccountListWizardPage(listOfAccounts, phoneNum, email));
    }

    private void showPage(AbstractWizardPage page) {
        // Skipped when the fragment is not added, so a presenter call that arrives after leaving
        // does nothing.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // Pages slide in from the right; the last two animations play when the back stack is
        // popped, and each page goes on the back stack under its own tag, which handleBackButton
        // pops one at a time.
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left,
                        R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right)
                .replace(R.id.fragment_login_wizard_container, page, page.getFragmentTag())
                .addToBackStack(page.getFragmentTag())
                .commit();
    }

    /**
     * Replaces the wizard with the profile editor for a new profile that carries the validated
     * account; back returns to the wizard.
     */
    private void openNewProfileWithAccount(String acctDisplayId, String email, String phoneNum, String validationCd) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // With a profile on a payment host, the account is added to that profile in place;
        // otherwise a new profile is started in the editor.
        if (profile != null && getActivity() instanceof IFOPActivity) {
            // The payment screen's profile takes the validated account: it is saved with the account's verification code.
            profile.setAcctVrfctCd(validationCd);
            showProgress("Account Validation");
            ProfileUtils.saveProfile(getActivity(), profile, null, new ProfileUtils.SaveProfileCallback() {
                @Override
                public void onSuccess(Ws_Profile saved, String message) {
                    hideProgress();
                    // The host is checked again in the callback, since the activity may have
                    // changed while the save ran.
                    if (getActivity() instanceof IFOPActivity) {
                        ((IFOPActivity) getActivity()).onProfileAddedByAccount(saved);
                    }
                }

                @Override
                public void onError(String message, Ws_Base.ErrorType errorType) {
                    hideProgress();
                    showMessage(message);
                }
            });
            // Returns here so the editor is not opened as well.
            return;
        }
        // Opens in the NEW_PROFILE state; phoneNum may be null, as on the page callback path.
        ProfileFragmentFactory.ProfileEditorFragmentArgs args = new ProfileFragmentFactory.ProfileEditorFragmentArgs(ProfileEditorFragment.ProfileEditorState.NEW_PROFILE);
        args.setAccountDisplayName(acctDisplayId);
        args.setCustomerEmail(email);
        args.setCustomerPhoneNumber(phoneNum);
        args.setAccountVerificationCode(validationCd);
        AbstractProfileFragment editor = ProfileFragmentFactory.INSTANCE.getProfileEditorFragment(args);
        // getId() is this fragment's own container id, so the editor goes where the wizard is,
        // through the parent manager rather than the child one.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), editor, ProfileEditorFragment.TAG)
                .addToBackStack(ProfileEditorFragment.TAG)
                .commit();
    }

    private void showProgress(String message) {
        // Progress is shown only when the host can show it; otherwise the wait has no indicator.
        if (getActivity() instanceof IProgressActivity) {
            ((IProgressActivity) getActivity()).showProgress(message);
        }
    }

    private void hideProgress() {
        if (getActivity() instanceof IProgressActivity) {
            ((IProgressActivity) getActivity()).hideProgress();
        }
    }

    private void showMessage(String message) {
        // Skipped when detached, since a late callback has no context to show a dialog in.
        if (getContext() != null) {
            new MessageDialog(getContext()).show("Error", message);
        }
    }
}
