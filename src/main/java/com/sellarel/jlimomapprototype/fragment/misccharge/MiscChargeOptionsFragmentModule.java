package com.sellarel.jlimomapprototype.fragment.misccharge;

import dagger.Module;

/**
 * The misc charge options screen has no presenter or other per-fragment objects: everything it
 * injects comes from the application component, so this module binds nothing of its own.
 */
@Module
public abstract class MiscChargeOptionsFragmentModule {
}
