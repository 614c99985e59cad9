/*
 * Supplies presenters for injection: each get() builds a new AutocompleteWebFragmentPresenter from
 * fresh values of the view and local-data providers, while create() wraps those providers and
 * newInstance() builds one directly from given arguments.
 */
package com.sellarel.jlimomapprototype.fragment.autocompleteweb;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompleteWebFragmentPresenter_Factory implements Factory<AutocompleteWebFragmentPresenter> {
  private final Provider<AutocompleteWebContract.View> viewProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public AutocompleteWebFragmentPresenter_Factory(
      Provider<AutocompleteWebContract.View> viewProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  @Override
  public AutocompleteWebFragmentPresenter get() {
    // Both providers are asked for a value on every call, so each presenter gets what they return
    // at that moment.
    return new AutocompleteWebFragmentPresenter(viewProvider.get(), appLocalDataSourceProvider.get());
  }

  public static AutocompleteWebFragmentPresenter_Factory create(
      Provider<AutocompleteWebContract.View> viewProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new AutocompleteWebFragmentPresenter_Factory(viewProvider, appLocalDataSourceProvider);
  }

  public static AutocompleteWebFragmentPresenter newInstance(
      Object view, AppLocalDataSource appLocalDataSource) {
    return new AutocompleteWebFragmentPresenter((AutocompleteWebContract.View) view, appLocalDataSource);
  }
}
