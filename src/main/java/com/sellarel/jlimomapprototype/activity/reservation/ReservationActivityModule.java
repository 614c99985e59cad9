/*
 * Dagger bindings for the reservation screen: the activity itself serves as the contract's view
 * and ReservationActivityPresenter as its presenter, one instance each per activity.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReservationActivityModule {

    @PerActivity
    @Binds
    public abstract ReservationActivityContract.View bindView(ReservationActivity activity);

    @PerActivity
    @Binds
    public abstract ReservationActivityContract.Presenter bindPresenter(ReservationActivityPresenter presenter);
}
