/*
 * Lets ThankYouActivity be injected. A per-activity subcomponent is created through a factory that
 * is stored in the class-keyed map under the activity's class.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.ThankYouActivity;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent.class)
public abstract class ActivityInjector_InjectThankYouActivity {
    private ActivityInjector_InjectThankYouActivity() {}

    /**
     * The map key must be exactly ThankYouActivity.class, because lookup uses the runtime class of
     * the activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ThankYouActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThankYouActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent
    public interface ThankYouActivitySubcomponent extends AndroidInjector<ThankYouActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThankYouActivity> {}
    }
}
