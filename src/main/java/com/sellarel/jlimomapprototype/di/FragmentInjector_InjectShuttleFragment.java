/*
 * Gives ShuttleFragment the same arrangement: a scoped subcomponent whose factory is bound into
 * the injector-factory map under ShuttleFragment.class.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.ShuttleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectShuttleFragment {
  private FragmentInjector_InjectShuttleFragment() {}

  /**
   * The Factory<?> wildcard lets factories for different fragment types share one map value type;
   * the class key selects the right one.
   */
  @Binds
  @IntoMap
  @ClassKey(ShuttleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShuttleFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ShuttleFragmentSubcomponent
          extends AndroidInjector<ShuttleFragment> {
    /**
     * Creating the subcomponent through this factory and calling inject on it fills the fragment's
     * injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShuttleFragment> {}
  }
}
