/*
 * Fills the two @Inject fields of ReservationSummaryActivity, presenter and
 * dispatchingAndroidInjector, by direct field assignment, which works because the fields are
 * package-private and this class is in the same package.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReservationSummaryActivity_MembersInjector implements MembersInjector<ReservationSummaryActivity> {
  private final Provider<ReservationSummaryActivityContract.Presenter> presenterProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public ReservationSummaryActivity_MembersInjector(
      Provider<ReservationSummaryActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ReservationSummaryActivity> create(Provider<ReservationSummaryActivityContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new ReservationSummaryActivity_MembersInjector(presenterProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * The presenter is assigned first, then the fragment injector; each is read from its provider on
   * every call.
   */
  @Override
  public void injectMembers(ReservationSummaryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Public static so the value can also be set without a provider.
   */
  public static void injectPresenter(ReservationSummaryActivity instance,
      ReservationSummaryActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatchingAndroidInjector(ReservationSummaryActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
