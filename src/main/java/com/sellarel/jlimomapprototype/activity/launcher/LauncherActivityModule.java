package com.sellarel.jlimomapprototype.activity.launcher;

import dagger.Module;

/**
 * The launcher needs only what the application graph already provides (its view model factory
 * and data sources), so its subcomponent adds no bindings.
 */
@Module
public abstract class LauncherActivityModule {
}
