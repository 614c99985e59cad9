/*
 * Hooks CompanyShutDownBoard into Android injection. A subcomponent scoped @PerActivity injects
 * the activity, and that subcomponent's factory is placed in the class-keyed map. The dispatching
 * injector then finds the factory by the activity's class.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.CompanyShutDownBoard;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent.class)
public abstract class ActivityInjector_InjectCompanyShutDownBoard {
    /**
     * The private constructor prevents instances, because the class only carries abstract binding
     * declarations.
     */
    private ActivityInjector_InjectCompanyShutDownBoard() {}

    @Binds
    @IntoMap
    @ClassKey(CompanyShutDownBoard.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyShutDownBoardSubcomponent.Factory builder);

    @PerActivity
    @Subcomponent
    public interface CompanyShutDownBoardSubcomponent extends AndroidInjector<CompanyShutDownBoard> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyShutDownBoard> {}
    }
}
