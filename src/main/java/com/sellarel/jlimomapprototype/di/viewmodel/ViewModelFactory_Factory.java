/*
 * Supplies ViewModelFactory objects to Dagger: the stored provider yields a map from ViewModel
 * classes to their providers, and each request wraps that map in a new ViewModelFactory.
 */
package com.sellarel.jlimomapprototype.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The provider is read on every call, so each get() returns a new factory over the map
    // supplied at that moment.
    return newInstance(creatorProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider) {
    return new ViewModelFactory_Factory(creatorProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creator) {
    return new ViewModelFactory(creator);
  }
}
