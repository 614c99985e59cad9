/*
 * Logs a fixed message under ProfileActivity's tag when the registration fragment fails; the
 * throwable is dropped.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.utils.Logger

internal object ProfileActivityOpenRegisterAccountViewDClosure2 : (Throwable) -> Unit {
    override fun invoke(error:Throwable){
        Logger.print(ProfileActivity.TAG, "Can not create registration account fragment")
    }
}
