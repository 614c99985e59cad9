/*
 * Fills four fields of a ProfileEditorFragment from Dagger providers: presenter, initParam,
 * userDataSource and viewModelFactory. injectMembers pulls one value from each provider in that
 * order and assigns it through the static inject methods, which write straight to the fragment's
 * fields. Those fields therefore must stay reachable from this package. Injection has to finish
 * before the fragment touches any of them, or it will see nulls.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment;

import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory;
import com.sellarel.ws.obj.Ws_InitParam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditorFragment_MembersInjector implements MembersInjector<ProfileEditorFragment> {
  private final Provider<ProfileEditorContract.Presenter> presenterProvider;

  private final Provider<Ws_InitParam> initParamProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileEditorFragment_MembersInjector(
      Provider<ProfileEditorContract.Presenter> presenterProvider,
      Provider<Ws_InitParam> initParamProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.initParamProvider = initParamProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileEditorFragment> create(
      Provider<ProfileEditorContract.Presenter> presenterProvider,
      Provider<Ws_InitParam> initParamProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileEditorFragment_MembersInjector(
        presenterProvider, initParamProvider, userDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileEditorFragment instance) {
    // Each get may build a new object or return a scoped one, depending on how the provider is
    // bound; the injector itself keeps nothing.
    injectPresenter(instance, presenterProvider.get());
    injectInitParam(instance, initParamProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The inject methods are static so a component can set one field at a time without building an
   * injector.
   */
  public static void injectPresenter(
      ProfileEditorFragment instance, ProfileEditorContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInitParam(ProfileEditorFragment instance, Ws_InitParam initParam) {
    instance.initParam = initParam;
  }

  public static void injectUserDataSource(
      ProfileEditorFragment instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  public static void injectViewModelFactory(
      ProfileEditorFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
