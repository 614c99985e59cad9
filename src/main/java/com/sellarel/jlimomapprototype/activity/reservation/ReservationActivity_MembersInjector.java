/*
 * Injects six fields of a ReservationActivity: the presenter, a fragment
 * DispatchingAndroidInjector, a notification manager, a user data source, an app-local data source
 * and an API service. Each comes from its own provider, passed in through the constructor or
 * create. injectMembers reads every provider once and hands the value to a static setter that
 * writes one field directly. The setters need those fields to be non-private and reachable from
 * this package, and each can be called alone to set a single field.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReservationActivity_MembersInjector implements MembersInjector<ReservationActivity> {
  private final Provider<ReservationActivityContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<IJLimoNotificationManager> notificationManagerProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<SellarelApiService> sellarelApiServiceProvider;

  /**
   * The constructor only stores the providers; none is queried until injectMembers runs, so
   * dependencies are resolved on each injection, not when this injector is built.
   */
  public ReservationActivity_MembersInjector(
      Provider<ReservationActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<IJLimoNotificationManager> notificationManagerProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<SellarelApiService> sellarelApiServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.sellarelApiServiceProvider = sellarelApiServiceProvider;
  }

  public static MembersInjector<ReservationActivity> create(
      Provider<ReservationActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<IJLimoNotificationManager> notificationManagerProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<SellarelApiService> sellarelApiServiceProvider) {
    return new ReservationActivity_MembersInjector(
        presenterProvider,
        dispatchingAndroidInjectorProvider,
        notificationManagerProvider,
        userDataSourceProvider,
        appLocalDataSourceProvider,
        sellarelApiServiceProvider);
  }

  @Override
  public void injectMembers(ReservationActivity instance) {
    // Each provider's get() is called exactly once per injectMembers call, in a fixed order from
    // presenter to API service; an unscoped provider therefore gives each activity its own
    // instance.
    injectPresenter(instance, presenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    // The presenter factory also takes a UserDataSource and an AppLocalDataSource, so whether the
    // activity and its presenter hold the same objects depends on how these providers are scoped.
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectAppLocalDataSource(instance, appLocalDataSourceProvider.get());
    injectSellarelApiService(instance, sellarelApiServiceProvider.get());
  }

  public static void injectPresenter(
      ReservationActivity instance, ReservationActivityContract.Presenter presenter) {
    // The field is typed by the contract interface, so it accepts whatever
    // ReservationActivityContract.Presenter implementation the provider binds.
    instance.presenter = presenter;
  }

  public static void injectDispatchingAndroidInjector(
      ReservationActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNotificationManager(
      ReservationActivity instance, IJLimoNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectUserDataSource(
      ReservationActivity instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  public static void injectAppLocalDataSource(
      ReservationActivity instance, AppLocalDataSource appLocalDataSource) {
    instance.appLocalDataSource = appLocalDataSource;
  }

  public static void injectSellarelApiService(
      ReservationActivity instance, SellarelApiService sellarelApiService) {
    // Like the other setters, this stores the value as given, with no null check.
    instance.sellarelApiService = sellarelApiService;
  }
}
