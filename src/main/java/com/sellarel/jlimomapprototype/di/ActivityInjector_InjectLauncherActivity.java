/*
 * Makes LauncherActivity injectable through Dagger Android by mapping its class to a subcomponent
 * factory. The subcomponent installs LauncherActivityModule and is PerActivity-scoped.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent.class)
public abstract class ActivityInjector_InjectLauncherActivity {
  private ActivityInjector_InjectLauncherActivity() {}

  /**
   * The ClassKey must be the exact runtime class being injected; a subclass of LauncherActivity
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so PerActivity-scoped objects are not shared
   * between two launcher instances.
   */
  @PerActivity
  @Subcomponent(modules = LauncherActivityModule.class)
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
  }
}
