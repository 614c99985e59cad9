/*
 * Registers AutocompleteWebFragment for Dagger Android injection by binding its class key to a
 * subcomponent factory. The subcomponent installs AutocompleteWebFragmentModule and is
 * PerFragment-scoped, so the fragment's scoped objects live and die with each injected fragment
 * instance.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragment;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectAutocompleteWebFragment {
  private FragmentInjector_InjectAutocompleteWebFragment() {}

  /**
   * Fragment entries go into the same kind of class-keyed map as activities; the fragment's host
   * decides which map is consulted.
   */
  @Binds
  @IntoMap
  @ClassKey(AutocompleteWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutocompleteWebFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings are distinct from PerActivity ones, so a fragment subcomponent can sit
   * beneath an activity's without a scope clash.
   */
  @PerFragment
  @Subcomponent(modules = AutocompleteWebFragmentModule.class)
  public interface AutocompleteWebFragmentSubcomponent extends AndroidInjector<AutocompleteWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutocompleteWebFragment> {}
  }
}
