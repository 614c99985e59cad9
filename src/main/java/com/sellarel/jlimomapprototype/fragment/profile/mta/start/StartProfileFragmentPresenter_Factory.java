/*
 * Builds StartProfileFragmentPresenter instances from five providers, one per constructor
 * argument. get() asks every provider for a value on each call, so each call yields a new
 * presenter holding whatever those providers return. The static create and newInstance methods
 * offer the same construction without keeping a factory around.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are stored once and only read afterwards.
 */
public final class StartProfileFragmentPresenter_Factory implements Factory<StartProfileFragmentPresenter> {
  private final Provider<StartProfileFragmentContract.View> viewProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public StartProfileFragmentPresenter_Factory(
      Provider<StartProfileFragmentContract.View> viewProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewProvider = viewProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public StartProfileFragmentPresenter get() {
    // Argument order follows the presenter's constructor: view, application data, local data, user
    // data, phone util.
    return new StartProfileFragmentPresenter(
        viewProvider.get(),
        applicationDataSourceProvider.get(),
        appLocalDataSourceProvider.get(),
        userDataSourceProvider.get(),
        phoneNumberUtilProvider.get());
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static StartProfileFragmentPresenter_Factory create(
      Provider<StartProfileFragmentContract.View> viewProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new StartProfileFragmentPresenter_Factory(
        viewProvider,
        applicationDataSourceProvider,
        appLocalDataSourceProvider,
        userDataSourceProvider,
        phoneNumberUtilProvider);
  }

  /**
   * The view arrives as Object and is cast, so a value that is not a
   * StartProfileFragmentContract.View fails here with ClassCastException.
   */
  public static StartProfileFragmentPresenter newInstance(Object view,
      ApplicationDataSource applicationDataSource, AppLocalDataSource appLocalDataSource,
      UserDataSource userDataSource, PhoneNumberUtil phoneNumberUtil) {
    return new StartProfileFragmentPresenter(
        (StartProfileFragmentContract.View) view, applicationDataSource, appLocalDataSource, userDataSource, phoneNumberUtil);
  }
}
