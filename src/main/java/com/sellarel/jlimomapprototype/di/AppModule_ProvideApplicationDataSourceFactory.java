/*
 * Turns AppModule.provideApplicationDataSource into a Factory. On each get() it pulls a Context
 * from the stored provider and passes the module and Context to the static helper, which calls the
 * module method and checks the result for null. Repeated get() calls construct a new
 * ApplicationRepository unless the caller caches it.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.ApplicationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationDataSourceFactory implements Factory<ApplicationDataSource> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideApplicationDataSourceFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApplicationDataSource get() {
        // The Context is resolved before the module method runs, so a failure inside the Context
        // provider surfaces here first.
        return provideApplicationDataSource(module, contextProvider.get());
    }

    public static AppModule_ProvideApplicationDataSourceFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideApplicationDataSourceFactory(module, contextProvider);
    }

    /**
     * This static form can be called without a factory instance, given a module and an
     * already-resolved Context.
     */
    public static ApplicationDataSource provideApplicationDataSource(AppModule instance,
            Context context) {
        return Preconditions.checkNotNull(instance.provideApplicationDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
