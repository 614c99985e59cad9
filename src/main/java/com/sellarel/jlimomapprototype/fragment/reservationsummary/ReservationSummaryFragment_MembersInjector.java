/*
 * Fills the reservation summary fragment's presenter and two data sources through Dagger member
 * injection. injectMembers asks each provider for a value once per call, first the presenter, then
 * the app local data source, then the user data source. It writes each value straight into the
 * fragment's field, so those fields cannot be private. The static inject methods set a single
 * field on its own.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores only providers, so each injectMembers call gets whatever instance the matching binding
 * supplies, which may be new or shared depending on its scope.
 */
public final class ReservationSummaryFragment_MembersInjector implements MembersInjector<ReservationSummaryFragment> {
  private final Provider<ReservationSummaryFragmentContract.Presenter> presenterProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  public ReservationSummaryFragment_MembersInjector(
      Provider<ReservationSummaryFragmentContract.Presenter> presenterProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  /**
   * Static factory equivalent to the constructor, used where a MembersInjector is built from
   * providers.
   */
  public static MembersInjector<ReservationSummaryFragment> create(
      Provider<ReservationSummaryFragmentContract.Presenter> presenterProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new ReservationSummaryFragment_MembersInjector(presenterProvider, appLocalDataSourceProvider, userDataSourceProvider);
  }

  @Override
  public void injectMembers(ReservationSummaryFragment instance) {
    // All three fields are overwritten on each call, so injecting the same fragment twice replaces
    // any earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAppLocalDataSource(instance, appLocalDataSourceProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
  }

  public static void injectPresenter(ReservationSummaryFragment instance,
      ReservationSummaryFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppLocalDataSource(ReservationSummaryFragment instance,
      AppLocalDataSource appLocalDataSource) {
    instance.appLocalDataSource = appLocalDataSource;
  }

  public static void injectUserDataSource(ReservationSummaryFragment instance,
      UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }
}
