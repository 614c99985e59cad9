/*
 * Builds a ReservationSummaryPresenter from five injected dependencies: the view, the reservation,
 * app-local, user and locations data sources. Each instance holds one Provider per constructor
 * argument, and get() pulls a fresh value from every provider before handing them to newInstance.
 * The static create and newInstance methods let callers build the factory or the presenter
 * directly, without going through a Provider.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationSummaryPresenter_Factory implements Factory<ReservationSummaryPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter, in the same order that
   * newInstance passes them on.
   */
  private final Provider<ReservationSummaryFragmentContract.View> viewProvider;

  private final Provider<ReservationDataSource> reservationDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<LocationsDataSource> locationsDataSourceProvider;

  public ReservationSummaryPresenter_Factory(
      Provider<ReservationSummaryFragmentContract.View> viewProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<LocationsDataSource> locationsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.reservationDataSourceProvider = reservationDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.locationsDataSourceProvider = locationsDataSourceProvider;
  }

  /**
   * Calls every provider on each invocation, so repeated get() calls build separate presenters;
   * whether the dependencies are shared depends on the scope behind each provider.
   */
  @Override
  public ReservationSummaryPresenter get() {
    return newInstance(
        viewProvider.get(),
        reservationDataSourceProvider.get(),
        appLocalDataSourceProvider.get(),
        userDataSourceProvider.get(),
        locationsDataSourceProvider.get());
  }

  /**
   * Wraps the five providers without calling them; nothing is resolved until get() runs.
   */
  public static ReservationSummaryPresenter_Factory create(
      Provider<ReservationSummaryFragmentContract.View> viewProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<LocationsDataSource> locationsDataSourceProvider) {
    return new ReservationSummaryPresenter_Factory(viewProvider, reservationDataSourceProvider, appLocalDataSourceProvider, userDataSourceProvider, locationsDataSourceProvider);
  }

  /**
   * The argument order here must match the ReservationSummaryPresenter constructor exactly,
   * because values are passed positionally.
   */
  public static ReservationSummaryPresenter newInstance(
      ReservationSummaryFragmentContract.View view,
      ReservationDataSource reservationDataSource,
      AppLocalDataSource appLocalDataSource,
      UserDataSource userDataSource,
      LocationsDataSource locationsDataSource) {
    return new ReservationSummaryPresenter(view, reservationDataSource, appLocalDataSource, userDataSource, locationsDataSource);
  }
}
