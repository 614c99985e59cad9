/*
 * Produces a ReservationDataSource by resolving a Context from its Provider and passing it to
 * AppModule.provideReservationDataSource. get() delegates to the static helper, which can also be
 * called directly with an already resolved Context, and that helper refuses a null result.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.ReservationDataSource;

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
public final class AppModule_ProvideReservationDataSourceFactory implements Factory<ReservationDataSource> {
  private final AppModule module;

  // Kept as a Provider rather than a Context, so the Context is looked up only when get() runs.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideReservationDataSourceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReservationDataSource get() {
    return provideReservationDataSource(module, contextProvider.get());
  }

  public static AppModule_ProvideReservationDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideReservationDataSourceFactory(module, contextProvider);
  }

  public static ReservationDataSource provideReservationDataSource(AppModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideReservationDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
