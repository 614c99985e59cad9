/*
 * Registers the factory of a per-activity subcomponent under the AutocompleteWebActivity class key
 * in Dagger Android's map of injector factories. When the activity asks to be injected, that map
 * is looked up by its class, and the subcomponent built from this factory fills its @Inject
 * members. The subcomponent installs AutocompleteWebActivityModule.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivity;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent.class)
public abstract class ActivityInjector_InjectAutocompleteWebActivity {
  /**
   * The private constructor on an abstract class means Dagger only reads the bindings and never
   * instantiates the module.
   */
  private ActivityInjector_InjectAutocompleteWebActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AutocompleteWebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutocompleteWebActivitySubcomponent.Factory builder);

  /**
   * PerActivity keeps one instance of each scoped binding for the life of this subcomponent, which
   * is one per injected activity.
   */
  @PerActivity
  @Subcomponent(modules = AutocompleteWebActivityModule.class)
  public interface AutocompleteWebActivitySubcomponent extends AndroidInjector<AutocompleteWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutocompleteWebActivity> {}
  }
}
