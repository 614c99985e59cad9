/*
 * Makes CCEditorFragment injectable: its class key maps to a PerFragment subcomponent factory. The
 * subcomponent installs no modules, so the fragment's members come only from bindings already
 * visible in the parent.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectCCEditorFragment {
  private FragmentInjector_InjectCCEditorFragment() {}

  /**
   * A duplicate CCEditorFragment key elsewhere in the graph would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CCEditorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CCEditorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CCEditorFragmentSubcomponent extends AndroidInjector<CCEditorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CCEditorFragment> {}
  }
}
