/*
 * Wizard page that lists the accounts given to it, lets the user pick one to sign in with, and
 * then switches the same screen to activation code entry. A tap confirmed in a yes/no dialog
 * stores the account in acctHolder and asks the presenter to sign in; the presenter answers by
 * showing the code field, a profile choice dialog or an error. The entered code, a resend or a
 * back press go back to the presenter, and a successful sign-in ends in setProfile handing the
 * profile to the host activity. setAccounts must run before onCreateView, because the adapter is
 * built only there.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.adapter.AccountListViewAdapter;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.dialog.profilelist.ProfileListDialog;
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.IActivationCodeView;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class AccountListWizardPage extends AbstractWizardPage implements IAccountListWizardPage, IBackButtonHandler {
    public static final String TAG = AccountListWizardPage.class.getCanonicalName();
    /**
     * Created in onCreateView; every listener below calls it, and they can only fire once the view
     * exists.
     */
    private IAccountListWizardPresenter presenter;

    private String phoneNum = null;
    private String email = null;
    private Ws_MobileAccount acctHolder = null;  // set whenever an activation code is being sent

    private View rootView;
    private AccountListViewAdapter adapter;
    private ListView accountListView;
    private LinearLayout accountListViewWrapper;
    private ActivationCodeView activationCodeView;
    private List<Ws_MobileAccount> listOfAccounts;
    /**
     * Bridges the activation code view to the presenter; both sending and resending use
     * acctHolder, the account the user confirmed in the list.
     */
    private IActivationCodeView.ActivationCodeViewListener activationCodeViewListener = new IActivationCodeView.ActivationCodeViewListener() {
        @Override
        public void onActivate(String activationCode) {
            presenter.sendActivationCode(acctHolder, getPhoneNum(), getEmail(), activationCode);
        }

        @Override
        public void showProgressBar() {
            showProgress("Sending Activation Code");
        }

        @Override
        public void hideProgressBar() {
            hideProgress();
        }

        @Override
        public void onResendCode() {
            // A resend simply repeats signInWithAccount for the same account, so it follows
            // whichever path the presenter is currently on.
            presenter.signInWithAccount(acctHolder, getPhoneNum(), getEmail());
        }
    };
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (getContext() != null) {
                // The position indexes listOfAccounts directly, which matches the rows because the
                // adapter was built from that same list.
                final Ws_MobileAccount acct = listOfAccounts.get(position);
                QuestionYesNoDlg dlg = new QuestionYesNoDlg(getContext());
                dlg.show("Sign In", "Are you sure you want to sign in with " + acct.getAcctName(), new QuestionYesNoDlg.Callback() {
                    @Override
                    public void onOk() {
                        // Checked again because the dialog can be answered after the page has been
                        // detached.
                        if (getContext() != null) {
                            acctHolder = acct; // used whenever an activation code is being sent
                            presenter.signInWithAccount(acct, getPhoneNum(), getEmail());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });


            }
        }
    };


    public AccountListWizardPage() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_account_list_wizard_page, container, false);

        accountListView = (ListView) rootView.findViewById(R.id.account_list_view);
        accountListViewWrapper = (LinearLayout) rootView.findViewById(R.id.account_list_view_wrapper);
        activationCodeView = (ActivationCodeView) rootView.findViewById(R.id.fragment_employee_validation_wizard_enter_validation_code_wrapper);
        accountListView.setOnItemClickListener(onItemClickListener);
        // With a null or empty list no adapter is set, and the list shows no rows.
        if (listOfAccounts != null && listOfAccounts.size() > 0) {
            adapter = new AccountListViewAdapter(getContext(), listOfAccounts);
            accountListView.setAdapter(adapter);
        }

        activationCodeView.setCallback(activationCodeViewListener);

        activationCodeView.setActivationCodeDescriptionTrText(" * Please enter the activation code that was sent to you by sms or email. You can always request a new activation code if current is invalid or you don't have any.");

        // A new presenter comes with each new view, so any profile choice an earlier presenter
        // remembered does not carry over.
        presenter = new AccountListWizardPresenter(this);


        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle("Login");


    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void showMessage(String title, String message) {

        super.showMessage(title, message);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void showProgress(String message) {
        super.showProgress(message);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    /**
     * While the code field is visible, failures are reported inside it instead of in a dialog.
     */
    @Override
    public void onError(String message) {
        if (activationCodeView.getVisibility() == View.VISIBLE) {
            activationCodeView.activationFailed();
        } else {
            super.showMessage(message);
        }
    }

    @Override
    public void setProfile(Ws_Profile profile) {
        // When the host is an IProfileActivity, the sign-in is logged as an account sign-in before
        // the profile is passed on. An IFOPActivity host gets the profile with no event logged. A
        // null profile, or any other host, leads to nothing.
        if (getActivity() instanceof IProfileActivity && profile != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(AnalyticUtils.SIGN_IN_TYPE, AnalyticUtils.SignInUpTypes.ACCOUNT.typeName);
            if (getContext() != null) {
                AnalyticUtils.logEvent(getContext(), EventType.PROFILE_SIGN_IN, map);
            }
            ((IProfileActivity) getActivity()).setProfile(profile);
        } else if (getActivity() instanceof IFOPActivity && profile != null) {
            ((IFOPActivity) getActivity()).onProfileAddedByAccount(profile);
        }
    }

    /**
     * Swaps the list and the code field in place. Hiding the code field restores the list's grey
     * background, which needs an attached context.
     */
    @Override
    public void showActivationCodeField(boolean show) {
        if (show) {
            accountListViewWrapper.setVisibility(View.GONE);
            rootView.setBackgroundColor(Color.WHITE);
            activationCodeView.setVisibility(View.VISIBLE);
        } else {
            accountListViewWrapper.setVisibility(View.VISIBLE);
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.material_blue_grey_50));
            activationCodeView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the authentication entry is acted on: the presenter remembers that choice and requests
     * a code for it. A plain profile selection is ignored.
     */
    @Override
    public void showProfileDialog(Collection<Ws_ProfileVerificationObj> profileVerificationObjs) {
        ProfileListDialog profileListDialog = new ProfileListDialog(getContext());
        profileListDialog.showVerificationProfiles(profileVerificationObjs, new ProfileListDialog.ProfileListDialogCallback() {

            @Override
            public void onProfileAuthenticationSelected(Ws_ProfileVerificationObj profileVerificationObj) {

                presenter.authenticateProfile(profileVerificationObj);
            }

            @Override
            public void onProfileSelected(Ws_Profile profile) {
            }
        });

    }

    /**
     * Read only in onCreateView, so it must be set before the view is created.
     */
    public void setAccounts(List<Ws_MobileAccount> listOfAccounts) {
        this.listOfAccounts = listOfAccounts;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    private String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * A back press during code entry returns to the list and clears the presenter's remembered
     * profile choice, and returns true to consume the event. Otherwise it returns false so the
     * host handles the press.
     */
    @Override
    public boolean handleBackButton() {
        if (activationCodeView.getVisibility() == View.VISIBLE) {
            presenter.cancelAuthenticationByCurrentAccount();
            showActivationCodeField(false);
            return true;
        }
        return false;
    }

    /**
     * Returns null once the page is detached, which the presenter treats as the signal to stop.
     */
    @Override
    public Context getCurrentContext() {
        return getActivity();
    }
}
