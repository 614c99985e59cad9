/*
 * Binds the JobListActivity key in the injector-factory map to a per-activity subcomponent that
 * installs JobListActivityModule. Injecting the activity creates a fresh subcomponent through this
 * factory and fills its @Inject members.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.joblist.JobListActivity;
import com.sellarel.jlimomapprototype.activity.joblist.JobListActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent.class)
public abstract class ActivityInjector_InjectJobListActivity {
  private ActivityInjector_InjectJobListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(JobListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JobListActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped PerActivity in JobListActivityModule live once per subcomponent, so once per
   * activity instance.
   */
  @PerActivity
  @Subcomponent(modules = JobListActivityModule.class)
  public interface JobListActivitySubcomponent extends AndroidInjector<JobListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JobListActivity> {}
  }
}
