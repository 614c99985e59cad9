/*
 * Checks the stored profile through ProfileUtils and saves the outcome in a shared status field
 * that callers read later. Each callback case maps to one VerifyProfileStatus value and overwrites
 * the previous one.
 */
package com.sellarel.jlimomapprototype.utils.verification

import androidx.fragment.app.FragmentActivity

import com.sellarel.jlimomapprototype.utils.ProfileUtils
import com.sellarel.ws.obj.Ws_Base
import com.sellarel.ws.obj.profile.Ws_Profile

object VerifyProfile {

    /**
     * Starts as None and keeps the most recent result. A null activity leaves it unchanged.
     */
    var status: VerifyProfileStatus = VerifyProfileStatus.None

    fun checkProfileInt(activity: FragmentActivity?) {
        activity?.let {
            ProfileUtils.checkProfile(activity, false, object : ProfileUtils.CheckProfileCallback {

                override fun onOk(profile: Ws_Profile) {
                    status = VerifyProfileStatus.UserLoggedIn(profile)
                }

                override fun onError(msg: String, errorType: Ws_Base.ErrorType) {
                    status = VerifyProfileStatus.ErrorOnCheckProfile(msg, errorType)
                }

                override fun onActivationCodeSend() {
                    status = VerifyProfileStatus.VerifyPhoneNumber
                }

                override fun noProfileOnDevice() {
                    status = VerifyProfileStatus.NoProfileOnDevice
                }
            })
        }
    }
}
