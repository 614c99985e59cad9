/*
 * Shows a web page chosen by the current profile in an embedded WebView and lets back walk that
 * page's history. Injection happens in onAttach, and onCreateView builds the view and its
 * settings. Each onResume reads the URL from the user data source and loads it only when it
 * differs from the last one loaded. The binding is cleared when the view is destroyed, so every
 * use of the view checks it first.
 */
package com.sellarel.jlimomapprototype.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.databinding.ShuttleFragmentBinding;
import com.sellarel.ws.obj.profile.Ws_Profile;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shuttle mode of the reservation screen: shows the shuttle bus page configured for the current
 * profile in a WebView.
 */
public class ShuttleFragment extends Fragment implements BackButtonEventHandler {
    public static final String TAG = ShuttleFragment.class.getName();

    @Inject
    UserDataSource userDataSource;

    private ShuttleFragmentBinding binding;
    private String loadedUrl;

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach, so userDataSource is set before onResume reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShuttleFragmentBinding.inflate(inflater, container, false);
        WebSettings settings = binding.shuttleWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay inside the shuttle page instead of opening a browser.
        binding.shuttleWebView.setWebViewClient(new WebViewClient());
        // A new view starts with an empty WebView, so the remembered URL is cleared; otherwise
        // onResume would see the same URL and skip loading it into the new view.
        loadedUrl = null;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile can change while the fragment is kept, so its page is checked on each resume.
        String url = getShuttleBusUrl();
        // Example: loadedUrl holds a page and the profile now gives another URL, so the new page
        // loads and is remembered; the same URL again is skipped, which keeps the page's state and
        // history.
        if (binding != null && url != null && !url.isEmpty() && !url.equals(loadedUrl)) {
            loadedUrl = url;
            binding.shuttleWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackButton() {
        // False hands back to the host once the page has no history left.
        if (binding != null && binding.shuttleWebView.canGoBack()) {
            binding.shuttleWebView.goBack();
            return true;
        }
        return false;
    }

    private String getShuttleBusUrl() {
        // A null at any step (no source, no profile, no features) gives null, which onResume
        // treats as nothing to load.
        Ws_Profile profile = userDataSource != null ? userDataSource.fetchUserProfile() : null;
        return profile != null && profile.getFeatures() != null ? profile.getFeatures().getShuttleBusUrl() : null;
    }
}
