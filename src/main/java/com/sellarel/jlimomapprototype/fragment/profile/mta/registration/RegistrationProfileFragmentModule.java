/*
 * Each abstract @Binds method makes Dagger supply the parameter's type wherever the return type is
 * requested, so the presenter can inject the contract View and the fragment can inject the
 * contract Presenter.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Binds RegistrationAccountFragment as its contract view, and its presenter, once per fragment scope.
 */
@Module
public abstract class RegistrationProfileFragmentModule {

    @PerFragment
    @Binds
    public abstract RegistrationAccountFragmentContract.View bindView(RegistrationAccountFragment fragment);

    @PerFragment
    @Binds
    public abstract RegistrationAccountFragmentContract.Presenter bindPresenter(RegistrationAccountFragmentPresenter presenter);
}
