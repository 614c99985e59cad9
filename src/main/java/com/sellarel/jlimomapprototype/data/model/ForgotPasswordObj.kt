/*
 * Holds password-restore input; smsToken defaults to null when omitted.
 */
package com.sellarel.jlimomapprototype.data.model

data class ForgotPasswordObj(
    val restoreInfo: String,
    val restoreType: String,
    val compId: String,
    val smsToken: String? = null
)
