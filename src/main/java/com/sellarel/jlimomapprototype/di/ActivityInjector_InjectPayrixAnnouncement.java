/*
 * Registers the announcement activity with Dagger's Android injection. Its factory is keyed by the
 * activity's class, and its subcomponent is scoped @PerActivity and installs no extra modules.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.PayrixAnnouncement;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent.class)
public abstract class ActivityInjector_InjectPayrixAnnouncement {
  private ActivityInjector_InjectPayrixAnnouncement() {}

  @Binds
  @IntoMap
  @ClassKey(PayrixAnnouncement.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayrixAnnouncementSubcomponent.Factory builder);

  /**
   * The subcomponent inherits every binding of the parent graph, and that is all it can use to
   * satisfy the activity's fields.
   */
  @PerActivity
  @Subcomponent
  public interface PayrixAnnouncementSubcomponent
      extends AndroidInjector<PayrixAnnouncement> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayrixAnnouncement> {}
  }
}
