/*
 * Builds ReservationMapPresenter through Dagger's Factory interface. The eight Providers are held
 * in the order the presenter's constructor takes its arguments. Each get() asks every provider for
 * a value and passes them straight to that constructor. Any sharing or scoping therefore depends
 * only on how each provider was bound.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.carloader_2.CarLoaderServiceImpl;
import com.sellarel.ws.obj.Ws_InitParam;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationMapPresenter_Factory implements Factory<ReservationMapPresenter> {
  // One provider per constructor parameter, kept in the same order as the parameters.
  private final Provider<ReservationMapFragmentContract.View> viewProvider;

  private final Provider<ReservationDataSource> reservationDataSourceProvider;

  private final Provider<CarLoaderServiceImpl> carLoaderServiceProvider;

  private final Provider<LocationsDataSource> locationsDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<Ws_InitParam> initParamProvider;

  public ReservationMapPresenter_Factory(
      Provider<ReservationMapFragmentContract.View> viewProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider,
      Provider<CarLoaderServiceImpl> carLoaderServiceProvider,
      Provider<LocationsDataSource> locationsDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<Ws_InitParam> initParamProvider) {
    this.viewProvider = viewProvider;
    this.reservationDataSourceProvider = reservationDataSourceProvider;
    this.carLoaderServiceProvider = carLoaderServiceProvider;
    this.locationsDataSourceProvider = locationsDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.initParamProvider = initParamProvider;
  }

  @Override
  public ReservationMapPresenter get() {
    return new ReservationMapPresenter(
        viewProvider.get(),
        reservationDataSourceProvider.get(),
        carLoaderServiceProvider.get(),
        locationsDataSourceProvider.get(),
        appLocalDataSourceProvider.get(),
        userDataSourceProvider.get(),
        applicationDataSourceProvider.get(),
        initParamProvider.get());
  }

  // Static entry point that wraps the given providers without calling any of them.
  public static ReservationMapPresenter_Factory create(
      Provider<ReservationMapFragmentContract.View> viewProvider,
      Provider<ReservationDataSource> reservationDataSourceProvider,
      Provider<CarLoaderServiceImpl> carLoaderServiceProvider,
      Provider<LocationsDataSource> locationsDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<Ws_InitParam> initParamProvider) {
    return new ReservationMapPresenter_Factory(
        viewProvider,
        reservationDataSourceProvider,
        carLoaderServiceProvider,
        locationsDataSourceProvider,
        appLocalDataSourceProvider,
        userDataSourceProvider,
        applicationDataSourceProvider,
        initParamProvider);
  }

  // Builds a presenter directly from ready values, skipping the providers.
  public static ReservationMapPresenter newInstance(
      ReservationMapFragmentContract.View view,
      ReservationDataSource reservationDataSource,
      CarLoaderServiceImpl carLoaderService,
      LocationsDataSource locationsDataSource,
      AppLocalDataSource appLocalDataSource,
      UserDataSource userDataSource,
      ApplicationDataSource applicationDataSource,
      Ws_InitParam initParam) {
    return new ReservationMapPresenter(
        view,
        reservationDataSource,
        carLoaderService,
        locationsDataSource,
        appLocalDataSource,
        userDataSource,
        applicationDataSource,
        initParam);
  }
}
