/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it at call time rather
 * than at construction.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> { override fun invoke() = activity.viewModelStore }
