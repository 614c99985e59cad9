/*
 * Dagger module that binds the contract's View to ProfileActivity and its Presenter to
 * ProfileActivityPresenter, each scoped per activity, so one instance of each is shared.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1;

import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileActivityModule {

    @PerActivity
    @Binds
    public abstract ProfileActivityContract.View bindView(ProfileActivity activity);

    @PerActivity
    @Binds
    public abstract ProfileActivityContract.Presenter bindPresenter(ProfileActivityPresenter presenter);
}
