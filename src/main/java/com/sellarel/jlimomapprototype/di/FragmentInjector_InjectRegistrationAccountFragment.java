/*
 * Registers RegistrationAccountFragment for injection. Its class key maps to a PerFragment
 * subcomponent whose module is RegistrationProfileFragmentModule, so the fragment is injected from
 * that module's bindings plus the parent's, with scoped objects held once per fragment instance.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationProfileFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectRegistrationAccountFragment {
  private FragmentInjector_InjectRegistrationAccountFragment() {}

  /**
   * Only RegistrationAccountFragment is keyed here; other fragments using
   * RegistrationProfileFragmentModule would need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationAccountFragmentSubcomponent.Factory builder);

  /**
   * The installed module and the injected fragment are named differently; this line alone decides
   * which module the fragment receives.
   */
  @PerFragment
  @Subcomponent(modules = RegistrationProfileFragmentModule.class)
  public interface RegistrationAccountFragmentSubcomponent extends AndroidInjector<RegistrationAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationAccountFragment> {}
  }
}
