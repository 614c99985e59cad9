/*
 * Holds the process-wide debug customer identity, which stays empty and off until
 * DebugUtils.setDebugProfile fills it in.
 */
package com.sellarel.jlimomapprototype.utils.debug

object DebugProfile {
    @JvmStatic
    var custId = ""
    @JvmStatic
    var email = ""
    @JvmStatic
    var compId = ""
    @JvmStatic
    var phoneNumber = ""
    @JvmStatic
    var debugProfileMode = false
}
