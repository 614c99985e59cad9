/*
 * Writes a debug customer identity into DebugProfile and switches debug-profile mode on;
 * setDebugProfile has no way to switch it back off, and isDebugProfileModeOn reads the flag.
 */
package com.sellarel.jlimomapprototype.utils.debug

object DebugUtils {
    @JvmStatic
    fun setDebugProfile(custId: String, email: String, compId: String, phoneNumber: String) {
        DebugProfile.custId = custId
        DebugProfile.email = email
        DebugProfile.compId = compId
        DebugProfile.phoneNumber = phoneNumber
        DebugProfile.debugProfileMode = true
    }
    @JvmStatic
    fun isDebugProfileModeOn(): Boolean = DebugProfile.debugProfileMode
}
