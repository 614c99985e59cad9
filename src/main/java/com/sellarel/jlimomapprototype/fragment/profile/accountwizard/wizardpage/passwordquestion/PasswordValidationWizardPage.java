/*
 * Wizard page where the user types a business account password. It reads the account id, company
 * id and an optional JSON profile from its arguments, creates a
 * PasswordValidationWizardPagePresenter in onCreateView and hands button taps to it. The presenter
 * answers through the IPasswordValidationWizardPage methods. This page forwards them to the base
 * page (progress, messages), to the wizard callback (next validation type, new profile) or to the
 * host activity (going back after a company account is added). Until setCallback is given a
 * callback, a no-op default is used.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.passwordquestion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.AccountWizardFragment;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

public class PasswordValidationWizardPage extends AbstractWizardPage implements IPasswordValidationWizardPage {
    /**
     * Argument keys start with the canonical class name, so each one is unique to this class.
     */
    public static final String TAG = PasswordValidationWizardPage.class.getCanonicalName();

    public static final String ACCOUNT_ID = TAG + ".ACCOUNT_ID";
    public static final String IS_LAST_TYPE = TAG + ".SHOW_SKIP_BUTTON";
    public static final String COMP_ID = TAG + ".COMP_ID";
    public static final String PROFILE = TAG + ".PROFILE";

    /**
     * No-op callback: it reports no next validation type and ignores the other calls, so the page
     * can always call callback without a null check.
     */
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

    @Override
    public String getFragmentTag() {
        return TAG;
    }
    /**
     * Never null, because setCallback replaces null with DEFAULT_CALLBACK.
     */
    private AccountWizardFragment.ValidationWizardPageCallback callback = DEFAULT_CALLBACK;

    private String compId;
    private String accountId;
    private TrTextView accountIdTV;
    private TrEditText passwordET;
    private TrButton validateAccountPasswordButton;
    private IPasswordValidationWizardPagePresenter presenter;
    private Ws_Profile profile;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden on every click, before the code checks which view was tapped.
            hideKeyboard();
            if (v.getId() == R.id.fragment_password_validation_wizard_validate_account_password_button) {
                // getContext is null while the fragment is detached, and the device id needs a
                // context.
                if (getContext() != null) {
                    presenter.validatePassword(compId, accountId, passwordET.getText().toString(), DeviceUtils.getDeviceId(getContext()), profile);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();

        // Arguments are read only when an account id is present; the company id and profile are
        // optional. The profile arrives as a Gson string and is parsed back into a Ws_Profile.
        if (bundle != null && bundle.containsKey(ACCOUNT_ID)) {
            if (bundle.containsKey(ACCOUNT_ID)) {
                accountId = bundle.getString(ACCOUNT_ID);
            }
            if(bundle.containsKey(COMP_ID)) {
                compId = bundle.getString(COMP_ID);
            }
            if(bundle.containsKey(PROFILE)) {
                profile = GsonUtils.fromGsonString(bundle.getString(PROFILE), Ws_Profile.class);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        setTitle("Password validation");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_password_validation_wizard_page, container, false);

        accountIdTV = (TrTextView) rootView.findViewById(R.id.fragment_password_validation_wizard_page_account_lookup_tv);
        passwordET = (TrEditText) rootView.findViewById(R.id.fragment_password_validation_wizard_account_password_et);
        validateAccountPasswordButton = (TrButton) rootView.findViewById(R.id.fragment_password_validation_wizard_validate_account_password_button);
        validateAccountPasswordButton.setOnClickListener(onClickListener);
        passwordET.setTrHint("Enter business account password");

        // The presenter is created here, together with the listener's button, so it exists before
        // any click can reach it.
        presenter = new PasswordValidationWizardPagePresenter(this);


        return rootView;
    }

    @Override
    public void rejectValidationType() {
        // All-null arguments give the wizard no previous type, account id, email or phone.
        callback.hasNextValidationType(null, null, null, null);
    }

    @Override
    public void onError(String errorMsg) {
        super.showMessage(errorMsg);
    }

    @Override
    public void createNewProfileWithAccount(String acctDisplayId, String validationCd) {
        // The password path has no email, so null fills that slot.
        callback.createNewProfileWithAccount(acctDisplayId, null, validationCd);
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
    public Context getCurrentContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onCompanyAccountAdded() {
        // Goes back with onBackPressed(true) only when the host is an IFOPActivity; otherwise
        // nothing happens.
        if(getActivity() != null && getActivity() instanceof IFOPActivity) {
            ((IFOPActivity) getActivity()).onBackPressed(true);
        }
    }

    public void setCallback(AccountWizardFragment.ValidationWizardPageCallback callback) {
        this.callback = (callback == null) ? DEFAULT_CALLBACK : callback;
    }
}
