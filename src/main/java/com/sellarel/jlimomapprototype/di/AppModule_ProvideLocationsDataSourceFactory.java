/*
 * Adapts AppModule.provideLocationsDataSource to a Factory. get() resolves a Context, hands it
 * with the module to the static helper, and returns the resulting LocationsDataSource only if it
 * is non-null. The class keeps no state beyond the module and the Context provider.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.LocationsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationsDataSourceFactory implements Factory<LocationsDataSource> {
    private final AppModule module;

    /**
     * Lookup of the Context is deferred until get() is called.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideLocationsDataSourceFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationsDataSource get() {
        return provideLocationsDataSource(module, contextProvider.get());
    }

    /**
     * This creator builds only the factory; no LocationsRepository exists until get() is called.
     */
    public static AppModule_ProvideLocationsDataSourceFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideLocationsDataSourceFactory(module, contextProvider);
    }

    public static LocationsDataSource provideLocationsDataSource(AppModule instance, Context context) {
        // A null repository is rejected with NullPointerException, so callers never receive a null
        // data source.
        return Preconditions.checkNotNull(instance.provideLocationsDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
