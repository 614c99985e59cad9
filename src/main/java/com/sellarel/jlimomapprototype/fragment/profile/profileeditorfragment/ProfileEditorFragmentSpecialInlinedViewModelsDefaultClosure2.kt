/*
 * A zero-argument function that calls the owner producer each time it is invoked and returns that
 * owner's ViewModelStore.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileEditorFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        val owner: ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
