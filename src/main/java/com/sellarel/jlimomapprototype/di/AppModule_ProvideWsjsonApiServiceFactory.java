/*
 * Supplies WsjsonApiService straight from AppModule.provideWsjsonApiService with no other inputs;
 * the only state held is the module reference.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class AppModule_ProvideWsjsonApiServiceFactory implements Factory<WsjsonApiService> {
  private final AppModule module;

  public AppModule_ProvideWsjsonApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WsjsonApiService get() {
    // Nothing is cached here: repeated get() calls invoke the module method each time.
    return provideWsjsonApiService(module);
  }

  public static AppModule_ProvideWsjsonApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideWsjsonApiServiceFactory(module);
  }

  public static WsjsonApiService provideWsjsonApiService(AppModule instance) {
    // A null service triggers a NullPointerException carrying this message, so injection sites
    // never receive null.
    return Preconditions.checkNotNull(instance.provideWsjsonApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
