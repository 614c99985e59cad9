/*
 * Supplies ProfileEditorFragmentViewModel objects built from an EhailProfileRepo and an
 * IDeleteProfile. get asks each provider for a value and constructs a new view model on every
 * call. newInstance takes the two values directly, and create wraps the providers in a factory.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.viewmodel;

import com.sellarel.jlimomapprototype.data.local.repo.EhailProfileRepo;
import com.sellarel.jlimomapprototype.utils.user.IDeleteProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditorFragmentViewModel_Factory implements Factory<ProfileEditorFragmentViewModel> {
  private final Provider<EhailProfileRepo> repositoryProvider;

  private final Provider<IDeleteProfile> iDeleteProfileProvider;

  public ProfileEditorFragmentViewModel_Factory(
      Provider<EhailProfileRepo> repositoryProvider,
      Provider<IDeleteProfile> iDeleteProfileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iDeleteProfileProvider = iDeleteProfileProvider;
  }

  @Override
  public ProfileEditorFragmentViewModel get() {
    // The arguments follow the constructor order: the repository first, then the IDeleteProfile.
    return new ProfileEditorFragmentViewModel(repositoryProvider.get(), iDeleteProfileProvider.get());
  }

  public static ProfileEditorFragmentViewModel_Factory create(
      Provider<EhailProfileRepo> repositoryProvider,
      Provider<IDeleteProfile> iDeleteProfileProvider) {
    return new ProfileEditorFragmentViewModel_Factory(repositoryProvider, iDeleteProfileProvider);
  }

  public static ProfileEditorFragmentViewModel newInstance(EhailProfileRepo repository,
      IDeleteProfile iDeleteProfile) {
    return new ProfileEditorFragmentViewModel(repository, iDeleteProfile);
  }
}
