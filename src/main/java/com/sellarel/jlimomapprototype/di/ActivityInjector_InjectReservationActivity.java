/*
 * Connects ReservationActivity to Dagger Android: its class key maps to a factory for a
 * PerActivity subcomponent that installs ReservationActivityModule. The subcomponent inherits
 * every binding of the component that includes this module.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent.class)
public abstract class ActivityInjector_InjectReservationActivity {
  private ActivityInjector_InjectReservationActivity() {}

  /**
   * The value type is the wildcard AndroidInjector.Factory<?>, so the map can hold factories for
   * all activity types side by side.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationActivitySubcomponent.Factory builder);

  /**
   * ReservationActivityModule may declare PerActivity bindings, but not bindings scoped to any
   * other scope.
   */
  @PerActivity
  @Subcomponent(modules = ReservationActivityModule.class)
  public interface ReservationActivitySubcomponent extends AndroidInjector<ReservationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationActivity> {}
  }
}
