/*
 * Fills the four dependency fields of a LauncherActivity from Dagger providers. An instance holds
 * one provider per dependency and is built either with the constructor or with the static create
 * factory. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which writes the activity's field directly. Each static inject method can also be
 * called on its own to set a single field.
 */
package com.sellarel.jlimomapprototype.activity.launcher;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call asks for the values again.
     * Whether a provider returns a new or a shared object depends on its binding.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

    private final Provider<SellarelApiService> sellarelApiServiceProvider;

    private final Provider<UserDataSource> userDataSourceProvider;

    public LauncherActivity_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AppLocalDataSource> appLocalDataSourceProvider,
            Provider<SellarelApiService> sellarelApiServiceProvider,
            Provider<UserDataSource> userDataSourceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appLocalDataSourceProvider = appLocalDataSourceProvider;
        this.sellarelApiServiceProvider = sellarelApiServiceProvider;
        this.userDataSourceProvider = userDataSourceProvider;
    }

    public static MembersInjector<LauncherActivity> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AppLocalDataSource> appLocalDataSourceProvider,
            Provider<SellarelApiService> sellarelApiServiceProvider,
            Provider<UserDataSource> userDataSourceProvider) {
        // Does the same as the constructor and returns the result as the MembersInjector
        // interface.
        return new LauncherActivity_MembersInjector(viewModelFactoryProvider, appLocalDataSourceProvider, sellarelApiServiceProvider, userDataSourceProvider);
    }

    @Override
    public void injectMembers(LauncherActivity instance) {
        // Fields are set in this fixed order, and each get() runs before its field is written, so
        // a provider that throws leaves the later fields unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppLocalDataSource(instance, appLocalDataSourceProvider.get());
        injectSellarelApiService(instance, sellarelApiServiceProvider.get());
        injectUserDataSource(instance, userDataSourceProvider.get());
    }

    public static void injectViewModelFactory(LauncherActivity instance, ViewModelFactory viewModelFactory) {
        // Assigns the field directly, so the field on LauncherActivity must be visible to this
        // class and cannot be private.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppLocalDataSource(LauncherActivity instance, AppLocalDataSource appLocalDataSource) {
        instance.appLocalDataSource = appLocalDataSource;
    }

    public static void injectSellarelApiService(LauncherActivity instance, SellarelApiService sellarelApiService) {
        instance.sellarelApiService = sellarelApiService;
    }

    public static void injectUserDataSource(LauncherActivity instance, UserDataSource userDataSource) {
        instance.userDataSource = userDataSource;
    }
}
