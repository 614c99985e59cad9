package com.sellarel.jlimomapprototype.activity.autocompleteweb;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.activity.PushNotificationActivity;
import com.sellarel.jlimomapprototype.databinding.AutocompleteWebAtivityLayoutBinding;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Hosts the web autocomplete page. The page URL comes under URL in the "ARGS" bundle; the chosen
 * address goes back to the caller as AutocompleteWebFragment.ADDRESS_RESULT.
 */
public class AutocompleteWebActivity extends PushNotificationActivity implements AutocompleteWebActivityContract.View, HasAndroidInjector {
    public static final String URL = "URL";

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    AutocompleteWebActivityContract.Presenter presenter;

    private AutocompleteWebAtivityLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = AutocompleteWebAtivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.primaryToolbarLayout.generalToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.primaryToolbarLayout.getRoot().setActionBarTitle("Search address");
        // A restored activity keeps the fragment the system brought back.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getBundleExtra("ARGS");
            presenter.init(args == null ? null : args.getString(URL));
        }
    }

    @Override
    public void showAutocompletePage(String url) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentFrame.getId(), AutocompleteWebFragment.newInstance(url), AutocompleteWebFragment.TAG)
                .commit();
    }

    @Override
    public void closeWithoutAddress() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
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
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AutocompleteWebFragment.TAG);
        if (presenter.onBackButtonPressed()
                || (fragment instanceof BackButtonEventHandler && ((BackButtonEventHandler) fragment).onBackButton())) {
            return;
        }
        closeWithoutAddress();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector) dispatchingAndroidInjector;
    }
}
