/*
 * Logs a fixed message under ProfileActivity's tag when the start fragment fails; the throwable is
 * dropped.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.utils.Logger

internal object ProfileActivityOpenStartLoginViewDClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.print(ProfileActivity.TAG, "Can not create start profile fragment") }}
