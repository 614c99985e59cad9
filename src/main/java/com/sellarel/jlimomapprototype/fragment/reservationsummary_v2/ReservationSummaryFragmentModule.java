/*
 * This module matches the one in the reservationsummary package, but its unqualified names resolve
 * to this package's contract, fragment and presenter, so the v2 screen gets its own presenter.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the v2 summary fragment as its contract view, and its presenter, once per fragment scope.
 */
@Module
public abstract class ReservationSummaryFragmentModule {

    @PerFragment
    @Binds
    public abstract ReservationSummaryFragmentContract.View bindView(ReservationSummaryFragment fragment);

    @PerFragment
    @Binds
    public abstract ReservationSummaryFragmentContract.Presenter bindPresenter(ReservationSummaryPresenter presenter);
}
