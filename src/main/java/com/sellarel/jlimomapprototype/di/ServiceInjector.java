/*
 * Declares an injector for JLimoFBMessagingService through @ContributesAndroidInjector.
 * AndroidInjectionModule, which this module includes, supplies the injector-factory maps that the
 * contribution joins.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.service.JLimoFBMessagingService;

import dagger.android.AndroidInjectionModule;
import dagger.android.ContributesAndroidInjector;

/** Services injected through AndroidInjection.inject(service). */
@dagger.Module(includes = AndroidInjectionModule.class)
public abstract class ServiceInjector {

    @ContributesAndroidInjector
    public abstract JLimoFBMessagingService injectJlimoFBMessagingService();
}
