/*
 * Exposes AppModule.provideDeleteProfile as a Factory. No dependencies are involved, so get()
 * simply calls the module through the static helper.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.utils.user.IDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeleteProfileFactory implements Factory<IDeleteProfile> {
  private final AppModule module;

  public AppModule_ProvideDeleteProfileFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IDeleteProfile get() {
    // Every call returns a new DeleteProfile; one shared instance depends on the caller caching
    // it.
    return provideDeleteProfile(module);
  }

  public static AppModule_ProvideDeleteProfileFactory create(AppModule module) {
    return new AppModule_ProvideDeleteProfileFactory(module);
  }

  public static IDeleteProfile provideDeleteProfile(AppModule instance) {
    // The null check means an IDeleteProfile is never handed out as null.
    return Preconditions.checkNotNull(instance.provideDeleteProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
