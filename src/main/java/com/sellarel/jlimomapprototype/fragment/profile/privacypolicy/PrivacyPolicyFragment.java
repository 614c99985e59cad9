package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IProgressActivity;
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.ws.obj.profile.Ws_Profile;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Shows the privacy policy page in a WebView and sends agree, decline, refresh and back actions to
 * the injected presenter, which drives loading and closing.
 */
public class PrivacyPolicyFragment extends AbstractProfileFragment implements PrivacyPolicyFragmentContract.View {
    public static final String TAG = PrivacyPolicyFragment.class.getName();

    @Inject
    PrivacyPolicyFragmentContract.Presenter presenter;

    @BindView(R.id.fragment_privacy_policy_web_view)
    WebView webView;

    @BindView(R.id.fragment_privacy_policy_no_internet_connection_warning_wrapper)
    LinearLayout noInternetConnectionWrapper;

    @BindView(R.id.fragment_privacy_policy_button_container)
    LinearLayout buttonContainer;

    private Handler handler;

    public static Observable<Fragment> getInstance(PrivacyPolicyFragmentArgs fragmentArgs) {
        // Built inside fromCallable, so nothing is created until the Observable is subscribed;
        // each subscription makes a new fragment.
        return Observable.fromCallable(() -> {
            Fragment myFragment = new PrivacyPolicyFragment();
            Bundle args = new Bundle();
            // The args are stored as a Gson string under PRIVACY_POLICY_ARGS_IDENTIFIER; whatever
            // reads them back must use this same key.
            args.putString(PRIVACY_POLICY_ARGS_IDENTIFIER, GsonUtils.toGsonString(fragmentArgs));
            myFragment.setArguments(args);
            return myFragment;
        });
    }

    public static final String PRIVACY_POLICY_ARGS_IDENTIFIER = "PRIVACY_POLICY_ARGS_IDENTIFIER";
    public static class PrivacyPolicyFragmentArgs {
        public final Ws_Profile profile;

        public PrivacyPolicyFragmentArgs(Ws_Profile profile) {
            this.profile = profile;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_privacy_policy_layout, container, false);
        ButterKnife.bind(this, view);

        // The handler belongs to the thread that creates the view, so the delayed work in
        // onPageFinished runs on the UI thread.
        handler = new Handler();

        setHasOptionsMenu(true);

        TranslationManager translationManager  = TranslatorFactory.getTranslationManager();
        String langCode = AppState.getCurrentLangCode(getContext());

        ((IProfileActivity) getActivity()).setActivityTitle(
                translationManager.getTranslation(langCode, "Terms and Conditions"));


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Views are switched 20 ms after the page finishes rather than at once. Because an
                // error can be reported before onPageFinished, this can still show the page over
                // the no-connection warning.
                handler.postDelayed(() -> {
                    webView.setVisibility(View.VISIBLE);
                    noInternetConnectionWrapper.setVisibility(View.INVISIBLE);
                    buttonContainer.setVisibility(View.VISIBLE);
                }, 20);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Called for every failed resource on the page, not only the main document, so one
                // failed sub-request hides the whole page.
                showNoInternetConnection();
            }
        });

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Runs after the WebView client is set, so a URL the presenter loads here is tracked by
        // the callbacks above.
        presenter.init();
        hideProgress();

        return view;
    }

    @Override
    public void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof IProgressActivity) {
            ((IProgressActivity) activity).hideProgress();
        }
    }

    @Override
    public void processProfile(Ws_Profile profile) {
        Activity activity = getActivity();
        // Only a ProfileActivity that is not finishing gets the profile; with any other host the
        // call does nothing.
        if (activity != null && !activity.isFinishing() && activity instanceof ProfileActivity) {
            ((ProfileActivity) activity).setProfile(profile);
        }
    }

    @Override
    public void showError(String errorText) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showError(getActivity(), errorText, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress(String progressText) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof IProgressActivity) {
            ((IProgressActivity) activity).showProgress(progressText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before super.onPause, the reverse of onResume, so it stops while
        // the fragment is still fully active.
        presenter.onPause();
        super.onPause();
    }

    @OnClick(R.id.fragment_privacy_policy_no_internet_connection_warning_wrapper)
    void onRefreshClicked(View v) {
        presenter.onRefreshClicked();
    }

    @OnClick(R.id.fragment_privacy_policy_agree_button)
    void onAgreeButtonClicked(View v) {
        presenter.onAgreeButtonClicked();
    }

    @OnClick(R.id.fragment_privacy_policy_decline_button)
    void onDeclineButtonClicked(View v) {
        presenter.onDeclineButtonClicked();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public boolean onBackButtonPressed() {
        return presenter.onBackButtonPressed();
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPrivacyPolicyPageWithPath(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showNoInternetConnection() {
        // Uses INVISIBLE instead of GONE, so the layout keeps its space and does not jump when the
        // page later appears.
        webView.setVisibility(View.INVISIBLE);
        noInternetConnectionWrapper.setVisibility(View.VISIBLE);
        buttonContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void closePrivacyPolicyView() {
        // Unlike processProfile, this casts without a type check, so any host other than
        // ProfileActivity fails here.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((ProfileActivity) getActivity()).refreshActivity(true);
        }
    }
}
