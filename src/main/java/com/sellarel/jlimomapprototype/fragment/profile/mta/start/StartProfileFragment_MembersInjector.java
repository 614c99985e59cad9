/*
 * Fills the presenter field of a StartProfileFragment from a provider. injectMembers takes a fresh
 * value from the provider each time it runs and assigns it through the static injectPresenter.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartProfileFragment_MembersInjector implements MembersInjector<StartProfileFragment> {
  private final Provider<StartProfileFragmentContract.Presenter> presenterProvider;

  public StartProfileFragment_MembersInjector(
      Provider<StartProfileFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartProfileFragment> create(
      Provider<StartProfileFragmentContract.Presenter> presenterProvider) {
    return new StartProfileFragment_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(StartProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StartProfileFragment instance,
      Object presenter) {
    // The cast fails with ClassCastException if the object does not implement the presenter
    // contract.
    instance.presenter = (StartProfileFragmentContract.Presenter) presenter;
  }
}
