/*
 * Exposes AppModule.provideEhailProfileDao as a Factory. get() first obtains a NewClientDBService
 * from its provider and then asks the module for the DAO that the service returns. The resulting
 * DAO is checked for null before it is handed out.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao;
import com.sellarel.jlimomapprototype.data.local.NewClientDBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEhailProfileDaoFactory implements Factory<EHailProfileDao> {
  private final AppModule module;

  /**
   * The database service is supplied as a provider, so it is obtained only when a DAO is actually
   * requested.
   */
  private final Provider<NewClientDBService> serviceProvider;

  public AppModule_ProvideEhailProfileDaoFactory(AppModule module,
      Provider<NewClientDBService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EHailProfileDao get() {
    // The service comes first because the DAO cannot be obtained without it.
    return provideEhailProfileDao(module, serviceProvider.get());
  }

  public static AppModule_ProvideEhailProfileDaoFactory create(AppModule module,
      Provider<NewClientDBService> serviceProvider) {
    return new AppModule_ProvideEhailProfileDaoFactory(module, serviceProvider);
  }

  public static EHailProfileDao provideEhailProfileDao(AppModule instance,
      NewClientDBService service) {
    // If the service returns no DAO, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.provideEhailProfileDao(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
