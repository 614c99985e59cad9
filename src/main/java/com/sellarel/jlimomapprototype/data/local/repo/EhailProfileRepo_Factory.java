/*
 * Dagger factory that builds EhailProfileRepo objects from an EHailProfileDao supplied through a
 * Provider. Each get() asks the provider for a DAO and passes it to newInstance. The static create
 * and newInstance build the factory or the repository directly.
 */
package com.sellarel.jlimomapprototype.data.local.repo;

import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EhailProfileRepo_Factory implements Factory<EhailProfileRepo> {
  private final Provider<EHailProfileDao> eHailProfileDaoProvider;

  public EhailProfileRepo_Factory(Provider<EHailProfileDao> eHailProfileDaoProvider) {
    this.eHailProfileDaoProvider = eHailProfileDaoProvider;
  }

  @Override
  public EhailProfileRepo get() {
    return newInstance(eHailProfileDaoProvider.get());
  }

  public static EhailProfileRepo_Factory create(
      Provider<EHailProfileDao> eHailProfileDaoProvider) {
    return new EhailProfileRepo_Factory(eHailProfileDaoProvider);
  }

  public static EhailProfileRepo newInstance(EHailProfileDao eHailProfileDao) {
    return new EhailProfileRepo(eHailProfileDao);
  }
}
