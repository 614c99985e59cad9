/*
 * Builds ReservationSummaryPresenter for Dagger's dependency injection. Each get() pulls one value
 * from each of the five providers and passes them to newInstance, which calls the presenter
 * constructor. create wraps the five providers in a factory, and newInstance builds a presenter
 * from values already in hand.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationSummaryPresenter_Factory implements Factory<ReservationSummaryPresenter> {
  private final Provider<ReservationSummaryFragmentContract.View> viewProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<LocationsDataSource> locationsDataSourceProvider;

  private final Provider<ReservationDataSource> reservationDataSourceProvider;

  public ReservationSummaryPresenter_Factory(Provider<ReservationSummaryFragmentContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<LocationsDataSource> locationsDataSourceProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.locationsDataSourceProvider = locationsDataSourceProvider;
    this.reservationDataSourceProvider = reservationDataSourceProvider;
  }

  @Override
  public ReservationSummaryPresenter get() {
    // Every call asks each provider again and constructs a new presenter; whether the dependencies
    // themselves are shared depends on the providers.
    return newInstance(viewProvider.get(), userDataSourceProvider.get(), appLocalDataSourceProvider.get(), locationsDataSourceProvider.get(), reservationDataSourceProvider.get());
  }

  public static ReservationSummaryPresenter_Factory create(Provider<ReservationSummaryFragmentContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<LocationsDataSource> locationsDataSourceProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider) {
    return new ReservationSummaryPresenter_Factory(viewProvider, userDataSourceProvider, appLocalDataSourceProvider, locationsDataSourceProvider, reservationDataSourceProvider);
  }

  public static ReservationSummaryPresenter newInstance(ReservationSummaryFragmentContract.View view, UserDataSource userDataSource,
      AppLocalDataSource appLocalDataSource, LocationsDataSource locationsDataSource,
      ReservationDataSource reservationDataSource) {
    // Arguments go in the constructor's order: view, user, app-local, locations, then reservation
    // source. The constructor reads the profile and init parameters at once.
    return new ReservationSummaryPresenter(view, userDataSource, appLocalDataSource, locationsDataSource, reservationDataSource);
  }
}
