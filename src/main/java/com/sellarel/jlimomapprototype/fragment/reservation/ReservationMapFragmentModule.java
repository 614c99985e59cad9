/*
 * Wires the reservation map screen for Dagger. It binds ReservationMapFragment as the contract
 * View and ReservationMapPresenter as the Presenter, and it includes a nested module that builds
 * the CarLoaderServiceImpl. All three bindings are PerFragment, so within one fragment component
 * each resolves to a single shared instance.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.utils.carloader_2.CarLoaderServiceImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = {
        ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule.class})
public abstract class ReservationMapFragmentModule {

    @PerFragment
    @Binds
    public abstract ReservationMapFragmentContract.View bindView(ReservationMapFragment mainActivity);

    @PerFragment
    @Binds
    public abstract ReservationMapFragmentContract.Presenter bindPresenter
            (ReservationMapPresenter presenter);

    @Module
    public static class ReservationMapFragmentCarClassLoaderModule {

        @PerFragment
        @Provides
        public CarLoaderServiceImpl provideCarClassLoader(Context context, SellarelApiService carsApiService, ApplicationDataSource applicationDataSource, AppLocalDataSource appLocalDataSource) {
            // isAccessARide is read once, when the loader is built, and passed in as a plain
            // boolean. A later change to that setting is therefore not seen by a loader already
            // created for the fragment.
            return new CarLoaderServiceImpl(context, carsApiService, applicationDataSource, appLocalDataSource.isAccessARide());
        }
    }
}
