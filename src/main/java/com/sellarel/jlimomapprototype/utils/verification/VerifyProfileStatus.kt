/*
 * Outcomes of a profile check: no result yet, logged in with a profile, an error with message and
 * type, phone verification pending, or no profile on the device.
 */
package com.sellarel.jlimomapprototype.utils.verification

import com.sellarel.ws.obj.Ws_Base
import com.sellarel.ws.obj.profile.Ws_Profile

sealed class VerifyProfileStatus {
    object None : VerifyProfileStatus()
    class UserLoggedIn(val profile: Ws_Profile): VerifyProfileStatus()
    class ErrorOnCheckProfile(val message: String, val errorType: Ws_Base.ErrorType) : VerifyProfileStatus()
    object VerifyPhoneNumber: VerifyProfileStatus()
    object NoProfileOnDevice: VerifyProfileStatus()
}
