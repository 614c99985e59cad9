/*
 * Base class for the account wizard's pages. It forwards progress, title and profile page requests
 * to the host activity only when that activity implements the matching interface, and it shows
 * message dialogs only while the page is attached. It also holds a parent wizard reference,
 * exposed through a getter and a setter.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellarel.jlimomapprototype.activity.IProgressActivity;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.ILoginWizardFragment;

public abstract class AbstractWizardPage extends Fragment {
    protected ILoginWizardFragment parentWizardFragment;


    /**
     * Uses the title "Error". The guard skips the dialog while the page is detached, since
     * MessageDialog is built from the context.
     */
    protected void showMessage(String message) {
        if (getActivity() != null && getContext() != null)
        {
            new MessageDialog(getContext()).show("Error", message);
        }
    }

    protected void showMessage(String title, String message) {
        if (getActivity() != null && getContext() != null)
        {
            new MessageDialog(getContext()).show(title, message);
        }
    }

    /**
     * Does nothing when the host is missing or is not an IProgressActivity, so callers need no
     * check of their own; hideProgress behaves the same way.
     */
    public void showProgress(String message) {
        FragmentActivity frAct = getActivity();
        if (frAct != null && frAct instanceof IProgressActivity) {

            ((IProgressActivity) frAct).showProgress(message);
        }
    }

    public void hideProgress() {
        FragmentActivity frAct = getActivity();
        if (frAct != null && frAct instanceof IProgressActivity) {
            ((IProgressActivity) frAct).hideProgress();
        }

    }


    /**
     * Each page returns its own tag string.
     */
    public abstract String getFragmentTag();


    /**
     * Like setTitle below, this silently does nothing unless the host implements IProfileActivity.
     */
    protected void openCreateProfilePage() {
        FragmentActivity frAct =         getActivity();

        if (frAct != null && frAct instanceof IProfileActivity) {

            ((IProfileActivity) frAct).openCreateProfilePage();
        }

    }


    protected void setTitle(String title) {
        FragmentActivity frAct =         getActivity();
        if (frAct != null && frAct instanceof IProfileActivity) {

            ((IProfileActivity) frAct).setActivityTitle(title);
        }
    }

    /**
     * getActivity() is used without a check, so this must only be called while the page is
     * attached.
     */
    public void hideKeyboard() {
        // Only hide the keyboard if a view has focus
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Unlike the other helpers this one does not quietly skip: a host that is not a
     * PermissionActivity throws a RuntimeException.
     */
    protected PermissionActivity getPermissionActivity() {
        if (getActivity() != null && (getActivity() instanceof PermissionActivity)) {
            return (PermissionActivity) getActivity();
        } else {
            throw new RuntimeException("Permission activity is missing");
        }
    }

    public ILoginWizardFragment getParentWizardFragment() {
        return parentWizardFragment;
    }

    public void setParentWizardFragment(ILoginWizardFragment parentWizardFragment) {
        this.parentWizardFragment = parentWizardFragment;
    }
}
