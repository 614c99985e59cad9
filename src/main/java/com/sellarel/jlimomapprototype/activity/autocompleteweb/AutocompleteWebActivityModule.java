package com.sellarel.jlimomapprototype.activity.autocompleteweb;

import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AutocompleteWebActivityModule {

    @PerActivity
    @Binds
    public abstract AutocompleteWebActivityContract.View bindView(AutocompleteWebActivity activity);

    @PerActivity
    @Binds
    public abstract AutocompleteWebActivityContract.Presenter bindPresenter(AutocompleteWebActivityPresenter presenter);
}
