/*
 * Maps ProfileEditorFragment to a subcomponent factory so that Dagger Android can inject it with
 * bindings from ProfileEditorFragmentModule and the parent components. The subcomponent is
 * PerFragment-scoped, with a new one for every injected fragment.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent.class)
public abstract class FragmentInjector_InjectProfileEditorFragment {
  private FragmentInjector_InjectProfileEditorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileEditorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileEditorFragmentSubcomponent.Factory builder);

  /**
   * Any binding in ProfileEditorFragmentModule scoped to something other than PerFragment, or
   * unscoped, is not cached per fragment.
   */
  @PerFragment
  @Subcomponent(modules = ProfileEditorFragmentModule.class)
  public interface ProfileEditorFragmentSubcomponent extends AndroidInjector<ProfileEditorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileEditorFragment> {}
  }
}
