/*
 * Fills the presenter field of an AutocompleteWebFragment with whatever the presenter provider
 * returns at the moment injectMembers is called.
 */
package com.sellarel.jlimomapprototype.fragment.autocompleteweb;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompleteWebFragment_MembersInjector implements MembersInjector<AutocompleteWebFragment> {
  private final Provider<AutocompleteWebContract.Presenter> presenterProvider;

  public AutocompleteWebFragment_MembersInjector(
      Provider<AutocompleteWebContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutocompleteWebFragment> create(
      Provider<AutocompleteWebContract.Presenter> presenterProvider) {
    return new AutocompleteWebFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutocompleteWebFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AutocompleteWebFragment instance, Object presenter) {
    instance.presenter = (AutocompleteWebContract.Presenter) presenter;
  }
}
