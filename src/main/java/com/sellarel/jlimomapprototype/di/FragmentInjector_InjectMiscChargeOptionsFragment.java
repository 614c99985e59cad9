/*
 * Binds the MiscChargeOptionsFragment key to the factory of a subcomponent that installs
 * MiscChargeOptionsFragmentModule. Injecting the fragment builds one such subcomponent per
 * instance, and PerFragment-scoped bindings are kept once within it.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragment;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectMiscChargeOptionsFragment {
  private FragmentInjector_InjectMiscChargeOptionsFragment() {}

  /**
   * The Factory value is a subcomponent builder, not the fragment's dependencies; the dependencies
   * come from the module named on the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(MiscChargeOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MiscChargeOptionsFragmentSubcomponent.Factory builder);

  /**
   * Removing this subcomponent or its map entry makes injection of the fragment fail at runtime
   * with no injector found for its class.
   */
  @PerFragment
  @Subcomponent(modules = MiscChargeOptionsFragmentModule.class)
  public interface MiscChargeOptionsFragmentSubcomponent extends AndroidInjector<MiscChargeOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MiscChargeOptionsFragment> {}
  }
}
