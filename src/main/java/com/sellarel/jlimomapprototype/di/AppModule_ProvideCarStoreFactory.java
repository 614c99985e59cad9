/*
 * Wraps AppModule.provideCarStore as a Factory: get() obtains a Context from its provider and
 * delegates to the static helper. The helper rejects a null CarListStore. Scoping to one instance
 * happens outside this class.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.carlist.CarListStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarStoreFactory implements Factory<CarListStore> {
    private final AppModule module;

    /**
     * This provider is held rather than a Context itself, which defers resolution until get() is
     * called.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideCarStoreFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarListStore get() {
        return provideCarStore(module, contextProvider.get());
    }

    public static AppModule_ProvideCarStoreFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideCarStoreFactory(module, contextProvider);
    }

    /**
     * The helper delegates to the module's provider and fails with NullPointerException if that
     * provider returns null.
     */
    public static CarListStore provideCarStore(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideCarStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
