/*
 * Runs the account number step of the payment flow as the view half of a presenter pair.
 * onCreateView makes the AddAccountPresenter and wires both buttons to it. The presenter then
 * reads the field text and the default checkbox back through this class and drives progress,
 * messages and the switch to the password step. The form has two states, which resetForm and
 * showPasswordValidationViews switch between: the number can be edited and the first button is
 * shown, or the number is locked and the password section is shown. onDestroyView clears the
 * binding, so each view method checks it and then returns empty text, false or nothing.
 */
package com.sellarel.jlimomapprototype.fragment.addaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.databinding.FragmentAddAccountBinding;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.FOPFragment;

/**
 * Form-of-payment screen that adds a business account by its number. The presenter looks up how
 * the account is validated; when it needs a password, the password field is shown in place of the
 * first button.
 */
public class AddAccountFragment extends FOPFragment implements IAddAccountFragment {
    public static final String TAG = AddAccountFragment.class.getName();

    private FragmentAddAccountBinding binding;
    private IAddAccountPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddAccountBinding.inflate(inflater, container, false);
        // A fresh presenter is made with each new view and holds this fragment as its view.
        presenter = new AddAccountPresenter(this);
        binding.fopAccountIconView.setIcon("company_title_icon.png");
        binding.fopAddAccountPasswordIcon.setIcon("password_icon.png");
        binding.facDlgOkBtn.setOnClickListener(v -> presenter.onGetPaymentTypesBtn());
        binding.fopAddAccountFragmentValidatePasswordBtn.setOnClickListener(v -> {
            // The password field took focus in showPasswordValidationViews, so its keyboard is
            // closed before the check begins.
            hideKeyboard();
            presenter.onValidatePasswordBtn();
        });
        // Every new view starts in the number entry state, even if the last view showed the
        // password step.
        resetForm();
        getFOPActivity().setActivityTitle("Add Account");
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The presenter hears of the pause before the fragment's own pause work runs.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        // When the host refreshes, the form goes back to number entry and the password is cleared,
        // but the typed account number stays.
        resetForm();
    }

    /**
     * The host comes back here after the profile it asked for was made, so the lookup goes on.
     */
    @Override
    public void continueAfterProfileActivity() {
        presenter.continueAcctValidationProcess();
    }

    @Override
    public String getAccountNumber() {
        // Gives an empty string, never null, once the view is gone.
        return binding == null ? "" : binding.facAccountNumberEt.getText().toString();
    }

    @Override
    public String getAccountPassword() {
        return binding == null ? "" : binding.fopAddAcctPasswordEt.getText().toString();
    }

    @Override
    public Context getCurrentContext() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public IFOPActivity getCurrentFOPActivity() {
        return getFOPActivity();
    }

    @Override
    public PermissionActivity getPermissionActivity() {
        if (getActivity() instanceof PermissionActivity) {
            return (PermissionActivity) getActivity();
        }
        // Throws rather than returning null, so a caller never receives a null activity.
        throw new RuntimeException("Permission activity is missing");
    }

    @Override
    public void hideKeyboard() {
        if (getActivity() == null || binding == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both fields are handled because either can own the keyboard: the number field before the
        // password step and the password field after it.
        imm.hideSoftInputFromWindow(binding.facAccountNumberEt.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.fopAddAcctPasswordEt.getWindowToken(), 0);
    }

    @Override
    public boolean isDefaultCBChecked() {
        return binding != null && binding.facDlgIsdefaultCb.isChecked();
    }

    @Override
    public void showMsg(String title, String msg) {
        // Any message ends the wait, so progress is hidden and the buttons are enabled again even
        // when no dialog can be shown.
        showProgress(false);
        if (getContext() != null) {
            new MessageDialog(getContext()).show(title, msg);
        }
    }

    @Override
    public void showPasswordValidationViews() {
        showProgress(false);
        if (binding == null) {
            return;
        }
        // The number is locked once the account asked for its password.
        binding.facAccountNumberEt.setEnabled(false);
        binding.facDlgOkBtn.setVisibility(View.GONE);
        binding.fapAddAccountPasswordInfoWrapper.setVisibility(View.VISIBLE);
        binding.fopAddAcctPasswordEt.requestFocus();
    }

    @Override
    public void showProgress(boolean show) {
        if (binding == null) {
            return;
        }
        binding.fopListProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // Both buttons stay disabled while a request runs, so a second tap can not start another
        // one.
        binding.facDlgOkBtn.setEnabled(!show);
        binding.fopAddAccountFragmentValidatePasswordBtn.setEnabled(!show);
    }

    private void resetForm() {
        if (binding == null) {
            return;
        }
        showProgress(false);
        binding.facAccountNumberEt.setEnabled(true);
        binding.facDlgOkBtn.setVisibility(View.VISIBLE);
        binding.fapAddAccountPasswordInfoWrapper.setVisibility(View.GONE);
        // Only the password is cleared; the typed account number stays for a retry.
        binding.fopAddAcctPasswordEt.setText("");
    }
}
