/*
 * Puts the FOPActivity2 subcomponent factory into the class-keyed injector-factory map, so
 * injecting FOPActivity2 builds this subcomponent. The subcomponent installs no modules.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.FOPActivity2;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent.class)
public abstract class ActivityInjector_InjectFOPActivity2 {
  private ActivityInjector_InjectFOPActivity2() {}

  /**
   * A second map entry with the FOPActivity2 key anywhere in the graph would make the build fail
   * with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(FOPActivity2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FOPActivity2Subcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface FOPActivity2Subcomponent extends AndroidInjector<FOPActivity2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FOPActivity2> {}
  }
}
