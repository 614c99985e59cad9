/*
 * Fills the injected fields of a ProfileActivity: injectMembers obtains a ViewModelFactory, a
 * presenter and a fragment DispatchingAndroidInjector from its providers and writes each into the
 * matching field of the activity. Each static inject method assigns one field, so it can be used
 * on its own. They write the fields directly, which requires those fields to be non-private and
 * visible from this package.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProfileActivityContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  public ProfileActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new ProfileActivity_MembersInjector(
        viewModelFactoryProvider, presenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Fields are set in the order viewModelFactory, presenter, dispatchingAndroidInjector, and
    // each provider is queried once per injectMembers call; whatever a provider returns, null
    // included, is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectViewModelFactory(
      ProfileActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(
      ProfileActivity instance, ProfileActivityContract.Presenter presenter) {
    // The field is typed by the contract interface, so it accepts any
    // ProfileActivityContract.Presenter implementation the provider supplies.
    instance.presenter = presenter;
  }

  public static void injectDispatchingAndroidInjector(
      ProfileActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
