/*
 * Runs one wizard page where the user verifies an account by employee id and then by a code that
 * the server sends. Button clicks go to an EmployeeIdValidationPresenter created in onCreateView.
 * The presenter calls back into this fragment to show progress, messages, a profile chooser or the
 * code-entry area. Two areas share the screen, employee-id entry and code entry, and
 * showAccountValidationCodeArea switches between them. The wizard callback decides whether another
 * validation type follows; the menu's skip item and the presenter's error path both ask it. A
 * profile obtained by signing in is handed to whichever host activity type is present.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeeidvalidation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.profilelist.ProfileListDialog;
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.AccountWizardFragment;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeIdValidationFragment extends AbstractWizardPage implements IEmployeeIdValidationFragment, IBackButtonHandler {
    public static final String TAG = EmployeeIdValidationFragment.class.getCanonicalName();
    /**
     * Argument keys read in onCreateView; each is the canonical class name plus a suffix.
     */
    public static final String ACCOUNT_ID = TAG + ".ACCOUNT_ID";
    public static final String SHOW_SKIP_BUTTON = TAG + ".SHOW_SKIP_BUTTON";
    public static final String COMP_ID = TAG + ".COMP_ID";

    private LinearLayout employeeIdTextViewWrapper;
    private TrEditText employeeIdEditText;
    private TrButton continueBtn;
    private LinearLayout enterCodeWrapper;
    private TrEditText validationCodeET;
    private TrButton resendCode;
    private TrButton validateCode;
    Menu menu;
    /**
     * Starts as the static no-op DEFAULT_CALLBACK. Static initialization sets it before any
     * instance exists, so calls made before setCallback return false or do nothing.
     */
    private AccountWizardFragment.ValidationWizardPageCallback callback = DEFAULT_CALLBACK;
    private IEmployeeIdValidationPresenter presenter;
    /**
     * Set from the SHOW_SKIP_BUTTON argument in onCreateView. An absent key leaves it false.
     */
    private boolean isShowSkipButton = false;

    // No-op callback used until a real one is set
    private static final AccountWizardFragment.ValidationWizardPageCallback DEFAULT_CALLBACK = new AccountWizardFragment.ValidationWizardPageCallback() {
        // Both hasNextValidationType overloads return false, so without a real callback the
        // presenter's onError always shows its message.
        @Override
        public boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType currentType, String accountId) {
            return false;
        }

        @Override
        public boolean hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType currentType, String token, String email, String phone) {
            return false;
        }

        @Override
        public void showAccountListFragment(List<Ws_MobileAccount> accounts, String phoneNum, String email) {

        }

        @Override
        public void createNewProfileWithAccount(String accountId, String email, String verificationCode) {

        }
    };

    /**
     * Shared by the three buttons; the clicked one is found by comparing it with the fields set in
     * onCreateView.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }

            if (view.equals(continueBtn)) {
                // The raw text is passed on; the presenter rejects null or empty input.
                presenter.validateByEmployeeId(employeeIdEditText.getText().toString());
            } else if (view.equals(resendCode)) {
                presenter.resendCode();
            } else if (view.equals(validateCode)) {
                // The presenter ignores this unless an earlier step stored a verification profile.
                presenter.sendActivationCode(validationCodeET.getText().toString());
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item acts as SKIP. It asks the callback to move past EMPLOYEE_ID with null token,
        // email and phone, and the boolean result is ignored.
        if (item.getItemId() == R.id.profile_menu_action_show_options) {
            hideKeyboard();
            callback.hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE_ID, null, null, null);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        this.menu = menu;
        // The item becomes a visible text action only when the skip flag is set; otherwise it
        // stays as the menu resource defines it.
        if (menu != null && isShowSkipButton) {
            MenuItem skipMenuItem = menu.findItem(R.id.profile_menu_action_show_options);
            if (skipMenuItem != null) {
                // "SKIP" is translated for the current language when a context exists; otherwise
                // the literal is used.
                if (getContext() != null)
                    skipMenuItem.setTitle(TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(getContext()), "SKIP"));
                else
                    skipMenuItem.setTitle("SKIP");
                skipMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                // The icon is cleared so that only the title shows.
                skipMenuItem.setIcon(null);
                skipMenuItem.setVisible(true);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void showProgress(String body) {
        super.showProgress(body);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void setProfile(Ws_Profile profile) {
        // In a profile activity a non-null profile is first logged as an ACCOUNT-type sign-in
        // event, if a context exists, and then set on the activity. A null profile is ignored for
        // both host types.
        if (getActivity() instanceof IProfileActivity) {
            if (profile != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put(AnalyticUtils.SIGN_IN_TYPE, AnalyticUtils.SignInUpTypes.ACCOUNT.typeName);

                if(getContext()!=null){
                    AnalyticUtils.logEvent(getContext(), EventType.PROFILE_SIGN_IN, params);
                }
                IProfileActivity profileActivity = (IProfileActivity) getActivity();
                profileActivity.setProfile(profile);
            }
        } else if (getActivity() instanceof IFOPActivity && profile != null) {
            // On the payment screen the profile that the account was added to becomes the current one.
            ((IFOPActivity) getActivity()).onProfileAddedByAccount(profile);
        }
    }

    @Override
    public void showMsg(String title, String msg) {
        // The title is dropped; only the message body is shown.
        super.showMessage(msg);
    }

    @Override
    public void showProfileDialog(Collection<Ws_ProfileVerificationObj> profileList) {

        // Choosing a profile to authenticate sends it back to the presenter, which requests a code
        // for it. Plain profile selection does nothing.
        ProfileListDialog dialog = new ProfileListDialog(getContext());
        dialog.showVerificationProfiles(profileList, new ProfileListDialog.ProfileListDialogCallback() {
            @Override
            public void onProfileAuthenticationSelected(Ws_ProfileVerificationObj verificationObj) {
                presenter.authenticateProfile(verificationObj);
            }

            @Override
            public void onProfileSelected(Ws_Profile profile) {

            }
        });
    }

    @Override
    public void showAccountValidationCodeArea(boolean show) {
        // Exactly one of the two areas is visible after each call.
        if (show) {
            employeeIdTextViewWrapper.setVisibility(View.GONE);
            enterCodeWrapper.setVisibility(View.VISIBLE);
        } else {
            employeeIdTextViewWrapper.setVisibility(View.VISIBLE);
            enterCodeWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasNextValidationType(String accountId) {
        // Uses the accountId overload, unlike the skip item, which uses the token/email/phone
        // overload.
        return callback.hasNextValidationType(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE_ID, accountId);
    }

    @Override
    public Context getCurrentContext() {
        // The host activity is the context; it is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_employee_id_validation_wizard_page, container, false);
        continueBtn = (TrButton) view.findViewById(R.id.fragment_employee_id_validation_wizard_validate_account_by_id_btn);
        continueBtn.setOnClickListener(onClickListener);
        resendCode = (TrButton) view.findViewById(R.id.fragment_employee_validation_wizard_resend_code_btn);
        resendCode.setOnClickListener(onClickListener);
        validateCode = (TrButton) view.findViewById(R.id.fragment_employee_validation_wizard_validate_btn);
        validateCode.setOnClickListener(onClickListener);

        enterCodeWrapper = (LinearLayout) view.findViewById(R.id.fragment_employee_id_validation_wizard_account_employee_id_wrapper);
        employeeIdEditText = (TrEditText) view.findViewById(R.id.fragment_employee_id_validation_wizard_employee_id);
        employeeIdTextViewWrapper = (LinearLayout) view.findViewById(R.id.employee_id_text_view_wrapper);
        validationCodeET = (TrEditText) view.findViewById(R.id.fragment_employee_id_validation_wizard_enter_validation_code_edit_text);
        // A new presenter is made each time the view is created. If there are no arguments, init
        // is never called and its company and account ids stay null.
        presenter = new EmployeeIdValidationPresenter(this);

        Bundle args = getArguments();
        if(args!=null) {

            // A missing key gives a null id, which the presenter passes on to the service calls.
            String accountId = args.containsKey(ACCOUNT_ID) ? args.getString(ACCOUNT_ID) : null;
            String companyId = args.containsKey(COMP_ID) ? args.getString(COMP_ID) : null;
            presenter.init(companyId, accountId);
            isShowSkipButton = args.getBoolean(SHOW_SKIP_BUTTON);
        }

        return view;
    }

    public void setCallback(AccountWizardFragment.ValidationWizardPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        // The literal title "Login" is set again on every resume.
        setTitle("Login");
    }

    @Override
    public boolean handleBackButton() {
        // Back is consumed only while code entry is showing, and it returns to employee-id entry.
        // Returning false lets the host handle back as usual. Assumes onCreateView has set
        // enterCodeWrapper.
        if (enterCodeWrapper.getVisibility() == View.VISIBLE) {
            showAccountValidationCodeArea(false);
            return true;
        }
        return false;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
