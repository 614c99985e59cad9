/*
 * Fills the fragment's injected presenter field: injectMembers takes one value from the provider
 * and assigns it through injectPresenter.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationAccountFragment_MembersInjector implements MembersInjector<RegistrationAccountFragment> {
  private final Provider<RegistrationAccountFragmentContract.Presenter> presenterProvider;

  public RegistrationAccountFragment_MembersInjector(
      Provider<RegistrationAccountFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationAccountFragment> create(
      Provider<RegistrationAccountFragmentContract.Presenter> presenterProvider) {
      return new RegistrationAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationAccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationAccountFragment instance,
      Object presenter) {
    // Writes the package-private field directly after a cast from Object; a value that is not a
    // Presenter throws ClassCastException.
    instance.presenter = (RegistrationAccountFragmentContract.Presenter) presenter;
  }
}
