/*
 * Registers PrivacyPolicyFragment under its class key with a PerFragment subcomponent that
 * installs PrivacyPolicyFragmentModule. Injection of the fragment looks up this factory, creates
 * the subcomponent and fills the fragment's @Inject members.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragment;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectPrivacyPolicyFragment {
  private FragmentInjector_InjectPrivacyPolicyFragment() {}

  /**
   * The key must match the fragment's runtime class exactly; a subclass gets no injector from this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * PerFragment objects created here are not shared with other fragments or with the host
   * activity's own scoped objects.
   */
  @PerFragment
  @Subcomponent(modules = PrivacyPolicyFragmentModule.class)
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {}
  }
}
