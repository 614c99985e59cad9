/*
 * Sets the userDataSource field of a ReservationViewModel from a provider. injectMembers reads the
 * provider once per call and passes the value to the static injectUserDataSource, which writes the
 * field directly and so needs it to be non-private and reachable from this package.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationViewModel_MembersInjector implements MembersInjector<ReservationViewModel> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public ReservationViewModel_MembersInjector(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  public static MembersInjector<ReservationViewModel> create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new ReservationViewModel_MembersInjector(userDataSourceProvider);
  }

  @Override
  public void injectMembers(ReservationViewModel instance) {
    injectUserDataSource(instance, userDataSourceProvider.get());
  }

  public static void injectUserDataSource(
      ReservationViewModel instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }
}
