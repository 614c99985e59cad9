/*
 * Adapts AppModule.provideAppLocalDataSource to Dagger's Provider contract. get() resolves a
 * Context, calls the module method and refuses a null result. The factory does no caching itself,
 * so the @Singleton scope must be applied by the holder of this factory.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppLocalDataSourceFactory implements Factory<AppLocalDataSource> {
    private final AppModule module;

    /**
     * The Context is resolved afresh on each get() rather than captured at construction.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideAppLocalDataSourceFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppLocalDataSource get() {
        return provideAppLocalDataSource(module, contextProvider.get());
    }

    /**
     * This static creator only stores its two arguments and builds nothing yet.
     */
    public static AppModule_ProvideAppLocalDataSourceFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAppLocalDataSourceFactory(module, contextProvider);
    }

    public static AppLocalDataSource provideAppLocalDataSource(AppModule instance, Context context) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a null data source never reaches an injection site.
        return Preconditions.checkNotNull(instance.provideAppLocalDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
