/*
 * Adapts a one-argument Kotlin function to an androidx Observer, handing every changed value
 * straight to it. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, *>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
