/*
 * Adds the JLimoFBMessagingService subcomponent factory to the class-keyed injector map, so
 * injecting that service fills its members through this subcomponent. The subcomponent has no
 * scope and no modules, so it only re-exposes bindings from the parent component.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.service.JLimoFBMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent.class)
public abstract class ServiceInjector_InjectJlimoFBMessagingService {
  private ServiceInjector_InjectJlimoFBMessagingService() {}

  /**
   * The service's runtime class must match this key exactly, or injection finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(JLimoFBMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JLimoFBMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface JLimoFBMessagingServiceSubcomponent extends AndroidInjector<JLimoFBMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JLimoFBMessagingService> {}
  }
}
