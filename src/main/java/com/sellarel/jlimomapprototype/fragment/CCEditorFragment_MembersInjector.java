/*
 * Fills CCEditorFragment's two injected fields, the local data source and the API service, from
 * Dagger Providers. The constructor or create stores the providers. injectMembers then fetches one
 * value from each provider per call and writes the local data source first. The static inject
 * methods each write a single field directly, so those fields must be reachable from this package.
 */
package com.sellarel.jlimomapprototype.fragment;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CCEditorFragment_MembersInjector implements MembersInjector<CCEditorFragment> {
  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  private final Provider<SellarelApiService> sellarelApiServiceProvider;

  public CCEditorFragment_MembersInjector(Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<SellarelApiService> sellarelApiServiceProvider) {
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.sellarelApiServiceProvider = sellarelApiServiceProvider;
  }

  public static MembersInjector<CCEditorFragment> create(
      Provider<AppLocalDataSource> appLocalDataSourceProvider,
      Provider<SellarelApiService> sellarelApiServiceProvider) {
    return new CCEditorFragment_MembersInjector(appLocalDataSourceProvider, sellarelApiServiceProvider);
  }

  @Override
  public void injectMembers(CCEditorFragment instance) {
    // get() is called on every injection, so whether two fragments share one object depends on how
    // each provider is scoped.
    injectAppLocalDataSource(instance, appLocalDataSourceProvider.get());
    injectSellarelApiService(instance, sellarelApiServiceProvider.get());
  }

  public static void injectAppLocalDataSource(CCEditorFragment instance,
      AppLocalDataSource appLocalDataSource) {
    instance.appLocalDataSource = appLocalDataSource;
  }

  public static void injectSellarelApiService(CCEditorFragment instance,
      SellarelApiService sellarelApiService) {
    instance.sellarelApiService = sellarelApiService;
  }
}
