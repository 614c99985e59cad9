/*
 * Builds an IJLimoNotificationManager for injection by handing a Context from the supplied
 * Provider to AppModule.provideNotificationManager. The instance get() and the static
 * create/provideNotificationManager pair both lead to the same module call, and a null result is
 * rejected.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;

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
public final class AppModule_ProvideNotificationManagerFactory implements Factory<IJLimoNotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IJLimoNotificationManager get() {
    // Asks the provider for a Context on every call and runs the module method each time; this
    // class keeps no cached result of its own.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static IJLimoNotificationManager provideNotificationManager(AppModule instance,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
