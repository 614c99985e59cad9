/*
 * Supplies ProfileActivityViewModel instances built from an IJlimoRepo. get() takes a repo from
 * the provider on every call and routes it through newInstance, which callers that already hold a
 * repo can also use directly.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1.viewmodel;

import com.sellarel.jlimomapprototype.data.remote.IJlimoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityViewModel_Factory implements Factory<ProfileActivityViewModel> {
  private final Provider<IJlimoRepo> netRepoProvider;

  public ProfileActivityViewModel_Factory(Provider<IJlimoRepo> netRepoProvider) {
    this.netRepoProvider = netRepoProvider;
  }

  @Override
  public ProfileActivityViewModel get() {
    return newInstance(netRepoProvider.get());
  }

  public static ProfileActivityViewModel_Factory create(Provider<IJlimoRepo> netRepoProvider) {
    return new ProfileActivityViewModel_Factory(netRepoProvider);
  }

  public static ProfileActivityViewModel newInstance(IJlimoRepo netRepo) {
    return new ProfileActivityViewModel(netRepo);
  }
}
