/*
 * Dagger factory for LauncherActivityViewModel. get() asks the repository provider for a
 * repository on every call and builds a new view model with it. create() wraps a provider, and
 * newInstance() builds a view model from a repository already at hand.
 */
package com.sellarel.jlimomapprototype.view.viewmodels;

import com.sellarel.jlimomapprototype.data.local.repo.EhailProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherActivityViewModel_Factory implements Factory<LauncherActivityViewModel> {
  private final Provider<EhailProfileRepo> repositoryProvider;

  public LauncherActivityViewModel_Factory(Provider<EhailProfileRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LauncherActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LauncherActivityViewModel_Factory create(
      Provider<EhailProfileRepo> repositoryProvider) {
    return new LauncherActivityViewModel_Factory(repositoryProvider);
  }

  public static LauncherActivityViewModel newInstance(EhailProfileRepo repository) {
    return new LauncherActivityViewModel(repository);
  }
}
