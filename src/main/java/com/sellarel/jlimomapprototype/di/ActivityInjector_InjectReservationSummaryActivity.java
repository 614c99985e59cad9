/*
 * Maps the ReservationSummaryActivity class, from the reservationsammary package, to a
 * subcomponent factory. Injecting that activity then fills its members from
 * ReservationSummaryActivityModule plus parent bindings, with PerActivity objects held once per
 * activity instance.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent.class)
public abstract class ActivityInjector_InjectReservationSummaryActivity {
  private ActivityInjector_InjectReservationSummaryActivity() {}

  /**
   * The key is a Class object, so a same-named class in another package would be a separate key
   * and would not clash.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationSummaryActivitySubcomponent.Factory builder);

  /**
   * The subcomponent interface only names what to inject; Dagger implements it, and the nested
   * Factory creates it for each injection.
   */
  @PerActivity
  @Subcomponent(modules = ReservationSummaryActivityModule.class)
  public interface ReservationSummaryActivitySubcomponent extends AndroidInjector<ReservationSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationSummaryActivity> {}
  }
}
