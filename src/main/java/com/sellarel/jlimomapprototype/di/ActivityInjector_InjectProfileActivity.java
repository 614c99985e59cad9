/*
 * Registers a subcomponent for the v1 ProfileActivity under its class key, so that injecting that
 * activity uses ProfileActivityModule. The subcomponent is scoped PerActivity.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityInjector_InjectProfileActivity {
  private ActivityInjector_InjectProfileActivity() {}

  /**
   * The key is the v1 ProfileActivity class, so another ProfileActivity in a different package
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  /**
   * Objects scoped PerActivity here last as long as this subcomponent, which is created for each
   * injected activity.
   */
  @PerActivity
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
