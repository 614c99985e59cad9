/*
 * Sets ShuttleFragment's userDataSource field from a Dagger Provider. The constructor or create
 * keeps the provider, and injectMembers pulls a value from it on each call and assigns it through
 * the static injectUserDataSource helper.
 */
package com.sellarel.jlimomapprototype.fragment;

import com.sellarel.jlimomapprototype.data.UserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShuttleFragment_MembersInjector implements MembersInjector<ShuttleFragment> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public ShuttleFragment_MembersInjector(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  public static MembersInjector<ShuttleFragment> create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new ShuttleFragment_MembersInjector(userDataSourceProvider);
  }

  @Override
  public void injectMembers(ShuttleFragment instance) {
    // get() runs on every injection, so a fragment injected again receives whatever the provider's
    // scope supplies at that time.
    injectUserDataSource(instance, userDataSourceProvider.get());
  }

  public static void injectUserDataSource(ShuttleFragment instance,
      UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }
}
