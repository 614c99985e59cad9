/*
 * Supplies PhoneNumberUtil from AppModule.providePhoneNumberUtils, which takes no arguments, so
 * the factory needs only the module instance.
 */
package com.sellarel.jlimomapprototype.di;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class AppModule_ProvidePhoneNumberUtilsFactory implements Factory<PhoneNumberUtil> {
  private final AppModule module;

  public AppModule_ProvidePhoneNumberUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    // Each call goes back to the module, so whether one PhoneNumberUtil is reused depends on what
    // the module method returns.
    return providePhoneNumberUtils(module);
  }

  public static AppModule_ProvidePhoneNumberUtilsFactory create(AppModule module) {
    return new AppModule_ProvidePhoneNumberUtilsFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtils(AppModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.providePhoneNumberUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
