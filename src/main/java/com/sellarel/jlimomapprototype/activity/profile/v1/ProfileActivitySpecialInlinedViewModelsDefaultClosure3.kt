/*
 * Produces ViewModel creation extras: the producer's result when a producer exists and returns
 * non-null, otherwise the activity's default creation extras, read at call time.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() : CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
