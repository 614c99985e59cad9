/*
 * Gives the fragment its presenter from a Dagger Provider. injectMembers asks the provider for an
 * instance on every call and assigns it directly to the fragment's presenter field through
 * injectPresenter.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationSummaryFragment_MembersInjector implements MembersInjector<ReservationSummaryFragment> {
  private final Provider<ReservationSummaryFragmentContract.Presenter> presenterProvider;

  public ReservationSummaryFragment_MembersInjector(
      Provider<ReservationSummaryFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationSummaryFragment> create(
      Provider<ReservationSummaryFragmentContract.Presenter> presenterProvider) {
    return new ReservationSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationSummaryFragment instance) {
    // get() runs on every injection, so whether the same presenter is reused depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationSummaryFragment instance,
      ReservationSummaryFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
