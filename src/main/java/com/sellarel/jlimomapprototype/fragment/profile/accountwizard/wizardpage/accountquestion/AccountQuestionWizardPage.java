/*
 * Login page of the account wizard where the user types an account id. The fragment only wires
 * views and forwards clicks. The presenter it creates in onCreateView runs the lookup and reports
 * back through the IAccountQuestionWizardPage methods. Results leave the page through an
 * AccountQuestionWizardPageCallback: validation types go to onReceivedAccountValidationTypes, and
 * the forgot-number button goes to showForgetAccountNumberFragment. When the lookup finds several
 * accounts, a list dialog of company names lets the user pick one, which reruns the lookup with
 * that account's display id and company id.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountquestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.dialog.StringListDlg;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountQuestionWizardPage extends AbstractWizardPage implements IAccountQuestionWizardPage {
    public static final String TAG = AccountQuestionWizardPage.class.getCanonicalName();
    /**
     * Shared no-op callback used until a callback is set, or when a null one is set, so callback
     * is never null when a result arrives.
     */
    private static final AccountQuestionWizardPageCallback DEFAULT_ACCOUNT_QUESTION_WIZARD_PAGE_CALLBACK = new SimpleAccountQuestionWizardPageCallback();
    private TrEditText accountIdET;
    private TrButton continueButton;
    private TrButton forgetAcctBtn;
    private AccountQuestionWizardPageCallback callback = DEFAULT_ACCOUNT_QUESTION_WIZARD_PAGE_CALLBACK;

    private IAccountQuestionWizardPagePresenter presenter;

    /**
     * Both buttons share this listener and are told apart by view id, with the keyboard hidden
     * first for either. The continue path sends the typed text as it is, with a null company id;
     * the presenter refuses it if it is blank.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard();
            if (view.getId() == R.id.account_question_fragment_continue_button) {
                presenter.checkAccountForValidationTypes(accountIdET.getText().toString(), null);
            } else if (view.getId() == R.id.account_question_fragment_forget_acct_num_button) {
                presenter.handleForgetAccountButtonClicked();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_question_wizard_page, container, false);
        accountIdET = (TrEditText) view.findViewById(R.id.account_question_fragment_et);
        continueButton = (TrButton) view.findViewById(R.id.account_question_fragment_continue_button);
        continueButton.setOnClickListener(onClickListener);

        forgetAcctBtn = (TrButton) view.findViewById(R.id.account_question_fragment_forget_acct_num_button);
        forgetAcctBtn.setOnClickListener(onClickListener);

        IconView iconView = (IconView) view.findViewById(R.id.corporate_account_icon);
        iconView.setIcon("user_icon.png");

        // The presenter is created here rather than in a constructor, so the click listener and
        // the dialog callback rely on onCreateView having run before any click.
        presenter = new AccountQuestionWizardPagePresenter(this);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        setTitle("Login");
    }

    @Override
    public void onReceivedAccountValidationTypes(String accountId, String compId, Ws_AccountValidationTypes accountValidationTypes) {
        hideKeyboard();
        // Forwards the account id and company id that the presenter took from the server response.
        callback.onReceivedAccountValidationTypes(accountId, compId, accountValidationTypes);
    }

    @Override
    public void showForgetAccountNumberFragment() {
        callback.showForgetAccountNumberFragment();
    }

    /**
     * Shows the company names of the given accounts in a list; picking one checks that account again
     * with its company id.
     */
    @Override
    public void showDialogWithAccounts(final List<Ws_MobileAccount> accounts) {
        // A null or empty list shows nothing. Each dialog item keeps the account's index in the
        // list as its id, but accounts with a null or empty company name are left out, so ids can
        // skip numbers: for accounts [A, unnamed, C] the items are (0, A) and (2, C).
        if (accounts != null && accounts.size() > 0) {
            List<StringListDlg.DialogItem> dialogItems = new ArrayList<>();
            for (int i = 0; i < accounts.size(); i++) {
                Ws_MobileAccount account = accounts.get(i);
                if (account != null && account.getFullCompanyName() != null && !account.getFullCompanyName().isEmpty()) {
                    dialogItems.add(new StringListDlg.DialogItem(i, account.getFullCompanyName()));
                }
            }

            StringListDlg stringListDlg = new StringListDlg(getContext());
            stringListDlg.setTitle("Found more than one account with this name. Please select account company from the list");
            stringListDlg.show(dialogItems, new StringListDlg.Callback() {
                @Override
                public void onOk(int position, String item, int viewId) {
                    // The pick is matched back by company name, not by position, so if two
                    // accounts share the chosen name, each one starts its own lookup.
                    for (Ws_MobileAccount account : accounts) {
                        if (account != null && account.getFullCompanyName() != null && account.getFullCompanyName().equals(item)) {
                            presenter.checkAccountForValidationTypes(account.getAccountDispId(), account.getCompId());
                        }
                    }
                }
            });
        }
    }

    public void setAccountQuestionWizardPageCallback(AccountQuestionWizardPageCallback callback) {
        // Null resets to the shared no-op callback rather than clearing it.
        this.callback = callback != null ? callback : DEFAULT_ACCOUNT_QUESTION_WIZARD_PAGE_CALLBACK;
    }

    @Override
    public void openCreateProfilePage() {
        super.openCreateProfilePage();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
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
    public void onError(String errorMsg) {
        // Errors are shown the same way as plain messages.
        super.showMessage(errorMsg);
    }

    public interface AccountQuestionWizardPageCallback {
        void onReceivedAccountValidationTypes(String accountId, String compId, Ws_AccountValidationTypes accountValidationTypes);

        void showForgetAccountNumberFragment();
    }

    public static class SimpleAccountQuestionWizardPageCallback implements AccountQuestionWizardPageCallback {

        @Override
        public void onReceivedAccountValidationTypes(String accountId, String compId, Ws_AccountValidationTypes accountValidationTypes) {

        }

        @Override
        public void showForgetAccountNumberFragment() {

        }
    }
}
