/*
 * Logs a fixed message under ProfileActivity's tag when fragment creation fails; the throwable is
 * neither logged nor rethrown.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.utils.Logger

internal object ProfileActivityShowChargeAgreeViewDClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.print(
            ProfileActivity.TAG,
            "can not create privacy policy fragment"
        )
    }
}
