/*
 * The two @Binds lines let Dagger supply StartProfileFragment wherever the contract View is
 * injected, and StartProfileFragmentPresenter wherever the contract Presenter is injected.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the phone number step fragment as its contract view, and its presenter, once per fragment scope.
 */
@Module
public abstract class StartProfileFragmentModule {

    @PerFragment
    @Binds
    public abstract StartProfileFragmentContract.View bindView(StartProfileFragment fragment);

    @PerFragment
    @Binds
    public abstract StartProfileFragmentContract.Presenter bindPresenter(StartProfileFragmentPresenter presenter);
}
