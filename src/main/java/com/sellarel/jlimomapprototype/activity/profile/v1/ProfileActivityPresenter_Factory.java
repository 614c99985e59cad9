/*
 * Builds ProfileActivityPresenter instances for Dagger: get() pulls a view, a user data source and
 * an app-local data source from its three providers and passes them to the constructor in that
 * order. create wraps the providers in a factory, while newInstance skips providers and takes
 * objects that already exist.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityPresenter_Factory implements Factory<ProfileActivityPresenter> {
  private final Provider<ProfileActivityContract.View> viewProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public ProfileActivityPresenter_Factory(
      Provider<ProfileActivityContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  @Override
  public ProfileActivityPresenter get() {
    // Each get() call queries every provider again and builds a new presenter; whether the
    // dependencies are shared between presenters depends on the providers' scopes.
    return new ProfileActivityPresenter(
        viewProvider.get(), userDataSourceProvider.get(), appLocalDataSourceProvider.get());
  }

  public static ProfileActivityPresenter_Factory create(
      Provider<ProfileActivityContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new ProfileActivityPresenter_Factory(
        viewProvider, userDataSourceProvider, appLocalDataSourceProvider);
  }

  public static ProfileActivityPresenter newInstance(
      ProfileActivityContract.View view,
      UserDataSource userDataSource,
      AppLocalDataSource appLocalDataSource) {
    return new ProfileActivityPresenter(view, userDataSource, appLocalDataSource);
  }
}
