/*
 * Supplies IJlimoRepo by taking a JlimoApiService from its Provider and passing it to
 * JlimoApiModule.provideJlimoRepository. Paired with the JlimoApiService factory, this places the
 * repository on top of the API service, which in turn rests on Retrofit.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.data.remote.IJlimoRepo;
import com.sellarel.jlimomapprototype.data.remote.JlimoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class JlimoApiModule_ProvideJlimoRepositoryFactory implements Factory<IJlimoRepo> {
  private final JlimoApiModule module;

  private final Provider<JlimoApiService> jlimoApiServiceProvider;

  public JlimoApiModule_ProvideJlimoRepositoryFactory(JlimoApiModule module,
      Provider<JlimoApiService> jlimoApiServiceProvider) {
    this.module = module;
    this.jlimoApiServiceProvider = jlimoApiServiceProvider;
  }

  @Override
  public IJlimoRepo get() {
    // Every call resolves the service provider and runs the module method; whether the same
    // service object comes back depends on that provider.
    return provideJlimoRepository(module, jlimoApiServiceProvider.get());
  }

  public static JlimoApiModule_ProvideJlimoRepositoryFactory create(JlimoApiModule module,
      Provider<JlimoApiService> jlimoApiServiceProvider) {
    return new JlimoApiModule_ProvideJlimoRepositoryFactory(module, jlimoApiServiceProvider);
  }

  public static IJlimoRepo provideJlimoRepository(JlimoApiModule instance,
      JlimoApiService jlimoApiService) {
    // A null repository raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideJlimoRepository(jlimoApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
