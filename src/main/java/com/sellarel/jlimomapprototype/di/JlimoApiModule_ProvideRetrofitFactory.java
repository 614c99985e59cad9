/*
 * Produces the Retrofit binding by passing the OkHttpClient from its provider to
 * JlimoApiModule.provideRetrofit. The static provideRetrofit turns a null result into a
 * NullPointerException carrying the message shown. This class calls the module on each get() and
 * holds no instance itself, so any single Retrofit must come from the component's scoping.
 */
package com.sellarel.jlimomapprototype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class JlimoApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final JlimoApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public JlimoApiModule_ProvideRetrofitFactory(JlimoApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested from the provider on every call, so its scoping decides
    // whether every Retrofit shares one client.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static JlimoApiModule_ProvideRetrofitFactory create(JlimoApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new JlimoApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  // The static form lets callers that already hold both arguments build the value without a
  // factory instance.
  public static Retrofit provideRetrofit(JlimoApiModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
