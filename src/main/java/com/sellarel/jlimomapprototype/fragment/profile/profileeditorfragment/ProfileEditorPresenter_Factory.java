/*
 * Builds ProfileEditorPresenter objects for Dagger from a View provider and an AppLocalDataSource
 * provider. get resolves both providers on every call and hands the results to the constructor.
 * newInstance does the same with values already in hand, and create only wraps the providers.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditorPresenter_Factory implements Factory<ProfileEditorPresenter> {
  private final Provider<ProfileEditorContract.View> viewProvider;

  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public ProfileEditorPresenter_Factory(
      Provider<ProfileEditorContract.View> viewProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  @Override
  public ProfileEditorPresenter get() {
    // Every call builds a new presenter; any reuse has to come from scoping outside this class.
    return new ProfileEditorPresenter(viewProvider.get(), appLocalDataSourceProvider.get());
  }

  public static ProfileEditorPresenter_Factory create(
      Provider<ProfileEditorContract.View> viewProvider,
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new ProfileEditorPresenter_Factory(viewProvider, appLocalDataSourceProvider);
  }

  public static ProfileEditorPresenter newInstance(
      ProfileEditorContract.View view, AppLocalDataSource appLocalDataSource) {
    return new ProfileEditorPresenter(view, appLocalDataSource);
  }
}
