/*
 * Registers the ReservationSummaryFragment from the reservationsummary package with a PerFragment
 * subcomponent that installs that package's ReservationSummaryFragmentModule. A same-named
 * fragment in reservationsummary_v2 is registered separately, and the two class keys differ
 * because their packages differ.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectReservationSummaryFragment {
  private FragmentInjector_InjectReservationSummaryFragment() {}

  /**
   * This ClassKey refers to the reservationsummary package class, as the import shows; pointing it
   * at the v2 class would duplicate the other module's key and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationSummaryFragmentSubcomponent.Factory builder);

  /**
   * The nested subcomponent type shares its simple name with the v2 module's subcomponent but is a
   * different type, because it is nested in a different module.
   */
  @PerFragment
  @Subcomponent(modules = ReservationSummaryFragmentModule.class)
  public interface ReservationSummaryFragmentSubcomponent extends AndroidInjector<ReservationSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationSummaryFragment> {}
  }
}
