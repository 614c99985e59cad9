package com.sellarel.jlimomapprototype.activity.autocompleteweb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompleteWebActivityPresenter_Factory implements Factory<AutocompleteWebActivityPresenter> {
  private final Provider<AutocompleteWebActivityContract.View> viewProvider;

  public AutocompleteWebActivityPresenter_Factory(
      Provider<AutocompleteWebActivityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AutocompleteWebActivityPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static AutocompleteWebActivityPresenter_Factory create(
      Provider<AutocompleteWebActivityContract.View> viewProvider) {
    return new AutocompleteWebActivityPresenter_Factory(viewProvider);
  }

  public static AutocompleteWebActivityPresenter newInstance(
      AutocompleteWebActivityContract.View view) {
    return new AutocompleteWebActivityPresenter(view);
  }
}
