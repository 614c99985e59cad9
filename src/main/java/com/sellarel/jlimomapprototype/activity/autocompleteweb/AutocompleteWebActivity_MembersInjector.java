package com.sellarel.jlimomapprototype.activity.autocompleteweb;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AutocompleteWebActivity_MembersInjector implements MembersInjector<AutocompleteWebActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AutocompleteWebActivityContract.Presenter> presenterProvider;

  public AutocompleteWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AutocompleteWebActivityContract.Presenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutocompleteWebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AutocompleteWebActivityContract.Presenter> presenterProvider) {
    return new AutocompleteWebActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AutocompleteWebActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDispatchingAndroidInjector(AutocompleteWebActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPresenter(AutocompleteWebActivity instance,
      AutocompleteWebActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
