/*
 * Registers an injector for PayrixCCGatewayFragment. The module declares a @PerFragment
 * subcomponent, and @Binds @IntoMap @ClassKey puts that subcomponent's factory into a map keyed by
 * the fragment class, where a dispatching injector looks it up.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.PayrixCCGatewayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectPayrixCCGatewayFragment {
  /**
   * The private constructor keeps the module from being instantiated, since its only binding is
   * abstract.
   */
  private FragmentInjector_InjectPayrixCCGatewayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PayrixCCGatewayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayrixCCGatewayFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PayrixCCGatewayFragmentSubcomponent
          extends AndroidInjector<PayrixCCGatewayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayrixCCGatewayFragment> {}
  }
}
