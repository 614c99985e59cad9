/*
 * Lets injection hand out contract types: code that asks for the View or the Presenter gets the
 * fragment or AutocompleteWebFragmentPresenter, the same instance throughout one PerFragment
 * scope.
 */
package com.sellarel.jlimomapprototype.fragment.autocompleteweb;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the fragment as the contract view and its presenter, one of each per fragment scope.
 */
@Module
public abstract class AutocompleteWebFragmentModule {

    @PerFragment
    @Binds
    public abstract AutocompleteWebContract.View bindView(AutocompleteWebFragment fragment);

    @PerFragment
    @Binds
    public abstract AutocompleteWebContract.Presenter bindPresenter(AutocompleteWebFragmentPresenter presenter);
}
