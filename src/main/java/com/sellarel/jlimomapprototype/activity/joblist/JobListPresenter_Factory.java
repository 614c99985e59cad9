/*
 * Builds JobListPresenter from four providers. get asks each provider for its current value, in
 * constructor order (view, reservation data source, local data source, user data source), and
 * passes them to newInstance, which just calls the constructor. create wraps the providers into a
 * factory. newInstance lets a caller build a presenter from ready values without providers.
 * Nothing is cached here, so every get makes a new presenter unless the caller scopes the factory.
 */
package com.sellarel.jlimomapprototype.activity.joblist;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobListPresenter_Factory implements Factory<JobListPresenter> {
  private final Provider<JobListContract.View> viewProvider;

  private final Provider<ReservationDataSource> reservationDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  public JobListPresenter_Factory(Provider<JobListContract.View> viewProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.reservationDataSourceProvider = reservationDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public JobListPresenter get() {
    // Every get pulls all four values again. A provider that builds per call gives this presenter
    // its own instance.
    return newInstance(viewProvider.get(), reservationDataSourceProvider.get(), appLocalDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static JobListPresenter_Factory create(Provider<JobListContract.View> viewProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new JobListPresenter_Factory(viewProvider, reservationDataSourceProvider, appLocalDataSourceProvider, userDataSourceProvider);
  }

  public static JobListPresenter newInstance(JobListContract.View view,
      ReservationDataSource reservationDataSource, AppLocalDataSource appLocalDataSource,
      UserDataSource userDataSource) {
    return new JobListPresenter(view, reservationDataSource, appLocalDataSource, userDataSource);
  }
}
