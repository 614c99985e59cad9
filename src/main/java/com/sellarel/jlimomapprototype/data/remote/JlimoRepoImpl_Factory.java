/*
 * Dagger factory for JlimoRepoImpl. It holds a Provider of JlimoApiService, and each get() pulls a
 * service from that provider and constructs a new repository with it. The static create and
 * newInstance build the factory or the repository directly.
 */
package com.sellarel.jlimomapprototype.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JlimoRepoImpl_Factory implements Factory<JlimoRepoImpl> {
  private final Provider<JlimoApiService> jlimoApiServiceProvider;

  public JlimoRepoImpl_Factory(Provider<JlimoApiService> jlimoApiServiceProvider) {
    this.jlimoApiServiceProvider = jlimoApiServiceProvider;
  }

  @Override
  public JlimoRepoImpl get() {
    return new JlimoRepoImpl(jlimoApiServiceProvider.get());
  }

  public static JlimoRepoImpl_Factory create(
      Provider<JlimoApiService> jlimoApiServiceProvider) {
    return new JlimoRepoImpl_Factory(jlimoApiServiceProvider);
  }

  public static JlimoRepoImpl newInstance(JlimoApiService jlimoApiService) {
    return new JlimoRepoImpl(jlimoApiService);
  }
}
