/*
 * Logs a fixed message under ProfileActivity's tag when the edit fragment fails; the throwable
 * itself is dropped.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.utils.Logger

internal object ProfileActivityOpenEditProfileViewForModeDClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.print(ProfileActivity.TAG, "Can not create profile edit fragment") }
}
