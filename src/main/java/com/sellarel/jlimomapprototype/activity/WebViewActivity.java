package com.sellarel.jlimomapprototype.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebViewClient;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.databinding.ActivityWebviewBinding;

/**
 * Shows one web page, such as the pricing policy. TITLE, URL and HIDE_NAV_BAR come in the "ARGS"
 * bundle of the launch intent.
 */
public class WebViewActivity extends PushNotificationActivity {
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    public static final String HIDE_NAV_BAR = "HIDE_NAV_BAR";

    private ActivityWebviewBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.primaryToolbarLayout.generalToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle args = getIntent().getBundleExtra("ARGS");
        if (args == null) {
            args = new Bundle();
        }
        url = args.getString(URL);
        binding.primaryToolbarLayout.getRoot().setActionBarTitle(args.getString(TITLE));
        if (args.getBoolean(HIDE_NAV_BAR, false)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        binding.appVersionTv.setTrText(AppState.getVersionName());
        binding.wwWebview.getSettings().setJavaScriptEnabled(true);
        binding.wwWebview.setWebViewClient(new WebViewClient());
        binding.webViewRefreshIcon.setOnClickListener(v -> loadPage());
        loadPage();
    }

    /**
     * Without a connection the warning is shown instead of the page; the refresh icon tries again.
     */
    private void loadPage() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        binding.noInternetConnectionWrapper.setVisibility(online ? View.GONE : View.VISIBLE);
        binding.wwWebview.setVisibility(online ? View.VISIBLE : View.GONE);
        if (online && url != null) {
            binding.wwWebview.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (binding.wwWebview.canGoBack()) {
            binding.wwWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
