/*
 * Builds RegistrationAccountFragmentPresenter instances for dependency injection from five
 * providers. get asks each provider for a value and passes the values to newInstance, which calls
 * the presenter's constructor. create is the static way to build the factory itself.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider per constructor argument; values are fetched only when get is called.
 */
public final class RegistrationAccountFragmentPresenter_Factory implements Factory<RegistrationAccountFragmentPresenter> {
  private final Provider<RegistrationAccountFragmentContract.View> viewProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public RegistrationAccountFragmentPresenter_Factory(
      Provider<RegistrationAccountFragmentContract.View> viewProvider,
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

  /**
   * Each call queries all five providers again and returns a new presenter, so whether
   * dependencies are shared depends on the providers' own scopes.
   */
  @Override
  public RegistrationAccountFragmentPresenter get() {
    return newInstance(
        viewProvider.get(),
        applicationDataSourceProvider.get(),
        appLocalDataSourceProvider.get(),
        userDataSourceProvider.get(),
        phoneNumberUtilProvider.get());
  }

  public static RegistrationAccountFragmentPresenter_Factory create(
      Provider<RegistrationAccountFragmentContract.View> viewProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new RegistrationAccountFragmentPresenter_Factory(
        viewProvider,
        applicationDataSourceProvider,
        appLocalDataSourceProvider,
        userDataSourceProvider,
        phoneNumberUtilProvider);
  }

  /**
   * view is typed Object and cast here, so a value that is not a
   * RegistrationAccountFragmentContract.View throws ClassCastException. Argument order follows the
   * presenter's constructor: view, application data, local data, user data, phone utility.
   */
  public static RegistrationAccountFragmentPresenter newInstance(
      Object view,
      ApplicationDataSource applicationDataSource,
      AppLocalDataSource appLocalDataSource,
      UserDataSource userDataSource,
      PhoneNumberUtil phoneNumberUtil) {
    return new RegistrationAccountFragmentPresenter(
        (RegistrationAccountFragmentContract.View) view,
        applicationDataSource,
        appLocalDataSource,
        userDataSource,
        phoneNumberUtil);
  }
}
