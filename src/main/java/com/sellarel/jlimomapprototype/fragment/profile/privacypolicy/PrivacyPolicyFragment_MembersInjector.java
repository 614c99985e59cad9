/*
 * Fills the presenter field of a PrivacyPolicyFragment for Dagger. injectMembers takes one
 * presenter from the provider and hands it to injectPresenter, which writes it straight into the
 * fragment's field.
 */
package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector
    implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyFragmentContract.Presenter> presenterProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<PrivacyPolicyFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyFragmentContract.Presenter> presenterProvider) {
    return new PrivacyPolicyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PrivacyPolicyFragment instance, Object presenter) {
    // The cast fails with ClassCastException for a non-presenter object, and the direct write
    // needs the field to stay visible from this package.
    instance.presenter = (PrivacyPolicyFragmentContract.Presenter) presenter;
  }
}
