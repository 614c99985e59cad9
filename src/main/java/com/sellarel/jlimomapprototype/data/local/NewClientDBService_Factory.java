/*
 * Dagger factory for NewClientDBService: it holds a context provider and, on each get, builds a
 * new service from the context that provider returns; newInstance does the same from a given
 * context.
 */
package com.sellarel.jlimomapprototype.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewClientDBService_Factory implements Factory<NewClientDBService> {
  private final Provider<Context> contextProvider;

  public NewClientDBService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewClientDBService get() {
    return newInstance(contextProvider.get());
  }

  public static NewClientDBService_Factory create(Provider<Context> contextProvider) {
    return new NewClientDBService_Factory(contextProvider);
  }

  public static NewClientDBService newInstance(Context context) {
    return new NewClientDBService(context);
  }
}
