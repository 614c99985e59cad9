/*
 * Exposes AppModule.provideCarsApiService as a Factory. The method takes no parameters, so the
 * factory holds only the module.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCarsApiServiceFactory implements Factory<SellarelApiService> {
  private final AppModule module;

  public AppModule_ProvideCarsApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SellarelApiService get() {
    // Each call runs the full Retrofit setup again, so repeated get() calls build new clients
    // unless the caller caches the result.
    return provideCarsApiService(module);
  }

  public static AppModule_ProvideCarsApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideCarsApiServiceFactory(module);
  }

  public static SellarelApiService provideCarsApiService(AppModule instance) {
    // A null service is rejected with NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideCarsApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
