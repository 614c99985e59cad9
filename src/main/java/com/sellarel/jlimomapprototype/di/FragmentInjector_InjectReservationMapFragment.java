/*
 * Makes ReservationMapFragment injectable by placing its subcomponent factory into the class-keyed
 * injector map. The subcomponent installs ReservationMapFragmentModule and is PerFragment-scoped,
 * so each map fragment gets its own scoped objects.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectReservationMapFragment {
  private FragmentInjector_InjectReservationMapFragment() {}

  /**
   * Each injection call goes through this factory to build a fresh subcomponent, and the
   * subcomponent then injects that one fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationMapFragmentSubcomponent.Factory builder);

  /**
   * A PerFragment object injected into this fragment is the same instance throughout it, but not
   * across fragment instances.
   */
  @PerFragment
  @Subcomponent(modules = ReservationMapFragmentModule.class)
  public interface ReservationMapFragmentSubcomponent extends AndroidInjector<ReservationMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationMapFragment> {}
  }
}
