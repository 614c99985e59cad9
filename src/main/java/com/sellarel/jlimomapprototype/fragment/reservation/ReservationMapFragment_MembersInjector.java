/*
 * Fills the six dependency fields of a ReservationMapFragment from injection providers. The
 * constructor, or the equivalent static create, stores one provider per field. injectMembers then
 * takes a value from each provider in a fixed order and passes it to a static setter that assigns
 * the fragment field directly, so those fields must be reachable from this package. Five values
 * are resolved at once, but the WsjsonApiService provider is wrapped in a Lazy, so that service is
 * only obtained when the fragment first asks for it.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.ws.obj.Ws_InitParam;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReservationMapFragment_MembersInjector
    implements MembersInjector<ReservationMapFragment> {
  private final Provider<ReservationMapFragmentContract.Presenter> presenterProvider;

  private final Provider<Ws_InitParam> initParamProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<SellarelApiService> sellarelApiServiceProvider;

  private final Provider<WsjsonApiService> wsjsonPlaceApiProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  public ReservationMapFragment_MembersInjector(
      Provider<ReservationMapFragmentContract.Presenter> presenterProvider,
      Provider<Ws_InitParam> initParamProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<SellarelApiService> sellarelApiServiceProvider,
      Provider<WsjsonApiService> wsjsonPlaceApiProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.initParamProvider = initParamProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.sellarelApiServiceProvider = sellarelApiServiceProvider;
    this.wsjsonPlaceApiProvider = wsjsonPlaceApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor; the provider arguments must be given
   * in the same order, since several share no type check beyond their generic parameter.
   */
  public static MembersInjector<ReservationMapFragment> create(
      Provider<ReservationMapFragmentContract.Presenter> presenterProvider,
      Provider<Ws_InitParam> initParamProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<SellarelApiService> sellarelApiServiceProvider,
      Provider<WsjsonApiService> wsjsonPlaceApiProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new ReservationMapFragment_MembersInjector(presenterProvider, initParamProvider, appLocalDataSourceProvider, sellarelApiServiceProvider, wsjsonPlaceApiProvider, userDataSourceProvider);
  }

  @Override
  public void injectMembers(ReservationMapFragment instance) {
    // Each provider's get() is called once per injectMembers call; whether a fresh or shared
    // object comes back depends on how that provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectInitParam(instance, initParamProvider.get());
    injectAppLocalDataSource(instance, appLocalDataSourceProvider.get());
    injectSellarelApiService(instance, sellarelApiServiceProvider.get());
    // DoubleCheck.lazy does not call wsjsonPlaceApiProvider here: the first Lazy.get() on the
    // fragment side calls it, and later get() calls return that same cached instance.
    injectLazyWsjsonPlaceApi(instance, DoubleCheck.lazy(wsjsonPlaceApiProvider));
    injectUserDataSource(instance, userDataSourceProvider.get());
  }

  /**
   * These static setters overwrite the field unconditionally, so calling one after injectMembers
   * replaces the injected value.
   */
  public static void injectPresenter(ReservationMapFragment instance,
      ReservationMapFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInitParam(ReservationMapFragment instance, Ws_InitParam initParam) {
    instance.initParam = initParam;
  }

  public static void injectAppLocalDataSource(ReservationMapFragment instance,
      AppLocalDataSource appLocalDataSource) {
    instance.appLocalDataSource = appLocalDataSource;
  }

  public static void injectSellarelApiService(ReservationMapFragment instance,
      SellarelApiService sellarelApiService) {
    instance.sellarelApiService = sellarelApiService;
  }

  /**
   * Takes the Lazy wrapper rather than the service itself; the fragment has to call get() on it to
   * reach WsjsonApiService.
   */
  public static void injectLazyWsjsonPlaceApi(ReservationMapFragment instance,
      Lazy<WsjsonApiService> lazyWsjsonPlaceApi) {
    instance.lazyWsjsonPlaceApi = lazyWsjsonPlaceApi;
  }

  public static void injectUserDataSource(ReservationMapFragment instance,
      UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }
}
