/*
 * Adapts AppModule.provideInitParameters to a Factory. Its module method is unscoped, so each
 * get() resolves a Context and asks AppState for the parameters again. The result is null-checked
 * before it is returned.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.sellarel.ws.obj.Ws_InitParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInitParametersFactory implements Factory<Ws_InitParam> {
    private final AppModule module;

    /**
     * The Context provider is queried once for each parameter lookup.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideInitParametersFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Ws_InitParam get() {
        // A fresh Ws_InitParam comes back on every call, because nothing in this class caches the
        // value.
        return provideInitParameters(module, contextProvider.get());
    }

    public static AppModule_ProvideInitParametersFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideInitParametersFactory(module, contextProvider);
    }

    public static Ws_InitParam provideInitParameters(AppModule instance, Context context) {
        // A null value from AppState makes this throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideInitParameters(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
