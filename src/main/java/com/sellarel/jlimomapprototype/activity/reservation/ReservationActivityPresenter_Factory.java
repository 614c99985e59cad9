/*
 * Builds ReservationActivityPresenter instances for Dagger from four providers: a view, a user
 * data source, an application data source and an app-local data source. get() builds a new
 * presenter on each call, create wraps the providers in a factory, and newInstance takes objects
 * that already exist.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationActivityPresenter_Factory implements Factory<ReservationActivityPresenter> {
  private final Provider<ReservationActivityContract.View> viewProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public ReservationActivityPresenter_Factory(
      Provider<ReservationActivityContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  @Override
  public ReservationActivityPresenter get() {
    // Arguments follow the constructor order: view, userDataSource, applicationDataSource,
    // appLocalDataSource. The three data source types are distinct, so reordering them would not
    // compile.
    return new ReservationActivityPresenter(
        viewProvider.get(),
        userDataSourceProvider.get(),
        applicationDataSourceProvider.get(),
        appLocalDataSourceProvider.get());
  }

  public static ReservationActivityPresenter_Factory create(
      Provider<ReservationActivityContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new ReservationActivityPresenter_Factory(
        viewProvider,
        userDataSourceProvider,
        applicationDataSourceProvider,
        appLocalDataSourceProvider);
  }

  public static ReservationActivityPresenter newInstance(
      ReservationActivityContract.View view,
      UserDataSource userDataSource,
      ApplicationDataSource applicationDataSource,
      AppLocalDataSource appLocalDataSource) {
    // Makes the same constructor call as get() but without providers, for callers that already
    // hold the dependencies.
    return new ReservationActivityPresenter(
        view, userDataSource, applicationDataSource, appLocalDataSource);
  }
}
