/*
 * Builds PrivacyPolicyFragmentPresenter objects for Dagger from three providers. create stores the
 * providers, and each get() pulls a view, a user data source and a local data source from them and
 * passes them to newInstance. newInstance casts the view and calls the presenter constructor.
 */
package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyFragmentPresenter_Factory implements Factory<PrivacyPolicyFragmentPresenter> {
  private final Provider<PrivacyPolicyFragmentContract.View> viewProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public PrivacyPolicyFragmentPresenter_Factory(
      Provider<PrivacyPolicyFragmentContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  @Override
  public PrivacyPolicyFragmentPresenter get() {
    // The providers are asked again on every call, so whether two presenters share a view or data
    // source depends on how those providers are scoped.
    return newInstance(
        viewProvider.get(), userDataSourceProvider.get(), appLocalDataSourceProvider.get());
  }

  public static PrivacyPolicyFragmentPresenter_Factory create(
      Provider<PrivacyPolicyFragmentContract.View> viewProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new PrivacyPolicyFragmentPresenter_Factory(
        viewProvider, userDataSourceProvider, appLocalDataSourceProvider);
  }

  /**
   * The view arrives as Object and is cast here, so passing anything that is not a
   * PrivacyPolicyFragmentContract.View throws ClassCastException at this point.
   */
  public static PrivacyPolicyFragmentPresenter newInstance(
      Object view,
      UserDataSource userDataSource,
      AppLocalDataSource appLocalDataSource) {
    return new PrivacyPolicyFragmentPresenter(
        (PrivacyPolicyFragmentContract.View) view, userDataSource, appLocalDataSource);
  }
}
