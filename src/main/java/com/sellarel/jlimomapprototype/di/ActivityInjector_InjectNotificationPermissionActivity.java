/*
 * Makes NotificationPermissionActivity injectable through the class-keyed map of injector
 * factories. Its subcomponent is scoped @PerActivity, so scoped objects it creates are shared only
 * within one instance of that activity.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.NotificationPermissionActivity;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent.class)
public abstract class ActivityInjector_InjectNotificationPermissionActivity {
    private ActivityInjector_InjectNotificationPermissionActivity() {}

    /**
     * This binding is the only link between the activity's class and its subcomponent factory.
     * Without it, injecting the activity would find no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationPermissionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationPermissionActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent
    public interface NotificationPermissionActivitySubcomponent extends AndroidInjector<NotificationPermissionActivity> {
        /**
         * The dispatching injector calls this factory with the activity instance, and the
         * resulting subcomponent fills the activity's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationPermissionActivity> {}
    }
}
