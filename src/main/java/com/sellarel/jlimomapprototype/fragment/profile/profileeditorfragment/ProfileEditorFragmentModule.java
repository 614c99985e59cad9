/*
 * @Binds methods are abstract, so Dagger generates the wiring and never instantiates this module.
 * It supplies ProfileEditorFragment for ProfileEditorContract.View and ProfileEditorPresenter for
 * ProfileEditorContract.Presenter.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the profile editor as its contract view, and its presenter, once per fragment scope.
 */
@Module
public abstract class ProfileEditorFragmentModule {

    @PerFragment
    @Binds
    public abstract ProfileEditorContract.View bindView(ProfileEditorFragment fragment);

    @PerFragment
    @Binds
    public abstract ProfileEditorContract.Presenter bindPresenter(ProfileEditorPresenter presenter);
}
