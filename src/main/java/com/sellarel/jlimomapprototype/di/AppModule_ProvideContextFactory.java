/*
 * Supplies the Context binding by calling AppModule.provideContext with the application taken from
 * its provider. The static provideContext wraps that call in a null check, so a null from the
 * module fails at once with a NullPointerException carrying the message below instead of reaching
 * an injection site.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.JLimoMapPrototype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<JLimoMapPrototype> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<JLimoMapPrototype> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is requested on every get(), and this class caches nothing; single-instance
    // behaviour would have to come from the provider itself.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<JLimoMapPrototype> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, JLimoMapPrototype application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
