/*
 * Produces the CarLoaderServiceImpl for the reservation map fragment by delegating to
 * ReservationMapFragmentCarClassLoaderModule.provideCarClassLoader. It holds the module instance
 * and four providers. get resolves the Context, API service, ApplicationDataSource and
 * AppLocalDataSource on every call and passes them to the static helper. The helper rejects a null
 * result, so a module method that returned null would throw a NullPointerException here, not later
 * inside the fragment.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.utils.carloader_2.CarLoaderServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationMapFragmentModule_ReservationMapFragmentCarClassLoaderModule_ProvideCarClassLoaderFactory implements Factory<CarLoaderServiceImpl> {
  /**
   * The module instance is kept because provideCarClassLoader is an instance method there, not a
   * static one.
   */
  private final ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SellarelApiService> carsApiServiceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public ReservationMapFragmentModule_ReservationMapFragmentCarClassLoaderModule_ProvideCarClassLoaderFactory(
      ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule module,
      Provider<Context> contextProvider,
      Provider<SellarelApiService> carsApiServiceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.carsApiServiceProvider = carsApiServiceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  @Override
  public CarLoaderServiceImpl get() {
    // Each call to get builds a new loader through the module; this class does no caching, so the
    // single loader per fragment depends on the PerFragment scope.
    return provideCarClassLoader(module, contextProvider.get(), carsApiServiceProvider.get(), applicationDataSourceProvider.get(), appLocalDataSourceProvider.get());
  }

  public static ReservationMapFragmentModule_ReservationMapFragmentCarClassLoaderModule_ProvideCarClassLoaderFactory create(
      ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule module,
      Provider<Context> contextProvider,
      Provider<SellarelApiService> carsApiServiceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new ReservationMapFragmentModule_ReservationMapFragmentCarClassLoaderModule_ProvideCarClassLoaderFactory(module, contextProvider, carsApiServiceProvider, applicationDataSourceProvider, appLocalDataSourceProvider);
  }

  /**
   * Static so a caller that already has the four values can run the module method without a
   * factory. checkNotNull throws with the given message if the module returns null, because the
   * method is not marked Nullable.
   */
  public static CarLoaderServiceImpl provideCarClassLoader(
      ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule instance,
      Context context,
      SellarelApiService carsApiService,
      ApplicationDataSource applicationDataSource,
      AppLocalDataSource appLocalDataSource) {
    return Preconditions.checkNotNull(instance.provideCarClassLoader(context, carsApiService, applicationDataSource, appLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
