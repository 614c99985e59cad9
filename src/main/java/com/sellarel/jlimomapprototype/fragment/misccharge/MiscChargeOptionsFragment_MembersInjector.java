/*
 * Sets the fragment's appLocalDataSource field from a Provider for Dagger. injectMembers takes a
 * fresh value from the provider on each call and writes it straight into the field.
 */
package com.sellarel.jlimomapprototype.fragment.misccharge;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiscChargeOptionsFragment_MembersInjector implements MembersInjector<MiscChargeOptionsFragment> {
  private final Provider<AppLocalDataSource> appLocalDataSourceProvider;

  public MiscChargeOptionsFragment_MembersInjector(
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
  }

  public static MembersInjector<MiscChargeOptionsFragment> create(
      Provider<AppLocalDataSource> appLocalDataSourceProvider) {
    return new MiscChargeOptionsFragment_MembersInjector(appLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(MiscChargeOptionsFragment instance) {
    // Each injection calls the provider's get method once.
    injectAppLocalDataSource(instance, appLocalDataSourceProvider.get());
  }

  public static void injectAppLocalDataSource(MiscChargeOptionsFragment instance,
      AppLocalDataSource appLocalDataSource) {
    // Writes the field directly, which works because the field is package-visible.
    instance.appLocalDataSource = appLocalDataSource;
  }
}
