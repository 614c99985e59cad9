/*
 * Binds the trip list screen's view contract to JobListActivity and its presenter contract to
 * JobListPresenter, one of each per activity scope.
 */
package com.sellarel.jlimomapprototype.activity.joblist;

import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JobListActivityModule {

    @PerActivity
    @Binds
    public abstract JobListContract.View bindView(JobListActivity activity);

    @PerActivity
    @Binds
    public abstract JobListContract.Presenter bindPresenter(JobListPresenter presenter);
}
