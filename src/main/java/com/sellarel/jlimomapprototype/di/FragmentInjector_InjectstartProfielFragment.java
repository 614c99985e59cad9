/*
 * Maps StartProfileFragment to a subcomponent factory so that Dagger Android can inject it. The
 * subcomponent installs StartProfileFragmentModule and is scoped PerFragment, so each injected
 * fragment gets its own scoped instances.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectstartProfielFragment {
  private FragmentInjector_InjectstartProfielFragment() {}

  /**
   * The key is the StartProfileFragment class, whatever this module's own name says; the key, not
   * the module name, decides which fragment is served.
   */
  @Binds
  @IntoMap
  @ClassKey(StartProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartProfileFragmentSubcomponent.Factory builder);

  /**
   * Injection fails at runtime for this fragment if this subcomponent is not reachable from the
   * component that injects it.
   */
  @PerFragment
  @Subcomponent(modules = StartProfileFragmentModule.class)
  public interface StartProfileFragmentSubcomponent extends AndroidInjector<StartProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartProfileFragment> {}
  }
}
