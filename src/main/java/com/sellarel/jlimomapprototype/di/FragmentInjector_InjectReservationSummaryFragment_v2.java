/*
 * Registers the reservationsummary_v2 ReservationSummaryFragment for injection, separate from the
 * same-named fragment in reservationsummary. Its class key maps to a PerFragment subcomponent that
 * installs the v2 package's ReservationSummaryFragmentModule, so the two fragments get different
 * bindings.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectReservationSummaryFragment_v2 {
  private FragmentInjector_InjectReservationSummaryFragment_v2() {}

  /**
   * The imports pick the v2 fragment and module, so this key differs from the other module's
   * ReservationSummaryFragment key, and both map entries can coexist.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationSummaryFragmentSubcomponent.Factory builder);

  /**
   * A scoped object here is kept once per v2 fragment instance and is not shared with the other
   * summary fragment.
   */
  @PerFragment
  @Subcomponent(modules = ReservationSummaryFragmentModule.class)
  public interface ReservationSummaryFragmentSubcomponent extends AndroidInjector<ReservationSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationSummaryFragment> {}
  }
}
