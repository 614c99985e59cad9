/*
 * Hosts a web page that picks an address and returns it as the host activity's result. newInstance
 * stores the page URL in the arguments. onCreateView sets up the WebView with JavaScript, DOM
 * storage and the bridge object, then loads that URL, and the injected presenter follows the
 * resume and pause calls. The page calls the bridge off the main thread, and the bridge passes the
 * JSON to the presenter on the UI thread. The presenter then calls onAddressSelected, which sets
 * the result and finishes the activity. Back goes to the presenter first, then to the page
 * history, then to the host.
 */
package com.sellarel.jlimomapprototype.fragment.autocompleteweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellarel.jlimomapprototype.databinding.FragmentWebAutocompleteBinding;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.ws.obj.Ws_Address;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shows the web autocomplete page. The page posts the chosen place as JSON through the
 * "AndroidAutocomplete" bridge; the presenter turns it into a Ws_Address, which goes back to the
 * caller of the host activity as a Gson string under ADDRESS_RESULT.
 */
public class AutocompleteWebFragment extends Fragment implements AutocompleteWebContract.View, BackButtonEventHandler {

    public static final String TAG = AutocompleteWebFragment.class.getName();
    /**
     * The argument and result keys start with the class name, so they do not clash with other
     * extras.
     */
    public static final String URL_ARG = TAG + ".URL";
    public static final String ADDRESS_RESULT = TAG + ".ADDRESS_RESULT";
    /**
     * The page reaches the bridge as window.AndroidAutocomplete, and onDestroyView removes it by
     * this same name.
     */
    public static final String JAVASCRIPT_BRIDGE_NAME = "AndroidAutocomplete";

    @Inject
    AutocompleteWebContract.Presenter presenter;

    private FragmentWebAutocompleteBinding binding;

    public static AutocompleteWebFragment newInstance(String url) {
        AutocompleteWebFragment fragment = new AutocompleteWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_ARG, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The presenter is injected before super.onAttach, so it is set for every later lifecycle
        // call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebAutocompleteBinding.inflate(inflater, container, false);
        WebSettings settings = binding.autocompleteWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.autocompleteWebView.setWebViewClient(new WebViewClient());
        // Added before loadUrl because a WebView exposes a new interface only to pages loaded
        // after it was added.
        binding.autocompleteWebView.addJavascriptInterface(new AutocompleteJavascriptInterface(), JAVASCRIPT_BRIDGE_NAME);
        String url = getArguments() != null ? getArguments().getString(URL_ARG) : null;
        // A missing or empty URL argument leaves the WebView blank.
        if (url != null && !url.isEmpty()) {
            binding.autocompleteWebView.loadUrl(url);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Removed before the binding is dropped, because the WebView can be reached only through
        // the binding.
        binding.autocompleteWebView.removeJavascriptInterface(JAVASCRIPT_BRIDGE_NAME);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onAddressSelected(Ws_Address address) {
        FragmentActivity activity = getActivity();
        // A second selection that arrives after finishing has begun is ignored, so the result is
        // set only once.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null address ends the page as cancelled, so the caller keeps its current address.
        if (address == null) {
            activity.setResult(Activity.RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            // The address crosses the activity boundary as a Gson string, so the caller parses it
            // back as a Ws_Address.
            data.putExtra(ADDRESS_RESULT, GsonUtils.toGsonString(address));
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    @Override
    public boolean onBackButton() {
        if (presenter.onBackButtonPressed()) {
            return true;
        }
        // The page keeps its own history; back walks it before leaving the screen.
        if (binding != null && binding.autocompleteWebView.canGoBack()) {
            binding.autocompleteWebView.goBack();
            return true;
        }
        return false;
    }

    private class AutocompleteJavascriptInterface {
        /**
         * Called by the page on a background thread with the selected place's JSON.
         */
        @JavascriptInterface
        public void onPlaceSelected(final String placeJson) {
            FragmentActivity activity = getActivity();
            // A selection that arrives while the fragment is detached is dropped; otherwise the
            // presenter is called on the UI thread and never on the bridge thread.
            if (activity != null) {
                activity.runOnUiThread(() -> presenter.onAddressSelected(placeJson));
            }
        }
    }
}
