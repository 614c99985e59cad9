/*
 * These @Binds let Dagger inject PrivacyPolicyFragment as the View that
 * PrivacyPolicyFragmentPresenter's @Inject constructor asks for, and inject that presenter
 * wherever the contract Presenter is requested.
 */
package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the terms page fragment as its contract view, and its presenter, once per fragment scope.
 */
@Module
public abstract class PrivacyPolicyFragmentModule {

    @PerFragment
    @Binds
    public abstract PrivacyPolicyFragmentContract.View bindView(PrivacyPolicyFragment fragment);

    @PerFragment
    @Binds
    public abstract PrivacyPolicyFragmentContract.Presenter bindPresenter(PrivacyPolicyFragmentPresenter presenter);
}
