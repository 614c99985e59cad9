/*
 * Dagger bindings for the summary screen: the activity serves as the contract's view and
 * ReservationSummaryActivityPresenter as its presenter, each scoped to one instance per activity.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReservationSummaryActivityModule {

    @PerActivity
    @Binds
    public abstract ReservationSummaryActivityContract.View bindView(ReservationSummaryActivity activity);

    @PerActivity
    @Binds
    public abstract ReservationSummaryActivityContract.Presenter bindPresenter(ReservationSummaryActivityPresenter presenter);
}
