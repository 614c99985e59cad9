/*
 * Acts as a no-argument function that returns the activity's default ViewModelProvider factory,
 * read each time it is called.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> { override fun invoke() = activity.defaultViewModelProviderFactory }
