/*
 * A zero-argument function that returns the same Fragment it was built with on every call.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment

import androidx.fragment.app.Fragment

class ProfileEditorFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return this.thisViewModels
    }
}
