/*
 * Supplies an OkHttpClient from JlimoApiModule.provideOkHttpClient, which needs no inputs; the
 * factory keeps the module and forwards to it.
 */
package com.sellarel.jlimomapprototype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class JlimoApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final JlimoApiModule module;

  public JlimoApiModule_ProvideOkHttpClientFactory(JlimoApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module method runs on every get(), so client reuse depends on that method or on scoping
    // applied outside this class.
    return provideOkHttpClient(module);
  }

  public static JlimoApiModule_ProvideOkHttpClientFactory create(JlimoApiModule module) {
    return new JlimoApiModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(JlimoApiModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
