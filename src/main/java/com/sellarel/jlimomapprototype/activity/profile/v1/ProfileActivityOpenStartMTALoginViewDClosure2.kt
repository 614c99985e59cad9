/*
 * Logs the same fixed start-fragment message under ProfileActivity's tag on failure; the throwable
 * itself is dropped.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.utils.Logger

internal object ProfileActivityOpenStartMTALoginViewDClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.print(ProfileActivity.TAG, "Can not create start profile fragment")
    }
}
