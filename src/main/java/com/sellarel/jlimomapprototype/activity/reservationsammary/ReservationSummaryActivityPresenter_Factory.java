/*
 * Builds ReservationSummaryActivityPresenter for Dagger from three providers of its constructor
 * arguments. get() asks each provider again and calls the constructor, so every call returns a new
 * presenter; newInstance does the same from ready values.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationSummaryActivityPresenter_Factory implements Factory<ReservationSummaryActivityPresenter> {
  private final Provider<ReservationSummaryActivityContract.View> viewProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<IJLimoNotificationManager> notificationManagerProvider;

  public ReservationSummaryActivityPresenter_Factory(
      Provider<ReservationSummaryActivityContract.View> viewProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<IJLimoNotificationManager> notificationManagerProvider) {
    this.viewProvider = viewProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Arguments are fetched in constructor order: view, local data source, then notification
   * manager.
   */
  @Override
  public ReservationSummaryActivityPresenter get() {
    return new ReservationSummaryActivityPresenter(
        viewProvider.get(), appLocalDataSourceProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static ReservationSummaryActivityPresenter_Factory create(
      Provider<ReservationSummaryActivityContract.View> viewProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<IJLimoNotificationManager> notificationManagerProvider) {
    return new ReservationSummaryActivityPresenter_Factory(viewProvider, appLocalDataSourceProvider, notificationManagerProvider);
  }

  /**
   * Skips providers entirely and passes the given instances straight to the constructor.
   */
  public static ReservationSummaryActivityPresenter newInstance(
      ReservationSummaryActivityContract.View view, AppLocalDataSource appLocalDataSource,
      IJLimoNotificationManager notificationManager) {
    return new ReservationSummaryActivityPresenter(view, appLocalDataSource, notificationManager);
  }
}
