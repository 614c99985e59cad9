/*
 * Runs phone verification in two steps: the user enters a cell number and presses continue, then
 * types an activation code into a view that replaces the entry field. Text edits, button presses
 * and code callbacks go to an injected presenter, which drives the screen back through the
 * contract methods: setting the number, toggling the code view, showing errors or progress, and
 * passing a profile to the host activity. A layout listener measures the soft keyboard and moves a
 * footer so it stays above it. A Credentials API client, connected in onCreateView and
 * disconnected in onPause, shows a phone number hint picker once, and the picked number returns
 * through onActivityResult to the presenter.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IProgressActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.dialog.RegistrationErrorDialog;
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.IActivationCodeView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.profile.Ws_Profile;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StartProfileFragment extends AbstractProfileFragment
        implements StartProfileFragmentContract.View {

    /**
     * Returned as the fragment tag and reused as the log tag.
     */
    public static final String TAG = StartProfileFragment.class.getCanonicalName();

    /**
     * Request code for the hint picker, matched in onActivityResult so other results are ignored.
     */
    public static final int RESOLVE_HINT = 101;

    /**
     * fromCallable runs the constructor per subscription, so each subscriber gets a new fragment.
     */
    public static Observable<Fragment> getInstance() {
        return Observable.fromCallable(StartProfileFragment::new);
    }

    @BindView(R.id.start_fragment_mta_register_title)
    TrTextView titleView;

    @BindView(R.id.start_fragment_mta_description)
    TrTextView descriptionView;

    @BindView(R.id.fragment_mta_start_phone_number_edit_text)
    TrEditText phoneNumberTextView;

    @BindView(R.id.fragment_start_mta_continue_button)
    TrButton continueButton;

    @BindView(R.id.fragment_mta_starter_powered_by_sellarel_wrapper)
    LinearLayout poweredBySellarelWrapper;

    @BindView(R.id.fragment_start_mta_enter_phone_number_wrapper)
    LinearLayout phoneNumberWrapper;

    @BindView(R.id.fragment_start_mta_activation_code_view)
    ActivationCodeView activationCodeView;

    @BindDimen(R.dimen.toolbar_size_dp)
    int toolbarSize;

    /**
     * Filled by AndroidSupportInjection in onAttach; only the activation code callbacks check it
     * for null before use.
     */
    @Inject
    StartProfileFragmentContract.Presenter presenter;

    /**
     * True only while setPhoneNumberSkipCallback writes the text, so a number set by the presenter
     * is not echoed back to it.
     */
    private boolean isSkipOnTextChangedCallback = false;

    /**
     * Limits the hint picker to one request per fragment instance.
     */
    private boolean hasPhoneHintBeenAsked = false;

    /**
     * Milliseconds of the last accepted continue press; the starting value of 0 lets the first
     * press through.
     */
    private long lastCodeRequestTime = 0;

    /**
     * Kept so showError can tell whether a dialog is already on screen.
     */
    private RegistrationErrorDialog registrationErrorDialog;

    /**
     * heightDiff is clamped to at least 0, so this starting value can never match and the first
     * layout pass always sets the footer margin.
     */
    private int prevHeight = -100;

    /**
     * Baseline bottom inset: the first heightDiff reading under 400. It stays null until such a
     * reading arrives.
     */
    private Integer initialSize = null;

    private GoogleApiClient googleApiClient;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before any lifecycle method
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_profile_mta, container, false);
        // Must come before the views below are used, because it fills the @BindView fields.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        activationCodeView.setShowInternalProgressBar(false);
        // Resend goes through the same presenter call as the continue button but skips the
        // one-second guard in onStartPhoneNumberActivation.
        activationCodeView.setCallback(new IActivationCodeView.ActivationCodeViewListener() {
            @Override
            public void onActivate(final String code) {
                if (presenter != null) {
                    presenter.verifyPhoneNumberWithActivationCode(code);
                }
            }

            @Override
            public void onResendCode() {
                if (presenter != null) {
                    presenter.onStartPhoneNumberActivation();
                }
            }

            @Override
            public void showProgressBar() {
                showProgress("Profile Activation");
            }

            @Override
            public void hideProgressBar() {
                hideProgress();
            }
        });

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The up arrow starts hidden; showEnterActivationCodeView turns it on together with the
        // code view.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // hiding/showing of soft keyboard listener
        final View rootView = view;
        // Runs on every layout pass of the fragment's view, including the ones triggered when the
        // keyboard opens or closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //r will be populated with the coordinates of your view that area still visible.
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);

            // Gap between the bottom of the visible frame and the bottom of the root view, for
            // example 1920 minus 1120 gives 800.
            int heightDiff = Math.max(0, rootView.getRootView().getHeight() - (r.bottom));
            if (initialSize == null && heightDiff < 400) {
                initialSize = heightDiff;
            }
            // Re layout the floating view.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) poweredBySellarelWrapper.getLayoutParams();
            // Setting layout params requests another layout, so this check stops a repeat pass
            // with the same height from resetting the margin again.
            if (heightDiff != prevHeight) {
                prevHeight = heightDiff;
                // The margin is the keyboard height minus the baseline inset, which keeps the
                // footer just above the keyboard. With 800 and a baseline of 100, the margin is
                // 700. While initialSize is still null, no baseline is subtracted.
                params.setMargins(0, 0, 0, heightDiff - (initialSize == null ? 0 : initialSize));
                poweredBySellarelWrapper.setLayoutParams(params);
            }
        });

        // The client only uses the Credentials API; failed connections and suspensions are
        // ignored.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addOnConnectionFailedListener(
                        connectionResult -> {
                        }
                )
                .addConnectionCallbacks(
                        new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {
                            }

                            @Override
                            public void onConnectionSuspended(int i) {
                                // Swallow.
                            }
                        })
                .addApi(Auth.CREDENTIALS_API)
                .build();
        // Connecting is asynchronous, so requestPhoneNumberHint checks the connection again before
        // building the picker intent.
        googleApiClient.connect();

        // just ensure it's hidden
        hideProgress();

        titleView.setTrText("Verify Cell Phone");
        descriptionView.setTrText("Please verify your cell phone number");
        continueButton.setTrText("Continue");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        activationCodeView.resume();
        // The Handler posts to the main thread queue, so showSoftInput runs after the focus
        // request has been handled.
        Handler handler = new Handler();
        phoneNumberTextView.requestFocus();
        handler.post(() -> {
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(phoneNumberTextView, 0);
        });
    }


    @Override
    public void onPause() {
        // The presenter is paused first; an error from disconnect is swallowed so super.onPause
        // still runs.
        presenter.onPause();
        try {
            googleApiClient.disconnect();
        } catch (Throwable e) {
            // nothing
        }
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.fragment_start_mta_continue_button)
    public void onStartPhoneNumberActivation() {
        // ignore repeated activation requests within one second
        if (System.currentTimeMillis() - lastCodeRequestTime > 1000) {
            // Only accepted presses update the timestamp: after a press accepted at 5000 ms, one
            // at 5800 is dropped (800 is not over 1000) and one at 6001 passes.
            lastCodeRequestTime = System.currentTimeMillis();
            presenter.onStartPhoneNumberActivation();
        }
    }

    @OnTextChanged(R.id.fragment_mta_start_phone_number_edit_text)
    public void onPhoneNumberTextChanged(Editable phoneNumberRaw) {
        // setText fires the watcher during setPhoneNumberSkipCallback, and this flag filters out
        // that call.
        if (!isSkipOnTextChangedCallback) {
            presenter.onPhoneNumberTextChanged(phoneNumberRaw.toString());
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void setKeyboardVisible(boolean isVisible) {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void hideProgress() {
        // Progress is shown or hidden only when the host implements IProgressActivity; otherwise
        // both methods do nothing.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof IProgressActivity) {
            ((IProgressActivity) activity).hideProgress();
        }
    }

    @Override
    public void showProgress(String progressMessage) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof IProgressActivity) {
            ((IProgressActivity) activity).showProgress(progressMessage);
        }
    }

    @Override
    public void refreshEnterActivationCodeView() {
        // A failed code check goes to the code view, which resets itself for another try.
        activationCodeView.activationFailed();
    }

    @Override
    public void processProfile(Ws_Profile profile) {
        Activity activity = getActivity();
        // The profile is not delivered to an activity that is finishing or does not implement
        // IProfileActivity.
        if (activity != null && activity instanceof IProfileActivity && !activity.isFinishing()) {
            ((IProfileActivity) activity).setProfile(profile);
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        return presenter.onBackButtonPressed();
    }

    @Override
    public void setPhoneNumberSkipCallback(String phoneNumber) {
        // The flag is set before setText and cleared after it, which brackets the synchronous
        // text-change callback; the cursor is then moved to the end of the number.
        isSkipOnTextChangedCallback = true;
        phoneNumberTextView.setText(phoneNumber);
        phoneNumberTextView.setSelection(phoneNumber.length());
        isSkipOnTextChangedCallback = false;
    }

    @Override
    public void showEnterActivationCodeView(boolean isVisible) {
        if (getActivity() == null || getActivity().isFinishing()) {
            // fragment is detached and cannot change view anymore
            return;
        }
        // The number entry and the code view are mutually exclusive: true hides the phone wrapper
        // and continue button and shows the code view.
        int phoneNumberViewVisibility = isVisible ? View.GONE : View.VISIBLE;
        int continueButtonVisibility = isVisible ? View.GONE : View.VISIBLE;
        int activationCodeViewVisibility = isVisible ? View.VISIBLE : View.GONE;

        phoneNumberWrapper.setVisibility(phoneNumberViewVisibility);
        continueButton.setVisibility(continueButtonVisibility);
        activationCodeView.setVisibility(activationCodeViewVisibility);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(isVisible);
    }

    @Override
    public boolean isActivationFieldVisible() {
        return activationCodeView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showError(String errorMessage) {
        if (getActivity() == null || getActivity().isFinishing()) {
            // fragment is detached and cannot change view anymore
            return;
        }
        // A new dialog is made only when none exists or the previous one is not visible, so
        // repeated errors do not stack dialogs.
        if (registrationErrorDialog == null || !registrationErrorDialog.isVisible()) {
            registrationErrorDialog = new RegistrationErrorDialog(getActivity()).show();
        }
    }

    @Override
    public void requestPhoneNumberHint() {
        // The flag is set before the request starts, so even a failed launch is not retried.
        if (hasPhoneHintBeenAsked) {
            return;
        }
        hasPhoneHintBeenAsked = true;
        if (!googleApiClient.isConnected()) {
            // google api client should be already connected
            googleApiClient.connect();
        }
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        // Built with the connected client; starting it through the fragment sends the result to
        // this fragment's onActivityResult under RESOLVE_HINT.
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    RESOLVE_HINT, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or a cancelled picker, leave the screen as it is.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // The picked number goes through the same presenter call as typed text; any
                // failure reading the credential is logged instead of thrown.
                try {
                    presenter.onPhoneNumberTextChanged(credential.getId());
                } catch (Throwable e) {
                    Logger.print(TAG, "can not read phone number");
                }
            }
        }
    }
}
