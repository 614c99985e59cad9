/*
 * A login wizard page that signs a user in by phone number in two steps: the user enters a number
 * to request an activation code, then enters that code. The fragment builds the views and forwards
 * the get-code, resend and activate events to a presenter created in onCreateView, adding the
 * device id from DeviceUtils. The presenter answers through the page interface: it switches
 * between the number field and the code field, shows progress, toasts and dialogs, and hands a
 * signed-in profile to ProfileActivity. When a non-empty number comes in the arguments, the code
 * request is sent as soon as the view is created. The skip menu item and the no-customer dialog
 * pass control to the wizard through a LoginFragmentCallback.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.phonenumberlogin;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage;
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.LoginWizardFragment;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.IActivationCodeView;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

public class PhoneNumberWizardLoginPage
        extends AbstractWizardPage
        implements IPhoneNumberWizardLoginPage {

    /**
     * Read when the menu is inflated, so a value set by showSkipOptionsButton before the menu
     * exists still decides whether the skip item is set up and made visible then.
     */
    private boolean showSkipOptionsButton = true;
    public static final String PHONE_NUMBER_STRING_IDENTIFIER = "PHONE_NUMBER_STRING_IDENTIFIER";

    public static final String TAG = PhoneNumberWizardLoginPage.class.getCanonicalName();

    private IActivationCodeView activationCodeView;
    private PhoneNumberView phoneNumberET;
    private TrButton btnGetCode;
    /**
     * Kept from onCreateOptionsMenu so that showSkipOptionsButton can toggle the item later; it
     * stays null until the menu is created, and until then only the flag changes.
     */
    private Menu menu;

    private IPhoneNumberWizardLoginPresenter presenter;

    private LoginWizardFragment.LoginFragmentCallback phoneNumberLoginPageCallback;
    /**
     * No-op fallback returned by getCallback when no callback was set, so the skip actions do
     * nothing instead of failing on null.
     */
    private LoginWizardFragment.LoginFragmentCallback DEFAULT_CALLBACK = new LoginWizardFragment.LoginFragmentCallback() {
        @Override
        public void skipCurrentLoginMethod() {
        }

        @Override
        public void openNewProfileFragment() {
        }
    };

    /**
     * The number is stored in the arguments rather than a field so it survives fragment
     * recreation. A non-empty number triggers an immediate code request in onCreateView, while
     * null or an empty string leaves the field for the user to fill.
     */
    public static PhoneNumberWizardLoginPage getInstance(String phoneNumber) {
        PhoneNumberWizardLoginPage loginPage = new PhoneNumberWizardLoginPage();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER_STRING_IDENTIFIER, phoneNumber);
        loginPage.setArguments(bundle);
        return loginPage;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        this.menu = menu;
        if (menu != null && showSkipOptionsButton) {
            MenuItem skipOptions = menu.findItem(R.id.profile_menu_action_show_options);
            if (skipOptions != null) {
                // Translates the "SKIP" key for the current language when a context is attached;
                // otherwise the raw key is used as the title.
                String skipText = getContext() != null ? TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(getContext()), "SKIP") : "SKIP";
                skipOptions.setTitle(skipText);
                skipOptions.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                // With the icon removed and the WITH_TEXT flag set, the item shows as a text
                // button in the action bar.
                skipOptions.setIcon(null);
                skipOptions.setVisible(true);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before the wizard moves on, and returning true marks the event as
        // consumed so super never sees it.
        if (item.getItemId() == R.id.profile_menu_action_show_options) {
            hideKeyboard();
            getCallback().skipCurrentLoginMethod();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard();
            // A context is required because the device id is read from it; without one the press
            // is ignored.
            if (view.getId() == btnGetCode.getId() && getContext() != null) {
                String udid = DeviceUtils.getDeviceId(getContext());
                String phoneNumber = phoneNumberET.getPhoneNumber();

                presenter.getCodeButtonPressed(phoneNumber, udid);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle("Login");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_phone_number_login_wizard_page, container, false);

        setHasOptionsMenu(true);

        activationCodeView = rootView.findViewById(R.id.phone_num_login_activation_code_view);
        // Resend and activate both reuse the number in phoneNumberET. While the code field shows,
        // that view is hidden but not cleared, so it still holds the number that was sent.
        activationCodeView.setCallback(new IActivationCodeView.ActivationCodeViewListener() {
            @Override
            public void onResendCode() {
                if (getContext() != null) {
                    presenter.resendActivationCodeButtonPressed(phoneNumberET.getPhoneNumber(), DeviceUtils.getDeviceId(getContext()));
                }
            }

            @Override
            public void onActivate(String activationCode) {
                if (getContext() != null) {
                    presenter.submitActivationCode(getContext(), phoneNumberET.getPhoneNumber(), activationCode, DeviceUtils.getDeviceId(getContext()));
                }
            }

            @Override
            public void showProgressBar() {
                showProgress("Sending Activation Code");
            }

            @Override
            public void hideProgressBar() {
                hideProgress();
            }

        });

        phoneNumberET = rootView.findViewById(R.id.fragment_phone_number_login_phonenum_pnv);
        btnGetCode = rootView.findViewById(R.id.fragment_phone_number_login_action_button);
        btnGetCode.setOnClickListener(onClickListener);

        if (getContext() != null) {
            // Prefills the number from the device. If a permission is needed, it is requested
            // through the permission activity and the number is read again once it is granted. A
            // rejection leaves the field as it is.
            DeviceUtils.getDevicePhoneNumber(getContext(), new DeviceUtils.GetDevicePhoneNumberCallback() {
                @Override
                public void onSuccess(String phoneNumber) {
                    // A null, empty or whitespace-only result is passed on as null, so a blank
                    // device number never lands in the field.
                    phoneNumberET.setPhoneNumber(phoneNumber == null || phoneNumber.trim().isEmpty() ? null : phoneNumber);
                }

                @Override
                public void onPermissionRequired(String permission) {
                    if (getPermissionActivity() != null) {
                        getPermissionActivity().onRequestPermissions(new String[]{permission}, new PermissionActivity.RequestPermissionsCallback() {
                            @Override
                            public void onPermissionsGranted() {
                                // After a grant, a non-empty number from the arguments takes
                                // priority. It has already been filled in and sent by
                                // processPhoneNumber, so the device number is not read.
                                String argNumber = getArguments() != null ? getArguments().getString(PHONE_NUMBER_STRING_IDENTIFIER) : null;
                                if (argNumber != null && !argNumber.isEmpty()) {
                                    return;
                                }
                                String phoneNumber = DeviceUtils.getDevicePhoneNumberNoPermissionsCheck(getContext());
                                phoneNumberET.setPhoneNumber(phoneNumber == null || phoneNumber.trim().isEmpty() ? null : phoneNumber);
                            }

                            @Override
                            public void onPermissionsRejected(List<PermissionInfo> permissionInfoList) {
                            }
                        });
                    }
                }
            });
        }

        // This must come before the argument check below, because processPhoneNumber does nothing
        // while presenter is null. The listeners above only reach the presenter later, when they
        // fire.
        presenter = new PhoneNumberWizardLoginPresenter(this);

        // get(...) != null means the key exists with a non-null value, so getString below cannot
        // return null. The isEmpty check then skips an empty number.
        if (getContext() != null && getArguments() != null && getArguments().get(PHONE_NUMBER_STRING_IDENTIFIER) != null) {
            String phoneNumber = getArguments().getString(PHONE_NUMBER_STRING_IDENTIFIER);
            if (!phoneNumber.isEmpty()) {
                processPhoneNumber(phoneNumber);
            }
        }

        return rootView;
    }

    @Override
    public void processPhoneNumber(String phoneNumber) {
        // Before onCreateView the presenter is still null, so a call that early is silently
        // ignored.
        if (presenter != null && getContext() != null && phoneNumber != null) {
            phoneNumberET.setPhoneNumber(phoneNumber);
            presenter.getCodeButtonPressed(phoneNumber, DeviceUtils.getDeviceId(getContext()));
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    public void setPhoneNumberLoginPageCallback(LoginWizardFragment.LoginFragmentCallback phoneNumberLoginPageCallback) {
        this.phoneNumberLoginPageCallback = phoneNumberLoginPageCallback;
    }

    public LoginWizardFragment.LoginFragmentCallback getCallback() {
        if (phoneNumberLoginPageCallback == null) {
            return DEFAULT_CALLBACK;
        } else {
            return phoneNumberLoginPageCallback;
        }
    }


    @Override
    public void showMessage(String title, String message) {
        // Only the message is shown; the title is dropped.
        super.showMessage(message);
    }

    @Override
    public void showActivationCodeField(boolean show) {
        // true means a code was sent: the social icons, number field and button are hidden and the
        // code view is told the code went out. false restores the number step and hides the code
        // view.
        if (show) {
            if (getParentWizardFragment() != null) {
                getParentWizardFragment().hideSocialMediaIcons();
            }
            phoneNumberET.setVisibility(View.GONE);
            activationCodeView.setVisibility(View.VISIBLE);
            activationCodeView.activationCodeHasBeenSend();
            btnGetCode.setVisibility(View.GONE);
        } else {
            if (getParentWizardFragment() != null) {
                getParentWizardFragment().showSocialMediaIcons();
            }
            phoneNumberET.setVisibility(View.VISIBLE);
            btnGetCode.setVisibility(View.VISIBLE);
            activationCodeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProfileLoginSuccess(Ws_Profile profile) {
        // A null profile is ignored. The cast means the hosting activity must be a
        // ProfileActivity.
        if (profile != null) {
            ((ProfileActivity) getActivity()).setProfile(profile);
        }
    }

    @Override
    public void onPause() {
        // Lets the presenter unregister its SMS receiver. The presenter is created in
        // onCreateView, so this relies on the view having been created.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void showToast(String message) {
        if (getContext() != null) {
            ToastUtils.showNotification(getContext(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showSkipOptionsButton(boolean show) {
        showSkipOptionsButton = show;
        if (menu != null) {
            MenuItem skipOptions = menu.findItem(R.id.profile_menu_action_show_options);
            if (skipOptions != null) {
                skipOptions.setVisible(show);
            }
        }
    }

    @Override
    public PermissionActivity getPermissionActivityFromFragment() {
        return getPermissionActivity();
    }

    @Override
    public void showNoPhoneNumberFoundDialog() {
        if (getContext() != null) {
            // "Sign in/Register" hides the keyboard and skips to the next login method. "Re-enter
            // your phone number" does nothing, because the presenter has already brought the
            // number field back before showing this dialog.
            new QuestionYesNoDlg(getContext()).show("Sign In",
                    "There were no mobile application customer found for this phone number",
                    true,
                    "Sign in/Register",
                    "Re-enter your phone number",
                    QuestionYesNoDlg.ButtonPosition.VERTICAL,
                    new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {
                            hideKeyboard();
                            if (getCallback() != null) {
                                getCallback().skipCurrentLoginMethod();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public String getPhoneNumberFromView() {
        return phoneNumberET.getPhoneNumber();
    }

    @Override
    public Context getContextInternal() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onInvalidActivationCode(String errorMessage) {
        // Shows a fixed error text rather than the message passed in, then lets the code view
        // react to the failure.
        if (getContext() != null) {
            ToastUtils.showError(getContext(), "Invalid activation code", Toast.LENGTH_SHORT);
            activationCodeView.activationFailed();
        }
    }

}
