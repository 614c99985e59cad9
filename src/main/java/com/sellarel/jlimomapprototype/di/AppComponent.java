/*
 * Root singleton graph of the app. It merges the app module, the activity, fragment and service
 * injector modules, the view-model module and the API module. It is built once with the
 * application instance bound in.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ActivityInjector.class, FragmentInjector.class,ServiceInjector.class,
    ViewModelModule.class, JlimoApiModule.class})   // TOP level component

public interface AppComponent {
    // Fills the application's own @Inject fields, and can only be called after build().
    void inject(JLimoMapPrototype jLimoMapPrototype);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder addAppContext(JLimoMapPrototype application);

        AppComponent build();
    }
}
