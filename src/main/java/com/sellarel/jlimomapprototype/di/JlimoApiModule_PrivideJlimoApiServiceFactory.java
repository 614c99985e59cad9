/*
 * Turns a Retrofit instance into a JlimoApiService by passing it to
 * JlimoApiModule.privideJlimoApiService, so this binding depends on whatever supplies Retrofit in
 * the graph. get() resolves the Retrofit provider and calls the static helper, which rejects a
 * null service.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.data.remote.JlimoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class JlimoApiModule_PrivideJlimoApiServiceFactory implements Factory<JlimoApiService> {
  private final JlimoApiModule module;

  // Holding a Provider defers Retrofit resolution until get() runs.
  private final Provider<Retrofit> retrofitProvider;

  public JlimoApiModule_PrivideJlimoApiServiceFactory(JlimoApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JlimoApiService get() {
    // The Retrofit provider is queried and the module method is called on every get().
    return privideJlimoApiService(module, retrofitProvider.get());
  }

  public static JlimoApiModule_PrivideJlimoApiServiceFactory create(JlimoApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new JlimoApiModule_PrivideJlimoApiServiceFactory(module, retrofitProvider);
  }

  public static JlimoApiService privideJlimoApiService(JlimoApiModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.privideJlimoApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
