/*
 * Resolves a Context and passes it to AppModule.provideUserDataSource to supply a UserDataSource.
 * create() and the public constructor are interchangeable ways to build the factory, and the
 * static helper can be used without one.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.UserDataSource;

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
public final class AppModule_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserDataSourceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataSource get() {
    // Each get() calls the Context provider again and then runs the module method anew, so two
    // calls may yield two separate data sources.
    return provideUserDataSource(module, contextProvider.get());
  }

  public static AppModule_ProvideUserDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserDataSourceFactory(module, contextProvider);
  }

  public static UserDataSource provideUserDataSource(AppModule instance, Context context) {
    // A null result fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
